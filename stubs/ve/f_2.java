// Stands in for Gson's TypeAdapter under its obfuscated name: it is the real class.
package ve;

import com.google.gson.TypeAdapter;

public abstract class f_2 extends TypeAdapter<Object> {
}
