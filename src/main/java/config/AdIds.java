package config;

/**
 * Ad unit ids kept by MyApplication's init methods for the ads it builds per call: the AdMob
 * interstitial and the MAX banner and interstitial.
 */
public final class AdIds {
    public static String admobInterstitialId;
    public static String maxBannerId;
    public static String maxInterstitialId;

    private AdIds() {
    }
}
