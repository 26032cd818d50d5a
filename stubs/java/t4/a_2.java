// Stand-in for the AdMob SDK's ad listener (obfuscated t4.a_2): f() is told when an ad loaded,
// c(e_2) when it failed.
package t4;

import com.google.android.gms.ads.e_2;

public abstract class a_2 {
    public void f() {
    }

    public void c(e_2 error) {
    }
}
