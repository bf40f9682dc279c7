/*
 * Handles acceptance of the rationale dialog by logging the permissions as a secondary rationale,
 * then reporting denial to the requester's callback without asking the system.
 */
package app.livingroom;

public final class RationaleAcceptListener {
    public final String[] permissions;
    public final RuntimePermissionsRequester requester;

    public RationaleAcceptListener(RuntimePermissionsRequester runtimePermissionsRequester, String[] permissions) {
        this.requester = runtimePermissionsRequester;
        this.permissions = permissions;
    }

    public final void onRationaleAccepted() {
        RuntimePermissionsRequester.logRationale(this.requester, this.permissions, false);
        // The first array is what DataHelper reports permanently denied for the activity; the
        // second is the subset for which a rationale should be shown.
        this.requester.callback.onDenied(((DataHelper) ServiceLocator.get(0, 18047, this.requester.injector)).getPermanentlyDenied(this.requester.activity, this.permissions), RuntimePermissionsRequester.getRationalePermissions(this.requester, this.permissions));
    }
}
