/*
 * Keeps a clamped target time and a position that steps forward by a fixed duration. updateTarget
 * prefers lastUpdateUs over targetUs when it is set and clamps it into minUs to maxUs. On a change
 * it resets currentUs and positionUs and clears the refresh times. advancePosition then adds
 * durationUs to positionUs, capped at maxUs. The value -9223372036854775807L marks a field as
 * unset, and unset bounds are skipped.
 */
package app.ads.core;

public final class SyncClock {

    public final long startOffset;
    public final long durationUs;

    public long targetUs;
    public long lastUpdateUs;
    public long minUs;
    public long maxUs;
    public float minSpeed;
    public float maxSpeed;
    public float speed;
    public long lastRefreshUs;
    public long currentUs;
    public long positionUs;
    public long lastRefreshTargetUs;
    public long lastRefreshCurrentUs;



    public SyncClock(long startOffset, long durationUs) {

        this.startOffset = startOffset;
        this.durationUs = durationUs;
        // Every time field starts at the unset marker.
        this.targetUs = -9223372036854775807L;
        this.lastUpdateUs = -9223372036854775807L;
        this.minUs = -9223372036854775807L;
        this.maxUs = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1f;
        this.lastRefreshUs = -9223372036854775807L;
        this.currentUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        this.lastRefreshTargetUs = -9223372036854775807L;
        this.lastRefreshCurrentUs = -9223372036854775807L;


    }
    public final long currentPosition() {
        return positionUs;
    }
    public final void advancePosition() {
        // Does nothing while positionUs is unset, for example before any updateTarget has changed
        // currentUs.
        if (positionUs != -9223372036854775807L) {
            positionUs = positionUs + this.durationUs;
            if (maxUs != -9223372036854775807L && positionUs > maxUs) {
                // Example: positionUs 1,000,000 plus durationUs 500,000 gives 1,500,000, which
                // maxUs 1,200,000 caps at 1,200,000.
                positionUs = maxUs;
            }
            lastRefreshUs = -9223372036854775807L;
        }
    }
    public final void updateTarget() {
        long j = targetUs;
        // If targetUs is unset, j stays the unset marker without clamping, which clears currentUs
        // and positionUs if they were set.
        if (j != -9223372036854775807L) {
            j = lastUpdateUs != -9223372036854775807L ? lastUpdateUs : j;
            if (minUs != -9223372036854775807L) {
                // Example: targetUs 5,000, lastUpdateUs unset, minUs 6,000 and maxUs 9,000 give j
                // = 6,000.
                j = Math.max(j, minUs);
            }
            if (maxUs != -9223372036854775807L) {
                j = Math.min(j, maxUs);
            }
        }
        // An unchanged result returns early, so positionUs keeps any steps added by
        // advancePosition since the last change.
        if (currentUs == j) {
            return;
        }


        currentUs = j;
        positionUs = currentUs;
        lastRefreshTargetUs = -9223372036854775807L;
        lastRefreshCurrentUs = -9223372036854775807L;
        lastRefreshUs = -9223372036854775807L;
    }
}
