/*
 * Holds one fixed integer constant; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class ColorIds {
  public static final int colorId = 2131099802;
}
