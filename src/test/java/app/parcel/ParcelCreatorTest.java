/*
 * Round-trips tagged records through ParcelCreator: helpers build a record by hand with
 * ParcelWriter, rewind the parcel to 0 and read it as a numbered type, and the test then checks
 * each field. The cases cover nulls as zero-size fields, defaults for missing ids, a repeated id,
 * skipped ids with long headers, nested records, fields written out of constructor order, an
 * overlay carried in a Bundle with its listener binders, bad sizes, and array creation for every
 * type. Most tests also require the read to stop exactly at the data size.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.n0_2;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzdge;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adclient.AdClickListener;
import connection.ConnectionOptions;
import connection.VersionInfo;
import overlay.ApiRequest;
import overlay.LaunchCallback;
import overlay.OverlayHost;
import video.VideoOptions;
import writing.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    @Test
    public void configWrittenByWriteConfigReadsBackEqual() {
        Binder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Account account = new Account("a@b.c", "com.google");
        GetServiceRequest in = new GetServiceRequest(1, 2, 3, "pkg", binder, new Scope[] {new Scope(1, "email"), new Scope(2, "profile")},
                extras, account, new VersionInfo[] {new VersionInfo(7, 40L, "x")},
                new VersionInfo[] {new VersionInfo(8, -1L, "y"), new VersionInfo(9, 5L, null)}, true, 13, false, "tag");
        Parcel parcel = Parcel.obtain();
        // writeConfig writes the request as a record that the type 23 creator reads back.
        ParcelCreator.writeConfig(in, parcel, 0);
        parcel.setDataPosition(0);
        GetServiceRequest out = (GetServiceRequest) new ParcelCreator(23).createFromParcel(parcel);

        // The read must consume the whole record, no more and no less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(Arrays.asList(1, 2, 3, "pkg", binder, account, true, 13, false, "tag"),
                Arrays.asList(out.n, out.o, out.p, out.q, out.r, out.u, out.x, out.y, out.z, out.A));
        // Scopes and version infos are compared as strings built from their fields, including a
        // null name.
        assertEquals("[1 email, 2 profile]", scopes(out.s));
        assertEquals("v", out.t.getString("k"));
        assertEquals("[7 40 x]", versions(out.v));
        assertEquals("[8 -1 y, 9 5 null]", versions(out.w));
    }

    @Test
    public void nullFieldsAreWrittenAsZeroSizeAndReadBackNull() {
        GetServiceRequest in = new GetServiceRequest(0, 0, 0, null, null, null, null, null, null, null, false, 0, false, null);
        Parcel parcel = Parcel.obtain();
        ParcelCreator.writeConfig(in, parcel, 0);
        parcel.setDataPosition(0);
        GetServiceRequest out = (GetServiceRequest) new ParcelCreator(23).createFromParcel(parcel);

        // Each null value was written as a zero-size field and must come back null, not empty.
        assertEquals(Arrays.asList(null, null, null, null, null, null, null, null),
                Arrays.asList(out.q, out.r, out.s, out.t, out.u, out.v, out.w, out.A));
    }

    @Test
    public void scalarsStringsListsAndNestedRecordsLandInTheirFields() {
        Bundle bundle = new Bundle();
        bundle.putInt("n", 5);
        Location location = new Location("gps");
        location.setLatitude(1.5);
        Parcel parcel = record(p -> {
            // Field 1 is written again as the last field, and the later value 7 is the one kept.
            putInt(p, 1, 6);
            putLong(p, 2, 1L << 40);
            ParcelWriter.writeBundle(p, 3, bundle);
            field(p, 5, () -> p.writeStringList(Arrays.asList("a", "b")));
            // An int field holding 1 reads as true for the boolean f6.
            putInt(p, 6, 1);
            ParcelWriter.writeString(p, 9, "nine");
            // A nested field is a field whose payload is a whole record; only its field 15 is
            // asserted.
            nested(p, 10, () -> {
                putInt(p, 3, 99);
                ParcelWriter.writeString(p, 15, "token");
            });
            // The Location's own data goes in field 11 and comes back with the same latitude.
            ParcelWriter.writeParcelable(p, 11, location, 0);
            nested(p, 19, () -> putInt(p, 1, 1));
            // Ids 40 and 41 map to no asserted field, so the reader must step over them.
            putLong(p, 40, 7L);
            // Size 4 + 0x10000 is at least 0xFFFF, so the header takes the long form, 0xFFFF0000 |
            // 41 and then the size; writeByteArray's length int plus 65536 bytes fill exactly that
            // size.
            ParcelWriter.writeHeader(p, 41, 4 + 0x10000);
            p.writeByteArray(new byte[0x10000]);
            // A zero-size field 15 reads back as null.
            ParcelWriter.writeHeader(p, 15, 0);
            putInt(p, 1, 7);
        });
        LocationRequestParcel out = (LocationRequestParcel) new ParcelCreator(2).createFromParcel(parcel);

        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(7, out.f1);
        assertEquals(1L << 40, out.f2);
        assertEquals(5, out.f3.getInt("n"));
        assertEquals(Arrays.asList("a", "b"), out.f5);
        assertTrue(out.f6);
        assertEquals("nine", out.f9);
        assertEquals("token", out.f10.f15);
        assertEquals(1.5, out.f11.getLatitude(), 0);
        assertNotNull(out.f19);
        assertNull(out.f15);
        // Ids 4, 12 and 13 were never written, so those fields keep their defaults.
        assertEquals(Arrays.asList(0, null, null), Arrays.asList(out.f4, out.f12, out.f13));
    }

    @Test
    public void argumentsFollowTheConstructorOrderNotTheIds() {
        IdentityParcel identity = (IdentityParcel) read(4, p -> {
            ParcelWriter.writeString(p, 3, "three");
            putLong(p, 4, 4L);
        });
        Status status = (Status) read(15, p -> {
            // Field 1000 comes first in the record, yet each value still lands by its id: 2 in
            // f1000 and 16 in f1.
            putInt(p, 1, 16);
            putInt(p, 1000, 2);
        });
        Binder binder = new Binder();
        ConnectionOptions options = (ConnectionOptions) read(28, p -> {
            ParcelWriter.writeBinder(p, 2, binder);
            // Field 4 is never written, so options.f4 stays false while the int 1 in field 3 reads
            // as true.
            putInt(p, 3, 1);
        });

        assertEquals(Arrays.asList("three", 4L), Arrays.asList(identity.f3, identity.f4));
        assertEquals(Arrays.asList(2, 16), Arrays.asList(status.f1000, status.f1));
        assertSame(binder, options.f2);
        assertEquals(Arrays.asList(true, false), Arrays.asList(options.f3, options.f4));
    }

    @Test
    public void noArgumentRecordHoldsTypedArrayAndNestedIntArrays() {
        n0_2 out = (n0_2) read(21, p -> {
            // An empty Bundle reads back empty, not null.
            ParcelWriter.writeBundle(p, 1, new Bundle());
            ParcelWriter.writeTypedArray(p, 2, new VersionInfo[] {new VersionInfo(1, 2L, "v")}, 0);
            putInt(p, 3, 3);
            // Nested field 4 holds a record whose own field 1 is another nested record, two levels
            // deep.
            nested(p, 4, () -> {
                nested(p, 1, () -> putInt(p, 5, 55));
                putInt(p, 3, 1);
                field(p, 4, () -> p.writeIntArray(new int[] {4, 44}));
                // Zero-size field 6 leaves nested.f6 null, while the unwritten field 2 stays
                // false.
                ParcelWriter.writeHeader(p, 6, 0);
            });
        });

        assertTrue(out.n.isEmpty());
        assertEquals("[1 2 v]", versions(out.o));
        assertEquals(3, out.p);
        ConnectionTelemetryConfiguration nested = out.q;
        assertEquals(55, nested.f1.f5);
        assertEquals(Arrays.asList(false, true), Arrays.asList(nested.f2, nested.f3));
        assertArrayEquals(new int[] {4, 44}, nested.f4);
        assertNull(nested.f6);
    }

    @Test
    public void adOverlayTravelsInABundleWithItsListeners() {
        Carrier click = new Carrier(AdClickListener.class);
        Carrier host = new Carrier(OverlayHost.class);
        Carrier events = new Carrier(zzdge.class);
        Carrier callback = new Carrier(LaunchCallback.class);
        Binder plain = new Binder();
        // The same callback carrier sits both inside the request and at the top level, and both
        // places must read back as it.
        ApiRequest request = new ApiRequest("2", null, null, null, null, null, "8", new Intent("go"), callback, true);
        VideoOptions video = new VideoOptions(true, false, "v", false, 0.75f, 7, false, false, true);
        AdOverlayInfoParcel in = new AdOverlayInfoParcel(request, click, null, host, plain, "s", true, null, callback,
                11, 4, null, new zzcbt(true), null, video, null, null, null, "F", null, events, null, true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("overlay", in);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle and reading it from position 0 makes the overlay pass through its own
        // record format instead of the Bundle keeping the object.
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        Bundle back = parcel.readBundle(getClass().getClassLoader());
        AdOverlayInfoParcel out = back.getParcelable("overlay", AdOverlayInfoParcel.class);

        // Within one process each carrier's binder reads back as the carrier itself, and the plain
        // Binder as the same Binder.
        assertEquals(Arrays.asList(click, null, host, plain, "s", true, callback, 11, 4, "F", events, true),
                Arrays.asList(out.o, out.p, out.q, out.r, out.s, out.t, out.v, out.w, out.x, out.F, out.H, out.J));
        assertEquals(Arrays.asList("2", null, "8", "go", callback, true), Arrays.asList(out.n.f2, out.n.f3,
                out.n.f8, out.n.intent.getAction(), out.n.launchCallback, out.n.useActivityContext));
        assertTrue(out.z.zzd);
        assertEquals(Arrays.asList(true, "v", 0.75f, 7, true),
                Arrays.asList(out.B.f2, out.B.f4, out.B.f6, out.B.f7, out.B.f10));
    }

    @Test
    public void recordThatDoesNotEndWhereItsHeaderSaysFails() {
        // A one-int record has 8 bytes of content; rewriting its size at offset 4 to 16 claims
        // more than the parcel holds.
        Parcel tooLong = record(p -> putInt(p, 1, 1));
        tooLong.setDataPosition(4);
        tooLong.writeInt(16);
        tooLong.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ParcelCreator(12).createFromParcel(tooLong));

        // A long field takes 12 bytes, so a size of 4 ends the record inside that field.
        Parcel overrun = record(p -> putLong(p, 2, 1L));
        overrun.setDataPosition(4);
        overrun.writeInt(4);
        overrun.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ParcelCreator(2).createFromParcel(overrun));

        // Field 2 of type 12 is an int, so an 8-byte field there is rejected.
        assertThrows(BadParcelableException.class, () -> read(12, p -> putLong(p, 2, 1L)));
        Parcel notARecord = Parcel.obtain();
        // A short-form header (size 4, id 1) where a record's long-form header belongs is
        // rejected.
        notARecord.writeInt(4 << 16 | 1);
        notARecord.writeInt(0);
        notARecord.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ParcelCreator(12).createFromParcel(notARecord));
    }

    @Test
    public void everyTypeBuildsTheClassOfItsArrays() {
        for (int type = 0; type <= 29; type++) {
            ParcelCreator creator = new ParcelCreator(type);
            // An empty record must still build an instance of each type from 0 to 29, and the
            // array's component class must match that instance's class.
            Object record = creator.createFromParcel(record(p -> { }));
            Object[] array = creator.newArray(2);
            assertEquals("type " + type, record.getClass(), array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
    }

    /** A local binder that carries itself as the listener of one type. */
    static final class Carrier extends Binder implements AdClickListener, OverlayHost, zzdge, LaunchCallback {
        Carrier(Class<?> type) {
            attachInterface(this, type.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public Activity zzi() {
            return null;
        }

        @Override
        public void zzbL() {
        }
    }

    /**
     * Builds a record from the given fields and reads it as the given type.
     */
    private static Object read(int type, Consumer<Parcel> fields) {
        return new ParcelCreator(type).createFromParcel(record(fields));
    }

    /**
     * Frames the fields in a record header with the same id VideoOptions uses, patches the size,
     * and rewinds to 0 for reading.
     */
    private static Parcel record(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(20293, parcel);
        fields.accept(parcel);
        ParcelWriter.endObject(start, parcel);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A field whose payload is written by body, framed as the writer frames strings. */
    private static void field(Parcel parcel, int id, Runnable body) {
        int start = ParcelWriter.beginObject(id, parcel);
        body.run();
        ParcelWriter.endObject(start, parcel);
    }

    /**
     * The field id comes first, then a whole record as its payload: two long-form headers, outer
     * and inner, each with its size patched.
     */
    private static void nested(Parcel parcel, int id, Runnable fields) {
        field(parcel, id, () -> field(parcel, 20293, fields));
    }

    private static void putInt(Parcel parcel, int id, int value) {
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /**
     * Short-form header with size 8, then the value.
     */
    private static void putLong(Parcel parcel, int id, long value) {
        ParcelWriter.writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /**
     * Formats scopes as [version uri, ...] so that one string comparison checks them all.
     */
    private static String scopes(Scope[] scopes) {
        StringBuilder out = new StringBuilder();
        for (Scope scope : scopes) {
            out.append(out.length() == 0 ? "" : ", ").append(scope.version).append(' ').append(scope.uri);
        }
        return "[" + out + "]";
    }

    /**
     * Formats each VersionInfo as f2, version and name, so a null name prints as null.
     */
    private static String versions(VersionInfo[] versions) {
        StringBuilder out = new StringBuilder();
        for (VersionInfo info : versions) {
            out.append(out.length() == 0 ? "" : ", ").append(info.f2).append(' ').append(info.version).append(' ')
                    .append(info.name);
        }
        return "[" + out + "]";
    }
}
