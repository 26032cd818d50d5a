package vast;

/**
 * The AdSystem that served the ad.
 */
public class VastSystemInfo {
    public String name;
    public String version;
}
