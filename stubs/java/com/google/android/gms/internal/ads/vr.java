// Stand-in for the AdMob SDK's MIME type helper (obfuscated vr): e tells a video type, d an
// audio type, from the MIME type's top-level part.
package com.google.android.gms.internal.ads;

public final class vr {
    private vr() {
    }

    public static boolean e(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean d(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
