/*
 * Stores the Gson ConstructorConstructor it receives when built in a final field, and adds no
 * methods beyond its constructor.
 */
package xe;

import com.google.gson.internal.ConstructorConstructor;

public final class JsonAdapterAnnotationTypeAdapterFactory implements ve.g_2 {
    private final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }
}
