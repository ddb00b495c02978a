/*
 * Holds a decoded image as exactly one of a bitmap resource or a GIF resource. The constructor
 * throws IllegalArgumentException when both or neither are given, so exactly one field is
 * non-null.
 */
package imageresource;

import engine.Resource;

public final class BitmapOrGifResource {

	public final Resource bitmapResource;
	public final Resource gifResource;

	public BitmapOrGifResource(Resource bitmapResource,
							 Resource gifResource) {
		if (bitmapResource != null && gifResource != null) {
			throw new IllegalArgumentException(
				"Can only contain either a bitmap resource or "
				+ "a gif resource, not both");
		}
		if (bitmapResource == null && gifResource == null) {
			throw new IllegalArgumentException(
				 "Must contain either a bitmap resource or a gif resource");
		}
		this.bitmapResource = bitmapResource;
		this.gifResource = gifResource;
	}

}
