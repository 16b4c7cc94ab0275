package media.playback;

import media.common.PlaybackSession;

/**
 * Speed ratio is computed from the two reference positions passed in, not from the clock's own
 * position.
 */
public interface PlaybackClock {

  /** Sets the {@link PlaybackSession.EventListener}. */
  void setListener(PlaybackSession.EventListener listener);

  float getSpeedRatio(long referencePositionUs, long nextReferencePositionUs);

  long getPositionUs();

  void seekTo(long positionUs);

  void reset();
}
