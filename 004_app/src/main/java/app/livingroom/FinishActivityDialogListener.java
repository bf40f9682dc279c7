/*
 * Dialog button listener that finishes the fragment's activity whichever button was pressed, since
 * the which argument is never read.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class FinishActivityDialogListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragmentHost;

    public FinishActivityDialogListener(BaseFragment fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragmentHost.getActivity().finish();
    }
}
