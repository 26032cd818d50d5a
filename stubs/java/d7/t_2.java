// Stand-in for gson's JsonSerializer (obfuscated d7.t_2): gson's own interface under this name.
package d7;

public interface t_2<T> extends com.google.gson.JsonSerializer<T> {
}
