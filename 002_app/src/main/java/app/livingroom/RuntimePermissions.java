package app.livingroom;

/**
 * Asks for and answers whether the app may record the broadcaster's voice while commentating.
 */
public class RuntimePermissions {
    public static final String PERMISSION = "android.permission.RECORD_AUDIO";
    public final DataHelper permissionApi;

    public RuntimePermissions(InjectorContext injectorContext) {
        this.permissionApi = DataHelper.getInstance(injectorContext);
    }

    /** True when the permission is held already and the callback heard so; false when it still has to be asked for. */
    public final boolean request(PermissionCallbackBase callback) {
        if (this.permissionApi.isGranted(PERMISSION)) {
            callback.onPermissionGranted();
            return true;
        }
        return false;
    }
}
