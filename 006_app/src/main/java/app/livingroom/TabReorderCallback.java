/*
 * Lets the user drag tab rows to reorder a page's tabs and saves the order when a drag ends.
 * onMove swaps tabs in the adapter's list and flags a change. clearView hides the dividers shown
 * during the drag and, if the order changed, sends the whole current list as a reorder mutation;
 * TabOrderCallback clears the flag on success. The adapter's readOnly flag blocks every move, and
 * the home tab is kept in the first position.
 */
package app.livingroom;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Iterator;

public final class TabReorderCallback extends ItemReorderCallback {
    private final TabOrderAdapter tabState;

    public TabReorderCallback(final TabOrderAdapter tabOrderAdapter) {
        tabState = tabOrderAdapter;
    }

    public final int getMovementFlags(final RecyclerView recyclerView, final BaseViewHolder baseViewHolder) {
        // Drag flags 3 and swipe flags 0, so no swipe direction is allowed even though
        // isItemViewSwipeEnabled returns true.
        return ItemReorderCallback.makeMovementFlags(3, 0);
    }

    @Override
    public final void onSelectedChanged(final BaseViewHolder baseViewHolder, final int n) {
        // Any nonzero state shows the three dividers of a tab row; clearView hides them again when
        // the row is dropped.
        if (n != 0 && baseViewHolder instanceof TabViewHolder) {
            final TabViewHolder tabViewHolder = (TabViewHolder) baseViewHolder;
            tabViewHolder.firstDivider.setVisibility(View.VISIBLE);
            tabViewHolder.secondDivider.setVisibility(View.VISIBLE);
            tabViewHolder.thirdDivider.setVisibility(View.VISIBLE);
        }
        super.onSelectedChanged(baseViewHolder, n);
    }

    @Override
    public final void clearView(final RecyclerView recyclerView, final BaseViewHolder baseViewHolder) {
        super.clearView(recyclerView, baseViewHolder);
        if (baseViewHolder instanceof TabViewHolder) {
            final TabViewHolder tabViewHolder = (TabViewHolder) baseViewHolder;
            tabViewHolder.firstDivider.setVisibility(View.GONE);
            tabViewHolder.secondDivider.setVisibility(View.GONE);
            tabViewHolder.thirdDivider.setVisibility(View.GONE);
            final TabOrderAdapter tabOrderAdapter = tabViewHolder.tabState;
            // Sends only if some onMove changed a position. The flag is cleared only on a
            // successful save, so a failed save is sent again at the next drag end.
            if (tabOrderAdapter.orderChanged) {
                final ImmutableList.Builder builder = ImmutableList.builder();
                final Iterator<GSTModelShape1S0000000> iterator = tabOrderAdapter.tabs.iterator();
                while (iterator.hasNext()) {
                    // Each tab becomes one call input holding its action type name and, if
                    // present, one more string; the list keeps the adapter's current order.
                    final PageDataSource pageData = iterator.next().A8Z();
                    GQLCallInputCInputShape0S0000000 tab = new GQLCallInputCInputShape0S0000000(231);
                    tab.setStringField(pageData.getActionType().name(), 1);
                    final String string = ((GraphQLModel) pageData).getFieldString(-356849062);
                    if (string != null) {
                        tab.setStringField(string, 61);
                    }
                    builder.add(tab);
                }
                final GQLCallInputCInputShape1S0000000 gqlCallInput = new GQLCallInputCInputShape1S0000000(377);
                // The input names the profile tab navigation channel and carries the reordered
                // list and the page id as a string.
                gqlCallInput.setStringField("PROFILE_TAB_NAVIGATION", 36);
                ((GraphQlCallInput)gqlCallInput).putList("reordered_actions", builder.build());
                gqlCallInput.setStringField(String.valueOf(tabOrderAdapter.profileId), 160);
                final PageActionChannelReorderMutation pageActionChannelReorderMutation = new PageActionChannelReorderMutation();
                ((GraphQLQuery2)pageActionChannelReorderMutation).putParam("input", gqlCallInput);
                final GraphQLRequest2 forMutation = GraphQLRequest.forMutation(pageActionChannelReorderMutation);
                ((BackgroundTaskManager)ServiceLocator.getInstance(0,41280,tabOrderAdapter.scope)).submitTask("update_tab_order",
                        ((GraphServiceClient)ServiceLocator.getInstance(1, 27315, tabOrderAdapter.scope)).execute(forMutation),
                        new TabOrderCallback(tabOrderAdapter));
            }
        }
    }

    public final void onSwiped(final BaseViewHolder baseViewHolder, final int n) {
    }

    public final boolean onMove(final RecyclerView recyclerView, final BaseViewHolder baseViewHolder, final BaseViewHolder baseViewHolder2) {
        final TabOrderAdapter tabState = this.tabState;
        final int adapterPosition = baseViewHolder.getAdapterPosition();
        int adapterPosition2 = baseViewHolder2.getAdapterPosition();
        // In read-only mode nothing moves, but the method still returns true.
        if (!tabState.readOnly) {
            // The home tab stays in the first position.
            if (adapterPosition2 == 0 && ((GSTModelShape1S0000000) tabState.tabs.get(0)).A8Z().getActionType() == GraphQLPageActionType.TAB_HOME) {
                // Dragging row 3 onto position 0 while home is there swaps it with row 1 instead,
                // leaving home at 0.
                adapterPosition2 = 1;
            }
            // A move onto the same position swaps nothing and leaves orderChanged as it was.
            Collections.swap(tabState.tabs, adapterPosition, adapterPosition2);
            ((BaseRecyclerAdapter)tabState).notifyItemMoved(adapterPosition, adapterPosition2);
            if (adapterPosition != adapterPosition2) {
                tabState.orderChanged = true;
            }
        }
        return true;
    }

    public final boolean isItemViewSwipeEnabled() {
        return true;
    }

    public final boolean isLongPressDragEnabled() {
        return false;
    }
}
