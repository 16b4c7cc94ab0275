/*
 * Exposes the six catalog-screen lambdas as static p_2 fields. Each field is built once, when the
 * class is initialized, by d1.c_2.b from a lambda's INSTANCE and the same integer key that lambda
 * passes to v0.p_2.S. The fields are public and not final, so an assignment to one changes what
 * its getter returns from then on.
 */
package app.catalog.ui;

import ug.p_2;

/* Holds the composable lambda singletons of the catalog screens. */
public final class CatalogScreenComposables {
    public static final CatalogScreenComposables INSTANCE = new CatalogScreenComposables();
    /**
     * The key 1037402123 equals the key in CatalogLambda1.invoke, and each line below pairs its
     * lambda with that lambda's own key in the same way; change both places together.
     */
    public static p_2 catalogLambda1 = d1.c_2.b(1037402123, false, CatalogLambda1.INSTANCE);
    public static p_2 catalogLambda2 = d1.c_2.b(2118638100, false, CatalogLambda2.INSTANCE);
    public static p_2 catalogLambda3 = d1.c_2.b(-1266942643, false, CatalogLambda3.INSTANCE);
    public static p_2 catalogLambda4 = d1.c_2.b(806682632, false, CatalogLambda4.INSTANCE);
    public static p_2 catalogLambda5 = d1.c_2.b(-952677239, false, CatalogLambda5.INSTANCE);
    public static p_2 catalogLambda6 = d1.c_2.b(-2058547919, false, CatalogLambda6.INSTANCE);

    public final p_2 getCatalogLambda1() {
        return catalogLambda1;
    }

    public final p_2 getCatalogLambda2() {
        return catalogLambda2;
    }

    public final p_2 getCatalogLambda3() {
        return catalogLambda3;
    }

    public final p_2 getCatalogLambda4() {
        return catalogLambda4;
    }

    public final p_2 getCatalogLambda5() {
        return catalogLambda5;
    }

    public final p_2 getCatalogLambda6() {
        return catalogLambda6;
    }
}
