/*
 * Click listener that dismisses the spinner dialog fragment it was given, whichever view was
 * clicked.
 */
package app.livingroom;

import android.view.View;

public final class SpinnerDismissListener implements View.OnClickListener {
    public final SpinnerDialogFragment fragment;

    public SpinnerDismissListener(SpinnerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
