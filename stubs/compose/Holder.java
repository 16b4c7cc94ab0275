package compose;

/** Base of the stand-ins that hold a real library value; equality passes through to it. */
public abstract class Holder implements Real {
    protected final Object value;

    protected Holder(Object value) {
        this.value = value;
    }

    @Override
    public Object real() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return value.equals(Real.of(other));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
