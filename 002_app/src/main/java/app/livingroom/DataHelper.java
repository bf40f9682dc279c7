package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * The runtime permissions helper (binding 18047): answers whether the app holds permissions and
 * whether the system would explain one before asking again.
 */
public final class DataHelper {
    private static volatile DataHelper instance;

    private final Context context;

    private DataHelper(Context context) {
        this.context = context;
    }

    public static final DataHelper getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (DataHelper.class) {
                if (instance == null) {
                    instance = new DataHelper(ContextProvider.getAppContext(injectorLike.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    public static final DataHelper get(InjectorLike injectorLike) {
        return getInstance(injectorLike);
    }

    public final boolean isGranted(String permission) {
        return this.context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean areAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasPermissions(String[] permissions) {
        return areAllGranted(permissions);
    }

    public final boolean shouldShowRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }

    /** True only while the permission is still missing and the system would explain it. */
    public final boolean shouldShowRationaleNow(Activity activity, String permission) {
        return !isGranted(permission) && shouldShowRationale(activity, permission);
    }

    /** The missing permissions the system will no longer explain, in input order. */
    public final String[] getPermanentlyDenied(Activity activity, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission) && !shouldShowRationale(activity, permission)) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /** Whether the app may draw over other apps. */
    public final boolean isEnabled() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this.context);
    }
}
