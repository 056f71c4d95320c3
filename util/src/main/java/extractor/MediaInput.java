package extractor;

import java.io.IOException;

/**
 * A true result means all length bytes were written into target.
 */
public interface MediaInput {
    /**
     * Reads exactly length bytes into target. Returns false when the input is already at its end
     * and allowEndOfInput is set; throws EOFException when it ends before length bytes are read.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
