/*
 * Holds a fixed set of caption colors, an edge type and a typeface, built directly or converted
 * from the platform CaptioningManager.CaptionStyle. fromCaptionStyle picks the conversion by SDK
 * level. From 21 on, any attribute the platform style reports as unset comes from DEFAULT. Below
 * 21, the style's fields are copied as they are and the window color is always transparent.
 */
package media.caption;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

import androidx.media3.common.util.Util;

public final class CaptionStyleCompat {

  /** The default style. */
  public static final CaptionStyleCompat DEFAULT =
      new CaptionStyleCompat(
          Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);

  /** The character color. */
  public final int foregroundColor;

  /** The character background color. */
  public final int backgroundColor;

  /** The window color. */
  public final int windowColor;

  /** The edge type. */
  public final int edgeType;

  /** The edge color. */
  public final int edgeColor;

  /** The typeface, or {@code null}. */
  public final Typeface typeface;

  /**
   * Stores every value as given, with no range checks; typeface may be null. The color fields hold
   * packed ARGB ints of the kind Color produces.
   */
  public CaptionStyleCompat(
      int foregroundColor,
      int backgroundColor,
      int windowColor,
      int edgeType,
      int edgeColor,
      Typeface typeface) {
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.windowColor = windowColor;
    this.edgeType = edgeType;
    this.edgeColor = edgeColor;
    this.typeface = typeface;
  }

  public static CaptionStyleCompat fromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
    if (Util.SDK_INT >= 21) {
      return fromCaptionStyleApi21(captionStyle);
    } else {
      return new CaptionStyleCompat(
          captionStyle.foregroundColor,
          captionStyle.backgroundColor,
          Color.TRANSPARENT,
          captionStyle.edgeType,
          captionStyle.edgeColor,
          captionStyle.getTypeface());
    }
  }

  // Attributes the style does not set fall back to DEFAULT.
  private static CaptionStyleCompat fromCaptionStyleApi21(CaptioningManager.CaptionStyle style) {
    // The typeface has no fallback, so the result's typeface is null whenever getTypeface returns
    // null.
    return new CaptionStyleCompat(
        style.hasForegroundColor() ? style.foregroundColor : DEFAULT.foregroundColor,
        style.hasBackgroundColor() ? style.backgroundColor : DEFAULT.backgroundColor,
        style.hasWindowColor() ? style.windowColor : DEFAULT.windowColor,
        style.hasEdgeType() ? style.edgeType : DEFAULT.edgeType,
        style.hasEdgeColor() ? style.edgeColor : DEFAULT.edgeColor,
        style.getTypeface());
  }
}
