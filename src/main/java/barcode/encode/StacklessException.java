/*
 * Base for checked exceptions that skip stack capture: fillInStackTrace records nothing and
 * returns null. Its constructor limits subclasses to this package.
 */
package barcode.encode;

// Skips filling in the stack trace
public abstract class StacklessException extends Exception {

  protected static final boolean inSurefire = System.getProperty("surefire.test.class.path") != null;
  protected static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  StacklessException() {}

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
