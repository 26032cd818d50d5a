// Stand-in for the AdMob SDK's load error (obfuscated e_2): a code and a message.
package com.google.android.gms.ads;

public class e_2 {
    public final int code;
    public final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
