/*
 * Holds what a tap on a feed video needs, and when execute runs it opens Watch by building a
 * one-story FeedVideoItem and handing it to the entry-point helper, which logs the entry and
 * navigates. Every field is final and set once by the constructor. execute reads only feedProps,
 * playerOrigin, persistentState, expanded, componentContext and entryPointHelper, so those decide
 * where Watch opens.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * Opens Watch at the tapped video: the video's story leads the list Watch opens with, at the
 * position the player was left at.
 */
public final class WatchLaunchAction {
    public final PersistentState persistentState;
    public final PlayerOrigin playerOrigin;
    public final ConfigHolder2 liveScribeSettings;
    public final FeedProps feedProps;
    public final WatchEntryPointEligibility eligibility;
    public final VideoLoadingTracker loadingTracker;
    public final boolean expanded;
    public final ActionContext actionContext;
    public final ClickLogger clickLogger;
    public final WatchEntryPointHelper entryPointHelper;
    public final ComponentContext componentContext;
    public final DefaultPlayerHandler playerSettings;
    public final PlaybackCacheConfig cacheConfig;
    public final VideoFeatureFlags featureFlags;

    public WatchLaunchAction(PersistentState persistentState, PlayerOrigin playerOrigin, ConfigHolder2 liveScribeSettings,
            FeedProps feedProps, WatchEntryPointEligibility eligibility, VideoLoadingTracker loadingTracker, boolean expanded,
            ActionContext actionContext, ClickLogger clickLogger, WatchEntryPointHelper entryPointHelper,
            ComponentContext componentContext, DefaultPlayerHandler playerSettings, PlaybackCacheConfig cacheConfig,
            VideoFeatureFlags featureFlags) {
        this.persistentState = persistentState;
        this.playerOrigin = playerOrigin;
        this.liveScribeSettings = liveScribeSettings;
        this.feedProps = feedProps;
        this.eligibility = eligibility;
        this.loadingTracker = loadingTracker;
        this.expanded = expanded;
        this.actionContext = actionContext;
        this.clickLogger = clickLogger;
        this.entryPointHelper = entryPointHelper;
        this.componentContext = componentContext;
        this.playerSettings = playerSettings;
        this.cacheConfig = cacheConfig;
        this.featureFlags = featureFlags;
    }

    public final void execute() {
        // The story that encloses the tapped props; if none comes back, the list below falls back
        // to feedProps itself, so the list is never built around a null.
        FeedProps storyProps = FeedItemUtils.getStoryProps(feedProps);
        // The origin's raw value is mapped to a PlayerSurface, so the launched item records the
        // surface the player was shown on.
        PlayerSurface surface = PlayerSurface.fromValue(playerOrigin.value);
        // With no saved state Watch starts at 0; otherwise it resumes where the player was left,
        // so a seekPosition of 42000 is passed on as 42000.
        int startPosition = persistentState == null ? 0 : persistentState.seekPosition;
        // The list holds exactly one story, which puts the tapped video first. The entry point
        // type is UNKNOWN, and expanded and startPosition are carried into the item.
        entryPointHelper.logEntryPointAndNavigate(componentContext.androidContext, new FeedVideoItem(
                ImmutableList.of(storyProps == null ? feedProps : storyProps), null, 0, persistentState,
                surface, GraphQLVideoHomeEntryPointType.UNKNOWN, null, null, null, null, null, true, null, null, null,
                false, false, false, false, expanded, startPosition, null, null, false, null, false, null, null, false, null, null, null));
    }
}
