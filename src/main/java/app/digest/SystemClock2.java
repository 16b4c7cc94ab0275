package app.digest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Default clock of CdnInterceptor; invoke returns System.currentTimeMillis() in milliseconds.
 */
final class SystemClock2 extends FunctionReferenceImpl implements Function0 {
   public static final SystemClock2 INSTANCE = new SystemClock2();

   SystemClock2() {
      super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
   }


   @Override
   public final Long invoke() {
      return System.currentTimeMillis();
   }
}
