package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Closes the admin product screen once its first-product tip is dismissed. */
public final class NuxCallback2 implements DialogInterface.OnDismissListener {
    public final AdminProductFragment fragment;

    public NuxCallback2(AdminProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FragmentActivity activity = ((Fragment) this.fragment).getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
