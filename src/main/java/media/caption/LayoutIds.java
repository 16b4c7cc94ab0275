/*
 * Holds two fixed integer constants; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class LayoutIds {
  public static final int layoutPrimary = 2131427338;
  public static final int layoutSecondary = 2131427339;
}
