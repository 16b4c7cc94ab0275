/*
 * Holds the four collaborators of a reflective adapter factory implementing ve.g_2: the Gson
 * ConstructorConstructor, a FieldNamingStrategy, an Excluder and a
 * JsonAdapterAnnotationTypeAdapterFactory from this package.
 */
package xe;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;

public final class ReflectiveTypeAdapterFactory implements ve.g_2 {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;
    /**
     * Supplied by the caller rather than created here, so the instance kept is whichever one the
     * caller passes.
     */
    private final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;

    /**
     * All four references are final, fixed here and never reassigned.
     */
    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy,
            Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }
}
