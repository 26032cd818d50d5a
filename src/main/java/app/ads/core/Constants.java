package app.ads.core;

/**
 * A configuration value fixed at construction; ConstantsHolder shares one built with 2.
 */
public final class Constants {

    public final int value;

    public Constants(int value) {
        this.value = value;
    }
}
