package app.livingroom;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;

/**
 * Runnable posted to the picker fragment after the selection changes;
 * tells it whether anything is selected.
 */
public final class PickerFragmentUpdateRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment$6";

    /** The fragment to update. */
    public final GroupsInterestWizardPickerFragment fragment;

    /** Current number of selected categories. */
    public final int categoryCount;

    public PickerFragmentUpdateRunnable(GroupsInterestWizardPickerFragment fragment, int categoryCount) {
        this.fragment = fragment;
        this.categoryCount = categoryCount;
    }

    @Override
    public final void run() {
        // Only whether the count is above zero is passed; zero gives false. The count was captured
        // when the runnable was posted.
        GroupsInterestWizardPickerFragment.configureTitleBar(fragment, categoryCount > 0);
    }
}
