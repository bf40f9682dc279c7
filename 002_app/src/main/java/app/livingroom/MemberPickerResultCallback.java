/*
 * Records on the member picker fragment whether inviting is allowed, as a TriState built from the
 * fetched ReactionDataResult. It then dismisses any pending dialog and redraws the picker.
 * Failures are ignored, which leaves hasInvitePermission unchanged and any dialog still open.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.common.util.TriState;
import com.facebook.groups.memberpicker.MemberPickerFragment;

public final class MemberPickerResultCallback implements ResultCallback {
    public final MemberPickerFragment pickerFragment;

    public MemberPickerResultCallback(MemberPickerFragment memberPickerFragment) {
        this.pickerFragment = memberPickerFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        ReactionDataResult reactionDataResult = (ReactionDataResult) result;

        MemberPickerFragment fragment = this.pickerFragment;
        boolean hasPermission = reactionDataResult != null && reactionDataResult.value != null && !Strings.isNullOrEmpty(null);
        // Set whether or not a dialog is showing, so the permission is stored even when no redraw
        // follows.
        fragment.hasInvitePermission = TriState.valueOf(hasPermission);

        // refreshUi runs only when a dialog was showing; nulling the dialog after cancel keeps a
        // second result from cancelling it again.
        if (this.pickerFragment.dialog != null) {
            this.pickerFragment.dialog.cancel();
            this.pickerFragment.dialog = null;
            MemberPickerFragment.refreshUi(this.pickerFragment);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
