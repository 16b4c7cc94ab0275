// Stands in for Gson's FieldNamingStrategy under its obfuscated name: it is the real interface.
package ve;

import com.google.gson.FieldNamingStrategy;

public interface b_2 extends FieldNamingStrategy {
}
