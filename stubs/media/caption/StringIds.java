// Stands in for media3-ui's R.string (its track-name strings) under the copy's names.
package media.caption;

import androidx.media3.ui.R;

public final class StringIds {
  public static final int trackMono = R.string.exo_track_mono;
  public static final int trackStereo = R.string.exo_track_stereo;
  public static final int trackSixOrSevenChannels = R.string.exo_track_surround_5_point_1;
  public static final int trackEightChannels = R.string.exo_track_surround_7_point_1;
  public static final int trackSurround = R.string.exo_track_surround;
  public static final int trackBitrate = R.string.exo_track_bitrate;
  public static final int trackResolution = R.string.exo_track_resolution;
  public static final int trackRoleFlag2 = R.string.exo_track_role_alternate;
  public static final int trackRoleFlag4 = R.string.exo_track_role_supplementary;
  public static final int trackRoleFlag8 = R.string.exo_track_role_commentary;
  public static final int trackRoleFlags440 = R.string.exo_track_role_closed_captions;
  public static final int joinSeparator = R.string.exo_item_list;
  public static final int trackUnknownWithLanguage = R.string.exo_track_unknown_name;
  public static final int trackUnknown = R.string.exo_track_unknown;

  private StringIds() {}
}
