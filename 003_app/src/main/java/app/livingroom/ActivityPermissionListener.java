/*
 * Reads a permission request's results, sorts refused permissions into denied and never-ask lists,
 * and reports them to the requester's current callback.
 */
package app.livingroom;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Takes the activity's permission results for its RuntimePermissionsRequester and reports them to
 * the requester's latest callback.
 */
public final class ActivityPermissionListener implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final RuntimePermissionsRequester requester;

    public ActivityPermissionListener(RuntimePermissionsRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RuntimePermissionsRequester requester = this.requester;
        // Only request code 0 is handled, and nothing happens while no callback is set.
        if (requestCode != 0 || requester.callback == null) {
            return;
        }
        Activity activity = requester.activity;
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> neverAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant entry counts as denied: with 3 permissions and 2
            // results, the third is denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            denied.add(permissions[i]);
            // No rationale left to show after a refusal means the user chose never to be asked.
            if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                neverAsk.add(permissions[i]);
            }
        }
        // With no refusals, only onAllGranted runs.
        if (denied.isEmpty()) {
            requester.callback.onAllGranted();
            return;
        }
        String[] deniedPermissions = denied.toArray(new String[0]);
        String[] neverAskPermissions = neverAsk.toArray(new String[0]);
        // The denied list is passed to the requester before any logging and before the callback.
        RuntimePermissionsRequester.handleDeniedPermissions(requester, deniedPermissions);
        if (neverAskPermissions.length > 0) {
            // The label logged is SECONDARY when the requester's hasRationalePermissions flag is
            // set, otherwise PRIMARY.
            RuntimePermissionsRequester.logNeverAskAgain(requester, neverAskPermissions, requester.hasRationalePermissions ? "SECONDARY" : "PRIMARY");
        }
        // Every refused permission is in the first array; the second holds only the never-ask
        // subset, possibly empty.
        requester.callback.onDenied(deniedPermissions, neverAskPermissions);
    }
}
