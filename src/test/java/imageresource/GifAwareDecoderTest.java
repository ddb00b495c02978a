/*
 * Tests GifAwareDecoder, which sends data with a GIF header to a GIF decoder and other data to a
 * bitmap decoder, together with BitmapOrGifResource, ByteArrayPool and MarkableInputStream. Dec
 * plays both inner decoders: it returns a set resource and records the source it got and the first
 * three bytes it could read, which shows whether the stream reached it from byte zero. The tests
 * cover the routing, the one-resource rule, id caching, and buffer pooling with mark and reset.
 */
package imageresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import bitmap.MarkableInputStream;
import bytes.ByteArrayPool;
import engine.Resource;
import gif.GifDrawable;
import imagesource.ImageSource;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import resource.ResourceDecoder;
import wrapped.SimpleResource;

@RunWith(RobolectricTestRunner.class)
public class GifAwareDecoderTest {
    /** Answers a fixed resource and keeps the source and the first bytes it was given. */
    static final class Dec implements ResourceDecoder {
        /**
         * Not final, so a test can change it after the decoder is built and see whether the
         * decoder's id follows.
         */
        String id;
        /**
         * Swapped between calls to change what the next decode returns; null makes decode give
         * null.
         */
        Resource answer;
        Object source;
        String head;

        Dec(String id, Resource answer) {
            this.id = id;
            this.answer = answer;
        }

        @Override
        public Resource decode(int width, int height, Object src) throws IOException {
            source = src;
            // An ImageSource passes its stream; anything else is taken as a bare InputStream.
            InputStream in = src instanceof ImageSource ? ((ImageSource) src).stream : (InputStream) src;
            // Reads up to 3 bytes, so a 2-byte stream gives "GI"; a source with no stream leaves
            // head null.
            head = in == null ? null : new String(in.readNBytes(3), StandardCharsets.US_ASCII);
            return answer;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    /**
     * Wraps ASCII data in a stream-backed ImageSource, with null as its other argument.
     */
    private static ImageSource source(String data) {
        return new ImageSource(new ByteArrayInputStream(data.getBytes(StandardCharsets.US_ASCII)), null);
    }

    /**
     * Unwraps the combined resource and passes a null result through as null.
     */
    private static BitmapOrGifResource decode(GifAwareDecoder d, ImageSource s) throws IOException {
        Resource r = d.decode(0, 0, s);
        return r == null ? null : (BitmapOrGifResource) r.get();
    }

    @Test
    public void animatedGifStaysGifOneFrameBecomesBitmapOtherwiseBitmapDecoderFromByteZero() throws IOException {
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Resource gif = new SimpleResource(new GifDrawable(2, first));
        Resource bmp = new SimpleResource("bitmap");
        Dec gifDec = new Dec("g", gif);
        Dec bmpDec = new Dec("b", bmp);
        GifAwareDecoder d = new GifAwareDecoder(bmpDec, gifDec, null);

        // "GIF89a" reaches the GIF decoder, which sees "GIF" from the first byte; its drawable has
        // 2 frames, so the result is kept as a GIF.
        BitmapOrGifResource r = decode(d, source("GIF89a"));
        assertSame(gif, r.gifResource);
        assertNull(r.bitmapResource);
        assertEquals("GIF", gifDec.head);

        // With a 1-frame GIF the result holds that frame's bitmap instead, and no GIF.
        gifDec.answer = new SimpleResource(new GifDrawable(1, first));
        r = decode(d, source("GIF87a"));
        assertSame(first, r.bitmapResource.get());
        assertNull(r.gifResource);

        // Data that does not start with "GIF", or is too short to hold it, goes to the bitmap
        // decoder, which still reads from the first byte.
        for (String data : new String[] {"abcdef", "GI"}) {
            r = decode(d, source(data));
            assertSame(bmp, r.bitmapResource);
            assertEquals(data.substring(0, Math.min(3, data.length())), bmpDec.head);
        }

        // A source with no stream is handed to the bitmap decoder as the same object.
        ImageSource fileOnly = new ImageSource(null, null);
        decode(d, fileOnly);
        assertSame(fileOnly, bmpDec.source);

        // A null from the chosen decoder makes the whole decode null.
        bmpDec.answer = null;
        assertNull(decode(d, source("abc")));
    }

    @Test
    public void holdsExactlyOneResourceAndIdIsGifThenBitmapCached() {
        Resource r = new SimpleResource("x");
        // Exactly one of the two resources must be non-null; none or both throw
        // IllegalArgumentException.
        assertSame(r, new BitmapOrGifResource(r, null).bitmapResource);
        assertSame(r, new BitmapOrGifResource(null, r).gifResource);
        assertThrows(IllegalArgumentException.class, () -> new BitmapOrGifResource(null, null));
        assertThrows(IllegalArgumentException.class, () -> new BitmapOrGifResource(r, r));

        Dec gifDec = new Dec("g", null);
        GifAwareDecoder d = new GifAwareDecoder(new Dec("b", null), gifDec, null);
        // The id joins the GIF decoder's id and then the bitmap decoder's; it stays "gb" after
        // gifDec.id changes, so it is worked out once and kept.
        assertEquals("gb", d.getId());
        gifDec.id = "z";
        assertEquals("gb", d.getId());
    }

    @Test
    public void markReplaysWithinItsBufferAndDropsPastIt() throws IOException {
        // Pooled buffers hold at least 2048 bytes; releasing the same buffer twice gives it back
        // only once, and the next acquire gets another.
        byte[] buffer = ByteArrayPool.shared.acquire();
        assertTrue(buffer.length >= 2048);
        ByteArrayPool.shared.release(buffer);
        ByteArrayPool.shared.release(buffer);
        assertSame(buffer, ByteArrayPool.shared.acquire());
        assertNotSame(buffer, ByteArrayPool.shared.acquire());

        // The 3-byte array bounds how far back reset can go: after a mark at the start, three
        // bytes are read and reset replays from 1.
        MarkableInputStream in = new MarkableInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5}), new byte[3]);
        in.mark(3);
        assertEquals(1, in.read());
        assertEquals(2, in.read(new byte[2], 0, 2));
        in.reset();
        assertEquals(1, in.read());
        // This mark comes after byte 1; reading 2 to 5 runs four bytes past it, beyond the 3-byte
        // buffer, so reset throws.
        in.mark(3);
        assertEquals(2, in.read());
        assertEquals(3, in.read());
        assertEquals(4, in.read());
        assertEquals(5, in.read());
        assertThrows(IOException.class, in::reset);
    }
}
