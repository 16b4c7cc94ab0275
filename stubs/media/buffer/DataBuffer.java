// Stands in for media3's decoder.DecoderInputBuffer under the copy's name: it is the real class.
package media.buffer;

import androidx.media3.decoder.DecoderInputBuffer;

public class DataBuffer extends DecoderInputBuffer {
  public DataBuffer(int bufferReplacementMode) {
    super(bufferReplacementMode);
  }
}
