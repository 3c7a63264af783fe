package okhttp3;

/**
 * Extends Cloneable, and enqueue takes a Callback.
 */
public abstract interface Call extends Cloneable {
    public abstract void enqueue(Callback callback);

    public abstract boolean V();

    public abstract void cancel();

    public abstract Request request();

    public abstract Response execute();

}
