/*
 * Builds a ListView that replaces a ViewStub and serves the ChannelFeedView calls with plain list
 * operations. Scroll events go from the list to a listener registry that callers get from
 * getScrollState(). Channel params and a loading flag are only stored here.
 */
package app.livingroom;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Map;

/**
 * The older channel feed: a plain list of the shared stories, used while the new feed view is off.
 */
public final class ChannelFeedLegacyView implements ChannelFeedView {
    public final ListView listView;
    public final ChannelFeedAdGapController storyList;
    public final ChainingEnvironment environment;
    /**
     * Kept as passed in. Nothing here reads it.
     */
    public final Map sectionControllers;
    public final ScrollListenerRegistry scrollListeners = new ScrollListenerRegistry();
    public ChannelFeedParams params;
    /**
     * Set by setLoading, set to true by clearStories and set to false by resumeFeed. Nothing here
     * reads it.
     */
    public boolean loading;

    public ChannelFeedLegacyView(APAProviderShape0S0000000 provider, ViewStub stub, ChannelFeedAdGapController storyList,
            ChainingEnvironment environment, Map sectionControllers) {
        // The list takes the stub's place in its parent, with the stub's id and layout.
        this.listView = new ListView(stub.getContext());
        ViewGroup parent = (ViewGroup) stub.getParent();
        // With no parent, the list is built but never attached to any layout.
        if (parent != null) {
            // The index is read before the stub is removed, so the list takes the same slot among
            // its siblings.
            int index = parent.indexOfChild(stub);
            ViewGroup.LayoutParams layoutParams = stub.getLayoutParams();
            parent.removeViewInLayout(stub);
            // A stub with no inflated id leaves the list without an id.
            if (stub.getInflatedId() != View.NO_ID) {
                listView.setId(stub.getInflatedId());
            }
            // Without the stub's layout params, the parent gives the list its default ones.
            if (layoutParams != null) {
                parent.addView(listView, index, layoutParams);
            } else {
                parent.addView(listView, index);
            }
        }
        this.storyList = storyList;
        this.environment = environment;
        this.sectionControllers = sectionControllers;
        // Each list scroll event is forwarded unchanged to the registered listeners.
        this.listView.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
                scrollListeners.dispatchScrollStateChanged(scrollState);
            }

            @Override
            public void onScroll(android.widget.AbsListView view, int first, int visible, int total) {
                scrollListeners.dispatchScrolled(first, visible, total);
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void clearPlayback() {
        // Jumps to the first row without animation. scrollToTop does the same.
        listView.setSelection(0);
    }

    @Override
    public int getVisibleIndex() {
        // The result is always 0, whatever the list's scroll position.
        return 0;
    }

    @Override
    public ScrollListenerRegistry getScrollState() {
        return scrollListeners;
    }

    @Override
    public View getFeedContentView() {
        return listView;
    }

    @Override
    public void pauseFeed() {
        listView.setVisibility(View.GONE);
    }

    @Override
    public void resumeFeed() {
        loading = false;
    }

    @Override
    public boolean hasMoreStories() {
        // True only once the list is scrolled past its first row. A first visible position of 3
        // gives true; 0 gives false.
        return listView.getFirstVisiblePosition() != 0;
    }

    @Override
    public void hideStoryPlayer() {
        // The list loses its adapter and the stored params are dropped.
        listView.setAdapter(null);
        params = null;
    }

    @Override
    public void setChannelParams(ChannelFeedParams channelFeedParams) {
        params = channelFeedParams;
    }

    @Override
    public void refreshFeed() {
        listView.invalidateViews();
    }

    @Override
    public void scrollToTop() {
        listView.setSelection(0);
    }

    @Override
    public void notifyRangeInserted(int start, int count) {
        // setSelectionFromTop puts the start row count pixels below the list's top.
        listView.setSelectionFromTop(start, count);
    }

    @Override
    public void notifyItemRemoved(int position) {
        // Scrolls smoothly until the given row sits at the list's top, with an offset of 0.
        listView.smoothScrollToPositionFromTop(position, 0);
    }

    @Override
    public void showToast(int messageResId) {
        android.widget.Toast.makeText(listView.getContext(), messageResId, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void notifyItemAt(Integer position, int value) {
        // When position is VisibilityState2.FIRST, the value becomes the top padding; any other
        // position sets the bottom padding. For example, FIRST with 24 gives a top padding of 24
        // and keeps the bottom. Left and right padding stay as they are.
        int top = position == VisibilityState2.FIRST ? value : listView.getPaddingTop();
        int bottom = position == VisibilityState2.FIRST ? listView.getPaddingBottom() : value;
        listView.setPadding(listView.getPaddingLeft(), top, listView.getPaddingRight(), bottom);
    }

    /**
     * The listener is ignored.
     */
    @Override
    public void setHeaderListener(ChannelFeedCacheHolder channelFeedCacheHolder) {
    }

    @Override
    public void hideChannelFeed() {
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearStories() {
        loading = true;
    }

    @Override
    public void scrollToPosition(int position, int offset) {
        listView.smoothScrollBy(position, offset);
    }

    @Override
    public int getAdjustedPosition(int position) {
        // Positions come back unchanged, since this list adds no extra rows.
        return position;
    }

    @Override
    public void updateChannelParams(ChannelFeedParams channelFeedParams) {
        params = channelFeedParams;
    }

    @Override
    public void notifyDataChanged() {
        // Redraws the visible rows with no change to the adapter.
        listView.invalidateViews();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // A new configuration only asks for a fresh layout.
        listView.requestLayout();
    }
}
