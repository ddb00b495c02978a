package bytes;

import java.util.ArrayDeque;

/** A thread-safe pool of equal-sized byte buffers. */
public final class ByteArrayPool {
    public static final int BUFFER_SIZE = 64 * 1024;
    private static final int MAX_KEPT = 4;
    public static final ByteArrayPool shared = new ByteArrayPool();

    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] acquire() {
        byte[] buffer = free.poll();
        return buffer != null ? buffer : new byte[BUFFER_SIZE];
    }

    /** Takes back a buffer of the pool's size; a buffer already held is not kept twice. */
    public synchronized void release(byte[] buffer) {
        if (buffer != null && buffer.length == BUFFER_SIZE && free.size() < MAX_KEPT && !free.contains(buffer)) {
            free.push(buffer);
        }
    }
}
