// Stand-in for gson's ObjectConstructor (obfuscated f7.s_2): makes a new instance on each call.
package f7;

public interface s_2<T> {
    T a();
}
