/*
 * On click, shows an alert dialog with a fixed title and one positive button that only dismisses
 * it.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final Fragment host;

    public ShowDialogClickListener(Fragment parentFragment) {
        this.host = parentFragment;
    }

    @Override
    public final void onClick(View view) {
        // The context is taken from the host fragment when the click happens, not when this
        // listener is built.
        AlertDialogBuilder2 alertDialogBuilder3 = new AlertDialogBuilder3(this.host.getContext());
        alertDialogBuilder3.setTitle(2131831742);
        alertDialogBuilder3.setPositiveButton(2131823586, new DismissDialogClickListener4());
        alertDialogBuilder3.show();
    }
}
