/*
 * Reports whether the app holds READ_EXTERNAL_STORAGE by passing the one-entry requiredPermissions
 * array to a DataHelper taken from the injector.
 */
package app.livingroom;

public final class StoragePermissionChecker {
    private final DataHelper permissionsHelper;
    /**
     * Shared by all instances because it is static; every check asks for exactly this list.
     */
    public static final String[] requiredPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public StoragePermissionChecker(InjectorContext injector) {
        this.permissionsHelper = DataHelper.getInstance(injector);
    }

    public static final StoragePermissionChecker create(InjectorContext injector) {
        return new StoragePermissionChecker(injector);
    }

    public final boolean hasStoragePermission() {
        return this.permissionsHelper.hasPermissions(requiredPermissions);
    }
}
