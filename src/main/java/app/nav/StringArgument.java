/*
 * Builds a named navigation argument for a given query key, typed as a string with an empty
 * default through DefaultStringArgument. AppNav uses it for name, label, series and title.
 */
package app.nav;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringArgument extends Lambda implements Function1 {
    public static final StringArgument INSTANCE = new StringArgument();

    StringArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return this.stringArgument((String)p1);
    }

    /**
     * Each call returns a new argument for the given name, and the same configuration is applied
     * to every one.
     */
    public final NamedNavArgument stringArgument(String name) {
        return NamedNavArgumentKt.navArgument(name, DefaultStringArgument.INSTANCE);
    }
}
