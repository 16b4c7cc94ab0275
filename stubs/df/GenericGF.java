// Stands in for ZXing's GenericGF, whose arithmetic is package-private, handing it on to a real GenericGF.
package df;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GenericGF {
  // GenericGF keeps its arithmetic package-private, so it is reached through reflection.
  private static final Method ADD_OR_SUBTRACT = method("addOrSubtract", int.class, int.class);
  private static final Method INVERSE = method("inverse", int.class);
  private static final Method MULTIPLY = method("multiply", int.class, int.class);
  private static final Method LOG = method("log", int.class);

  private final com.google.zxing.common.reedsolomon.GenericGF field;

  /**
   * Wraps an existing ZXing field, whereas ZXing's own GenericGF constructor takes the primitive
   * polynomial, size and generator base and builds its tables itself.
   */
  public GenericGF(com.google.zxing.common.reedsolomon.GenericGF field) {
    this.field = field;
  }

  /**
   * Makes a new zero polynomial on each call, while ZXing's GenericGF returns the single one it
   * builds in its constructor.
   */
  GaloisPolynomial getZero() {
    return new GaloisPolynomial(this, new int[] {0});
  }

  GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return getZero();
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  static int addOrSubtract(int a, int b) {
    return call(ADD_OR_SUBTRACT, null, a, b);
  }

  int inverse(int a) {
    return call(INVERSE, field, a);
  }

  int multiply(int a, int b) {
    return call(MULTIPLY, field, a, b);
  }

  int log(int a) {
    return call(LOG, field, a);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GenericGF && ((GenericGF) other).field.equals(field);
  }

  @Override
  public int hashCode() {
    return field.hashCode();
  }

  private static Method method(String name, Class<?>... parameterTypes) {
    try {
      Method method = com.google.zxing.common.reedsolomon.GenericGF.class.getDeclaredMethod(name, parameterTypes);
      method.setAccessible(true);
      return method;
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int call(Method method, com.google.zxing.common.reedsolomon.GenericGF target, Object... args) {
    try {
      return (Integer) method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw (RuntimeException) e.getCause();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
