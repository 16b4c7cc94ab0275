/*
 * Holds one fixed integer constant; the class is abstract, so it cannot itself be instantiated.
 */
package media.caption;

public abstract class AttributeIds {
  public static final int attributeId = 2130903042;
}
