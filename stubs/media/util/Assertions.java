// Stands in for media3's common.util.Assertions under the copy's name, handing on to it.
package media.util;

public final class Assertions {
  private Assertions() {}

  public static <T> T checkNotNull(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }

  public static void checkArgument(boolean expression) {
    androidx.media3.common.util.Assertions.checkArgument(expression);
  }
}
