// Stands in for Gson's TypeAdapterFactory under its obfuscated name: it is the real interface.
package ve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface g_2 extends TypeAdapterFactory {
    /** The app's factories lost their bodies: each offers no adapter, which Gson reads as "not this type". */
    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
