/*
 * Reads the wrapped stream through a buffer taken from a BytePool, and lets reset go back to the
 * mark as long as no more than markLimit bytes were read past it. read and skip hand out the bytes
 * between pos and count, and call fill once those run out. fill either starts the buffer over,
 * dropping the mark, or keeps the bytes from the mark onward. close gives the buffer back to the
 * pool.
 */
package bitmap;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import arraypool.BytePool;

/** Buffered stream whose pooled buffer grows up to markLimit so reset can rewind to the mark. */
public class BufferedImageStream extends FilterInputStream {
    public byte[] buffer;
    public int markLimit;
    private final BytePool pool;
    private int count;
    private int pos;
    private int markPos = -1;

    public BufferedImageStream(InputStream in, BytePool pool) {
        super(in);
        this.pool = pool;
        this.buffer = pool.get(65536);
    }

    private int fill() throws IOException {
        // With no mark, or once markLimit bytes have been read past it, the buffer is overwritten
        // from index 0. If anything was read, the mark is dropped, so a later reset throws.
        if (markPos == -1 || pos - markPos >= markLimit) {
            int read = in.read(buffer);
            if (read > 0) {
                markPos = -1;
                pos = 0;
                count = read;
            }
            return read;
        }
        // The mark is at 0 and the buffer is full, so the buffer must grow to keep more bytes;
        // 65536 bytes become 131072, capped at markLimit.
        if (markPos == 0 && markLimit > buffer.length && count == buffer.length) {
            byte[] grown = pool.get(Math.min(buffer.length * 2, markLimit));
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            pool.put(buffer);
            buffer = grown;
        } else if (markPos > 0) {
            System.arraycopy(buffer, markPos, buffer, 0, buffer.length - markPos);
        }
        // Moves pos back by the mark's offset so the mark sits at index 0 and the bytes after it
        // stay readable.
        pos -= markPos;
        count = markPos = 0;
        int read = in.read(buffer, pos, buffer.length - pos);
        count = read <= 0 ? pos : pos + read;
        return read;
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos >= count && fill() <= 0) {
            return -1;
        }
        return buffer[pos++] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos >= count && fill() <= 0) {
            return -1;
        }
        int n = Math.min(len, count - pos);
        System.arraycopy(buffer, pos, b, off, n);
        pos += n;
        return n;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && (pos < count || fill() > 0)) {
            int step = (int) Math.min(n - skipped, count - pos);
            pos += step;
            skipped += step;
        }
        return skipped;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = readLimit;
        markPos = pos;
    }

    @Override
    public synchronized void reset() {
        if (markPos == -1) {
            throw new IllegalStateException("reset past the mark limit");
        }
        pos = markPos;
    }

    @Override
    public void close() throws IOException {
        pool.put(buffer);
        super.close();
    }
}
