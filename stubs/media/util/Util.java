// Stands in for media3's common.util.Util under the copy's name, handing on to it.
package media.util;

import java.util.Locale;

public final class Util {
  public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

  private Util() {}

  public static Locale getDefaultDisplayLocale() {
    return androidx.media3.common.util.Util.getDefaultDisplayLocale();
  }
}
