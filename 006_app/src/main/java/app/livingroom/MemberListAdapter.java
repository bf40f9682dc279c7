/*
 * Flat adapter for a member list that holds an immutable list of GroupMember and a shared
 * MemberListState. Positions below the member count are member rows (view type 0); any later
 * position is a loading row (type 1). Removing a member records its id in the state and animates
 * the visible row away. Because bound rows check removedIds, a recycled row for a removed member
 * stays hidden. isComplete reports when every member has been removed, and reset clears both the
 * members and the removed set.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MemberListAdapter extends BaseAdapter2 implements MemberListContract {
    /**
     * The list is replaced as a whole and starts as the shared empty list, so size() is 0 before
     * any data arrives.
     */
    public ImmutableList members = EmptyLists.EMPTY;
    public MemberListState state;
    public final MemberActionListener actionListener;
    public final String groupId;
    public final boolean compact;
    public final boolean showMeta;

    public MemberListAdapter(InjectorLike reqContext, MemberActionListener actionListener2, MemberListState state2, boolean compact2, boolean showMeta2) {
        // Comes from UserIdProvider; bindItemView checks whether state.groupIds contains it.
        this.groupId = UserIdProvider.get(reqContext);
        this.actionListener = actionListener2;
        this.state = state2;
        this.compact = compact2;
        this.showMeta = showMeta2;
    }

    @Override
    public final MemberListState getState() {
        return this.state;
    }

    @Override
    public final boolean isComplete() {
        // An empty list returns false even though zero removed equals zero members. hideMember
        // only adds ids it finds in members; for example, 3 members with 3 removed ids gives true.
        return !this.members.isEmpty() && this.state.removedIds.size() == this.members.size();
    }

    @Override
    public final void hideMember(String memberId, ListViewWithHeader listView) {
        // The id is recorded only if some member carries it. For an unknown id the state stays
        // unchanged, but the scan below still hides any visible row that matches.
        Iterator it = this.members.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((GroupMember) it.next()).getId().equals(memberId)) {
                this.state.removedIds.add(memberId);
                break;
            }
        }
        int i = 0;
        // Walks the visible children, skipping null slots and non-member views such as the loading
        // row, and stops at the first row whose memberId matches.
        while (i <= listView.getChildCount()) {
            View view = listView.getChildAt(i);
            if (view == null || !(view instanceof MemberRowView)) {
                i++;
            } else {
                MemberRowView memberRow = (MemberRowView) view;
                if (memberRow.memberId.equals(memberId)) {
                    memberRow.hide();
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public final void reset() {
        ImmutableList emptyList = EmptyLists.EMPTY;
        if (emptyList != null) {
            this.members = emptyList;
            // Tells the list to rebind against the empty list.
            notifyDataSetChanged();
        }
        this.state.removedIds.clear();
    }

    @Override
    public final int getCount() {
        // Paired with getItemViewType: positions below members.size() are member rows, and higher
        // positions are the loading row.
        return FlagUtils.values(2).length + (this.members.size() - 1);
    }

    @Override
    public final Object getItem(int i) {
        // Positions past the members, such as the loading row, return null.
        if (i < this.members.size()) {
            return (GroupMember) this.members.get(i);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < this.members.size()) {
            FlagUtils.ordinal(0);
            return 0;
        }
        FlagUtils.ordinal(1);
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        return FlagUtils.values(2).length;
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        if (viewType == 0) {
            // 12 is passed as the row's rowTextTopMargin.
            return new MemberRowView(parent.getContext(), this.actionListener, 12);
        }
        // Any type other than 0 inflates the loading layout with attachToRoot false, so the list
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(2132214705, parent, false);
    }

    @Override
    public final void bindItemView(int position, Object item, View view, int viewType, ViewGroup parent) {
        if (viewType == 0) {
            GroupMember member = (GroupMember) item;
            // A row whose id is in removedIds binds hidden.
            ((MemberRowView) view).bind(member, this.state.hasAdminRights, this.state.removedIds.contains(member.getId()), this.state.groupIds.contains(this.groupId), this.compact, this.showMeta);
            return;
        }
        // The trailing row shows only while more members load.
        view.setVisibility(this.state.isLoading ? View.VISIBLE : View.GONE);
    }
}
