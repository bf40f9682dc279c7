/*
 * Drives a channel video feed shown in a RecyclerView reached through a ListProxy. The constructor
 * inflates the view stub, installs the scrap and scroll listeners, and creates the header view and
 * loading-card footer; services such as ChannelFeedHeaderHelper and FeedAdapter2 are fetched from
 * the injector snapshot on each use. setChannelParams binds a feed by activating the header
 * helper, adding the header, setting a new adapter and switching the FeedAdapter2 surface;
 * hideStoryPlayer undoes those steps. Here channelAdapter is set in setChannelParams and cleared
 * in hideStoryPlayer, and the adapter-based methods do nothing, or throw, while it is null.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.model.GraphQLImage;
import com.google.common.base.Preconditions;

public final class ChannelFeedViewController implements ChannelFeedView {
    /**
     * Passed to the adapter built by the next setChannelParams; set by setHeaderListener and may
     * still be null.
     */
    private ChannelFeedCacheHolder cacheHolder;
    public ChannelFeedAdapter channelAdapter;
    public ChannelFeedParams channelParams;
    public ScopeSnapshot injector;
    public final Context context;
    public final BaseRecyclerView recyclerView;
    public final ChannelFeedLoadingCard loadingCard;
    public final ChannelFeedHeaderView headerView;
    public final ListProxy listProxy;
    private final ChannelFeedAdGapController adGapController;
    private final StoryListAdapter storyListAdapter;
    public final ScrollListenerRegistry scrollListeners = new ScrollListenerRegistry();
    private final ManagedProvider managedProvider;
    public final Window window;

    /**
     * Only deactivates the header helper; the adapter, header view and footer stay as they are.
     */
    public final void refreshFeed() {
        deactivateHeaderHelper();
    }

    /**
     * Maps a list row position to a feed position through the bound adapter; Guava's checkNotNull
     * throws NullPointerException when no adapter is bound, such as before setChannelParams or
     * after hideStoryPlayer.
     */
    public final int getAdjustedPosition(int i) {
        ScrollableInfo info = this.channelAdapter;
        Preconditions.checkNotNull(info);
        return info.toFeedPosition(i);
    }

    public final void setLoading(boolean loading) {
        // Showing needs params, a first-video thumbnail and a non-null ImageRequest; if any is
        // missing the method returns and leaves the card as it was, so it is not made visible.
        if (loading) {
            ChannelFeedParams channelFeedParams = this.channelParams;
            if (channelFeedParams != null) {
                GraphQLImage graphQLImage = channelFeedParams.firstVideoThumbnail;
                if (graphQLImage != null) {
                    ChannelFeedLoadingCard channelFeedLoadingCard = this.loadingCard;
                    ImageRequest request = ImageSizeHelper.toImageRequest(graphQLImage);
                    if (request != null) {
                        DraweeView imageView = channelFeedLoadingCard.spinner;
                        // The builder comes from the card's own injector and is tagged with the
                        // card's caller context; the spinner's current controller is passed in as
                        // the old controller.
                        ImageRequestBuilder2 builder = (ImageRequestBuilder2) ServiceLocator.getService(0, 41633, channelFeedLoadingCard.injector);
                        builder.setCallerContext(channelFeedLoadingCard.callerContext);
                        ((ImageRequestBuilderBase) builder).setImageRequest(request);
                        ((ImageRequestBuilderBase) builder).setOldController(((DraweeView) channelFeedLoadingCard.spinner).getController());
                        DraweeController controller = builder.build();
                        if (controller instanceof VisibilityAwareController) {
                            VisibilityAwareController.setVisibilityState((VisibilityAwareController) controller, VisibilityState2.SECOND);
                        }
                        // Apply the controller before making the container VISIBLE, so the
                        // card never shows with a stale image.
                        imageView.setController(controller);
                        channelFeedLoadingCard.container.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Reached only when loading is false, since every path of the true branch returns above.
        ChannelFeedLoadingCard channelFeedLoadingCard2 = this.loadingCard;
        // GONE, and the controller is dropped so the spinner lets go of its image.
        channelFeedLoadingCard2.container.setVisibility(View.GONE);
        ((DraweeView) channelFeedLoadingCard2.spinner).setController(null);
    }

    /**
     * With a bound adapter, adds a one-shot global layout listener; after the next layout it takes
     * the first CenterableView (AlwaysTrueFunction accepts each one) and scrolls it toward the
     * screen center through ScrollPositionFunction. Without an adapter nothing happens.
     */
    public final void clearPlayback() {
        if (this.channelAdapter != null) {
            AlwaysTrueFunction centerTargetFunction = new AlwaysTrueFunction();
            ScrollPositionFunction scrollFunction = new ScrollPositionFunction(this);
            BaseRecyclerView feedView = this.recyclerView;
            feedView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoCenteringLayoutListener(this, feedView, centerTargetFunction, scrollFunction));
        }
    }

    /**
     * Returns the header view's current height in pixels, not a row index.
     */
    public final int getVisibleIndex() {
        int visibleIndex = this.headerView.getHeight();
        return visibleIndex;
    }

    public final ScrollListenerRegistry getScrollState() {
        return this.scrollListeners;
    }

    public final View getFeedContentView() {
        return this.recyclerView;
    }

    /**
     * Both calls resolve the same ChannelFeedHeaderHelper. It is detached from the list, then marked
     * inactive.
     */
    private void deactivateHeaderHelper() {
        ((ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.injector)).detach(this.listProxy);
        ((ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.injector)).setActive(false, this.listProxy);
    }

    /**
     * Hides both the header and the list with GONE. The methods setting VISIBLE undo this.
     */
    public final void pauseFeed() {
        this.headerView.setVisibility(View.GONE);
        this.listProxy.setVisibility(View.GONE);
    }

    /**
     * Removes the loading-card footer that clearStories adds.
     */
    public final void resumeFeed() {
        this.listProxy.removeFooterView(this.loadingCard);
    }

    /**
     * True when the header view's top edge is anywhere but 0, such as after it has scrolled; false
     * while it sits at 0.
     */
    public final boolean hasMoreStories() {
        boolean z = false;
        if (this.headerView.getTop() != 0) {
            z = true;
        }
        return z;
    }

    /**
     * Order matters: the header helper is detached and the header, footer and adapter are removed
     * from the list before the adapter is disposed, so the list no longer holds the adapter when
     * it is released.
     */
    public final void hideStoryPlayer() {
        deactivateHeaderHelper();
        this.listProxy.removeHeaderView(this.headerView);
        this.listProxy.removeFooterView(this.loadingCard);
        this.listProxy.setAdapter(null);
        ((CrfDataStore) this.headerView.dataStore.get()).clear();
        DisposableAdapter adapter = this.channelAdapter;
        if (adapter != null) {
            adapter.dispose();
            this.channelAdapter = null;
        }
        this.channelParams = null;
        ChannelFeedLoadingCard channelFeedLoadingCard = this.loadingCard;
        channelFeedLoadingCard.container.setVisibility(View.GONE);
        ((DraweeView) channelFeedLoadingCard.spinner).setController(null);
        // Puts every viewport listener back on the FeedAdapter2's own surface and marks it
        // inactive, undoing the channel-feed surface set in setChannelParams.
        FeedAdapter2 feedAdapter = (FeedAdapter2) ServiceLocator.getService(2, 17304, this.injector);
        FeedViewportListener[] viewportListeners = FeedAdapter2.getViewportListeners(feedAdapter);
        for (FeedViewportListener listener : viewportListeners) {
            listener.setSurface(feedAdapter.surface);
        }
        feedAdapter.active = false;
    }

    @Override
    public final void setChannelParams(ChannelFeedParams params) {
        this.channelParams = params;
        ((ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.injector)).setActive(true, this.listProxy);
        HeaderParams headerParams = params.headerParams;
        if (headerParams != null) {
            this.headerView.bind(headerParams, true);
            ChannelFeedHeaderView header = this.headerView;
            header.setVideoId(headerParams.videoId);
            this.listProxy.addHeaderView(header);
        }
        // cacheHolder is whatever setHeaderListener last stored, possibly null.
        FeedAdapterBuilder builder = new FeedAdapterBuilder(
                (AdapterFactory) ServiceLocator.getService(4, 16565, this.injector),
                this.managedProvider,
                this.adGapController
        );
        builder.storyListAdapter = this.storyListAdapter;
        builder.environment = (FeedEnvironment) ServiceLocator.getService(5, 10504, this.injector);
        builder.enabled = true;
        builder.cacheHolder = this.cacheHolder;

        ChannelFeedListAdapter listAdapter = new ChannelFeedListAdapter(builder.build());
        this.channelAdapter = listAdapter;
        this.listProxy.setAdapter(listAdapter);
        // After the adapter is set, viewport listeners move to the "video_channel_feed" surface
        // and the shared FeedAdapter2 is marked active.
        FeedAdapter2 feedAdapter = (FeedAdapter2) ServiceLocator.getService(2, 17304, this.injector);
        FeedViewportListener[] viewportListeners = FeedAdapter2.getViewportListeners(feedAdapter);
        for (FeedViewportListener listener : viewportListeners) {
            listener.setSurface("video_channel_feed");
        }
        feedAdapter.active = true;
    }

    /**
     * Only reactivates the header helper; no scroll is issued here.
     */
    public final void scrollToTop() {
        ((ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.injector)).setActive(true, this.listProxy);
    }

    /**
     * Forwards the two ints as position and offset to the list's scrollToPositionOffset.
     */
    public final void notifyRangeInserted(int i, int i2) {
        this.listProxy.scrollToPositionOffset(i, i2);
    }

    /**
     * Converts a feed index to a list position through the adapter, then smooth-scrolls so that
     * row sits at offset 0; does nothing when no adapter is bound.
     */
    public final void notifyItemRemoved(int i) {
        ScrollableInfo info = this.channelAdapter;
        if (info != null) {
            this.listProxy.smoothScrollToPositionFromTop(info.toListPosition(i), 0);
        }
    }

    /**
     * Looks up the string resource and sets it as the header badge text; nothing else is shown.
     */
    public final void showToast(int text) {
        this.headerView.setBadgeText(this.context.getResources().getString(text));
    }

    @Override
    public final void notifyItemAt(Integer num, int offset) {
        int paddingTop;
        int paddingBottom;
        if (num == VisibilityState2.FIRST) {
            paddingTop = offset;
        } else {
            paddingTop = this.listProxy.getPaddingTop();
        }
        if (num == VisibilityState2.SECOND) {
            paddingBottom = offset;
        } else {
            paddingBottom = this.listProxy.getPaddingBottom();
        }
        ListProxy proxy = this.listProxy;
        proxy.setPadding(proxy.getPaddingLeft(), paddingTop, proxy.getPaddingRight(), paddingBottom);
    }

    /**
     * Stores the cache holder for the next setChannelParams; an adapter already built keeps the
     * one it had.
     */
    public final void setHeaderListener(ChannelFeedCacheHolder holder) {
        this.cacheHolder = holder;
    }

    /**
     * Makes header and list VISIBLE again, undoing pauseFeed.
     */
    public final void hideChannelFeed() {
        this.headerView.setVisibility(View.VISIBLE);
        this.listProxy.setVisibility(View.VISIBLE);
    }

    public final void clearStories() {
        // Adds the loading card only when the list has no footer at all, so repeated calls add it
        // once and any existing footer blocks it.
        if (this.listProxy.getFooterCount() == 0) {
            this.listProxy.addFooterView(this.loadingCard);
        }
    }

    /**
     * Passes i as the distance and i2 as the duration to the list's smoothScrollBy.
     */
    public final void scrollToPosition(int i, int i2) {
        this.listProxy.smoothScrollBy(i, i2);
    }

    /**
     * Replaces the params without rebinding; the next setLoading(true) reads the new thumbnail.
     */
    public final void updateChannelParams(ChannelFeedParams params) {
        this.channelParams = params;
    }

    @Override
    public final void notifyDataChanged() {
        // Does nothing while no adapter is bound; the same holds for onConfigurationChanged below.
        ChangeNotifyingAdapter adapter = this.channelAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ScrollableInfo info = this.channelAdapter;
        if (info != null) {
            info.onConfigurationChanged(configuration);
        }
    }

    public ChannelFeedViewController(
            InjectorContext injectorContext,
            ViewStub viewStub,
            ChannelFeedAdGapController adapter,
            StoryListAdapter storyListAdapter,
            Window window
    ) {
        // The injector snapshot and provider are created first because the listeners and views set
        // up below fetch services from them.
        this.injector = new ScopeSnapshot(7, injectorContext);
        this.managedProvider = ProviderFactory.getProvider(9680, injectorContext);
        this.context = viewStub.getContext();
        this.adGapController = adapter;
        this.storyListAdapter = storyListAdapter;
        this.window = window;
        viewStub.setLayoutResource(2132214082);
        this.recyclerView = (BaseRecyclerView) viewStub.inflate();
        BaseRecyclerView feedView = this.recyclerView;
        ((RecyclerView) feedView).setLayoutManager(new ChannelFeedLayoutManager(feedView));
        this.listProxy = new RecyclerViewProxy(this.recyclerView);
        ListProxy proxy = this.listProxy;
        proxy.setRecyclerListener(new ScrapHeapListener2());
        ListProxy scrollProxy = this.listProxy;
        // ChannelFeedScrollListener becomes the primary listener; the header helper is added
        // beside it rather than replacing it.
        scrollProxy.setScrollListener(new ChannelFeedScrollListener(this));
        // ChannelFeedHeaderHelper gets scroll events on top of the primary listener, and shares the
        // FeedAdapter2 instance that the bind and unbind paths toggle.
        scrollProxy.addScrollListener((ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.injector));
        ((ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.injector)).setFeedAdapter((FeedAdapter2) ServiceLocator.getService(2, 17304, this.injector));
        this.headerView = new ChannelFeedHeaderView(this.context, null, 0);
        ((ScrollIdleController) ServiceLocator.getService(3, 32778, this.injector)).register(this.headerView);
        this.loadingCard = new ChannelFeedLoadingCard(this.context);
        ((ScrollIdleController) ServiceLocator.getService(3, 32778, this.injector)).register(this.loadingCard);
    }
}
