// Stand-in for gson's TypeAdapterFactory (obfuscated d7.x_2).
package d7;

public interface x_2 {
    /** The adapter for the type, or null when this factory does not handle it. */
    <T> w_2<T> a(h_2 gson, j7.a_2<T> typeToken);
}
