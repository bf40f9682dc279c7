package app.livingroom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads the installed app's package, which tells when this build was put on the device. */
public final class BuildInfoSource {
    public final Context context;

    public BuildInfoSource(Context context) {
        this.context = context;
    }

    /** The time the installed build was last written, or 0 when the package can't be read. */
    public long getBuildTimeMs(String packageName) {
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
