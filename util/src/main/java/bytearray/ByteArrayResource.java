/*
 * Wraps a byte array as a ResourceHolder whose get returns that same array.
 */
package bytearray;

import engine.ResourceHolder;

public class ByteArrayResource implements ResourceHolder {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
