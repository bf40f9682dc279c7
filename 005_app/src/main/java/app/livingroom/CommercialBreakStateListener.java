/*
 * Reacts to visibility and commercial-break state changes for one feed session by asking the break
 * controller to invalidate that session's props. No invalidate happens while the enabled flag is
 * false. On a TRANSITION to AD_BREAK change inside an inline player, the listener also tells the
 * current plugin session that an ad break started, passing the session's feed unit. That notice is
 * sent even when the listener is disabled.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public final class CommercialBreakStateListener
    implements CommercialBreakStateObserver {
    private final PluginSessionProvider sessionHelper;
    private AdBreakController3 commercialBreakController;
    private FeedProps adBreakSession;
    private PersistentState richVideoPlayerHolder;
    /**
     * Set only in the constructor; it gates both invalidate calls, but not the plugin-session
     * notice.
     */
    private boolean enabled;

    public CommercialBreakStateListener(final InjectorContext injectorContext,
        final PersistentState richVideoPlayerParamsHolder,
        final AdBreakController3 commercialBreakController,
        final FeedProps adBreakSession, final boolean enabled) {
        sessionHelper = PluginSessionProvider.getInstance(injectorContext);
        this.commercialBreakController = commercialBreakController;
        this.adBreakSession = adBreakSession;
        richVideoPlayerHolder = richVideoPlayerParamsHolder;
        this.enabled = enabled;
    }

    @Override
    public final void onVisibilityChanged(final boolean visible) {
        // Only becoming visible counts; a hide never invalidates.
        if (visible && enabled) {
            commercialBreakController.invalidate(new FeedProps[]{
                adBreakSession
            });
        }
    }

    /**
     * Called when the commercial break state of this session has changed.
     *
     * @param oldState The old commercial break state
     * @param newState The new commercial break state
     */
    @Override
    public final void onCommercialBreakStateChanged(final AdBreakState oldState, final AdBreakState newState) {
        // A repeated notice with the same state is ignored completely, including the
        // plugin-session notice.
        if (oldState != newState) {
            final boolean transitionToAdBreak = oldState == AdBreakState.TRANSITION && newState == AdBreakState.AD_BREAK;
            // Each link of the holder chain is null-checked before the player type is read. The
            // transition flag is tested last, so the chain is walked even when the flag is false.
            if (richVideoPlayerHolder != null && richVideoPlayerHolder.getPlayerHolder() != null && richVideoPlayerHolder.getPlayerHolder().getRichVideoPlayer() != null &&
               richVideoPlayerHolder.getPlayerHolder().getRichVideoPlayer().getPlayerType() == PlayerType.INLINE_PLAYER && transitionToAdBreak) {
                final PluginSessionProvider pluginSessionProvider = sessionHelper;
                new FeedType(ConstantStrings.$const$string(206), FeedType.Name.VIDEO);
                // The session may be absent; in that case the ad-break start is not reported, but
                // the invalidate check below still runs.
                final PluginSession session = pluginSessionProvider.getSession();
                if (session != null) {
                    session.onAdBreakStarted(adBreakSession.getFeedUnit());
                }
            }
            // True only when entering an ad-break state from outside one. A move between two
            // states that both count as ad break does not qualify through this flag.
            final boolean enteredAdBreak = AdBreakState.isInAdBreak(newState) && !AdBreakState.isInAdBreak(oldState);
            final boolean adBreakHidden = newState == AdBreakState.POST_HIDE_AD && oldState == AdBreakState.AD_BREAK;
            final boolean noneToPostHide = newState == AdBreakState.POST_HIDE_AD && oldState == AdBreakState.AD_BREAK_NONE;
            final boolean noneToNonInterruptive = newState == AdBreakState.NON_INTERRUPTIVE_AD && oldState == AdBreakState.AD_BREAK_NONE;
            final boolean nonInterruptiveHidden = newState == AdBreakState.POST_HIDE_AD && oldState == AdBreakState.NON_INTERRUPTIVE_AD;
            final boolean nonInterruptiveEnded = newState == AdBreakState.AD_BREAK_NONE && oldState == AdBreakState.NON_INTERRUPTIVE_AD;
            final boolean supportingMessageToAd = newState == AdBreakState.NON_INTERRUPTIVE_AD && oldState == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE;
            // Any one matching transition is enough. For example, NON_INTERRUPTIVE_AD to
            // AD_BREAK_NONE qualifies through nonInterruptiveEnded and invalidates, provided
            // enabled is true.
            if ((transitionToAdBreak || enteredAdBreak || adBreakHidden || noneToPostHide || noneToNonInterruptive || nonInterruptiveHidden || nonInterruptiveEnded || supportingMessageToAd) && enabled) {
                commercialBreakController.invalidate(new FeedProps[]{
                    adBreakSession
                });
            }
        }
    }
}
