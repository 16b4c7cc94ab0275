// Stands in for media3's common.Metadata (a metadata decoder's output) under the copy's name, holding a real one.
package media.common;

import androidx.media3.common.Metadata;

public final class DecoderOutput {
  public final Metadata real;

  public DecoderOutput(Metadata real) {
    this.real = real;
  }
}
