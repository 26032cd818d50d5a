// Stand-in for gson's JavaVersion (obfuscated l7.a_2): hands on to com.google.gson.internal.JavaVersion.
package l7;

import com.google.gson.internal.JavaVersion;

public final class a_2 {
    /** The running Java's major version (8, 9, 17 ...). */
    public static final int a = JavaVersion.getMajorJavaVersion();

    private a_2() {
    }
}
