package media.caption;

import androidx.media3.common.Format;

// A formatter for user facing labels.
public interface LabelFormatter {
  /**
   * Returns the track label for the given {@link Format}.
   *
   * @param format A {@link Format}.
   * @return The label.
   */
  String getLabel(Format format);
}
