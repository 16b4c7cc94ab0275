/*
 * Builds Compose's composed modifier on the given one, using NoInspectorInfo in place of the
 * inspector when the lowest bit of mask is set, and leaves the marker argument unused.
 */
package h1;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import compose.Fn;

/** Stand-in for Compose's ComposedModifierKt: `c` is composed$default. */
public final class h_2 {
    private h_2() {
    }

    public static Modifier c(Modifier modifier, ug.l_2 inspectorInfo, ug.q_2 factory, int mask, Object marker) {
        return ComposedModifierKt.composed(modifier, (mask & 1) != 0 ? InspectableValueKt.getNoInspectorInfo() : Fn.fn1(inspectorInfo), Fn.fn3(factory));
    }
}
