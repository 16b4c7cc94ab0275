package androidx.lifecycle;

/** Stand-in for Lifecycle under its obfuscated name: `c` is removeObserver; {@link #of} wraps a real one. */
public abstract class k_2 extends Lifecycle {
    public void c(m_2 observer) {
        removeObserver(observer);
    }

    public static k_2 of(Lifecycle real) {
        return new k_2() {
            @Override
            public void addObserver(LifecycleObserver observer) {
                real.addObserver(observer);
            }

            @Override
            public void removeObserver(LifecycleObserver observer) {
                real.removeObserver(observer);
            }

            @Override
            public State getCurrentState() {
                return real.getCurrentState();
            }
        };
    }
}
