/*
 * Holds a Gson ConstructorConstructor and the complexMapKeySerialization flag for a map adapter
 * factory that implements ve.g_2; both are set once, in the constructor.
 */
package xe;

import com.google.gson.internal.ConstructorConstructor;

public final class MapTypeAdapterFactory implements ve.g_2 {
    private final ConstructorConstructor constructorConstructor;
    final boolean complexMapKeySerialization;

    /**
     * complexMapKeySerialization is package-visible and constructorConstructor is private; both
     * are fixed here.
     */
    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }
}
