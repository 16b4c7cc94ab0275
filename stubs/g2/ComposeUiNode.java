package g2;

import compose.Fn;

/**
 * Stand-in for Compose's ComposeUiNode under its second obfuscated name: `q0` is its Companion,
 * whose `a` is Constructor, `b` SetCompositeKeyHash, `c` SetMeasurePolicy, `d` SetModifier and
 * `e` SetResolvedCompositionLocals, its functions seen as ug.Function0/2.
 */
@SuppressWarnings("rawtypes")
public final class ComposeUiNode {
    public static final Companion q0 = new Companion();

    private ComposeUiNode() {
    }

    public static final class Companion {
        public ug.Function0 a() { return new Fn(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()); }
        public ug.Function2 b() { return new Fn(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
        public ug.Function2 c() { return new Fn(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
        public ug.Function2 d() { return new Fn(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
        public ug.Function2 e() { return new Fn(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
    }
}
