package g2;

import androidx.compose.ui.node.ComposeUiNode;

import compose.Fn;

/**
 * Stand-in for Compose's ComposeUiNode under its obfuscated name: `q0` is its Companion, whose
 * `a` is Constructor, `b` SetCompositeKeyHash, `c` SetMeasurePolicy, `d` SetModifier and `e`
 * SetResolvedCompositionLocals.
 */
public final class g_2 {
    public static final a_2 q0 = new a_2();

    private g_2() {
    }

    public static final class a_2 {
        public ug.a_2 a() { return new Fn(ComposeUiNode.Companion.getConstructor()); }
        public ug.p_2 b() { return new Fn(ComposeUiNode.Companion.getSetCompositeKeyHash()); }
        public ug.p_2 c() { return new Fn(ComposeUiNode.Companion.getSetMeasurePolicy()); }
        public ug.p_2 d() { return new Fn(ComposeUiNode.Companion.getSetModifier()); }
        public ug.p_2 e() { return new Fn(ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
    }
}
