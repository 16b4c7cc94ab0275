/*
 * Builds a readable label for a media track from its Format, taking localized strings from the
 * held Resources. getLabel first classifies the track as video, audio or other. It then joins the
 * pieces that apply: role flags, resolution and bitrate for video; language or role, channel
 * layout and bitrate for audio; and language or role alone otherwise. Empty pieces are dropped,
 * and if nothing remains the label falls back to an unknown-track string.
 */
package media.caption;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.ui.R;

/**
 * Generates human readable labels for tracks.
 *
 * <p>This class generates labels that make sense in the locale of the device. The {@link
 * #TrackLabelFormatter(Resources)} constructor accesses localized strings in the given
 * resources.
 */
public class TrackLabelFormatter implements LabelFormatter {

  private final Resources resources;

  /** Creates an instance that generates labels using strings from the given resources. */
  public TrackLabelFormatter(Resources resources) {
    this.resources = Assertions.checkNotNull(resources);
  }

  /**
   * Maps the channel count to a layout name: 1 gives mono, 2 stereo, 6 or 7 the 5.1 string, 8 the
   * 7.1 string, and any other positive count, such as 3 or 10, the generic surround string. An
   * unknown or non-positive count yields "" so that the join drops it.
   */
  private String getRoleDescription(Format format) {
    int channelCount = format.channelCount;
    if (channelCount == Format.NO_VALUE || channelCount < 1) {
      return "";
    }

    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }

  /**
   * The bitrate is in bits per second; dividing by 1e6f gives megabits, so 2,500,000 is passed to
   * the format string as 2.5.
   */
  private String getBitrateLabel(Format format) {
    int bitrate = format.bitrate;
    return bitrate == Format.NO_VALUE
        ? ""
        : resources.getString(R.string.exo_track_bitrate, bitrate / 1e6f);
  }

  private String getLabelOrEmpty(Format format) {
    return TextUtils.isEmpty(format.label) ? "" : format.label;
  }

  private String getMainLabel(Format format) {
    String language = getLanguageName(format);
    String role = getRoleFlagsLabel(format);
    String mainLabel = joinWithSeparator(language, role);
    return TextUtils.isEmpty(mainLabel) ? getLabelOrEmpty(format) : mainLabel;
  }

  /**
   * Returns "" for a missing language or for the code "und". From API 21 the code is parsed as a
   * language tag; before that, it is passed whole to the Locale constructor.
   */
  private String getLanguageName(Format format) {
    String language = format.language;
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      return "";
    }
    Locale languageLocale =
        Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
    Locale displayLocale = Util.getDefaultDisplayLocale();
    String languageName = languageLocale.getDisplayName(displayLocale);

    if (TextUtils.isEmpty(languageName)) {
      return "";
    }

    // Upper-cases only the first code point, in the display locale, so a leading surrogate pair is
    // never split. For example, "español" becomes "Español".
    try {
      int firstCp = languageName.offsetByCodePoints(0, 1);
      String initialChar = languageName.substring(0, firstCp).toUpperCase(displayLocale);
      return initialChar + languageName.substring(firstCp);
    } catch (IndexOutOfBoundsException e) {
      // If string manipulation fails, return the string uncapitalized rather than crashing.
      return languageName;
    }
  }

  private String getResolutionLabel(Format format) {
    int width = format.width;
    int height = format.height;
    return width == Format.NO_VALUE || height == Format.NO_VALUE
        ? ""
        : resources.getString(R.string.exo_track_resolution, width, height);
  }

  /**
   * Appends role names in a fixed order: alternate, supplementary, commentary, then closed
   * captions. The caption and music-and-sound flags share one test, so a track with both still
   * gets the closed-captions name only once.
   */
  private String getRoleFlagsLabel(Format format) {
    String result = "";
    if ((format.roleFlags & C.ROLE_FLAG_ALTERNATE) != 0) {
      result = resources.getString(R.string.exo_track_role_alternate);
    }
    if ((format.roleFlags & C.ROLE_FLAG_SUPPLEMENTARY) != 0) {
      result = joinWithSeparator(result, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & C.ROLE_FLAG_COMMENTARY) != 0) {
      result = joinWithSeparator(result, resources.getString(R.string.exo_track_role_commentary));
    }
    if ((format.roleFlags & (C.ROLE_FLAG_CAPTION | C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0) {
      result = joinWithSeparator(result, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return result;
  }

  // Returns 2 for video, 1 for audio, or -1 if the type can't be told.
  private static int getTrackType(Format format) {
    // Tries the sample MIME type, then the codec strings, then the dimensions, then the channel or
    // sample-rate fields. The first match wins, so a format with both a width and a channel count
    // counts as video.
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    if (trackType != C.TRACK_TYPE_UNKNOWN) {
      return trackType;
    }
    if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
      return C.TRACK_TYPE_VIDEO;
    }
    if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
      return C.TRACK_TYPE_AUDIO;
    }
    if (format.width != Format.NO_VALUE || format.height != Format.NO_VALUE) {
      return C.TRACK_TYPE_VIDEO;
    }
    if (format.channelCount != Format.NO_VALUE || format.sampleRate != Format.NO_VALUE) {
      return C.TRACK_TYPE_AUDIO;
    }
    return C.TRACK_TYPE_UNKNOWN;
  }

  /**
   * Folds the non-empty parts from left to right through the list string. For "English", "",
   * "Stereo" it formats the list string with "English" and "Stereo"; a single non-empty part is
   * returned unchanged. Parts must be non-null, and each helper here returns "" rather than null.
   */
  private String joinWithSeparator(String... parts) {
    String result = "";
    for (String part : parts) {
      if (part.length() > 0) {
        if (TextUtils.isEmpty(result)) {
          result = part;
        } else {
          result = resources.getString(R.string.exo_item_list, result, part);
        }
      }
    }
    return result;
  }

  @Override
  public String getLabel(Format format) {
    int trackType = getTrackType(format);
    String trackTypeLabel;
    if (trackType == C.TRACK_TYPE_VIDEO) {
      trackTypeLabel =
          joinWithSeparator(
              getRoleFlagsLabel(format), getResolutionLabel(format), getBitrateLabel(format));
    } else if (trackType == C.TRACK_TYPE_AUDIO) {
      trackTypeLabel =
          joinWithSeparator(
              getMainLabel(format), getRoleDescription(format), getBitrateLabel(format));
    } else {
      trackTypeLabel = getMainLabel(format);
    }
    if (trackTypeLabel.length() != 0) {
      return trackTypeLabel;
    }
    // If the language is not blank, the raw code is shown in the unknown-name string, so "und",
    // which getLanguageName skips, appears here as it is. Otherwise the plain unknown string is
    // returned.
    String language = format.language;
    return language != null && !language.trim().isEmpty()
        ? resources.getString(R.string.exo_track_unknown_name, language)
        : resources.getString(R.string.exo_track_unknown);
  }
}
