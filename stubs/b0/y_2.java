package b0;

import androidx.compose.foundation.lazy.LazyListScope;

import compose.Fn;
import compose.Holder;

/** Stand-in for Compose's LazyListScope under its obfuscated name: `c` is items(count, key, contentType, itemContent). */
public class y_2 extends Holder {
    public y_2(LazyListScope scope) {
        super(scope);
    }

    public void c(int count, ug.l_2 key, ug.l_2 contentType, ug.r_2 itemContent) {
        ((LazyListScope) value).items(count, Fn.fn1(key), Fn.fn1(contentType), Fn.fn4(itemContent));
    }
}
