/*
 * Keeps the Gson ConstructorConstructor passed to its constructor in a final field, and declares
 * no methods of its own.
 */
package xe;

import com.google.gson.internal.ConstructorConstructor;

public final class CollectionTypeAdapterFactory implements ve.g_2 {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }
}
