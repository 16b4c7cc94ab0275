/*
 * Holds one fixed integer constant; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class ViewIds {
  public static final int viewId = 2131296256;
}
