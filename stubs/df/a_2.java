// Stands in for ZXing's GenericGF under its obfuscated name, handing the field arithmetic on to a real GenericGF.
package df;

import com.google.zxing.common.reedsolomon.GenericGF;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 {
  // GenericGF keeps its arithmetic package-private, so it is reached through reflection.
  private static final Method ADD_OR_SUBTRACT = method("addOrSubtract", int.class, int.class);
  private static final Method INVERSE = method("inverse", int.class);
  private static final Method MULTIPLY = method("multiply", int.class, int.class);
  private static final Method LOG = method("log", int.class);

  private final GenericGF field;

  public a_2(GenericGF field) {
    this.field = field;
  }

  /** getZero */
  GaloisPolynomial e() {
    return new GaloisPolynomial(this, new int[] {0});
  }

  /** buildMonomial */
  GaloisPolynomial b(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return e();
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  /** addOrSubtract */
  static int a(int a, int b) {
    return call(ADD_OR_SUBTRACT, null, a, b);
  }

  /** inverse */
  int f(int a) {
    return call(INVERSE, field, a);
  }

  /** multiply */
  int h(int a, int b) {
    return call(MULTIPLY, field, a, b);
  }

  /** log */
  int g(int a) {
    return call(LOG, field, a);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof a_2 && ((a_2) other).field.equals(field);
  }

  @Override
  public int hashCode() {
    return field.hashCode();
  }

  private static Method method(String name, Class<?>... parameterTypes) {
    try {
      Method method = GenericGF.class.getDeclaredMethod(name, parameterTypes);
      method.setAccessible(true);
      return method;
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int call(Method method, GenericGF target, Object... args) {
    try {
      return (Integer) method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw (RuntimeException) e.getCause();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
