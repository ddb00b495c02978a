/*
 * Turns Parcel data into objects and back, choosing which object kind to build from the integer
 * given to the constructor, and writes GetServiceRequest records in the layout that type 23 reads.
 * Each branch of createFromParcel asks ParcelReader.readHeader for an end position and loops while
 * dataPosition is below it. Each pass reads one header int whose low 16 bits pick a field, fills a
 * local through a typed ParcelReader call, and hands ids with no case to skipField. After the
 * loop, checkEnd receives the same end value and the object is built from the locals. newArray
 * maps the same type numbers to array classes, and the final type field is the only state.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.a0_2;
import com.google.android.gms.common.internal.n0_2;
import com.google.android.gms.common.internal.z_2;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.ArrayList;

import connection.ConfigOptions;
import connection.ConnectionOptions;
import connection.ErrorResult;
import connection.ProviderInfo;
import connection.VersionInfo;
import extras.ExtraData;
import metadata.ExperimentSettings;
import metadata.MediaMetadata;
import metadata.ProtoValue;
import overlay.ApiRequest;
import reading.ParcelReader;
import values.IdValue;
import values.NamedValue;
import video.VideoOptions;
import writing.ParcelWriter;

/**
 * Serves thirty object classes from one creator type: the integer type decides, at every
 * createFromParcel and newArray call, which branch runs. Types 0 to 28 each have their own branch,
 * and any other value, negative ones included, falls to the MediaMetadata branch in both switches.
 * Because no per-call state is kept outside locals, one instance can be reused for any number of
 * reads. Adding a kind needs a matching case in both switches, or arrays and elements would
 * disagree in class.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both switch statements and never changes after construction, so a
     * creator stays bound to one object kind for its whole life.
     */
    public final int type;

    /**
     * Stores the type number as given, with no range check; a value outside 0 to 28 is not
     * rejected here but later selects the default MediaMetadata branch.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a GetServiceRequest as one length-bounded record. The field ids here must stay in step with the
     * reader in createFromParcel type 23: ints at 1, 2, 3 and 13, a string at 4, a binder at 5,
     * typed arrays at 6, 10 and 11, a bundle at 7, a parcelable at 8, booleans at 12 and 14, and a
     * string at 15. Id 9 is never written, and that reader has no case for it.
     */
    public static void writeConfig(GetServiceRequest request, Parcel out, int flags) {
        // The value returned by beginObject is kept as start and handed back to endObject at the
        // end, so the record's bounds can be completed once all fields are written. The constant
        // 20293 is passed through unchanged.
        int start = ParcelWriter.beginObject(20293, out);
        int firstInt = request.n;
        // Each scalar is written as a header carrying the field id and the width 4, then the raw
        // int; the 4 matches the four bytes that Parcel.writeInt emits. The reader's readInt for
        // ids 1, 2, 3 and 13 consumes exactly this pair.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(firstInt);
        int secondInt = request.o;
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(secondInt);
        int thirdInt = request.p;
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(thirdInt);
        ParcelWriter.writeString(out, 4, request.q);
        ParcelWriter.writeBinder(out, 5, request.r);
        ParcelWriter.writeTypedArray(out, 6, request.s, flags);
        ParcelWriter.writeBundle(out, 7, request.t);
        ParcelWriter.writeParcelable(out, 8, request.u, flags);
        ParcelWriter.writeTypedArray(out, 10, request.v, flags);
        ParcelWriter.writeTypedArray(out, 11, request.w, flags);
        boolean firstFlag = request.x;
        ParcelWriter.writeHeader(out, 12, 4);
        // Booleans travel as a 4-byte int, 1 for true and 0 for false, so the reader's readBoolean
        // at ids 12 and 14 receives a width-4 field just like the ints around it.
        out.writeInt(firstFlag ? 1 : 0);
        int fourthInt = request.y;
        ParcelWriter.writeHeader(out, 13, 4);
        out.writeInt(fourthInt);
        boolean secondFlag = request.z;
        ParcelWriter.writeHeader(out, 14, 4);
        out.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeString(out, 15, request.A);
        // Closes the record opened by beginObject using the saved start; any field written after
        // this call would lie outside the length the reader bounds its loop with.
        ParcelWriter.endObject(start, out);
    }

    /**
     * Dispatches on type and returns a freshly built object. When a field id appears more than
     * once in a record, every branch keeps the last value read, since each case simply assigns its
     * local again.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch follows the same pattern of readHeader, field loop and checkEnd, so a new
        // type should copy that structure rather than read fields without a bound.
        switch (type) {
            case 0: {
                // The int returned by readHeader is used only as the loop's upper bound and the
                // argument to checkEnd, so fields of the record are never read past it.
                int end = ParcelReader.readHeader(parcel);
                String value = null;
                // The loop leaves as soon as dataPosition reaches or passes end, so checkEnd is
                // always called with the position at or beyond the bound.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The mask keeps the low 16 bits as the field id; a header of 0x000F0000 plus
                    // 15 yields 15. The full header still goes to the reader calls so they get the
                    // upper bits too.
                    int field = header & 65535;
                    if (field != 15) {
                        // Any id other than 15 is handed to skipField, so only field 15 affects
                        // the result.
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // If field 15 never appears, TokenInfo is built with a null string.
                return new TokenInfo(value);
            }
            // Reads up to three booleans at ids 2, 3 and 4; each starts false, so a missing id
            // yields false for that argument.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = header & 65535;
                    if (field == 2) {
                        firstFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 3) {
                        secondFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        thirdFlag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new FlagsParcel(firstFlag, secondFlag, thirdFlag);
            }
            // Ids 1 to 25 each have a local, and every local starts at its type's default (0,
            // false or null), so an absent field becomes that default in the constructor call.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                long longField2 = 0;
                Bundle bundleField3 = null;
                int intField4 = 0;
                ArrayList<String> listField5 = null;
                boolean flagField6 = false;
                int intField7 = 0;
                boolean flagField8 = false;
                String stringField9 = null;
                TokenInfo tokenInfo = null;
                Location location = null;
                String stringField12 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                ArrayList<String> listField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                boolean flagField18 = false;
                ConnectionInfo connectionInfo = null;
                int intField20 = 0;
                String stringField21 = null;
                ArrayList<String> listField22 = null;
                int intField23 = 0;
                String stringField24 = null;
                int intField25 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, which equals header & 65535: a header
                    // of 0x00080005 switches on 5. The char literals used as labels are ordinary
                    // numbers, with '\b', '\t', '\n', '\f' and '\r' standing for 8, 9, 10, 12 and
                    // 13.
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            longField2 = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            bundleField3 = ParcelReader.readBundle(header, parcel);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            listField5 = ParcelReader.readStringList(header, parcel);
                            break;
                        case 6:
                            flagField6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\b':
                            flagField8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            stringField9 = ParcelReader.readString(header, parcel);
                            break;
                        case '\n':
                            // Field 10 holds a nested TokenInfo record read through
                            // TokenInfo.CREATOR, and field 11 a platform Location through
                            // Location.CREATOR.
                            tokenInfo = (TokenInfo) ParcelReader.readParcelable(parcel, header, TokenInfo.CREATOR);
                            break;
                        case 11:
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case '\f':
                            stringField12 = ParcelReader.readString(header, parcel);
                            break;
                        case '\r':
                            bundleField13 = ParcelReader.readBundle(header, parcel);
                            break;
                        case 14:
                            bundleField14 = ParcelReader.readBundle(header, parcel);
                            break;
                        case 15:
                            listField15 = ParcelReader.readStringList(header, parcel);
                            break;
                        case 16:
                            stringField16 = ParcelReader.readString(header, parcel);
                            break;
                        case 17:
                            stringField17 = ParcelReader.readString(header, parcel);
                            break;
                        case 18:
                            flagField18 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            // Field 19 nests a ConnectionInfo object; the cast to ConnectionInfo
                            // relies on ConnectionInfo.CREATOR returning that class.
                            connectionInfo = (ConnectionInfo) ParcelReader.readParcelable(parcel, header,
                                    ConnectionInfo.CREATOR);
                            break;
                        case 20:
                            intField20 = ParcelReader.readInt(header, parcel);
                            break;
                        case 21:
                            stringField21 = ParcelReader.readString(header, parcel);
                            break;
                        case 22:
                            listField22 = ParcelReader.readStringList(header, parcel);
                            break;
                        case 23:
                            intField23 = ParcelReader.readInt(header, parcel);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(header, parcel);
                            break;
                        case 25:
                            intField25 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            // Ids above 25, or 0, reach skipField and leave all locals untouched.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow field id order from 1 to 25, so reordering a case without
                // reordering this call would put a value in the wrong constructor slot.
                return new LocationRequestParcel(intField1, longField2, bundleField3, intField4, listField5,
                        flagField6, intField7, flagField8, stringField9, tokenInfo, location, stringField12,
                        bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18,
                        connectionInfo, intField20, stringField21, listField22, intField23, stringField24,
                        intField25);
            }
            // Field id 1 has no case here and goes to skipField; ids 2 to 16 fill the locals, with
            // 8 holding an array instead of a scalar.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                int intField6 = 0;
                int intField7 = 0;
                boolean flagField9 = false;
                boolean flagField10 = false;
                boolean flagField11 = false;
                boolean flagField12 = false;
                boolean flagField13 = false;
                boolean flagField14 = false;
                boolean flagField15 = false;
                boolean flagField16 = false;
                AdSizeParcel[] adSizeParcels = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            intField3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            flagField5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            intField6 = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\b':
                            // Field 8 is an array of AdSizeParcel read with AdSizeParcel.CREATOR,
                            // so this record nests values of its own class.
                            adSizeParcels = (AdSizeParcel[]) ParcelReader.readTypedArray(parcel, header,
                                    AdSizeParcel.CREATOR);
                            break;
                        case '\t':
                            flagField9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\n':
                            flagField10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            flagField11 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\f':
                            flagField12 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            flagField13 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 14:
                            flagField14 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            flagField15 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            flagField16 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The nested array goes in the seventh argument slot, between the int from field 7
                // and the boolean from field 9, which keeps the call in id order.
                return new AdSizeParcel(stringField2, intField3, intField4, flagField5, intField6, intField7,
                        adSizeParcels, flagField9, flagField10, flagField11, flagField12, flagField13, flagField14,
                        flagField15, flagField16);
            }
            // Reads two ints, a string and a long at ids 1 to 4; the final else is reached only
            // for id 4.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField3 = null;
                long longField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        stringField3 = ParcelReader.readString(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        longField4 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The constructor takes the long from field 4 before the string from field 3, so
                // the argument order differs from the id order.
                return new IdentityParcel(intField1, intField2, longField4, stringField3);
            }
            // Reads strings at 1 and 5 to 8, a long at 2, a nested ClientInfo at 3 and a Bundle at
            // 4; other ids are skipped.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                String stringField1 = null;
                ClientInfo clientInfo = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                long longField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            longField2 = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            clientInfo = (ClientInfo) ParcelReader.readParcelable(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            stringField8 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments run in id order from 1 to 8, with the Bundle from field 4 placed
                // fourth even though it is declared first among the locals.
                return new AccountInfoParcel(stringField1, longField2, clientInfo, bundle, stringField5, stringField6,
                        stringField7, stringField8);
            }
            // Only field id 2 carries a value; with no id 2 in the record the version stays 0.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Comparing the char cast with 2 is the same as comparing the low 16 bits of
                    // the header with 2.
                    if ((char) header != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        version = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new VersionParcel(version);
            }
            // Field ids 2 to 8 are all strings, 9 an Intent, 10 a binder and 11 a boolean; id 1
            // has no case and is skipped.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flagField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            stringField8 = ParcelReader.readString(header, parcel);
                            break;
                        case '\t':
                            // The Intent is read through Intent.CREATOR as a nested record, so a
                            // missing field 9 leaves it null rather than an empty Intent.
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case '\n':
                            // Field 10 is read as a raw IBinder through readBinder and passed
                            // unchanged to the constructor.
                            binder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 11:
                            flagField11 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow the id order 2 to 11; the type 8 branch reads this same kind
                // back as its field 2.
                return new ApiRequest(stringField2, stringField3, stringField4, stringField5, stringField6,
                        stringField7, stringField8, intent, binder, flagField11);
            }
            // Handles ids 2 to 14, 16 to 19 and 24 to 29; ids 1, 15 and 20 to 23 have no case and
            // reach skipField.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                boolean flagField8 = false;
                int intField11 = 0;
                int intField12 = 0;
                boolean flagField29 = false;
                ApiRequest apiRequest = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                IBinder binderField10 = null;
                String stringField13 = null;
                zzcbt parcelField14 = null;
                String stringField16 = null;
                VideoOptions videoOptions = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 nests an ApiRequest read through ApiRequest.CREATOR; its
                            // layout is the one the type 7 branch parses.
                            apiRequest = (ApiRequest) ParcelReader.readParcelable(parcel, header, ApiRequest.CREATOR);
                            break;
                        case 3:
                            binderField3 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 4:
                            binderField4 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 5:
                            binderField5 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 6:
                            binderField6 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            flagField8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            stringField9 = ParcelReader.readString(header, parcel);
                            break;
                        case '\n':
                            binderField10 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 11:
                            intField11 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\f':
                            intField12 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\r':
                            stringField13 = ParcelReader.readString(header, parcel);
                            break;
                        case 14:
                            // Field 14 is read through zzcbt.CREATOR, and field 17 through
                            // VideoOptions.CREATOR, whose layout matches the type 10 branch.
                            parcelField14 = (zzcbt) ParcelReader.readParcelable(parcel, header, zzcbt.CREATOR);
                            break;
                        case 16:
                            stringField16 = ParcelReader.readString(header, parcel);
                            break;
                        case 17:
                            videoOptions = (VideoOptions) ParcelReader.readParcelable(parcel, header,
                                    VideoOptions.CREATOR);
                            break;
                        case 18:
                            binderField18 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 19:
                            stringField19 = ParcelReader.readString(header, parcel);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(header, parcel);
                            break;
                        case 25:
                            stringField25 = ParcelReader.readString(header, parcel);
                            break;
                        case 26:
                            binderField26 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 27:
                            binderField27 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 28:
                            binderField28 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 29:
                            flagField29 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments run in ascending field id order with the gaps removed, so the call
                // takes 23 values even though ids reach 29.
                return new AdOverlayInfoParcel(apiRequest, binderField3, binderField4, binderField5, binderField6,
                        stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13,
                        parcelField14, stringField16, videoOptions, binderField18, stringField19, stringField24,
                        stringField25, binderField26, binderField27, binderField28, flagField29);
            }
            // Reads a string at id 1 and an int at id 2; the final else applies only to id 2.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int intField2 = 0;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intField2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ExtraData(stringField1, intField2);
            }
            // Booleans sit at ids 2, 3, 5 and 8 to 10, a string at 4, a float at 6 and an int at
            // 7; absent booleans stay false and the float stays 0.0f.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                float floatField6 = 0.0f;
                String stringField4 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField5 = false;
                boolean flagField8 = false;
                int intField7 = 0;
                boolean flagField9 = false;
                boolean flagField10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flagField2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            flagField3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            flagField5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            // Field 6 is the only value in this creator read straight from the
                            // Parcel: checkSize is called with the expected width 4 first,
                            // matching the four bytes readFloat consumes.
                            ParcelReader.checkSize(parcel, header, 4);
                            floatField6 = parcel.readFloat();
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\b':
                            flagField8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            flagField9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\n':
                            flagField10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow id order 2 to 10, so the float from field 6 is the fifth
                // argument.
                return new VideoOptions(flagField2, flagField3, stringField4, flagField5, floatField6, intField7,
                        flagField8, flagField9, flagField10);
            }
            // Reads two strings at ids 1 and 2; every other id goes to skipField.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(header, parcel);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(header, parcel);
                    } else {
                        ParcelReader.skipField(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The string from field 1 comes first in the constructor even though the field 2
                // local is declared first.
                return new NamedValue(stringField1, stringField2);
            }
            // Reads a string at id 1 and an int at id 2, with the same layout as the type 9 branch
            // but a different result class.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intField2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new IdValue(stringField1, intField2);
            }
            // Reads twelve fields, ids 1 to 12, holding an int, strings, a Uri, a long and a scope
            // list; an absent Uri or list stays null.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField7 = null;
                Uri uri = null;
                String stringField9 = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField8 = 0;
                int intField1 = 0;
                ArrayList<Scope> scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            longField8 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\t':
                            stringField9 = ParcelReader.readString(header, parcel);
                            break;
                        // Field 10 is read inline rather than through a ParcelReader list helper:
                        // readSize gives the field's length, and the position right after it is
                        // kept to seek past the list afterwards.
                        case '\n': {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = ParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 yields a null list, not an empty one, so code using the
                            // result must check for null.
                            if (size == 0) {
                                scopes = null;
                                break;
                            }
                            // createTypedArrayList builds each Scope through Scope.CREATOR, the
                            // creator whose layout the type 14 branch reads.
                            scopes = parcel.createTypedArrayList(creator);
                            // Seeking to the saved position plus size puts the Parcel at the
                            // field's end whatever the list read consumed; with size 24 at
                            // position 200, reading resumes at 224.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11:
                            stringField11 = ParcelReader.readString(header, parcel);
                            break;
                        case '\f':
                            stringField12 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The scope list from field 10 is the tenth argument, after the string from field
                // 9 and before the strings from fields 11 and 12.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri,
                        stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            // Reads an int at id 1 and a string at id 2; the final else is reached only for id 2.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        scopeUri = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The int from field 1 is passed first and the string second, in id order.
                return new Scope(version, scopeUri);
            }
            // Status fields sit at ids 1 to 4 plus 1000, so the id comparison is written as nested
            // ifs that end in skipField for anything else.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                int version = 0;
                int statusCode = 0;
                ErrorResult errorResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = 65535 & header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    // Id 1000 fills the version local, which is passed first to
                                    // the constructor even though its id is the largest.
                                    if (field != 1000) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        version = ParcelReader.readInt(header, parcel);
                                    }
                                } else {
                                    // Field 4 nests an ErrorResult read through
                                    // ErrorResult.CREATOR, the layout the type 24 branch parses.
                                    errorResult = (ErrorResult) ParcelReader.readParcelable(parcel, header,
                                            ErrorResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header,
                                        PendingIntent.CREATOR);
                            }
                        } else {
                            message = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        statusCode = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The argument order is version (1000), status code (1), message (2), pending
                // intent (3) and nested result (4).
                return new Status(version, statusCode, message, pendingIntent, errorResult);
            }
            // Reads an int at id 1 and a list of MethodInvocation at id 2, using the same inline
            // size-and-seek steps as field 10 of type 13.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList<MethodInvocation> entries = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                        int size = ParcelReader.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        // A zero-length field gives a null list, not an empty one, so
                        // TelemetryData can receive null here.
                        if (size == 0) {
                            entries = null;
                        } else {
                            entries = parcel.createTypedArrayList(creator);
                            // The seek sets the position to the field start plus size, so a
                            // following field is read from the right place even if the list read
                            // stopped short of the bound.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new TelemetryData(intField1, entries);
            }
            // Reads ids 1 to 9 as ints, longs and strings; unlike the other ints, the local for id
            // 9 starts at -1.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                // When field 9 is absent, MethodInvocation gets -1 as its last argument while the
                // other missing ints get 0, so a missing field 9 can be told apart from a stored
                // 0.
                int intField9 = -1;
                long longField4 = 0;
                long longField5 = 0;
                int intField8 = 0;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                String stringField6 = null;
                String stringField7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            intField3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            longField4 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            longField5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            intField8 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\t':
                            intField9 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments run in id order 1 to 9.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7,
                        intField8, intField9);
            }
            // Reads an int at id 1, an Account at id 2, an int at id 3 and a nested
            // GoogleSignInAccount at id 4, whose layout the type 13 branch reads.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                int intField3 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        intField3 = ParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header,
                                GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The four values go to the z_2 constructor in id order.
                return new z_2(intField1, account, intField3, googleSignInAccount);
            }
            // Uses nested ifs for ids 1 to 5: an int, a binder, a nested ErrorResult and two
            // booleans; other ids are skipped.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                IBinder binder = null;
                ErrorResult errorResult = null;
                int intField1 = 0;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = 65535 & header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        flagField5 = ParcelReader.readBoolean(header, parcel);
                                    }
                                } else {
                                    flagField4 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                errorResult = (ErrorResult) ParcelReader.readParcelable(parcel, header,
                                        ErrorResult.CREATOR);
                            }
                        } else {
                            binder = ParcelReader.readBinder(header, parcel);
                        }
                    } else {
                        intField1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The five values go to the a0_2 constructor in id order.
                return new a0_2(intField1, binder, errorResult, flagField4, flagField5);
            }
            // Reads ints at ids 1, 4 and 5 and booleans at 2 and 3; this layout is also read as
            // field 1 of the type 22 branch.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        flagField2 = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 3) {
                        flagField3 = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 4) {
                        intField4 = ParcelReader.readInt(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intField5 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow id order 1 to 5.
                return new RootTelemetryConfiguration(intField1, flagField2, flagField3, intField4, intField5);
            }
            // Reads a Bundle at id 1, a VersionInfo array at id 2, an int at id 3 and a nested
            // ConnectionTelemetryConfiguration at id 4, whose layout the type 22 branch reads.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                VersionInfo[] versionInfos = null;
                ConnectionTelemetryConfiguration parcelField4 = null;
                Bundle bundle = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle = ParcelReader.readBundle(header, parcel);
                    } else if (field == 2) {
                        versionInfos = (VersionInfo[]) ParcelReader.readTypedArray(parcel, header,
                                VersionInfo.CREATOR);
                    } else if (field == 3) {
                        intField3 = ParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // A record containing field 4 nests a whole record of the type 22 layout,
                        // so its own fields are read by that creator before this loop goes on.
                        parcelField4 = (ConnectionTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // n0_2 is built with its no-argument constructor and then its four fields are
                // assigned directly, in id order 1 to 4.
                n0_2 result = new n0_2();
                result.n = bundle;
                result.o = versionInfos;
                result.p = intField3;
                result.q = parcelField4;
                return result;
            }
            // Reads a nested record at id 1, booleans at 2 and 3, int arrays at 4 and 6 and an int
            // at 5; other ids go to skipField.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                RootTelemetryConfiguration parcelField1 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField5 = 0;
                int[] intArrayField4 = null;
                int[] intArrayField6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // A nested RootTelemetryConfiguration is read here with the same layout that type 20 reads.
                            parcelField1 = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flagField2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            flagField3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            // The int array is read inline: readSize gives the field's length and
                            // the position after it is saved so the read can be followed by a seek
                            // to the field's end.
                            int size = ParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 leaves the array null rather than empty; both paths
                            // break, so the code never falls through into case 5.
                            if (size == 0) {
                                intArrayField4 = null;
                                break;
                            } else {
                                intArrayField4 = parcel.createIntArray();
                                // With size 20 at position 300, reading resumes at 320 no matter
                                // how far createIntArray moved the position.
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        case 5:
                            intField5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            int size2 = ParcelReader.readSize(header, parcel);
                            int dataPosition2 = parcel.dataPosition();
                            // Field 6 repeats the field 4 steps: zero length gives null, otherwise
                            // the array is created and the position is set to the saved start plus
                            // size2.
                            if (size2 == 0) {
                                intArrayField6 = null;
                                break;
                            } else {
                                intArrayField6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition2 + size2);
                                break;
                            }
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments are the nested record and the two booleans, then the array from field
                // 4, the int from field 5 and the array from field 6.
                return new ConnectionTelemetryConfiguration(parcelField1, flagField2, flagField3, intArrayField4, intField5, intArrayField6);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                // Defaults that apply when a field is absent: the GetServiceRequest.B array for field 6, a new
                // empty Bundle for field 7, and GetServiceRequest.C for both fields 10 and 11. If neither 10 nor
                // 11 is present, both constructor arguments refer to the same array.
                Scope[] scopes = GetServiceRequest.B;
                Bundle bundle = new Bundle();
                VersionInfo[] versionInfos = GetServiceRequest.C;
                VersionInfo[] versionInfos2 = versionInfos;
                String stringField4 = null;
                IBinder binder = null;
                Account account = null;
                boolean flagField12 = false;
                String stringField15 = null;
                boolean flagField14 = false;
                int intField13 = 0;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 8 and 10 to 15 have cases, matching what writeConfig emits; any
                    // other id goes to skipField.
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            intField3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 6:
                            // A field 6 that is present replaces the default scope array outright;
                            // the default is not merged in.
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            // A field 7 that is present replaces the fresh Bundle rather than
                            // adding entries to it.
                            bundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case '\b':
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            // Field 10 replaces only versionInfos and field 11 only versionInfos2;
                            // a record with just one of them keeps the default C in the other.
                            versionInfos = (VersionInfo[]) ParcelReader.readTypedArray(parcel, header,
                                    VersionInfo.CREATOR);
                            break;
                        case 11:
                            versionInfos2 = (VersionInfo[]) ParcelReader.readTypedArray(parcel, header,
                                    VersionInfo.CREATOR);
                            break;
                        case '\f':
                            flagField12 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            intField13 = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            flagField14 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            stringField15 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow the writer's id order, with the Account from field 8 between
                // the Bundle from field 7 and the arrays from fields 10 and 11.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account,
                        versionInfos, versionInfos2, flagField12, intField13, flagField14, stringField15);
            }
            // Reads ints at ids 1 and 2, a PendingIntent at id 3 and a string at id 4; the final
            // else applies only to id 4.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header,
                                PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        message = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments run in id order 1 to 4, with the string from field 4 last.
                return new ErrorResult(intField1, intField2, pendingIntent, message);
            }
            // Reads a string at id 1, an int at id 2 and a long at id 3.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                // The long from field 3 starts at -1, so a VersionInfo built from a record without
                // field 3 carries -1 rather than 0.
                long version = -1;
                String name = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readString(header, parcel);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        version = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The constructor takes the int from field 2 first, then the long from field 3,
                // then the string from field 1, so the arguments do not follow id order.
                return new VersionInfo(intField2, version, name);
            }
            // Reads a string at id 1, booleans at ids 2, 3, 5 and 6 and a binder at id 4; absent
            // booleans stay false.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                String stringField1 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                IBinder binder = null;
                boolean flagField5 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            flagField2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            flagField3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            binder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 5:
                            flagField5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            flagField6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow id order 1 to 6.
                return new ConfigOptions(stringField1, flagField2, flagField3, binder, flagField5, flagField6);
            }
            // Reads a boolean at id 1, a string at id 2 and ints at ids 3 and 4; the final else is
            // reached only for id 4.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                boolean flagField1 = false;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flagField1 = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(header, parcel);
                    } else if (field == 3) {
                        intField3 = ParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intField4 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow id order 1 to 4.
                return new ProviderInfo(flagField1, stringField2, intField3, intField4);
            }
            // Reads a string at id 1, a binder at id 2 and booleans at ids 3 and 4; the final else
            // is reached only for id 4.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                String stringField1 = null;
                IBinder binder = null;
                boolean flagField4 = false;
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(header, parcel);
                    } else if (field == 2) {
                        binder = ParcelReader.readBinder(header, parcel);
                    } else if (field == 3) {
                        flagField3 = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        flagField4 = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The boolean from field 3 is passed before the one from field 4, although the
                // field 4 local is declared first.
                return new ConnectionOptions(stringField1, binder, flagField3, flagField4);
            }
            // Handles every type not matched above, including negative values and values above 28,
            // so a mistyped creator yields a MediaMetadata instead of an exception.
            default: {
                int end = ParcelReader.readHeader(parcel);
                boolean flagField6 = false;
                long longField5 = 0;
                long longField9 = 0;
                long longField11 = 0;
                String stringField2 = null;
                String stringField3 = null;
                ExperimentSettings experimentSettings = null;
                String stringField7 = null;
                ProtoValue protoValue = null;
                ProtoValue protoValue2 = null;
                ProtoValue protoValue3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            // Field 4 nests an ExperimentSettings, and fields 8, 10 and 12 each
                            // nest a ProtoValue read through the same ProtoValue.CREATOR.
                            experimentSettings = (ExperimentSettings) ParcelReader.readParcelable(parcel, header,
                                    ExperimentSettings.CREATOR);
                            break;
                        case 5:
                            longField5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            flagField6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            protoValue = (ProtoValue) ParcelReader.readParcelable(parcel, header, ProtoValue.CREATOR);
                            break;
                        case '\t':
                            longField9 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\n':
                            protoValue2 = (ProtoValue) ParcelReader.readParcelable(parcel, header, ProtoValue.CREATOR);
                            break;
                        case 11:
                            longField11 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\f':
                            protoValue3 = (ProtoValue) ParcelReader.readParcelable(parcel, header, ProtoValue.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow id order 2 to 12, with the longs from fields 5, 9 and 11
                // between the nested values.
                return new MediaMetadata(stringField2, stringField3, experimentSettings, longField5, flagField6,
                        stringField7, protoValue, longField9, protoValue2, longField11, protoValue3);
            }
        }
    }

    /**
     * Returns an array of length i whose class matches what createFromParcel builds for the same
     * type; the elements start null.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers mirror createFromParcel; changing a number in one switch alone would
        // make arrays hold a different class than the elements created.
        switch (type) {
            case 0:
                return new TokenInfo[i];
            case 1:
                return new FlagsParcel[i];
            case 2:
                return new LocationRequestParcel[i];
            case 3:
                return new AdSizeParcel[i];
            case 4:
                return new IdentityParcel[i];
            case 5:
                return new AccountInfoParcel[i];
            case 6:
                return new VersionParcel[i];
            case 7:
                return new ApiRequest[i];
            case 8:
                return new AdOverlayInfoParcel[i];
            case 9:
                return new ExtraData[i];
            case 10:
                return new VideoOptions[i];
            case 11:
                return new NamedValue[i];
            case 12:
                return new IdValue[i];
            case 13:
                return new GoogleSignInAccount[i];
            case 14:
                return new Scope[i];
            case 15:
                return new Status[i];
            case 16:
                return new TelemetryData[i];
            case 17:
                return new MethodInvocation[i];
            case 18:
                return new z_2[i];
            case 19:
                return new a0_2[i];
            case 20:
                return new RootTelemetryConfiguration[i];
            case 21:
                return new n0_2[i];
            case 22:
                return new ConnectionTelemetryConfiguration[i];
            case 23:
                return new GetServiceRequest[i];
            case 24:
                return new ErrorResult[i];
            case 25:
                return new VersionInfo[i];
            case 26:
                return new ConfigOptions[i];
            case 27:
                return new ProviderInfo[i];
            case 28:
                return new ConnectionOptions[i];
            // Like the default branch of createFromParcel, any unlisted type, negative values
            // included, gets a MediaMetadata array.
            default:
                return new MediaMetadata[i];
        }
    }
}
