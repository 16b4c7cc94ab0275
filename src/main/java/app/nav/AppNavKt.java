/*
 * Builds the app's navigation graph as a composable. AppNav remembers a NavHostController, wraps
 * it in one AppNavigator and registers ten routes on a NavHost, starting at "offline" or "main"
 * depending on the flag. Each route is bound to a Function4 class that reads its back-stack
 * arguments and draws one screen, handing it that shared navigator. Query arguments get an
 * empty-string default through StringArgument, and the collection id is declared as an int through
 * IdArgument. After the body runs, a restart lambda is registered so the runtime can call AppNav
 * again with the same flag.
 */
package app.nav;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import app.ui.components.VideoPlayerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Content rows. When [offline] is true the app starts in the offline
 * downloads screen; otherwise it starts in the main catalog.
 */
public abstract class AppNavKt {

    /**
     * Bit 1 of $default set means the caller left offline out, and it is then treated as false.
     * $changed carries the caller's knowledge of whether offline changed.
     */
    public static void AppNav(boolean offline, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(-1681398534);
        int $dirty = $changed;
        // The lowest three bits after the force bit describe offline. An omitted argument is
        // marked static (6); otherwise the composer compares it with its last value, giving 4 when
        // it changed and 2 when it is the same.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(offline) ? 4 : 2;
        }
        // Masking with 11 keeps the force bit and the "changed" bit. The body is skipped only when
        // the result is 2 and the composer allows skipping. For example, $dirty 2 or 6 gives 2 and
        // can skip, while $dirty 4 gives 0 and always runs.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (($default & 1) != 0) {
                // The default is applied inside the run branch, so a skipped call never reads it.
                offline = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1681398534, $dirty, -1, "com.valnovia.valnovia.nueva.ui.AppNav (AppNav.kt:61)");
            }

            // The controller is remembered across recompositions, so the back stack survives them.
            final NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer2, 8);
            Context context = (Context)$composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The activity is read on every run, but it reaches the navigator only when a new
            // navigator is built below.
            Activity activity = VideoPlayerKt.findActivity(context);
            $composer2.startReplaceGroup(-720582953);
            boolean navControllerChanged = $composer2.changed(navController);
            Object remembered = $composer2.rememberedValue();
            // A new AppNavigator is made only on the first run or when the controller instance
            // changes. Otherwise every screen keeps the same navigator object.
            if (navControllerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AppNavigator(navController, activity);
                $composer2.updateRememberedValue(remembered);
            }

            final AppNavigator navigator = (AppNavigator)remembered;
            $composer2.endReplaceGroup();
            // Shared factory for the query arguments below. Each call yields a string argument
            // whose default is "".
            final Function1 stringArgument = StringArgument.INSTANCE;
            // Both start routes are registered in the builder, so either value names a real
            // destination.
            String startRoute = offline ? "offline" : "main";
            // The builder lambda registers every route. The route templates must match the strings
            // AppNavigator builds, or navigate will not find a destination.
            NavHostKt.NavHost(navController, startRoute, null, null, null, null, null, null, null, null, new Function1() {
                public void build(NavGraphBuilder $this$NavHost) {
                    // "offline" and "descargas" both draw the downloads screen, differing only in
                    // the flag each route class passes. Each lambda key equals the trace key used
                    // inside its route class.
                    NavGraphBuilderKt.composable($this$NavHost, "offline", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1470688093, true, new OfflineRoute(navigator)));
                    NavGraphBuilderKt.composable($this$NavHost, "main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(688552724, true, new MainRoute(navigator)));
                    NavGraphBuilderKt.composable($this$NavHost, "search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(416116437, true, new SearchRoute(navigator)));
                    NavGraphBuilderKt.composable($this$NavHost, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(143680150, true, new SettingsRoute(navigator)));
                    NavGraphBuilderKt.composable($this$NavHost, "descargas", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-128756137, true, new DownloadsRoute(navigator)));
                    NavGraphBuilderKt.composable($this$NavHost, "movie/{id}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-401192424, true, new MovieRoute(navigator)));
                    NavGraphBuilderKt.composable($this$NavHost, "series/{id}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-673628711, true, new SeriesRoute(navigator)));
                    // Only the collection route declares its id, as an int. The movie, series and
                    // player routes leave {id} undeclared and read it as a string.
                    NamedNavArgument idArgument = NamedNavArgumentKt.navArgument("id", IdArgument.INSTANCE);
                    // The name query argument defaults to "", so "collection/7" without ?name
                    // still matches and yields an empty name.
                    NamedNavArgument[] collectionArguments = new NamedNavArgument[] {idArgument, (NamedNavArgument)stringArgument.invoke("name")};
                    NavGraphBuilderKt.composable($this$NavHost, "collection/{id}?name={name}", CollectionsKt.listOf(collectionArguments), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-946064998, true, new CollectionRoute(navigator)));
                    // {root} is not in the argument list; only label is declared, with an empty
                    // default.
                    NavGraphBuilderKt.composable($this$NavHost, "collections/{root}?label={label}", CollectionsKt.listOf((NamedNavArgument)stringArgument.invoke("label")), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1218501285, true, new CollectionsRoute(navigator)));
                    // Declaring series and title with defaults lets a player route with empty or
                    // missing query values still resolve.
                    NamedNavArgument[] playerArguments = new NamedNavArgument[] {(NamedNavArgument)stringArgument.invoke("series"), (NamedNavArgument)stringArgument.invoke("title")};
                    NavGraphBuilderKt.composable($this$NavHost, "player/{id}?series={series}&title={title}", CollectionsKt.listOf(playerArguments), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1490937572, true, new PlayerRoute(navigator)));
                }

                // Untyped entry point that NavHost calls with the builder as receiver.
                @Override
                public Object invoke(Object p1) {
                    this.build((NavGraphBuilder)p1);
                    return Unit.INSTANCE;
                }
            }, $composer2, 8, 0, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer2.skipToGroupEnd();
        }

        // A non-null scope means this run can be recomposed on its own, so a restart lambda is
        // attached to it.
        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            // offline may have been reassigned above, so a final copy is captured for the inner
            // class.
            final boolean restartOffline = offline;
            endScope.updateScope(new Function2() {
                public final void invoke(Composer $composer, int $force) {
                    // Adding bit 1 forces the restarted call to run its body, and $default is
                    // passed unchanged so defaults resolve the same way.
                    AppNavKt.AppNav(restartOffline, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                // Bridge that unboxes the int flags and forwards them to the typed invoke.
                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((Composer)p1, ((Number)p2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }

    }
}
