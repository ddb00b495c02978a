package resource;

import java.io.BufferedOutputStream;

/** Writes data onto an output; false when it could not. */
public interface Encoder {
    boolean encodeStream(Object data, BufferedOutputStream out);
}
