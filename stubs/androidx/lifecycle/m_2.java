package androidx.lifecycle;

/** Stand-in for LifecycleObserver under its obfuscated name. */
public interface m_2 extends LifecycleObserver {
}
