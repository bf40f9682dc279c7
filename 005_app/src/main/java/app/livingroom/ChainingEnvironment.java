/*
 * Serves as the channel feed's shared environment. It is the story list adapter, answers the
 * current video id under two interfaces, serves persisted unit state from an in-memory cache, and
 * forwards clicks and focus to whichever handlers are set. Every invalidation goes to the chaining
 * listener, and the item list is rebuilt from the ad-gap story list on each call. The controllers,
 * handlers, params and current video id are public and set from outside after construction. Until
 * they are set, the methods that use them do nothing or return null.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * What the channel feed's stories share while a channel is open: the current video and channel,
 * the controllers that play, navigate and autoplay them, and the handlers of their clicks.
 */
public final class ChainingEnvironment extends StoryListAdapter implements VideoIdProvider, PersistentStateProvider {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final ChainingFeedType feedType;
    public final RootChainingListener chainingListener;
    public final ChannelFeedAdGapController storyList;
    public final APAProviderShape0S0000000 playerProvider;
    public final SurfaceState surfaceState = new SurfaceState();
    public ChannelFeedController fullscreenController;
    public RootStoryNavigator storyNavigator;
    public FeedStatusController autoplayController;
    public RootPlaybackListener playbackListener;
    public ImmutableList channelIds;
    public ImmutableList channelHeaders;
    public String currentVideoId;
    public PlayerOrigin origin;
    public ChannelFeedParams params;
    public ChannelStoryClickHandler clickHandler;
    public ChannelStoryFocusHandler focusHandler;
    private boolean active;

    public ChainingEnvironment(APAProviderShape0S0000000 provider, Context context, ChainingFeedType feedType,
            RootChainingListener chainingListener, ChannelFeedAdGapController storyList,
            APAProviderShape0S0000000 playerProvider, Context appContext) {
        // The chaining listener and story list are passed to the adapter base and also kept in
        // fields here.
        super(context, chainingListener, null, storyList);
        this.provider = provider;
        this.context = context;
        this.feedType = feedType;
        this.chainingListener = chainingListener;
        this.storyList = storyList;
        this.playerProvider = playerProvider;
    }

    /** The surface the feed is on. */
    public static final class SurfaceState {
        public FeedSurface surface;
    }

    /**
     * Entries are keyed by the result cache key alone; the story argument of getPersistentState
     * plays no part in the lookup.
     */
    public final StateCache stateCache = new StateCache();

    @Override
    public final Object getPersistentState(ResultCacheKey key, Object story) {
        return stateCache.get(key);
    }

    /** Binds again the units whose state changed. */
    public final void refreshUnits(FeedProps[] units) {
        // The given units are not read: any refresh rebinds everything through invalidate.
        invalidate();
    }

    @Override
    public final void invalidate() {
        // With no chaining listener, invalidation does nothing.
        if (chainingListener != null) {
            chainingListener.run();
        }
    }

    @Override
    public final String getVideoId() {
        return currentVideoId;
    }

    @Override
    public final ImmutableList getItems() {
        // Each call builds a new immutable list of each item's props, so later additions or
        // removals in the story list do not show in a list already returned.
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < storyList.size(); i++) {
            builder.add(storyList.getItemAt(i).props);
        }
        return builder.build();
    }

    @Override
    public final ChannelFeedParams getChannelFeedParams() {
        return params;
    }

    @Override
    public final void notifyActionReady() {
    }

    @Override
    public final void onStoryClick(View view, FeedProps story) {
        if (clickHandler != null) {
            clickHandler.onStoryClicked(story, view);
        }
    }

    @Override
    public final void onAction(View view, FeedProps feedProps) {
        if (focusHandler != null) {
            focusHandler.onStoryFocused(feedProps);
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return active;
    }

    @Override
    public final String getCurrentVideoId() {
        return currentVideoId;
    }

    /** The origin videos in the feed are played from: the channel's own unless one was given. */
    public final PlayerOrigin getPlayerOrigin() {
        return origin != null ? origin : PlayerOrigin.CHANNEL_FEED;
    }
}
