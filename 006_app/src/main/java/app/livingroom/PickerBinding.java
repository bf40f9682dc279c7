/*
 * Holds a permission checker together with the callback holder whose controller
 * PickerActionListener reaches on a grant.
 */
package app.livingroom;

public final class PickerBinding {
    public final PermissionChecker permissionChecker;
    public final PickerCallbackHolder callback;

    public PickerBinding(PermissionChecker permissionChecker, PickerCallbackHolder callback) {
        this.permissionChecker = permissionChecker;
        this.callback = callback;
    }
}
