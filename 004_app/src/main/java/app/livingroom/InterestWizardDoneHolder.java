package app.livingroom;

import com.facebook.groups.tab.discover.interestwizard.sgbi.GroupsSuggestedGroupsByInterestFragment;

/** The suggested groups screen's done button: ends the interest wizard with its result. */
public final class InterestWizardDoneHolder extends BaseHolder {
    public final GroupsSuggestedGroupsByInterestFragment holder;

    public InterestWizardDoneHolder(GroupsSuggestedGroupsByInterestFragment holder) {
        this.holder = holder;
    }
}
