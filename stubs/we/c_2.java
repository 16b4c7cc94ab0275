// Stands in for Gson's internal ConstructorConstructor under its obfuscated name, holding a real one.
package we;

import com.google.gson.internal.ConstructorConstructor;

public final class c_2 {
    public final ConstructorConstructor real;

    public c_2(ConstructorConstructor real) {
        this.real = real;
    }
}
