package d1;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for Compose's ComposableLambdaKt under its second obfuscated name: `b` and `d` of
 * {@link c_2}, taking the blocks typed as ug.Function2/3 too.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda b(int key, boolean tracked, Object block) {
        return new ComposableLambda(c_2.b(key, tracked, typed(block)));
    }

    public static ComposableLambda d(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new ComposableLambda(c_2.d(key, tracked, typed(block), composer, changed));
    }

    @SuppressWarnings("rawtypes")
    private static Object typed(Object block) {
        if (block instanceof ug.Function3) {
            return ug.Function3.of((ug.Function3) block);
        }
        if (block instanceof ug.Function2) {
            return ug.Function2.of((ug.Function2) block);
        }
        return block;
    }
}
