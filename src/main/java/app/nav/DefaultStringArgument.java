/*
 * Configures a navigation argument as a string with an empty-string default, so a route still
 * matches when the query value is left out. StringArgument applies it to every query argument in
 * AppNav.
 */
package app.nav;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultStringArgument extends Lambda implements Function1 {
    public static final DefaultStringArgument INSTANCE = new DefaultStringArgument();

    DefaultStringArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configure((NavArgumentBuilder)p1);
        return Unit.INSTANCE;
    }

    /**
     * With a default set, the argument becomes optional, and a missing value reads back as "".
     */
    public final void configure(NavArgumentBuilder $this$navArgument) {
        $this$navArgument.setType(NavType.StringType);
        $this$navArgument.setDefaultValue("");
    }
}
