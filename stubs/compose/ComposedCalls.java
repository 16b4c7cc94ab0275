package compose;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * Calls the composable stand-ins in their compiled form, for Kotlin code that holds the composer
 * itself (Kotlin source cannot pass one): the caller's $changed and $default bits go on unchanged.
 */
public final class ComposedCalls {
    private ComposedCalls() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, ug.l_2 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        s0.s1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** LazyRow, its content a Kotlin block that takes the list scope under its obfuscated name. */
    @SuppressWarnings("unchecked")
    public static void lazyRow(Modifier modifier, LazyListState state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1<? super b0.y_2, ?> content, Composer composer, int changed, int defaults) {
        b0.b_2.b(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, scope -> content.invoke((b0.y_2) scope), composer, changed, defaults);
    }
}
