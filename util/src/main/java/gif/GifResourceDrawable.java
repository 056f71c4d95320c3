/*
 * Holds an animated GIF's bytes behind a chain of nested objects: the constructor wraps the buffer
 * in a Decoder, that in a FrameLoader and that in a State, so callers reach the bytes as
 * state.frameLoader.decoder.getData(). The buffer is stored as given, so its position is shared
 * with whoever built it.
 */
package gif;

import java.nio.ByteBuffer;

/**
 * An animated GIF held as its bytes.
 */
public class GifResourceDrawable {
    public final State state;

    public GifResourceDrawable(ByteBuffer data) {
        state = new State(new FrameLoader(new Decoder(data)));
    }

    public static class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static class FrameLoader {
        public final Decoder decoder;

        FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
