package media.decoder;

import media.buffer.DataBuffer;

public final class TimedInputBuffer extends DataBuffer {

  /**
   * Callers set this directly; the constructor leaves it at zero.
   */
  public long timeUs;

  public TimedInputBuffer() {
    super(1);
  }
}
