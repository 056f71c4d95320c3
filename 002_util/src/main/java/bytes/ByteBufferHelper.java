package bytes;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferHelper {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    public static class SafeArray {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
