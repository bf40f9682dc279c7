/*
 * Handles a click in the never-ask-again dialog: when the fragment carries state, it logs each
 * never-ask permission with reason SECONDARY, then reports the stored denied and never-ask arrays
 * to the requester's callback.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.runtimepermissions.RuntimePermissionsNeverAskAgainDialogFragment;

public final class NeverAskAgainClickListener implements DialogInterface.OnClickListener {
    public final RuntimePermissionsNeverAskAgainDialogFragment fragment;

    public NeverAskAgainClickListener(RuntimePermissionsNeverAskAgainDialogFragment runtimePermissionsNeverAskAgainDialogFragment) {
        this.fragment = runtimePermissionsNeverAskAgainDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NeverAskAgainState neverAskAgainState = this.fragment.state;
        // With no state on the fragment the click does nothing, so no callback fires.
        if (neverAskAgainState != null) {
            RuntimePermissionsRequester.logNeverAskAgain(neverAskAgainState.requester, neverAskAgainState.neverAskPermissions, "SECONDARY");
            neverAskAgainState.requester.callback.onDenied(neverAskAgainState.deniedPermissions, neverAskAgainState.neverAskPermissions);
        }
    }
}
