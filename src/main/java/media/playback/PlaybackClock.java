/*
 * Contract for a clock that reports and seeks a playback position and derives a speed ratio
 * between two reference positions.
 */
package media.playback;

import androidx.media3.common.Player;

public interface PlaybackClock {

  /** Sets the {@link Player.Listener}. */
  void setListener(Player.Listener listener);

  float getSpeedRatio(long referencePositionUs, long nextReferencePositionUs);

  long getPositionUs();

  void seekTo(long positionUs);

  void reset();
}
