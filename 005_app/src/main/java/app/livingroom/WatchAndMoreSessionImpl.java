package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A watch-and-more opening the launcher allowed: the story it opens, the player and its state, and
 * the session that shows the story's content.
 */
public final class WatchAndMoreSessionImpl implements Runnable, PlaybackHandle {
    public final APAProviderShape0S0000000 playerOriginProvider;
    /** What the session was opened from: the list adapter or ad break controller of the story. */
    public final Object component;
    public final FeedProps feedProps;
    public final PlayerOrigin playerOrigin;
    public final PersistentState controller;
    public final AtomicReference playerRef;
    public final WatchAndMoreSession session;
    public final PlaybackEligibilityChecker eligibilityChecker;
    public final String source;
    public final Integer entryPoint;
    public LogContext logContext;

    public WatchAndMoreSessionImpl(APAProviderShape0S0000000 playerOriginProvider, Object component, FeedProps feedProps, PlayerOrigin playerOrigin, PersistentState controller, AtomicReference playerRef, WatchAndMoreSession session, PlaybackEligibilityChecker eligibilityChecker, String source, Integer entryPoint) {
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

    /**
     * Opens the story in the session: the log context goes first, then the story's params, with
     * the panel at its top.
     */
    @Override
    public final void run() {
        open();
    }

    public final void open() {
        if (this.session == null) {
            return;
        }
        if (this.logContext != null) {
            this.session.setLogContext(this.logContext);
        }
        FeedUnitBinding binding = new FeedUnitBinding();
        binding.type = this.entryPoint;
        binding.feedProps = this.feedProps;
        this.session.prepareWatchParams(binding, 0);
        this.session.setWatchParams(binding, 0);
    }

    @Override
    public final void start() {
        open();
    }
}
