package vg;

/** Stand-in for kotlin.jvm.internal.Lambda under its obfuscated package: the same class as {@link u_2}. */
public abstract class Lambda extends u_2 {
    protected Lambda(int arity) {
        super(arity);
    }
}
