/*
 * Handles a tap on the picker's next button. When the presenter has a category state with at least
 * one selection, it logs the step to the wizard funnel. It then starts the suggested-groups screen
 * for the selected category ids, with request code 1001. The dialog's confirm listener reuses this
 * path by calling onViewClick with two nulls.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;

/**
 * The picker's title bar button: opens the suggested groups for the selected categories. Their
 * done button answers 1002, which closes the picker too.
 */
public final class InterestWizardNextListener extends ViewClickHandler {
    public final GroupsInterestWizardPickerFragment fragment;

    public InterestWizardNextListener(GroupsInterestWizardPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        CategoryState state = this.fragment.presenter.categoryState;
        // With no state or an empty selection the tap does nothing: no event is logged and no
        // screen opens. The view and spec are never read, so null arguments are fine.
        if (state == null || state.selectedMap.isEmpty()) {
            return;
        }
        this.fragment.logger.eventLogger.logEvent(AnalyticsEvent5.INTEREST_WIZARD, "interest_wizard_picker_next");
        // The keys of selectedMap become the category ids. They are copied into a new ArrayList,
        // so the extra holds its own list rather than the map's key set.
        Intent intent = new Intent()
                .setComponent((ComponentName) ServiceLocator.getInstance(33822, this.fragment.presenter.scope))
                .putExtra("target_fragment", 664)
                .putExtra("sgbi_page_source", "interest_wizard")
                .putStringArrayListExtra("suggestion_result_category_ids", new ArrayList<String>(state.selectedMap.keySet()));
        this.fragment.startActivityForResult(intent, 1001);
    }
}
