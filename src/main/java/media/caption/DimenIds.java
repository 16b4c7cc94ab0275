/*
 * Holds four fixed integer constants; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class DimenIds {
  public static final int dimenOne = 2131165397;

  public static final int dimenTwo = 2131165405;
  public static final int dimenThree = 2131165410;
  public static final int dimenFour = 2131165414;

}
