package app.io;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

/**
 * Each write returns a BufferedSink, so calls can be chained.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    abstract MemoryBuffer getBuffer();

    BufferedSink writeUtf8(String str);

    BufferedSink write(byte[] bArr);

    BufferedSink write(byte[] bArr, int i, int i2);

    BufferedSink n(ByteString byteString);

    BufferedSink writeByte(int i);

    BufferedSink writeShort(int i);

    BufferedSink writeInt(int i);

    BufferedSink writeDecimalLong(long j);

    BufferedSink writeHexadecimalUnsignedLong(long j);

    /**
     * Redeclared without a throws clause, so callers need not catch IOException.
     */
    @Override
    void flush();
}
