/*
 * Declares a closeable byte origin that reads into a MemoryBuffer, takes byteCount as the
 * requested amount, returns a long and has a Timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public abstract interface Source extends Closeable {
    long read(MemoryBuffer sink, long byteCount);

    Timeout timeout();

    @Override
    void close() throws IOException;
}
