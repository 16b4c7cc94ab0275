/*
 * A decoder input buffer with an extra timeUs timestamp, using normal buffer replacement.
 */
package media.decoder;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimedInputBuffer extends DecoderInputBuffer {

  public long timeUs;

  public TimedInputBuffer() {
    super(BUFFER_REPLACEMENT_MODE_NORMAL);
  }
}
