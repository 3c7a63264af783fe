/*
 * Static entry points that wrap streams and sockets as a Sink or Source, or add buffering to one.
 * Each method hands its argument straight to Buffering or StreamAdapters and returns that result,
 * so callers need only this class.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class SinkSourceKt {
    public static final BufferedSink bufferSink(Sink sink) {
        return Buffering.sinkBuffer(sink);
    }


    public static final BufferedSource bufferSource(Source source) {
        return Buffering.sourceBuffer(source);
    }

    /**
     * Whether the error counts is decided entirely by StreamAdapters.isSocketError.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
        return StreamAdapters.isSocketError(assertionError);
    }

    public static final Sink sinkOf(OutputStream outputStream) {
        return StreamAdapters.outputSink(outputStream);
    }

    /**
     * Unlike sinkOf and sourceOf, the socket variants declare IOException, so callers must handle
     * it.
     */
    public static final Sink socketSink(Socket socket) throws IOException {
        return StreamAdapters.socketSink(socket);
    }

    public static final Source sourceOf(InputStream inputStream) {
        return StreamAdapters.inputSource(inputStream);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return StreamAdapters.socketSource(socket);
    }
}
