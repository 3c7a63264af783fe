package okhttp3;

/**
 * Extends Cloneable, and U takes an f as its callback.
 */
public abstract interface e extends Cloneable {
    public abstract void U(f callback);

    public abstract boolean V();

    public abstract void cancel();

    public abstract y_2 S();

    public abstract a0_2 T();

}
