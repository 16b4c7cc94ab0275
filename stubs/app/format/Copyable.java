// Stands in for Gson's TypeAdapterFactory under the copy's name: it is the real interface.
package app.format;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface Copyable extends TypeAdapterFactory {
    /** The app's copy lost its exclusion logic: it offers no adapter, which Gson reads as "not this type". */
    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
