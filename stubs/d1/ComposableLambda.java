package d1;

/** Stand-in for Compose's ComposableLambda under its second obfuscated name: the same as {@link a_2}. */
public final class ComposableLambda extends a_2 {
    ComposableLambda(a_2 lambda) {
        super((androidx.compose.runtime.internal.ComposableLambda) lambda.real());
    }
}
