/*
 * Carries a byte array with an offset and a limit as one value of final fields, nested in a holder
 * class.
 */
package bytes;

public final class ByteBufferHelper {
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
