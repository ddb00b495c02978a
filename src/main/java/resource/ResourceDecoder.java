package resource;

import engine.Resource;

import java.io.IOException;

/** Decodes a source into a resource; the id names the decoder in cache keys. */
public interface ResourceDecoder {
    Resource decode(int width, int height, Object source) throws IOException;

    String getId();
}
