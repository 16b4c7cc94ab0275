package vg;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated package: `b` is the receiver. */
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object b;

    protected FunctionReferenceImpl(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = getBoundReceiver();
    }
}
