package bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream so that mark and reset work within the given buffer: bytes read after mark are
 * kept there and replayed after reset. Reading more than the buffer holds drops the mark.
 */
public final class MarkableInputStream extends InputStream {
    private final InputStream in;
    private final byte[] buf;
    private int count;      // bytes kept since the mark
    private int pos;        // next kept byte to replay
    private boolean marked;
    private final byte[] one = new byte[1];

    public MarkableInputStream(InputStream in, byte[] buffer) {
        this.in = in;
        this.buf = buffer;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /** The mark holds up to the buffer's length, whatever the limit asked. */
    @Override
    public synchronized void mark(int readLimit) {
        System.arraycopy(buf, pos, buf, 0, count - pos);
        count -= pos;
        pos = 0;
        marked = true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!marked) {
            throw new IOException("Mark has been invalidated");
        }
        pos = 0;
    }

    @Override
    public synchronized int read() throws IOException {
        return read(one, 0, 1) > 0 ? one[0] & 0xff : -1;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos < count) {
            int n = Math.min(len, count - pos);
            System.arraycopy(buf, pos, b, off, n);
            pos += n;
            return n;
        }
        int n = in.read(b, off, len);
        if (n > 0) {
            keep(b, off, n);
        }
        return n;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    private void keep(byte[] b, int off, int n) {
        if (marked && count + n <= buf.length) {
            System.arraycopy(b, off, buf, count, n);
            count += n;
            pos = count;
        } else {
            marked = false;
            count = pos = 0;
        }
    }
}
