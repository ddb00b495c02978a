/*
 * Carries what an ad overlay launches. OverlayLauncher.launch uses intent if set; otherwise it
 * builds a VIEW intent from f2 as the url, f3 as the type, f4 as the package, f5 as the class and
 * f6 as the flags. The callback arrives and leaves as a binder.
 */
package overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import writing.ParcelWriter;

/** Record type 7: what an ad overlay launches (fields 2 to 11). */
public final class ApiRequest implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(7);
    public final String f2;
    public final String f3;
    public final String f4;
    public final String f5;
    public final String f6;
    public final String f7;
    public final String f8;
    public final Intent intent;
    public final LaunchCallback launchCallback;
    public final boolean useActivityContext;

    public ApiRequest(String f2, String f3, String f4, String f5, String f6, String f7, String f8, Intent intent,
            IBinder launchCallback, boolean useActivityContext) {
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.intent = intent;
        // This is null when the binder is null or has no local LaunchCallback attached, such as
        // one from another process.
        this.launchCallback = Listeners.fromBinder(launchCallback, LaunchCallback.class);
        this.useActivityContext = useActivityContext;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        // The array order maps f2 to field 2 through f8 to field 8; reordering it renumbers the
        // fields.
        String[] strings = {f2, f3, f4, f5, f6, f7, f8};
        for (int i = 0; i < strings.length; i++) {
            ParcelWriter.writeString(out, i + 2, strings[i]);
        }
        ParcelWriter.writeParcelable(out, 9, intent, flags);
        // A null callback gives a null binder here.
        ParcelWriter.writeBinder(out, 10, Listeners.toBinder(launchCallback));
        ParcelWriter.writeHeader(out, 11, 4);
        // Written as 1 or 0; ParcelReader.readBoolean reads any nonzero value back as true.
        out.writeInt(useActivityContext ? 1 : 0);
        ParcelWriter.endObject(start, out);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
