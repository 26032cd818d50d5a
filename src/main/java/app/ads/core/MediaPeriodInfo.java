package app.ads.core;

import com.google.android.gms.internal.ads.zzrg;

import java.util.Objects;

public final class MediaPeriodInfo {

    public final int id;
    public final int index;
    public final int windowIndex;
    public final int trackCount;

    public final long startUs;
    public final long endUs;
    public final long durationUs;

    public final zzrg window;

    /**
     * Returns null when trackInfos is null; otherwise an index outside 0 to length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final TrackInfo trackAt(int index) {
        if(Objects.isNull(trackInfos)){
            return null;
        }
        TrackInfo track = trackInfos[index];
        return track;
    }

    public final TrackInfo[] trackInfos;



    public final long[] startTimesUs;
    public final long[] endTimesUs;





    /**
     * Arrays are stored by reference, so the caller's later writes show through. trackCount is not
     * checked against the length of ts.
     */
    public MediaPeriodInfo(int id, int index, long startUs, long endUs,
        long durationUs, zzrg period, int windowIndex, TrackInfo[] ts, int trackCount,
        long[] startTimesUs, long[] endTimesUs) {
        this.id = id;
        this.index = index;
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.window = period;
        this.windowIndex = windowIndex;
        this.trackInfos = ts;
        this.trackCount = trackCount;
        this.startTimesUs = startTimesUs;
        this.endTimesUs = endTimesUs;



    }


}
