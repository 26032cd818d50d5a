/*
 * Player interface that reports playback state, positions and buffering figures, and offers calls
 * to seek, stop and set play-when-ready.
 */
package app.ads.core;

public interface PlayerControl {

  long getDurationUs();


  int getRepeatMode();


  long getTotalBufferedDuration();


  long getContentBufferedPosition();

  boolean isPlaying();


  int getRendererCount();

  long getPosition();

  void setPlayWhenReady(boolean playWhenReady);


  int getPlaybackState();

  /**
   * setParameters and setShuffleModeEnabled are marked deprecated, yet every implementation must
   * still supply them.
   */
  @Deprecated
  void setParameters(Settings parameters);

  @Deprecated
  void setShuffleModeEnabled(boolean shuffleModeEnabled);

  int getCurrentWindowIndex();


  void seekTo(int windowIndex, long positionMs);

  void stop();

  long getCurrentPosition();

  int getBufferedPercentage();

  PlayerSnapshot getSnapshot();
}
