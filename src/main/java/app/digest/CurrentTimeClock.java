/*
 * A zero-argument function object that reads the wall clock on each invoke, boxing the value as
 * Long. It describes itself as a reference to System.currentTimeMillis, and INSTANCE is shared by
 * all callers.
 */
package app.digest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Default clock of CdnInterceptor; invoke returns System.currentTimeMillis() in milliseconds.
 */
final class CurrentTimeClock extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeClock INSTANCE = new CurrentTimeClock();

   CurrentTimeClock() {
      super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
   }


   @Override
   public final Long invoke() {
      return System.currentTimeMillis();
   }
}
