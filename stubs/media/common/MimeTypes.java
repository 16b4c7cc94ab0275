// Stands in for media3's common.MimeTypes under the copy's name, handing on to it.
package media.common;

public final class MimeTypes {
  private MimeTypes() {}

  /** The track type (C.TRACK_TYPE_*: 1 audio, 2 video, -1 unknown) of a MIME type. */
  public static int getTrackType(String mimeType) {
    return androidx.media3.common.MimeTypes.getTrackType(mimeType);
  }

  public static String getVideoMediaMimeType(String codecs) {
    return androidx.media3.common.MimeTypes.getVideoMediaMimeType(codecs);
  }

  public static String getAudioMediaMimeType(String codecs) {
    return androidx.media3.common.MimeTypes.getAudioMediaMimeType(codecs);
  }
}
