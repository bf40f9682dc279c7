package app.livingroom;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;

/** The interest wizard picker's button that asks to confirm the choice. */
public final class InterestWizardDialogHolder extends BaseHolder {
    public final GroupsInterestWizardPickerFragment holder;

    public InterestWizardDialogHolder(GroupsInterestWizardPickerFragment holder) {
        this.holder = holder;
    }
}
