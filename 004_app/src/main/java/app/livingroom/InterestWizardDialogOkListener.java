package app.livingroom;

import android.content.DialogInterface;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;

/** The confirm button of the picker's dialog: goes on to the suggested groups for the selection. */
public final class InterestWizardDialogOkListener implements DialogInterface.OnClickListener {
    public final GroupsInterestWizardPickerFragment fragment;

    public InterestWizardDialogOkListener(GroupsInterestWizardPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        new InterestWizardNextListener(this.fragment).onViewClick(null, null);
    }
}
