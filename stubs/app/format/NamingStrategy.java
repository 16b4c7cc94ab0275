// Stands in for Gson's FieldNamingStrategy under the copy's name; an enum of it names fields as Gson's FieldNamingPolicy of the same name.
package app.format;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public interface NamingStrategy extends FieldNamingStrategy {
    @Override
    default String translateName(Field field) {
        return FieldNamingPolicy.valueOf(((Enum<?>) this).name()).translateName(field);
    }
}
