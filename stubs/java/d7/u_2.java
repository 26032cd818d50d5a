// Stand-in for gson's JsonSyntaxException (obfuscated d7.u_2). gson's class is final, so this one
// extends its parent JsonParseException.
package d7;

public class u_2 extends com.google.gson.JsonParseException {
    public u_2(String message, Throwable cause) {
        super(message, cause);
    }
}
