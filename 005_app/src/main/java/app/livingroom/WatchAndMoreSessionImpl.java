package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A watch-and-more opening the launcher allowed: the story it opens, the player and its state, and
 * the session that shows the story's content.
 */
public final class WatchAndMoreSessionImpl {
    public final APAProviderShape0S0000000 playerOriginProvider;
    public final Component component;
    public final FeedProps feedProps;
    public final PlayerOrigin playerOrigin;
    public final PersistentState controller;
    public final AtomicReference playerRef;
    public final WatchAndMoreSession session;
    public final PlaybackEligibilityChecker eligibilityChecker;
    public final String source;
    public final Integer entryPoint;

    public WatchAndMoreSessionImpl(APAProviderShape0S0000000 playerOriginProvider, Component component, FeedProps feedProps, PlayerOrigin playerOrigin, PersistentState controller, AtomicReference playerRef, WatchAndMoreSession session, PlaybackEligibilityChecker eligibilityChecker, String source, Integer entryPoint) {
        this.playerOriginProvider = playerOriginProvider;
        this.component = component;
        this.feedProps = feedProps;
        this.playerOrigin = playerOrigin;
        this.controller = controller;
        this.playerRef = playerRef;
        this.session = session;
        this.eligibilityChecker = eligibilityChecker;
        this.source = source;
        this.entryPoint = entryPoint;
    }
}
