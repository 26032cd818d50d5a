package ads;

/**
 * What identifies an ad.
 */
public class AdSpec {
    private final String id;

    public AdSpec(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
