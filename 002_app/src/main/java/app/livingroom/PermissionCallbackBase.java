package app.livingroom;

/**
 * Told the outcome of a runtime permission request.
 */
public abstract class PermissionCallbackBase {
    public abstract void onPermissionGranted();

    public abstract void onPermissionDenied();
}
