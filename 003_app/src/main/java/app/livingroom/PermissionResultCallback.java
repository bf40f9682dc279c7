package app.livingroom;

/**
 * The outcome of a runtime permission request.
 */
public abstract class PermissionResultCallback {
    public abstract void onPermissionOk();

    /**
     * The first array holds the permissions refused, the second those the user asked never to be
     * asked for again.
     */
    public abstract void onDenied(String[] denied, String[] neverAskAgain);

    public void onCancelled() {
    }
}
