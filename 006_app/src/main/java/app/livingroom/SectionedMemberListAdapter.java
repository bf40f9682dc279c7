/*
 * Sectioned member list that keeps removal state in a shared MemberListState. Only GroupMember
 * rows are enabled. Hiding a member animates its row away, and a section header is hidden once no
 * other visible member rows remain under it. reset clears only the removed ids.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class SectionedMemberListAdapter extends SectionedAdapterBase implements MemberListContract {
    private MemberListState state;

    public SectionedMemberListAdapter(ListItemSource rpContext, SectionProvider rxIndex, ViewTypeProvider horizontalPadding, MemberListState memberListState, ListAdapterConfig listAdapterConfig, Context context) {
        super(context, rpContext, rxIndex, horizontalPadding, listAdapterConfig);
        this.state = memberListState;
    }

    @Override
    public final MemberListState getState() {
        return this.state;
    }

    @Override
    public final boolean isComplete() {
        // Section headers count as rows, so the list is complete when the removed ids equal the
        // rows minus the sections. Example: 2 sections and 5 members give 7 rows, complete at 5
        // removed.
        return getCount() != 0 && this.state.removedIds.size() == getCount() - getSections().length;
    }

    @Override
    public final void hideMember(String memberId, ListViewWithHeader listView) {
        // The id is recorded only if a GroupMember item carries it.
        for (int i = 0; i < getCount(); i++) {
            Object item = getItem(i);
            if ((item instanceof GroupMember) && ((GroupMember) item).getId().equals(memberId)) {
                this.state.removedIds.add(memberId);
                break;
            }
        }
        SectionHeaderView currentSectionHeader = null;
        // Number of rows still shown under the current section header
        int visibleRows = 0;
        // Walks the visible children in order, and each header starts a new count that excludes
        // the row being hidden. When the next header arrives and the count is zero, the previous
        // header is hidden. Example: header A, target row X, header B, row Y hides A when B is
        // reached.
        for (int i2 = 0; i2 <= listView.getChildCount(); i2++) {
            View childView = listView.getChildAt(i2);
            if (childView != null && (childView instanceof SectionHeaderView)) {
                if (visibleRows == 0 && currentSectionHeader != null) {
                    currentSectionHeader.setVisibility(View.GONE);
                }
                currentSectionHeader = (SectionHeaderView) childView;
                visibleRows = 0;
            }
            if (childView != null && (childView instanceof MemberRowView)) {
                MemberRowView memberRow = (MemberRowView) childView;
                if (memberRow.memberId.equals(memberId)) {
                    memberRow.hide();
                } else {
                    visibleRows++;
                }
            }
        }
        // Applies the same check to the last section, which no later header closes.
        if (visibleRows == 0 && currentSectionHeader != null) {
            currentSectionHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public final void reset() {
        this.state.removedIds.clear();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Headers and other non-member items are disabled, so only member rows respond to clicks.
        return getItem(position) instanceof GroupMember;
    }
}
