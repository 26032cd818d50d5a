// Stand-in for Glide's DiskCacheStrategy: a (ALL) keeps a loaded image for later loads of the
// same address.
package j3;

public final class k_2 {
    public static final k_2 a = new k_2(true);

    public final boolean keep;

    private k_2(boolean keep) {
        this.keep = keep;
    }
}
