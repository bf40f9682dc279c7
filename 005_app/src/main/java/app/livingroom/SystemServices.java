package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The context and package manager that the feature readers ask what the device declares.
 */
public final class SystemServices extends Reporter {
    public final Context context;
    public final PackageManager packageManager;

    public SystemServices(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }
}
