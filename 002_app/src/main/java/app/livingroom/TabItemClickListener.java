package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click listener for individual items in the friends tab list.
 * Delegates to a selection callback after checking the experiment config.
 */
public final class TabItemClickListener implements ItemClickCallback {
    public final FriendsTabFragment tabFragment;

    public TabItemClickListener(FriendsTabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    @Override
    public void onItemClicked(ViewGroup viewGroup, View view, int position, long id) {
        Object item = tabFragment.adapter.getItem(position);
        if (item == null) {
            return;
        }
        ExperimentConfig experimentConfig =
            (ExperimentConfig) ServiceLocator.getInstance(
                9, 25933, tabFragment.injectorContext);
        if (experimentConfig.getBoolean(282445639714260L)) {
            return;
        }
        FriendModel friend = (FriendModel) tabFragment.adapter.getItem(position);
        FriendsTabFragment.onItemSelected(tabFragment, view, friend);
    }
}
