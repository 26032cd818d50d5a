package app.ads.core;

import com.google.android.gms.internal.ads.zzcgm;

/**
 * Builds the version info for the version it was given, a new one on every call.
 */
public final class VersionInfoFactory implements Provider<zzcgm> {

    private final String version;

    public VersionInfoFactory(String version) {
        this.version = version;
    }

    public zzcgm create() {
        return new zzcgm(version);
    }

    @Override
    public zzcgm get() {
        return create();
    }
}
