/*
 * Sets the type of the collection route's {id} argument to int, so CollectionRoute reads it back
 * with getInt.
 */
package app.nav;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * `{id}` argument of the collection route, read as an int.
 */
final class IdArgument extends Lambda implements Function1 {
    public static final IdArgument INSTANCE = new IdArgument();

    IdArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configure((NavArgumentBuilder)p1);
        return Unit.INSTANCE;
    }

    public final void configure(NavArgumentBuilder $this$navArgument) {
        // Only the type is set. Unlike the string arguments, no default is given.
        $this$navArgument.setType(NavType.IntType);
    }
}
