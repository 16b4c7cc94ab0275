package app.core;

import java.util.Collections;
import java.util.List;

import app.format.Copyable;

/**
 * Options with their default values.
 */
public final class Options implements Copyable, Cloneable {

    /**
     * The default options
     */
    public static final Options DEFAULT = new Options();

    private double scale = -1;

    private int size = 136;

    private boolean enabled = true;

    private List tags = Collections.emptyList();

    private List items = Collections.emptyList();

    /**
     * Default constructor
     */
    public Options() {
        super();
    }

    /**
     * @see Object#clone()
     * @return A <strong>shallow</strong> copy of this <code>Options</code>
     */
    @Override
    protected Options clone() {
        try {
            // Fields are copied by reference, so the copy shares the tags and items lists with
            // this instance.
            return (Options) super.clone();
        } catch (final CloneNotSupportedException e) {
            // Cannot happen because this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
