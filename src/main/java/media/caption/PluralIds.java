/*
 * Holds two fixed integer constants; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class PluralIds {
  public static final int pluralOne = 2131755008;
  public static final int pluralTwo = 2131755009;
}
