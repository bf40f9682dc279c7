/*
 * Cancel handler for the member picker. It notifies the picker first, then sets RESULT_CANCELED on
 * the activity returned by A0t and finishes that activity, so the caller receives a cancel rather
 * than a result.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class PickerCancelListener implements DialogInterface.OnClickListener {
    public final MemberPickerBaseFragment picker;

    public PickerCancelListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.picker.onCancelled();
        ((Fragment) this.picker).A0t().setResult(Activity.RESULT_CANCELED);
        ((Fragment) this.picker).A0t().finish();
    }
}
