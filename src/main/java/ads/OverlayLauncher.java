package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import adutil.AdUtil;
import overlay.ApiRequest;
import overlay.LaunchCallback;

/** Starts what an overlay's launch request describes. */
public final class OverlayLauncher {
    private static final String TAG = "OverlayLauncher";

    /**
     * Starts the request's intent, or else a VIEW intent built from its url (f2), mime type (f3),
     * package (f4), class (f5) and flags (f6). False when there is nothing to start or it fails.
     */
    public static boolean launch(Context context, ApiRequest request, LaunchCallback listener, LaunchCallback callback) {
        if (request == null) {
            Log.w(TAG, "No launch request");
            return false;
        }
        Intent intent;
        if (request.intent != null) {
            intent = new Intent(request.intent);
        } else if (TextUtils.isEmpty(request.f2)) {
            Log.w(TAG, "No url to open");
            return false;
        } else {
            Uri uri = Uri.parse(request.f2);
            intent = new Intent(Intent.ACTION_VIEW);
            if (TextUtils.isEmpty(request.f3)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, request.f3);
            }
            if (!TextUtils.isEmpty(request.f4)) {
                if (TextUtils.isEmpty(request.f5)) {
                    intent.setPackage(request.f4);
                } else {
                    intent.setClassName(request.f4, request.f5);
                }
            }
            if (!TextUtils.isEmpty(request.f6)) {
                try {
                    intent.addFlags(Integer.parseInt(request.f6));
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Bad intent flags: " + request.f6);
                }
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return AdUtil.startActivity(context, intent);
    }
}
