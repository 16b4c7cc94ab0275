/*
 * Adds a focus-dependent outline to any Modifier. withFocusHighlight hands a FocusHighlight lambda
 * to h1.h_2.c. When that lambda runs, it keeps one Boolean state and one focus observer across
 * calls in composer slots. The observer writes each focus change into the state, and the modifier
 * it builds picks between two colors by reading that state. The $default variants substitute a
 * shape built from h_2.l(6) when bit 0 of the mask is set, and focoTv forwards to the same code.
 */
package app.ui.components;

import androidx.compose.ui.focus.FocusState;
import g0.g_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import graphics.canvas.b5_2;
import graphics.canvas.w1_2;
import ug.l_2;
import ug.q_2;
import v0.m_2;
import v0.o3_2;
import v0.p_2;
import v0.r1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import z2.h_2;

public abstract class FocoTvKt {
    public static final Modifier withFocusHighlight(Modifier modifier, b5_2 shape) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // Remembers the focus state and draws a border whose color depends on it
        final class FocusHighlight extends Lambda implements q_2 {

            FocusHighlight() {
                super(3);
            }

            final class FocusHighlightObserver extends Lambda implements l_2 {
                final r1_2 state;

                FocusHighlightObserver(r1_2 state) {
                    super(1);
                    this.state = state;
                }

                @Override
                public Object a(Object p1) {
                    onFocusChanged((FocusState) p1);
                    return Unit.INSTANCE;
                }

                public final void onFocusChanged(FocusState it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    FocusHighlight.updateFocus(this.state, it.isFocused());
                }
            }

            /**
             * This is the observer's only path to the state, and it stores the flag unchanged.
             */
            public static final void updateFocus(r1_2 state, boolean focused) {
                writeFocus(state, focused);
            }

            private static final boolean readFocus(r1_2 state) {
                // Unboxes the stored Boolean; the state is created holding FALSE, so the first
                // pass uses the unfocused color.
                return (Boolean) state.getValue();
            }

            private static final void writeFocus(r1_2 state, boolean focused) {
                state.setValue(focused);
            }

            public final Modifier composeModifier(Modifier composed, m_2 composer, int changed) {
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                composer.T(461480129);
                if (p_2.J()) {
                    p_2.S(461480129, changed, -1, "com.valnovia.valnovia.nueva.ui.components.focoTv.<anonymous> (FocoTv.kt:20)");
                }
                composer.T(1127600533);
                Object rememberedState = composer.f();
                m_2.a_2 companion = m_2.a;
                // A new state is built only when composer.f() returns the m_2.a.a() marker;
                // otherwise the stored object is cast and reused, so the focus flag persists
                // across later calls.
                if (rememberedState == companion.a()) {
                    rememberedState = o3_2.j(Boolean.FALSE, null, 2, null);
                    composer.K(rememberedState);
                }
                r1_2 mutableState = (r1_2) rememberedState;
                composer.J();
                composer.T(1127600587);
                Object rememberedObserver = composer.f();
                if (rememberedObserver == companion.a()) {
                    // The observer captures the state object obtained above, so this block must
                    // come after it; remembering the observer keeps one instance across calls.
                    rememberedObserver = new FocusHighlightObserver(mutableState);
                    composer.K(rememberedObserver);
                }
                l_2 focusObserver = (l_2) rememberedObserver;
                composer.J();
                // A focused state picks w1_2.b.f() and an unfocused one w1_2.b.d(); either color
                // goes with h_2.l(3) and the shape into v.e_2.f, wrapped around the
                // focus-observing modifier.
                Modifier result = v.e_2.f(androidx.compose.ui.focus.b_2.a(composed, focusObserver), h_2.l(3), readFocus(mutableState) ? w1_2.b.f() : w1_2.b.d(), shape);
                if (p_2.J()) {
                    p_2.R();
                }
                // Closes the group opened by composer.T(461480129); every T call in this method is
                // matched by a J in nested order.
                composer.J();
                return result;
            }

            @Override
            public Object g(Object p1, Object p2, Object p3) {
                return composeModifier((Modifier) p1, (m_2) p2, ((Number) p3).intValue());
            }
        }
        return h1.h_2.c(modifier, null, new FocusHighlight(), 1, null);
    }

    public static Modifier withFocusHighlight$default(Modifier modifier, b5_2 shape, int mask, Object marker) {
        // Only bit 0 of mask is read and marker is ignored. Mask 1 swaps in the default shape and
        // mask 0 keeps the given one, so a null shape with mask 0 fails the null check in
        // withFocusHighlight.
        if ((mask & 1) != 0) {
            shape = g_2.c(h_2.l(6));
        }
        return withFocusHighlight(modifier, shape);
    }

    /** The same highlight under the name the downloads screens call. */
    public static Modifier focoTv(Modifier modifier, b5_2 shape) {
        return withFocusHighlight(modifier, shape);
    }

    public static Modifier focoTv$default(Modifier modifier, b5_2 shape, int mask, Object marker) {
        return withFocusHighlight$default(modifier, shape, mask, marker);
    }
}
