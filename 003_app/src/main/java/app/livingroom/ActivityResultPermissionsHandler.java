/*
 * Handles an activity result with request code 111 by rechecking three permission groups captured
 * at construction and reporting which remain denied to the requester's callback. It then runs the
 * requester's denied-permission handling on two of the groups.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.base.activity.FbFragmentActivity;

public final class ActivityResultPermissionsHandler extends ActivityCallbacks {
    /**
     * The three arrays are stored as given and only read in onActivityResult; each holds
     * permissions from one group sorted before the launch.
     */
    public final String[] grantedPermissions;
    public final RuntimePermissionsRequester requester;
    public final String[] neverAskPermissions;
    public final String[] rationalePermissions;

    public ActivityResultPermissionsHandler(RuntimePermissionsRequester runtimePermissionsRequester, String[] grantedPermissions, String[] rationalePermissions, String[] neverAskPermissions) {
        this.requester = runtimePermissionsRequester;
        this.grantedPermissions = grantedPermissions;
        this.rationalePermissions = rationalePermissions;
        this.neverAskPermissions = neverAskPermissions;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Other request codes are ignored and leave this listener registered; for 111 it removes
        // itself from the FbFragmentActivity first, so it handles at most one matching result.
        if (requestCode == 111) {
            ((FbFragmentActivity) this.requester.activity).removeActivityListener(this);
            RuntimePermissionsRequester runtimePermissionsRequester = this.requester;
            String[] granted = this.grantedPermissions;
            String[] rationale = this.rationalePermissions;
            String[] neverAsk = this.neverAskPermissions;
            String[] deniedGranted = RuntimePermissionsRequester.getDeniedPermissions(runtimePermissionsRequester, granted);
            String[] deniedRationale = RuntimePermissionsRequester.getDeniedPermissions(runtimePermissionsRequester, rationale);
            String[] deniedNeverAsk = RuntimePermissionsRequester.getDeniedPermissions(runtimePermissionsRequester, neverAsk);
            // length counts only the granted and rationale leftovers, which become the first
            // onDenied argument; never-ask leftovers join only the all-granted test. Example: 1
            // granted-group and 0 rationale leftovers plus 2 never-ask leftovers give a denied
            // array of length 1.
            int length = deniedGranted.length + deniedRationale.length;
            if (length + deniedNeverAsk.length == 0) {
                runtimePermissionsRequester.callback.onAllGranted();
            } else {
                // Granted-group leftovers are copied first, then rationale leftovers, keeping each
                // group's order.
                String[] denied = new String[length];
                System.arraycopy(deniedGranted, 0, denied, 0, deniedGranted.length);
                System.arraycopy(deniedRationale, 0, denied, deniedGranted.length, deniedRationale.length);
                runtimePermissionsRequester.callback.onDenied(denied, deniedNeverAsk);
            }
            // Runs after the callback in both branches; the rationale call gets only the
            // still-denied entries, while the never-ask call gets the full array from
            // construction.
            RuntimePermissionsRequester.handleDeniedPermissions(runtimePermissionsRequester, deniedRationale);
            RuntimePermissionsRequester.handleDeniedPermissions(runtimePermissionsRequester, neverAsk);
        }
    }
}
