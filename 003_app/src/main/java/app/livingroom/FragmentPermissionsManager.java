/*
 * Only one request is tracked at a time. checkPermissions stores its callback in pendingCallback,
 * and onRequestPermissionsResult takes and clears it before answering. A second check made before
 * the answer arrives replaces the stored callback. The answer is one of three: all granted,
 * cancelled, or the denied permissions together with those the system will no longer ask for.
 */
package app.livingroom;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Asks for runtime permissions on behalf of a fragment: granted ones answer at once, missing ones
 * are requested, and the fragment hands the system's answer back through onRequestPermissionsResult.
 */
public final class FragmentPermissionsManager {
    /**
     * Results with any other request code are ignored, so the fragment can forward every result
     * here.
     */
    private static final int REQUEST_CODE = 4321;

    public final Fragment fragment;
    private PermissionResultCallback pendingCallback;

    public FragmentPermissionsManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted. An empty array counts as all
            // granted.
            if (this.fragment.requireContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void checkPermissions(String[] permissions, PermissionResultCallback callback) {
        if (hasPermissions(permissions)) {
            callback.onPermissionOk();
            return;
        }
        this.pendingCallback = callback;
        this.fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /** An empty answer means the request was interrupted, which counts as cancelled. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback = this.pendingCallback;
        // Also ignores an answer when no callback is stored, e.g. a second delivery after the
        // first cleared it.
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        // Cleared before any callback runs, so that callback may start a new check.
        this.pendingCallback = null;
        if (grantResults.length == 0) {
            callback.onCancelled();
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> neverAskAgain = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // A denied permission for which the fragment would show no rationale is also
                // listed as never ask again; it stays in denied as well.
                if (!this.fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                    neverAskAgain.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionOk();
        } else {
            callback.onDenied(denied.toArray(new String[0]), neverAskAgain.toArray(new String[0]));
        }
    }
}
