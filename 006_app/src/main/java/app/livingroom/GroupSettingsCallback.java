/*
 * onSettingsLoaded reads the option list from the settings tree by hashed keys and collects one
 * label per option, remembering the checked one's index. It then puts a single-choice ArrayAdapter
 * on the fragment's settingsView. onFetchFailed hands off to
 * GroupSubscriptionFragment.exitWithMessage.
 */
package app.livingroom;

import android.widget.ArrayAdapter;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.settings.GroupSubscriptionFragment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a group's notification settings in its screen's list: one row for each level the viewer
 * may choose, the level in force checked. A failed load leaves the screen.
 */
public final class GroupSettingsCallback {
    /**
     * The tree is looked up by the String hash of each field name, computed once.
     */
    private static final int OPTIONS_KEY = "possible_subscription_levels".hashCode();
    private static final int LABEL_KEY = "text".hashCode();
    private static final int SELECTED_KEY = "is_selected".hashCode();

    public final GroupSubscriptionFragment fragment;

    public GroupSettingsCallback(GroupSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSettingsLoaded(Object settings) {
        ListViewWithHeader listView = this.fragment.settingsView;
        // With no list view yet, the loaded settings are dropped.
        if (listView == null) {
            return;
        }
        ImmutableList options = TreeJNI.getModelList(settings, OPTIONS_KEY);
        List<String> labels = new ArrayList<>();
        int selected = -1;
        if (options != null) {
            for (Object option : options) {
                // The index is taken before the label is added, so it is that label's row. If the
                // third option is selected, size is 2, so row 2 gets checked. If several are
                // selected, the last one wins. An option that is not a TreeJNI still gets a row
                // but is never checked.
                if (option instanceof TreeJNI && ((TreeJNI) option).getBooleanValue(SELECTED_KEY)) {
                    selected = labels.size();
                }
                labels.add(TreeJNI.getStringValue(option, LABEL_KEY));
            }
        }
        // Choice mode is set before setItemChecked, because a list without a choice mode ignores
        // that call.
        listView.setChoiceMode(android.widget.AbsListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_single_choice, labels));
        // A null or empty option list, or one with nothing selected, shows with no row checked.
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
        }
    }

    public final void onFetchFailed() {
        GroupSubscriptionFragment.exitWithMessage(this.fragment);
    }
}
