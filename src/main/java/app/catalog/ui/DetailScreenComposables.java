/*
 * Builds the six detail-screen lambdas once, when the class is initialized, by passing each
 * lambda's INSTANCE and its trace key to d1.c_2.b. Four fields are typed p_2. The two item-scope
 * lambdas, DetailLambda3 and DetailLambda4, are typed q_2, so callers must use the getter with the
 * matching type. The fields are public and not final, and each getter returns the field's current
 * reference.
 */
package app.catalog.ui;

import ug.p_2;
import ug.q_2;

/* Holds the composable lambda singletons of the detail screens. */
public final class DetailScreenComposables {
    public static final DetailScreenComposables INSTANCE = new DetailScreenComposables();
    public static p_2 detailLambda1 = d1.c_2.b(348484817, false, DetailLambda1.INSTANCE);
    public static p_2 detailLambda2 = d1.c_2.b(1105471160, false, DetailLambda2.INSTANCE);
    public static q_2 detailLambda3 = d1.c_2.b(2042807926, false, DetailLambda3.INSTANCE);
    public static q_2 detailLambda4 = d1.c_2.b(-1120480228, false, DetailLambda4.INSTANCE);
    public static p_2 detailLambda5 = d1.c_2.b(-1369507265, false, DetailLambda5.INSTANCE);
    public static p_2 detailLambda6 = d1.c_2.b(1905236885, false, DetailLambda6.INSTANCE);

    public final p_2 getDetailLambda1() {
        return detailLambda1;
    }

    public final p_2 getDetailLambda2() {
        return detailLambda2;
    }

    public final q_2 getDetailLambda3() {
        return detailLambda3;
    }

    public final q_2 getDetailLambda4() {
        return detailLambda4;
    }

    public final p_2 getDetailLambda5() {
        return detailLambda5;
    }

    public final p_2 getDetailLambda6() {
        return detailLambda6;
    }
}
