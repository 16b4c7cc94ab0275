package d1;

import androidx.compose.runtime.internal.ComposableLambda;

import compose.Fn;

/** Stand-in for Compose's ComposableLambda under its obfuscated name: a real one, invoked as the obfuscated function types. */
public class a_2 extends Fn {
    a_2(ComposableLambda lambda) {
        super(lambda);
    }
}
