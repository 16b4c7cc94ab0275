package v0;

import androidx.compose.runtime.ScopeUpdateScope;

import compose.Fn;
import compose.Holder;

/** Stand-in for Compose's ScopeUpdateScope: `a` is updateScope. */
public class y2_2 extends Holder {
    y2_2(ScopeUpdateScope scope) {
        super(scope);
    }

    public void a(ug.p_2 block) {
        ((ScopeUpdateScope) value).updateScope(Fn.fn2(block));
    }
}
