/*
 * createView and bindView must be given the same viewType. A header is a bare TextView; any other
 * row is a vertical LinearLayout whose first two children are the name and subtitle views, which
 * bindView finds by index. Padding comes from the fragment's listPadding and sectionSpacing.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Makes and binds the rows of a friends list: a header row shows its letter, a friend row the name
 * with the line under it. Rows whose ids the pending queue holds are shown disabled.
 */
public final class FriendListDataSource implements ViewTypeProvider {
    public final APAProviderShape0S0000000 injector;
    public final Context context;
    public final boolean isViewerProfile;
    public final FriendListType listType;
    public final FriendListFragment fragment;
    public final FriendRowSourceType sourceType;
    public final FetchQueue pendingQueue;
    public final APAProviderShape0S0000000 rowProvider;

    public FriendListDataSource(APAProviderShape0S0000000 injector, Context context, boolean isViewerProfile, FriendListType listType, FriendListFragment fragment, FriendRowSourceType sourceType, FetchQueue pendingQueue, APAProviderShape0S0000000 rowProvider) {
        this.injector = injector;
        this.context = context;
        this.isViewerProfile = isViewerProfile;
        this.listType = listType;
        this.fragment = fragment;
        this.sourceType = sourceType;
        this.pendingQueue = pendingQueue;
        this.rowProvider = rowProvider;
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        Context context = parent.getContext();
        if (viewType == FriendSearchAdapter.VIEW_TYPE_HEADER) {
            TextView header = new TextView(context);
            header.setPadding(this.fragment.listPadding, this.fragment.sectionSpacing, this.fragment.listPadding, this.fragment.sectionSpacing);
            return header;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(this.fragment.listPadding, this.fragment.listPadding, this.fragment.listPadding, this.fragment.listPadding);
        // Child 0 is the name and child 1 the subtitle; bindView reads them by these indexes, so
        // the order must stay as it is.
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    @Override
    public final void bindView(Object model, View view, int viewType, ViewGroup parent) {
        if (viewType == FriendSearchAdapter.VIEW_TYPE_HEADER) {
            ((TextView) view).setText(String.valueOf(model));
            return;
        }
        FriendItem friend = (FriendItem) model;
        ViewGroup row = (ViewGroup) view;
        ((TextView) row.getChildAt(0)).setText(friend.getName());
        TextView subtitle = (TextView) row.getChildAt(1);
        subtitle.setText(friend.getSubtitle());
        // With no subtitle, the view is GONE so the row collapses instead of keeping an empty
        // line; visibility is set on every bind because views are reused.
        subtitle.setVisibility(friend.getSubtitle() == null ? View.GONE : View.VISIBLE);
        // Checked on every bind: a row is disabled while its id is in the pending queue and
        // enabled again when it is bound after the id has left.
        row.setEnabled(!this.pendingQueue.contains(friend.getId()));
    }

    @Override
    public final int getBackgroundResId() {
        // 0 asks for no background resource.
        return 0;
    }

    /** The header height: the section spacing above and below the letter. */
    @Override
    public final int getHorizontalPadding() {
        // With a sectionSpacing of 8 px, this returns 16: the spacing above plus the spacing below
        // the letter.
        return this.fragment.sectionSpacing * 2;
    }
}
