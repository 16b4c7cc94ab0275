// Stands in for media3's common.Format under the copy's name, reading a real one.
package media.common;

public final class Format {
  public final androidx.media3.common.Format real;
  public final String label;
  public final String language;
  public final int roleFlags;
  public final int bitrate;
  public final String codecs;
  public final String sampleMimeType;
  public final int width;
  public final int height;
  public final int channelCount;
  public final int sampleRate;

  public Format(androidx.media3.common.Format real) {
    this.real = real;
    this.label = real.label;
    this.language = real.language;
    this.roleFlags = real.roleFlags;
    this.bitrate = real.bitrate;
    this.codecs = real.codecs;
    this.sampleMimeType = real.sampleMimeType;
    this.width = real.width;
    this.height = real.height;
    this.channelCount = real.channelCount;
    this.sampleRate = real.sampleRate;
  }
}
