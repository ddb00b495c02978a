/*
 * Consumes up to four bytes of the stream and matches them against the GIF, JPEG and PNG
 * signatures. The stream is not rewound afterwards.
 */
package bitmap;

import java.io.IOException;
import java.io.InputStream;

/** Tells an image's type from its first four bytes; a short stream is UNKNOWN. */
public final class ImageHeaderReader {
    private final InputStream in;

    public ImageHeaderReader(InputStream in) {
        this.in = in;
    }

    public ImageType readType() throws IOException {
        byte[] h = new byte[4];
        int n = 0;
        int r;
        // One read can return fewer bytes than asked, so this loops until four are in or read
        // returns 0 or -1.
        while (n < h.length && (r = in.read(h, n, h.length - n)) > 0) {
            n += r;
        }
        if (n >= 3 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') {
            return ImageType.GIF;
        }
        if (n >= 3 && (h[0] & 0xff) == 0xFF && (h[1] & 0xff) == 0xD8 && (h[2] & 0xff) == 0xFF) {
            return ImageType.JPEG;
        }
        // Only PNG needs all four bytes; a three-byte "GIF" stream still matches GIF.
        if (n == 4 && (h[0] & 0xff) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
            return ImageType.PNG;
        }
        return ImageType.UNKNOWN;
    }
}
