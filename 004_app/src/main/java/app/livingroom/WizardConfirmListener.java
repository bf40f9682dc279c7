package app.livingroom;

import android.content.DialogInterface;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;

/**
 * The leave button of the unsaved-changes dialog: drops the picker's selection and lets the back
 * press go through.
 */
public final class WizardConfirmListener implements DialogInterface.OnClickListener {
    public final GroupsInterestWizardPickerFragment fragment;

    public WizardConfirmListener(GroupsInterestWizardPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.presenter.discard();
        this.fragment.A0t().onBackPressed();
    }
}
