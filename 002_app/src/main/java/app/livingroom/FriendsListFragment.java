/*
 * Tab fragment that keeps its rows in items and shows them through an inner BaseAdapter2.
 * onFragmentCreate looks up the injector context and the parent host, then registers
 * statusListener with FriendshipMutator; onDestroy removes it, so the two calls must pair up.
 * onCreateView lays out a hidden status line above the list. appendItems and showLoadError update
 * the rows and that status line, and either can be called before the view exists.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.friending.center.FriendsCenterHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A friends center tab that lists people, one row a person with the line under the name. Rows come
 * in pages through appendItems; reselecting the tab goes back to the top. The host is the friends
 * center the tab sits in, told when a friendship on the list changed.
 */
public class FriendsListFragment extends BaseFragment implements FriendsCenterTabContent {
    public InjectorLike injector;
    public FriendsListHelper friendsListHelper;
    public FriendsListSource listSource;
    public FriendsCenterTab friendsCenterTab;
    public boolean canLoadMore;

    /**
     * Fragments are recreated through this empty constructor, which leaves the injected fields
     * null and canLoadMore false.
     */
    public FriendsListFragment() {
    }

    public FriendsListFragment(InjectorLike injector, FriendsListHelper friendsListHelper, FriendsListSource listSource, FriendsCenterTab friendsCenterTab, boolean canLoadMore) {
        this.injector = injector;
        this.friendsListHelper = friendsListHelper;
        this.listSource = listSource;
        this.friendsCenterTab = friendsCenterTab;
        this.canLoadMore = canLoadMore;
    }

    public final List<Object> items = new ArrayList<>();
    public FriendsCenterHomeFragment host;
    public InjectorContext injectorContext;
    public ListView listView;
    public TextView statusView;
    /** Measures the frames dropped while the list scrolls; null when the list is not measured. */
    public ScrollFrameTracker scrollTracker;
    /**
     * The same listener instance is added in onFragmentCreate and removed in onDestroy.
     */
    public final FriendStatusListener statusListener = new SuggestionStatusChangeListener(this);
    public final BaseAdapter2 adapter = new BaseAdapter2() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // An out-of-range position gives null instead of throwing.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            Object item = getItem(position);
            // Items that are not FriendItem, including null, fall back to their position; for
            // example, such an item at position 4 gets id 4.
            return item instanceof FriendItem ? ((FriendItem) item).getId() : position;
        }

        @Override
        public View createView(int viewType, ViewGroup parent) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // Child 0 holds the name and child 1 the subtitle; bindItemView reads them by these
            // indexes.
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return row;
        }

        @Override
        public void bindItemView(int position, Object item, View view, int viewType, ViewGroup parent) {
            FriendItem friend = (FriendItem) item;
            ViewGroup row = (ViewGroup) view;
            ((TextView) row.getChildAt(0)).setText(friend.getName());
            TextView subtitle = (TextView) row.getChildAt(1);
            subtitle.setText(friend.getSubtitle());
            // A null subtitle removes the second line so the row takes only the name's height.
            subtitle.setVisibility(friend.getSubtitle() == null ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // onDestroy uses this context as well, so it depends on onFragmentCreate having run.
        injectorContext = ServiceLocator.get(getContext());
        Fragment parent = getParentFragment();
        // host stays null when the tab is not inside a FriendsCenterHomeFragment.
        host = parent instanceof FriendsCenterHomeFragment ? (FriendsCenterHomeFragment) parent : null;
        FriendshipMutator.getInstance(injectorContext).addStatusListener(statusListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FriendshipMutator.getInstance(injectorContext).removeStatusListener(statusListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(inflater.getContext());
        statusView.setVisibility(View.GONE);
        layout.addView(statusView);
        listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        // Zero height with weight 1 gives the list all the height below the status line.
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    /** Adds a loaded page of rows below the ones shown; an empty list with no rows says so. */
    public void appendItems(List rows) {
        // This appends; a caller that replaces the rows must clear items first.
        items.addAll(rows);
        adapter.notifyDataSetChanged();
        if (statusView != null) {
            // Before the view exists, statusView is null, and only the rows are updated.
            statusView.setText(R.string.friends_center_empty);
            // For example, an empty first page shows the empty text and a later page with rows
            // hides it; this also replaces an error message shown earlier.
            statusView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoadError() {
        if (statusView != null) {
            statusView.setText(R.string.friends_center_load_error);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReselected() {
        if (listView != null) {
            // Goes back to the first row without animation.
            listView.setSelection(0);
        }
    }
}
