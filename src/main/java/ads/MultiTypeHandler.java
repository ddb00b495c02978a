/*
 * Bundles several unrelated callback roles in one object whose behavior is picked by the public
 * kind field, which the constructors set: the no-argument form uses 1, and the Object form ignores
 * its argument and uses 7. Only compareModuleVersions, decode and createInstance switch on kind.
 * Most of the remaining interface methods return fixed values or do nothing, and encodeStream and
 * wrapComponents behave the same for every kind. The static launchAdOverlay does not use kind; it
 * either hands an overlay to OverlayLauncher or starts AdActivity through an intent.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import adclient.AdClickListener;
import adcore.AdServices;
import adutil.AdUtil;

import bytes.ByteArrayPool;

import checks.Checks;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzdge;
import com.google.firebase.components.ComponentRegistrar;

import diskcache.DiskCache;

import dynamite.SelectionResult;
import dynamite.VersionPolicy;
import dynamite.VersionSource;

import engine.Resource;

import factory.FreshInstance;
import factory.InstanceFactory;
import factory.SharedInstance;
import factory.SharedInstances;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import overlay.ApiRequest;
import overlay.LaunchCallback;

import pool.BitmapPool;

import registry.ComponentDefinition;
import registry.ComponentsProcessor;

import resource.CacheKey;
import resource.Encoder;
import resource.ResourceDecoder;

import reward.RewardItem;

import tracing.NamedFactory;

import tracking.ResourceTracker;
import tracking.TrackedResource;

import wrapped.SimpleResource;

public final class MultiTypeHandler implements BitmapPool, DiskCache, Encoder, ResourceDecoder, ResourceTracker, RewardItem, VersionPolicy, InstanceFactory, ComponentsProcessor {
    /**
     * Read on every call to the switching methods, so changing it after construction changes their
     * behavior; a value with no matching case falls into that switch's default branch.
     */
    public int kind;

    /**
     * There are two paths. When x is 4 and p is null, listeners are notified and
     * OverlayLauncher.launch is called. Otherwise an explicit intent to AdActivity carries the
     * parcel and notifyOverlayOpened.
     */
    public static final void launchAdOverlay(final Context context, final AdOverlayInfoParcel adOverlayInfoParcel, final boolean notifyOverlayOpened) {
        // In this branch q is dereferenced without a check, so it must be non-null whenever x is 4
        // and p is null.
        if (adOverlayInfoParcel.x == 4 && adOverlayInfoParcel.p == null) {
            final AdClickListener clickListener = adOverlayInfoParcel.o;
            // Both listeners are optional; each is notified only if present, and both are notified
            // before the launch.
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            final zzdge adEventListener = adOverlayInfoParcel.H;
            if (adEventListener != null) {
                adEventListener.zzbL();
            }
            final Activity activity = adOverlayInfoParcel.q.zzi();
            final ApiRequest launchInfo = adOverlayInfoParcel.n;
            Context launchContext;
            // The activity is used only when launchInfo asks for it and one is available; for
            // example, useActivityContext true with a null activity falls back to the passed
            // context.
            if (launchInfo != null && launchInfo.useActivityContext && activity != null) {
                launchContext = activity;
            }
            else {
                launchContext = context;
            }
            final OverlayLauncher launcher = AdServices.instance.overlayLauncher;
            LaunchCallback launchCallback;
            // With no launchInfo there is no callback, and the null launchInfo itself is still
            // passed on to launch.
            if (launchInfo != null) {
                launchCallback = launchInfo.launchCallback;
            }
            else {
                launchCallback = null;
            }
            OverlayLauncher.launch(launchContext, launchInfo, adOverlayInfoParcel.v, launchCallback);
            return;
        }
        final Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.z.zzd);
        intent.putExtra("shouldCallOnOverlayOpened", notifyOverlayOpened);
        // The parcel is not a top-level extra: it is wrapped in a one-entry Bundle stored under
        // the same key, while the caller's notifyOverlayOpened travels as
        // shouldCallOnOverlayOpened.
        final Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // The flag is added only for non-Activity contexts; an Activity context starts the intent
        // without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        final AdUtil adUtil = AdServices.instance.adUtil;
        AdUtil.startActivity(context, intent);
    }

    /**
     * Each branch fills a new SelectionResult with the versions it queried. Selection is 1 when
     * the remote version wins, -1 when the local version wins and 0 when neither is found.
     */
    @Override
    public final SelectionResult compareModuleVersions(final Context context, final String moduleId, final VersionSource versionSource) {
        switch (this.kind) {
            // Remote comes first: any nonzero remote version, queried with true, wins without
            // consulting local. Local is read only when remote is 0, and if both are 0 selection
            // is left as the new SelectionResult had it.
            case 18: {
                final SelectionResult result = new SelectionResult();
                if ((result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true)) != 0) {
                    result.selection = 1;
                    return result;
                }
                if ((result.localVersion = versionSource.getLocalVersion(context, moduleId)) != 0) {
                    result.selection = -1;
                    return result;
                }
                return result;
            }
            // Only the remote version is queried, with false, and localVersion is never set; a
            // remote version of 0 gives selection 0.
            case 19: {
                final SelectionResult result = new SelectionResult();
                if ((result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, false)) == 0) {
                    result.selection = 0;
                    return result;
                }
                result.selection = 1;
                return result;
            }
            // The boolean passed to getRemoteVersion is true only when no local version exists.
            // Ties go to local: local 5 with remote 5 gives -1, while local 3 with remote 5 gives
            // 1.
            case 20: {
                final SelectionResult result = new SelectionResult();
                if ((result.localVersion = versionSource.getLocalVersion(context, moduleId)) != 0) {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, false);
                }
                else {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                }
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                if (result.localVersion >= result.remoteVersion) {
                    result.selection = -1;
                    return result;
                }
                result.selection = 1;
                return result;
            }
            // Same queries as case 20, but ties go to remote: local 5 with remote 5 gives 1. Only
            // a strictly newer local, such as 6 against 5, gives -1.
            default: {
                final SelectionResult result = new SelectionResult();
                if ((result.localVersion = versionSource.getLocalVersion(context, moduleId)) != 0) {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, false);
                }
                else {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                }
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                if (result.remoteVersion >= result.localVersion) {
                    result.selection = 1;
                    return result;
                }
                result.selection = -1;
                return result;
            }
        }
    }

    /**
     * Both bitmap lookups return null for every size and config, and shouldRecycle always answers
     * false.
     */
    @Override
    public final Bitmap decodeBitmap(final int width, final int height, final Bitmap.Config config) {
        return null;
    }

    @Override
    public final Bitmap decodeThumbnail(final int width, final int height, final Bitmap.Config config) {
        return null;
    }

    /**
     * Only kind 6 decodes: it wraps the source, which must be a File, in a SimpleResource and
     * ignores width and height. Every other kind first casts source to InputStream, so a
     * non-stream source fails with ClassCastException; a stream source reaches the thrown Error.
     */
    @Override
    public final Resource decode(final int width, final int height, final Object source) {
        switch (this.kind) {
            default: {
                final java.io.InputStream inputStream = (java.io.InputStream)source;
                throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
            }
            case 6: {
                return new SimpleResource((File)source);
            }
        }
    }

    /**
     * getAmount, getId and getType are constants: 1 and two empty strings.
     */
    @Override
    public final int getAmount() {
        return 1;
    }

    /**
     * No lookup happens; any key yields null.
     */
    @Override
    public final File getCachedFile(final CacheKey key) {
        return null;
    }

    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final boolean shouldRecycle(final Bitmap bitmap) {
        return false;
    }

    /**
     * Delegates straight to the resource and records nothing here.
     */
    @Override
    public final void clearResource(final TrackedResource resource) {
        resource.clear();
    }

    /**
     * Copies the whole stream in chunks through a pooled buffer. Neither stream is closed or
     * flushed here, so the caller owns both. Returns true only after read reports end of stream.
     */
    @Override
    public final boolean encodeStream(final Object data, final BufferedOutputStream bufferedOutputStream) {
        final InputStream inputStream = (InputStream)data;
        final byte[] buffer = ByteArrayPool.shared.acquire();
        try {
            int read;
            // Each write uses exactly the count read, so a short final read of, say, 100 bytes
            // writes only those 100 bytes.
            while ((read = inputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }
        }
        catch (IOException ex) {
            // A read or write failure is reported as false rather than thrown; the debug log is
            // emitted only when the tag is loggable at that level.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
            return false;
        }
        finally {
            // Runs on success and on failure alike, so the buffer always goes back to the shared
            // pool.
            ByteArrayPool.shared.release(buffer);
        }
        return true;
    }

    /**
     * Progress, removal, reset and ready notifications are all ignored.
     */
    @Override
    public final void onProgress(final int progress) {
    }

    @Override
    public final void onRemoved(final CacheKey key) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onResourceReady(final CacheKey key, final androidx.activity.result.c_2 value) {
    }

    /**
     * Kind 22 builds a new FreshInstance on each call. Every other kind returns the same shared
     * instance, after passing it through Checks.checkNotNull.
     */
    @Override
    public final Object createInstance() {
        switch (this.kind) {
            default: {
                final SharedInstance instance = SharedInstances.instance;
                Checks.checkNotNull(instance);
                return instance;
            }
            case 22: {
                return new FreshInstance();
            }
        }
    }

    public MultiTypeHandler() {
        this(1);
    }

    public MultiTypeHandler(final int kind) {
        this.kind = kind;
    }

	/**
	 * The argument is ignored; this always sets kind to 7.
	 */
	public MultiTypeHandler(final Object o) {
	    this(7);
	}

	/**
	 * Builds a new list in the registrar's order. A component with a non-null name is replaced by
	 * a copy with identical fields, except that its factory becomes a NamedFactory built from the
	 * name, the original component and 1. Unnamed components are added unchanged.
	 */
	@Override
	public final List wrapComponents(final ComponentRegistrar componentRegistrar) {
	    final ArrayList<ComponentDefinition> list = new ArrayList<ComponentDefinition>();
	    for (ComponentDefinition component : (List<ComponentDefinition>) componentRegistrar.getComponents()) {
	        final String name = component.name;
	        if (name != null) {
	            component = new ComponentDefinition(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new NamedFactory(name, component, 1), component.publishedEvents);
	        }
	        list.add(component);
	    }
	    return list;
	}
}
