/*
 * Exposes, as field a, a ve.g_2 factory returning null from create for any type.
 */
package xe;

import com.google.gson.TypeAdapter;

public abstract class h_2 extends TypeAdapter<Object> {
    public static final ve.g_2 a = new ve.g_2() {};
}
