/*
 * Swaps the fragment's suggestions list for an empty-state header whenever the suggestions
 * adapter's data changes. It acts only when the fragment's gatekeeper check passes and the list
 * view exists. It sums item counts over all sections. With zero items it inflates the header from
 * its stub on first use, builds a row holding one text component, then shows the header and hides
 * the list. With items, it restores the list only if the list is gone and a header was created
 * earlier.
 */
package app.livingroom;

import android.database.DataSetObserver;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

public final class EmptyStateObserver extends DataSetObserver {
    public final FriendSuggestionsAndSelectorFragment fragment;

    @Override
    public final void onChanged() {
        int listVisibility;
        int headerVisibility;
        ComponentHost componentHost;
        super.onChanged();
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.fragment;
        // Without a list view there is nothing to toggle, so the observer does nothing.
        if (friendSuggestionsAndSelectorFragment.gatekeeperStore.check(783, false) && friendSuggestionsAndSelectorFragment.suggestionsListView != null) {
            ItemAdapter itemAdapter = friendSuggestionsAndSelectorFragment.suggestionsAdapter;
            int itemCount = 0;
            for (int section = 0; section < itemAdapter.getSectionCount(); section++) {
                itemCount += itemAdapter.getSectionItemCount(section);
            }
            if (itemCount == 0) {
                LithoView lithoView = friendSuggestionsAndSelectorFragment.headerLithoView;
                // The stub is inflated only once; later empty states reuse the stored header view.
                if (lithoView == null) {
                    LithoView inflatedView = (LithoView) friendSuggestionsAndSelectorFragment.emptyStateStub.inflate();
                    friendSuggestionsAndSelectorFragment.headerLithoView = inflatedView;
                    FlexLayoutBuilder row = RowFactory.create(inflatedView.A0K);
                    ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(friendSuggestionsAndSelectorFragment.headerLithoView.A0K);
                    text.A29(2131100108, 52);
                    text.A29(2131828229, 58);
                    text.A28(16.0f, 26);
                    row.child(text);
                    row.justifyContent(YogaJustify.A01);
                    row.alignItems(YogaAlign.A03);
                    inflatedView.setComponent(row.node);
                    friendSuggestionsAndSelectorFragment.headerLithoView.setFocusable(true);
                }
                componentHost = friendSuggestionsAndSelectorFragment.headerLithoView;
                headerVisibility = View.VISIBLE;
                listVisibility = View.GONE;
            } else if (friendSuggestionsAndSelectorFragment.suggestionsListView.getVisibility() != View.GONE || (componentHost = friendSuggestionsAndSelectorFragment.headerLithoView) == null) {
                return;
            } else {
                listVisibility = View.VISIBLE;
                headerVisibility = View.GONE;
            }
            // After this step exactly one of header and list is visible.
            componentHost.setVisibility(headerVisibility);
            friendSuggestionsAndSelectorFragment.suggestionsListView.setVisibility(listVisibility);
        }
    }

    public EmptyStateObserver(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }
}
