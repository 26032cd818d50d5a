// Stand-in for AdMob's NativeAd (obfuscated e5.b_2): a loaded ad is a plain placeholder whose
// headline is "Ad"; it has no body, call to action, icon, price, rating, store or advertiser.
// a_2 stands in for NativeAd.Image, c_2 for OnNativeAdLoadedListener.
package e5;

public class b_2 {

    public abstract static class a_2 {
    }

    public interface c_2 {
        void a(b_2 ad);
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String e() {
        return "Ad";
    }

    public a_2 f() {
        return null;
    }

    public String h() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String j() {
        return null;
    }
}
