/*
 * Holds one fixed integer constant; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class StyleIds {
  public static final int styleId = 2131951929;
}
