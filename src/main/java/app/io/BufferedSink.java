/*
 * Declares a Sink that is also a NIO writable channel and adds write methods for UTF-8 text, byte
 * arrays or slices, ByteString values, and int or long numbers. Each write returns a BufferedSink,
 * so calls can be chained.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
    abstract MemoryBuffer getBuffer();

    BufferedSink writeUtf8(String str);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink write(ByteString byteString);

    BufferedSink writeByte(int i);

    BufferedSink writeShort(int i);

    BufferedSink writeInt(int i);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeHexadecimalUnsignedLong(long v);

    @Override
    void flush();
}
