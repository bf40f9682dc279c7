package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/** Passes on whether a companion app is installed. */
public final class PackageInstalledFilter extends ContextualFilterPredicate {
    public final PackageManager packageManager;

    public PackageInstalledFilter(Context context) {
        this.packageManager = context.getPackageManager();
    }
}
