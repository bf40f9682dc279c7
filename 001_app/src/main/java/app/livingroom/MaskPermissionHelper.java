package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks whether the app holds the permissions a mask effect needs.
 */
public final class MaskPermissionHelper {
    public final Context context;

    public MaskPermissionHelper(Context context) {
        this.context = context;
    }

    public final boolean hasPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
