package imagesource;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/** An image's data as a stream, a file descriptor, or both; either may be null. */
public final class ImageSource {
    public final InputStream stream;
    public final ParcelFileDescriptor fileData;

    public ImageSource(InputStream stream, ParcelFileDescriptor fileData) {
        this.stream = stream;
        this.fileData = fileData;
    }
}
