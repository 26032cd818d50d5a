/*
 * Checks small media helpers: how the sync clock moves its current position toward a target within
 * minimum and maximum bounds, how period info returns its tracks by index, an error code's
 * default, the integer comparator given a non-integer, and a stub whose getters fail when called.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.zzrg;

import org.junit.Test;

public class MediaFragmentsTest {
    /**
     * The value the clock reports while it has no position.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void syncClockFollowsItsTargetWithinItsBounds() {
        SyncClock clock = new SyncClock(0L, 500_000L);
        clock.advancePosition();
        // Advancing before any target is set leaves the position unset.
        assertEquals(UNSET, clock.currentPosition());

        clock.targetUs = 5_000L;
        clock.minUs = 6_000L;
        clock.updateTarget();
        // A target of 5,000 below the minimum of 6,000 is raised to the minimum.
        assertEquals(6_000L, clock.currentPosition());

        clock.minUs = UNSET;
        clock.maxUs = 1_200_000L;
        clock.lastUpdateUs = 1_000_000L;
        clock.updateTarget();
        // With no minimum, updateTarget moves the position to lastUpdateUs, 1,000,000, and
        // advancePosition then takes it to maxUs, 1,200,000.
        assertEquals(1_000_000L, clock.currentPosition());
        clock.advancePosition();
        assertEquals(1_200_000L, clock.currentPosition());
    }

    @Test
    public void mediaPeriodInfoLooksUpItsTracks() {
        TrackInfo audio = new TrackInfo();
        TrackInfo video = new TrackInfo();
        MediaPeriodInfo info = new MediaPeriodInfo(1, 0, 0L, 10L, 10L, new zzrg(), 0,
                new TrackInfo[] {audio, video}, 2, new long[2], new long[2]);
        assertSame(video, info.trackAt(1));
        // Index 2 lies past the two-track array, so the lookup throws rather than returning null.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> info.trackAt(2));
        // A null track array gives null here instead of an exception.
        assertNull(new MediaPeriodInfo(2, 0, 0L, 0L, 0L, null, 0, null, 0, null, null).trackAt(0));
    }

    @Test
    public void errorCodesComparatorAndNullStub() {
        assertEquals(2011, new ErrorCodeException().errorCode);
        assertThrows(ClassCastException.class, () -> IntegerComparator.INSTANCE.compare("1", 2));

        NullStubResult stub = new NullStubResult();
        assertThrows(NullPointerException.class, stub::isSet);
        assertThrows(NullPointerException.class, stub::getState);
        assertThrows(NullPointerException.class, stub::getCode);
    }
}
