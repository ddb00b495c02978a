/*
 * Holds a decoded GIF's frame count and first bitmap in nested holders built by the one
 * constructor.
 */
package gif;

import android.graphics.Bitmap;

/** A decoded GIF: its header's frame count and its first frame. */
public final class GifDrawable {
    public final Decoder decoder;
    public final State state;

    /**
     * Readers reach the count as decoder.header.frameCount and the bitmap as state.firstFrame.
     */
    public GifDrawable(int frameCount, Bitmap firstFrame) {
        decoder = new Decoder(new Header(frameCount));
        state = new State(firstFrame);
    }

    public static final class Decoder {
        public final Header header;

        Decoder(Header header) {
            this.header = header;
        }
    }

    public static final class Header {
        public final int frameCount;

        Header(int frameCount) {
            this.frameCount = frameCount;
        }
    }

    public static final class State {
        public final Bitmap firstFrame;

        State(Bitmap firstFrame) {
            this.firstFrame = firstFrame;
        }
    }
}
