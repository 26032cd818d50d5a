// Stand-in for gson's JsonDeserializer (obfuscated d7.l_2): gson's own interface under this name.
package d7;

public interface l_2<T> extends com.google.gson.JsonDeserializer<T> {
}
