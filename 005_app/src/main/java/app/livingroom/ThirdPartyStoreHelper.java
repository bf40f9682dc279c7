package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Opens an update's page in an app store other than Google Play: the store is the app on the
 * device that opens the store link.
 */
public final class ThirdPartyStoreHelper {
    public final PackageManager mPackageManager;
    public final ErrorReporter7 mErrorReporter;

    public ThirdPartyStoreHelper(Context context, ErrorReporter7 errorReporter) {
        this.mPackageManager = context.getPackageManager();
        this.mErrorReporter = errorReporter;
    }

    public static final ThirdPartyStoreHelper create(InjectorContext injectorContext) {
        return new ThirdPartyStoreHelper(ContextProvider.getAppContext(injectorContext),
                (ErrorReporter7) ServiceLocator.getInstance(16967, injectorContext));
    }

    /** The package of the store app that opens the link, or null when no app on the device does. */
    public static String getStorePackage(ThirdPartyStoreHelper helper, Uri storeUri) {
        if (storeUri == null) {
            return null;
        }
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, storeUri);
        ResolveInfo resolveInfo = helper.mPackageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return null;
        }
        String resolvedPackage = resolveInfo.activityInfo.packageName;
        List<ResolveInfo> candidates = helper.mPackageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String firstCandidate = null;
        for (ResolveInfo candidate : candidates) {
            if (candidate.activityInfo == null) {
                continue;
            }
            if (candidate.activityInfo.packageName.equals(resolvedPackage)) {
                return resolvedPackage;
            }
            if (firstCandidate == null) {
                firstCandidate = candidate.activityInfo.packageName;
            }
        }
        return firstCandidate != null ? firstCandidate : resolvedPackage;
    }

    /** The intent that opens the link in its store, in a task of its own when asked; null without a store. */
    public final Intent createStoreIntent(Uri storeUri, boolean newTask) {
        String storePackage = getStorePackage(this, storeUri);
        if (storePackage == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, storeUri).setPackage(storePackage);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
