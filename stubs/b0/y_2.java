package b0;

import androidx.compose.foundation.lazy.LazyListScope;

import compose.Fn;

import kotlin.jvm.functions.Function1;
import compose.Holder;

/**
 * Stand-in for Compose's LazyListScope under its obfuscated name: `c` is items(count, key,
 * contentType, itemContent) (keys as obfuscated or Kotlin functions), static `b` item$default.
 */
public class y_2 extends Holder {
    public y_2(LazyListScope scope) {
        super(scope);
    }

    public void c(int count, ug.l_2 key, ug.l_2 contentType, ug.r_2 itemContent) {
        ((LazyListScope) value).items(count, Fn.fn1(key), Fn.fn1(contentType), Fn.fn4(itemContent));
    }

    @SuppressWarnings("unchecked")
    public void c(int count, Function1<Integer, Object> key, Function1<Integer, Object> contentType, ug.r_2 itemContent) {
        ((LazyListScope) value).items(count, key, contentType, Fn.fn4(itemContent));
    }

    public static void b(y_2 scope, Object key, Object contentType, ug.q_2 content, int mask, Object marker) {
        ((LazyListScope) scope.value).item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, Fn.fn3(content));
    }
}
