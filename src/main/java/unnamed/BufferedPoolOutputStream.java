package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link OutputStream} that collects small writes in a buffer taken from a pool and
 * writes them to the delegate stream in larger chunks. The buffer goes back to the pool on close.
 *
 * <p> This class is not thread safe.
 */
public final class BufferedPoolOutputStream extends OutputStream {
    @NonNull
    public final OutputStream out;
    //buf the buffer
    public byte[] buffer;
    /**
     * Number of meaningful bytes in the buffer.
     */
    public int count;
    public BufferPool arrayPool;

    /**
     * Creates a new buffered output stream to write data to the
     * specified underlying output stream.
     */
    public BufferedPoolOutputStream(@NonNull OutputStream out, @NonNull BufferPool arrayPool) {
        this(out, arrayPool, 65536);
    }

    /**
     * Creates a new buffered output stream which will obtain intermediary byte[]s from the given
     * pool with the given buffer size.
     *
     * @param out        The underlying OutputStream to write to on writes and flushes.
     * @param arrayPool  The byte[] pool to use to facilitate buffering rather than
     *                   instantiating new arrays.
     * @param bufferSize The size of the buffer.
     */
    @VisibleForTesting
    public BufferedPoolOutputStream(@NonNull OutputStream out, BufferPool arrayPool, int bufferSize) {
        this.out = out;
        this.arrayPool = arrayPool;
        buffer = arrayPool.get(bufferSize, byte[].class);
    }

    /**
     * Writes the low-order eight bits of <code>b</code> into the buffer.
     *
     * @param b the <code>byte</code>.
     * @throws IOException if writing the full buffer to the delegate stream fails.
     */
    @Override
    public void write(int b) throws IOException {
        buffer[count++] = (byte) b;
        flushIfFull();
    }

    /**
     * Same as <code>write(b, 0, b.length)</code>.
     *
     * @param b the data.
     * @throws IOException if writing to the delegate stream fails.
     */
    @Override
    public void write(@NonNull byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /**
     * Writes <code>len</code> bytes from the specified byte array
     * starting at offset <code>off</code> to this output stream.
     *
     * @param b   the data.
     * @param off the start offset in the data.
     * @param len the number of bytes to write.
     * @throws IOException if writing to the delegate stream fails.
     */
    @Override
    public void write(@NonNull byte[] b, int off, int len) throws IOException {
        int consumed = 0;
        do {
            int remaining = len - consumed;
            int offset = off + consumed;
            if (count == 0 && remaining >= buffer.length) {
                // passthrough this large write without buffering
                out.write(b, offset, remaining);
                return;
            }
            int amountToBuffer = Math.min(remaining, buffer.length - count);
            System.arraycopy(b, offset, buffer, count, amountToBuffer);
            count += amountToBuffer;
            consumed += amountToBuffer;
            flushIfFull();
        } while (consumed < len);
    }

    public final void releaseBuffer() {
        if (buffer != null) {
            arrayPool.put(buffer);
            buffer = null;
        }
    }

    /**
     * Writes any pending data to the delegate output stream, closes it and
     * returns the buffer to the pool.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    /**
     * Writes any buffered bytes to the delegate output stream and calls flush on the delegate
     * output stream.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    public final void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

}
