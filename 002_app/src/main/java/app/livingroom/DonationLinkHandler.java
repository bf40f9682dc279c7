package app.livingroom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens a link in the screen that takes it: the app's own screens first, as their intent
 * filters claim the link, else any other app that views it.
 */
public class DonationLinkHandler {
    private static volatile DonationLinkHandler sInstance;

    public static DonationLinkHandler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (DonationLinkHandler.class) {
                if (sInstance == null) {
                    sInstance = new DonationLinkHandler();
                }
            }
        }
        return sInstance;
    }

    public static DonationLinkHandler get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static DonationLinkHandler create(InjectorLike injector) {
        return getInstance(injector);
    }

    /**
     * Opens uri with the extras and the intent flags; false when the link is empty or no screen
     * takes it. The extra map, when given, goes in as intent extras too.
     */
    public boolean openUri(Context context, String uri, Bundle extras, java.util.Map<String, ?> extraParams) {
        return openUri(context, uri, extras, extraParams, 0);
    }

    public boolean openUri(Context context, String uri, Bundle extras, java.util.Map<String, ?> extraParams, int flags) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (extraParams != null) {
            for (java.util.Map.Entry<String, ?> entry : extraParams.entrySet()) {
                intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (!(context instanceof Activity)) {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        intent.addFlags(flags);
        // The app's own screen when one claims the link, else whichever app views it.
        Intent ownIntent = new Intent(intent).setPackage(context.getPackageName());
        if (ownIntent.resolveActivity(context.getPackageManager()) != null) {
            intent = ownIntent;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.warn("DonationLinkHandler", "No screen opens " + uri);
            return false;
        }
    }

    /**
     * Opens uri from activity so that it gets the screen's result under requestCode; false when
     * the link is empty or no screen takes it.
     */
    public boolean openForResult(Context context, String uri, Bundle extras, java.util.Map<String, ?> extraParams, int requestCode, Activity activity) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (extraParams != null) {
            for (java.util.Map.Entry<String, ?> entry : extraParams.entrySet()) {
                intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.warn("DonationLinkHandler", "No screen opens " + uri);
            return false;
        }
    }

    /** Opens uri from fragment so that the fragment gets the screen's result under requestCode. */
    public boolean openForResult(Context context, String uri, Bundle extras, java.util.Map<String, ?> extraParams, int requestCode, androidx.fragment.app.Fragment fragment) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (extraParams != null) {
            for (java.util.Map.Entry<String, ?> entry : extraParams.entrySet()) {
                intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return IntentLauncher.startForResult(intent, requestCode, fragment);
    }

    public boolean openUri(Context context, String uri, Bundle extras) {
        return openUri(context, uri, extras, null, 0);
    }

    /** Opens the profile of the user with userId. */
    public boolean openUser(Context context, String userId) {
        return openUri(context, com.facebook.common.stringformat.StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, userId));
    }

    public boolean openUri(Context context, String uri) {
        return openUri(context, uri, null, null, 0);
    }

    public boolean openUriWithExtras(Context context, String uri, Bundle extras) {
        return openUri(context, uri, extras, null, 0);
    }

    public boolean handleLink(Context context, String uri, Bundle extras, java.util.Map<String, ?> extraParams, int flags) {
        return openUri(context, uri, extras, extraParams, flags);
    }

    public boolean handleLink(Context context, String uri) {
        return openUri(context, uri);
    }

    /** Opens uri for fragment's screen. */
    public boolean open(Context context, String uri, Bundle extras, java.util.Map<String, ?> extraParams, int flags, androidx.fragment.app.Fragment fragment) {
        return openUri(context, uri, extras, extraParams, flags);
    }

    public boolean openLink(Context context, String uri) {
        return openUri(context, uri);
    }

    public boolean launch(Context context, String uri) {
        return openUri(context, uri);
    }

    public boolean navigateTo(Context context, String uri) {
        return openUri(context, uri);
    }

    public boolean show(Context context, String uri) {
        return openUri(context, uri);
    }

    public boolean launchUri(Context context, String uri) {
        return openUri(context, uri);
    }

    public boolean A08(Context context, String uri) {
        return openUri(context, uri);
    }

    /** Opens uri with the surface that sent the viewer there (e.g. "events") as the "referrer" extra. */
    public boolean openUriWithReferrer(Context context, String uri, String referrer, Bundle extras) {
        return openUri(context, uri, withReferrer(extras, referrer));
    }

    /** Like openUriWithReferrer, but only the app's own screens may take the link. */
    public boolean openUriInApp(Context context, String uri, String referrer, Bundle extras) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        intent.putExtras(withReferrer(extras, referrer));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.warn("DonationLinkHandler", "No screen of the app opens " + uri);
            return false;
        }
    }

    private static Bundle withReferrer(Bundle extras, String referrer) {
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        if (referrer != null) {
            bundle.putString("referrer", referrer);
        }
        return bundle;
    }
}
