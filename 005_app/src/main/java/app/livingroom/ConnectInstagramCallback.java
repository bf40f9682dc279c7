/*
 * Handles the result of the connect-account mutation that the fragment sends after the browser
 * consent step. A response counts as success only when its field 160 is empty and its nested model
 * carries a non-empty field 451; it then moves on to startConnection. Any other response,
 * including null, shows field 160 in a dialog, and a thrown failure shows a long toast instead.
 */
package app.livingroom;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ConnectInstagramCallback extends FailureHandler {
    /**
     * Holds the fragment that sent the mutation; both outcomes act on callbacks.fragment.
     */
    public final ConnectionCallbacks2 callbacks;

    public ConnectInstagramCallback(final ConnectionCallbacks2 callbacks2) {
        this.callbacks = callbacks2;
    }

    public final void onSuccess(final Object o) {
        final GSTModelShape1S0000000 s = (GSTModelShape1S0000000)o;
        if (s != null && TextUtils.isEmpty(s.A8i(160))) {
            final GSTModelShape1S0000000 s2 = (GSTModelShape1S0000000)((TreeModel)s).getModel(-1666488349, GSTModelShape1S0000000.class, 539606979);
            if (s2 != null && !TextUtils.isEmpty(s2.A8i(451))) {
                InstagramConnectionFragment.startConnection(this.callbacks.fragment);
                return;
            }
        }
        // Show the returned error message in a dialog
        final ConnectionCallbacks2 callbacks = this.callbacks;
        // This branch is also reached when field 160 is empty but the nested check failed, so the
        // message can be empty, and it is null for a null response.
        final String errorMessage = s == null ? null : s.A8i(160);
        final Fragment fragment = callbacks.fragment;
        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(fragment.getContext());
        dialogBuilder.setMessage(errorMessage);
        dialogBuilder.setPositiveButton(2131828485, new DialogDismissClickListener2());
        dialogBuilder.create().show();
    }

    public final void handleFailure(final Throwable t) {
        // The toaster is looked up through the fragment's scope snapshot, so mScopeSnapshot must
        // already be set in A22.
        final Toaster toaster = (Toaster)ServiceLocator.getInstance(1, 17659, this.callbacks.fragment.mScopeSnapshot);
        final ToastMessage toastMessage = new ToastMessage(2131825888);
        toastMessage.tag = "ServicesInstagramConnectionFragment";
        toastMessage.duration = Toast.LENGTH_LONG;
        toaster.show(toastMessage);
    }
}
