// Stands in for Gson's internal Excluder under its obfuscated name, holding a real one.
package we;

import com.google.gson.internal.Excluder;

public final class d_2 {
    public final Excluder real;

    public d_2(Excluder real) {
        this.real = real;
    }
}
