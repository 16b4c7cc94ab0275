/*
 * Contract for a stream with a settable format and a read position; by default it never reports
 * ended.
 */
package media.playback;

import androidx.media3.exoplayer.FormatHolder;

public interface SampleStream {
  default boolean isEnded() { return false; }

  FormatHolder getFormat();

  void setFormat(FormatHolder newFormat);

  long getReadPositionUs();
}
