/*
 * Declares a byte destination that is fed from a MemoryBuffer and has a Timeout; its close and
 * flush drop the checked IOException of Closeable and Flushable.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(MemoryBuffer source, long byteCount);

    Timeout timeout();
}
