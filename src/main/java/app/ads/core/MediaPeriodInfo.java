/*
 * Holds the fixed description of one period: ids, start, end and duration times, its window, and
 * optional per-track data with start and end time arrays. The constructor sets every field once,
 * and every field is final.
 */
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
     * Returns null when trackInfos is null. Otherwise it indexes the array directly, so an index
     * outside 0 to length-1 throws ArrayIndexOutOfBoundsException, whatever trackCount says.
     */
    public final TrackInfo trackAt(int index) {
        if(Objects.isNull(trackInfos)){
            return null;
        }
        return trackInfos[index];
    }

    public final TrackInfo[] trackInfos;



    public final long[] startTimesUs;
    public final long[] endTimesUs;





    /**
     * Arrays are stored by reference, so the caller's later writes show through. trackCount is not
     * checked against the length of trackInfos.
     */
    public MediaPeriodInfo(int id, int index, long startUs, long endUs,
        long durationUs, zzrg window, int windowIndex, TrackInfo[] trackInfos, int trackCount,
        long[] startTimesUs, long[] endTimesUs) {
        this.id = id;
        this.index = index;
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.window = window;
        this.windowIndex = windowIndex;
        this.trackInfos = trackInfos;
        this.trackCount = trackCount;
        this.startTimesUs = startTimesUs;
        this.endTimesUs = endTimesUs;



    }


}
