package v0;

import androidx.compose.runtime.*;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import compose.Real;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composer under its obfuscated name: the default methods are its
 * obfuscated members, each handing on to the real one; {@link Of} wraps a real composer.
 */
public interface m_2 extends Composer {
    a_2 a = new a_2();

    /** Composer.Companion: `a()` is Composer.Empty. */
    class a_2 {
        public Object a() {
            return Composer.Companion.getEmpty();
        }
    }

    static m_2 of(Composer composer) {
        return composer instanceof m_2 ? (m_2) composer : new Of(composer);
    }

    default m_2 r(int key) {
        return of(startRestartGroup(key));
    }

    default y2_2 y() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new y2_2(scope);
    }

    default boolean u() {
        return getSkipping();
    }

    default void B() {
        skipToGroupEnd();
    }

    /**
     * Unlike Composer.changed, which compares the object it is given, this passes the value
     * through Real.of first, so a Real wrapper is judged by what it holds.
     */
    default boolean S(Object value) {
        return changed(Real.of(value));
    }

    /**
     * Also passes the value through Real.of before the instance check, which changedInstance
     * itself does not do.
     */
    default boolean l(Object value) {
        return changedInstance(Real.of(value));
    }

    default boolean i(long value) {
        return changed(value);
    }

    default boolean h(int value) {
        return changed(value);
    }

    default void q() {
        startDefaults();
    }

    default void R() {
        endDefaults();
    }

    default boolean H() {
        return getDefaultsInvalid();
    }

    default void T(int key) {
        startReplaceGroup(key);
    }

    default void J() {
        endReplaceGroup();
    }

    default Object f() {
        return rememberedValue();
    }

    default void K(Object value) {
        updateRememberedValue(value);
    }

    /**
     * Hands back a new y_2 holding the map instead of the map itself, a fresh one on each call.
     */
    default y_2 G() {
        return new y_2(getCurrentCompositionLocalMap());
    }

    /**
     * Likewise a new f_2 around the applier on each call, not the applier.
     */
    default f_2 w() {
        return new f_2(getApplier());
    }

    default void t() {
        startReusableNode();
    }

    default boolean n() {
        return getInserting();
    }

    default void E(Function0<?> factory) {
        createNode(factory);
    }

    default void I() {
        useNode();
    }

    default void Q() {
        endNode();
    }

    default <T> T m(CompositionLocal<T> local) {
        return consume(local);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void k(Object value, Function2 block) {
        // Passes the value through Real.of before apply, so the block later receives what a Real
        // wrapper holds rather than the wrapper.
        apply(Real.of(value), block);
    }

    /** A real composer seen under the obfuscated names. */
    final class Of implements v0.Composer, Real {
        private final Composer real;

        Of(Composer real) {
            this.real = real;
        }

        @Override public Object real() { return real; }
        /**
         * Compares the held composer with Real.of(other), so an Of can equal the composer it
         * holds, though that composer need not equal the Of back.
         */
        @Override public boolean equals(Object other) { return real.equals(Real.of(other)); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public Applier<?> getApplier() { return real.getApplier(); }
        @Override public boolean getInserting() { return real.getInserting(); }
        @Override public boolean getSkipping() { return real.getSkipping(); }
        @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
        @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
        @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
        @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
        @Override public void startReplaceableGroup(int a0) { real.startReplaceableGroup(a0); }
        @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
        @Override public void startReplaceGroup(int a0) { real.startReplaceGroup(a0); }
        @Override public void endReplaceGroup() { real.endReplaceGroup(); }
        @Override public void startMovableGroup(int a0, Object a1) { real.startMovableGroup(a0, a1); }
        @Override public void endMovableGroup() { real.endMovableGroup(); }
        @Override public void startDefaults() { real.startDefaults(); }
        @Override public void endDefaults() { real.endDefaults(); }
        @Override public Composer startRestartGroup(int a0) { return real.startRestartGroup(a0); }
        @Override public ScopeUpdateScope endRestartGroup() { return real.endRestartGroup(); }
        @Override public void insertMovableContent(MovableContent<?> a0, Object a1) { real.insertMovableContent(a0, a1); }
        @Override public void insertMovableContentReferences(List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> a0) { real.insertMovableContentReferences(a0); }
        @Override public void sourceInformation(String a0) { real.sourceInformation(a0); }
        @Override public void sourceInformationMarkerStart(int a0, String a1) { real.sourceInformationMarkerStart(a0, a1); }
        @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
        @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
        @Override public void deactivateToEndGroup(boolean a0) { real.deactivateToEndGroup(a0); }
        @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
        @Override public void startNode() { real.startNode(); }
        @Override public void startReusableNode() { real.startReusableNode(); }
        @Override public <T> void createNode(Function0<? extends T> a0) { real.createNode(a0); }
        @Override public void useNode() { real.useNode(); }
        @Override public void endNode() { real.endNode(); }
        @Override public void startReusableGroup(int a0, Object a1) { real.startReusableGroup(a0, a1); }
        @Override public void endReusableGroup() { real.endReusableGroup(); }
        @Override public void disableReusing() { real.disableReusing(); }
        @Override public void enableReusing() { real.enableReusing(); }
        @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
        @Override public void endToMarker(int a0) { real.endToMarker(a0); }
        @Override public <V, T> void apply(V a0, Function2<? super T, ? super V, kotlin.Unit> a1) { real.apply(a0, a1); }
        @Override public Object joinKey(Object a0, Object a1) { return real.joinKey(a0, a1); }
        @Override public Object rememberedValue() { return real.rememberedValue(); }
        @Override public void updateRememberedValue(Object a0) { real.updateRememberedValue(a0); }
        @Override public boolean changed(Object a0) { return real.changed(a0); }
        @Override public boolean changed(boolean a0) { return real.changed(a0); }
        @Override public boolean changed(char a0) { return real.changed(a0); }
        @Override public boolean changed(byte a0) { return real.changed(a0); }
        @Override public boolean changed(short a0) { return real.changed(a0); }
        @Override public boolean changed(int a0) { return real.changed(a0); }
        @Override public boolean changed(float a0) { return real.changed(a0); }
        @Override public boolean changed(long a0) { return real.changed(a0); }
        @Override public boolean changed(double a0) { return real.changed(a0); }
        @Override public boolean changedInstance(Object a0) { return real.changedInstance(a0); }
        @Override public void recordUsed(RecomposeScope a0) { real.recordUsed(a0); }
        @Override public void recordSideEffect(Function0<kotlin.Unit> a0) { real.recordSideEffect(a0); }
        @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
        @Override public <T> T consume(CompositionLocal<T> a0) { return real.consume(a0); }
        @Override public void startProviders(ProvidedValue<?>[] a0) { real.startProviders(a0); }
        @Override public void endProviders() { real.endProviders(); }
        @Override public void startProvider(ProvidedValue<?> a0) { real.startProvider(a0); }
        @Override public void endProvider() { real.endProvider(); }
        @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
        @Override public void collectParameterInformation() { real.collectParameterInformation(); }
        @Override public CompositionContext buildContext() { return real.buildContext(); }
        @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
        @Override public ControlledComposition getComposition() { return real.getComposition(); }
        @Override public void disableSourceInformation() { real.disableSourceInformation(); }
    }
}
