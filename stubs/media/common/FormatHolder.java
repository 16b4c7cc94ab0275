// Stands in for media3's exoplayer.FormatHolder under the copy's name, holding a real one.
package media.common;

public final class FormatHolder {
  public final androidx.media3.exoplayer.FormatHolder real;

  public FormatHolder(androidx.media3.exoplayer.FormatHolder real) {
    this.real = real;
  }
}
