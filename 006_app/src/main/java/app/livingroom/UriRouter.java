package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Routes a url to the activity of the configured package that declares it in the manifest.
 */
public final class UriRouter {
    private UriRouter() {
    }

    /** The intent that opens url, or null when the url doesn't parse or no activity takes it. */
    public static Intent resolveIntent(Context context, String url, UriRouterConfig config) {
        Uri uri = UriParser.parse(url);
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(config.packageName);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            return null;
        }
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
