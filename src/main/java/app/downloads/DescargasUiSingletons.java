/*
 * Builds five content lambdas once, when the class loads. Each one passes an integer key, false
 * and one content singleton to ComposableLambdaKt.b. The getters return the stored fields.
 */
package app.downloads;

import a0.q0_2;

import d1.ComposableLambdaKt;

import kotlin.Unit;

import ug.Function2;
import ug.Function3;

import v0.Composer;

public final class DescargasUiSingletons {
    public static final DescargasUiSingletons INSTANCE = new DescargasUiSingletons();
    /**
     * Each key equals the key its content singleton passes to ComposerKt.S. For example,
     * 1486570917 appears both here and in VolverButtonContent, so changing one side alone breaks
     * that match.
     */
    public static Function3<q0_2, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.b(1486570917, false, VolverButtonContent.INSTANCE);
    public static Function3<q0_2, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.b(837651074, false, ReintentarButtonContent.INSTANCE);
    /**
     * The last three take no leading argument (Function2), while lambda_1 and lambda_2 take a q0_2
     * first (Function3).
     */
    public static Function2<Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.b(-743593259, false, ReproducirButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.b(1094720716, false, PausarButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_5 = ComposableLambdaKt.b(1333587149, false, ReanudarButtonContent.INSTANCE);

    public final Function3<q0_2, Composer, Integer, Unit> getLambda1() {
        return lambda_1;
    }

    public final Function3<q0_2, Composer, Integer, Unit> getLambda2() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda_4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda_5;
    }
}
