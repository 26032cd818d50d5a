// Stand-in for the AdMob SDK's internal media period (obfuscated r1_2): the fields a TaskRunnable
// reads and sets when the period is prepared. r holds one sample queue per track, t the seek map
// whose a() is the duration, s the callback told when preparation is done.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads.core.FormatGroupArray;
import app.ads.core.LoadCondition;
import app.ads.core.TimelineListener;

public class r1_2 {
    public boolean J;
    public boolean v;
    public boolean u;
    public boolean D;
    public boolean[] B;
    public boolean[] C;
    public long A;
    public SeekMap t;
    public FormatGroupArray z;
    public final SparseArray<SampleQueue> r = new SparseArray<>();
    public final LoadCondition n = new LoadCondition();
    public final TimelineListener j;
    public final Callback s;

    public r1_2(TimelineListener listener, Callback callback) {
        this.j = listener;
        this.s = callback;
    }

    public static class SampleQueue {
        public zzang format;

        public zzang g() {
            return format;
        }
    }

    public static class SeekMap {
        private final long durationUs;

        public SeekMap(long durationUs) {
            this.durationUs = durationUs;
        }

        public long a() {
            return durationUs;
        }

        public void zza() {
        }
    }

    public static class Callback {
        public r1_2 prepared;

        public void b(r1_2 period) {
            prepared = period;
        }
    }
}
