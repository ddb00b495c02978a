/*
 * Decodes an image source into a BitmapOrGifResource. It sniffs the header so that GIF data goes
 * through the GIF decoder, and everything else, including a GIF the GIF decoder returns null for,
 * goes through the bitmap decoder. The ResourceDecoder entry point lends a pooled byte buffer to
 * the markable stream for one decode and returns it afterward.
 */
package imageresource;

import bitmap.BitmapResource;
import bitmap.ImageHeaderReader;
import bitmap.ImageType;
import bitmap.MarkableInputStream;

import bytes.ByteArrayPool;

import engine.Resource;

import gif.GifDrawable;

import imagesource.ImageSource;

import java.io.IOException;

import pool.BitmapPool;

import resource.ResourceDecoder;

import wrapped.SimpleResource;

public final class GifAwareDecoder implements ResourceDecoder {

	public String cachedKey;

	public final ResourceDecoder gifDecoder;
	public final ResourceDecoder bitmapDecoder;
	public final BitmapPool bitmapPool;

	public GifAwareDecoder(ResourceDecoder bitmapDecoder,
						 ResourceDecoder gifDecoder,
						 BitmapPool bitmapPool) {
		this.bitmapDecoder = bitmapDecoder;
		this.gifDecoder = gifDecoder;
		this.bitmapPool = bitmapPool;
	}

	public BitmapOrGifResource decode(ImageSource source,
					 int width,
					 int height,
					 byte[] bytes) throws IOException {
		BitmapOrGifResource result = null;
		MarkableInputStream data = null;
		ImageType type = null;
		Resource bitmapResource;
		if (source.stream != null) {
			MarkableInputStream stream = new MarkableInputStream(source.stream, bytes);
			// Marking before the header read lets reset rewind the stream, so the chosen decoder
			// still sees the bytes that readType consumed.
			stream.mark(2048);
			type = new ImageHeaderReader(stream).readType();
			stream.reset();
			data = stream;
		}
		if (type == ImageType.GIF) {
			bitmapResource = this.gifDecoder.decode(width, height, data);
			if (bitmapResource != null) {
				GifDrawable drawable = (GifDrawable) bitmapResource.get();
				// Animated GIFs stay as GIF resources, single frames become bitmaps
				if (drawable.decoder.header.frameCount > 1) {
					result =
						new BitmapOrGifResource(null, bitmapResource);
				} else {
					// A GIF with at most one frame is handed back as a plain bitmap, its first
					// frame wrapped with the bitmap pool.
					final BitmapResource
					bitmapResource2 =
						new BitmapResource(
							drawable.state.firstFrame, bitmapPool);
					result =
						new BitmapOrGifResource(bitmapResource2, null);
				}
			}
		}
		// A null result here means there was no stream, the type was not GIF, or the GIF decoder
		// returned null; each case falls through to the bitmap decoder.
		if (result != null) {
			return result;
		}
		// The source is rebuilt around the rewound stream and keeps its fileData; without a
		// stream, the original source is passed on unchanged.
		if (data != null) {
			source = new ImageSource(data, source.fileData);
		}
		bitmapResource = this.bitmapDecoder.decode(width, height, source);
		if (bitmapResource != null) {
			result = new BitmapOrGifResource(bitmapResource, null);
		}
		return result;
	}


	@Override
	public String getId() {
		if (cachedKey == null) {
			// Computed once and then reused; for example, ids "A" and "B" give "AB".
			cachedKey = gifDecoder.getId() + bitmapDecoder.getId();
		}
		return cachedKey;
	}

	@Override
	public Resource decode(int width, int height, Object source) throws IOException {
		ImageSource imageSource = (ImageSource) source;
		// Released in finally, so the buffer returns to the pool even when decoding throws.
		final byte[] byteArray = ByteArrayPool.shared.acquire();
		final BitmapOrGifResource result;
		try {
			result = this.decode(imageSource, width, height, byteArray);
		} finally {
			ByteArrayPool.shared.release(byteArray);
		}
		return result != null ?
			new SimpleResource(result) : null;
	}
}
