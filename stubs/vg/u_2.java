package vg;

/** Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class u_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected u_2(int arity) {
        super(arity);
    }
}
