/*
 * Drives the ad-break dots on a playback scrubber for one bound PlaybackSession2. onBind takes the
 * AdBreakScrubberState from the session's ad-break machine, installs this controller's listener on
 * it, and posts the update runnable to the main-thread executor. onUnbind drops that state and
 * removes the runnable. The listener, the runnable and the player tasks call the static helpers
 * here. canScheduleAdBreak and canShowAdBreak gate a candidate break and record in rejectReason
 * why they refused, while setScrubberDotState and notifyPlayer write dot changes and dispatch a
 * ResetEvent. startCallback and endCallback hold the player tasks armed by the runnable, so
 * cancelScheduledCallbacks can take them back off the player.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class NonLiveWasLiveAdBreakScrubberDotSubControllerV0 extends ScrubberDotSubController {
    /**
     * Installed as the state's listener in onBind, and removed in onDetach only while it is still
     * the installed one.
     */
    private ScrubberDotDataListener listener;
    /**
     * Why the last canShowAdBreak or canScheduleAdBreak call refused, as a VisibilityState2 value.
     * Null means no match check failed; readers log the value and then set it back to null.
     */
    public Integer rejectReason = null;
    /**
     * Scope passed to every ServiceLocator lookup made by this controller and by the objects that
     * hold it.
     */
    public ScopeSnapshot injector;
    /**
     * Player task armed by the update runnable for the start of a scheduled break; null when none
     * is armed.
     */
    public DelayedPlayerTask startCallback = null;
    /**
     * Player task for the end of a scheduled break; ScrubberDotScheduledCallbackV0 sets this back
     * to null when it runs.
     */
    public DelayedPlayerTask endCallback = null;
    public Runnable updateRunnable;
    /**
     * Non-null only between a bind that found an ad-break state and the next unbind; every static
     * helper returns early while it is null.
     */
    public AdBreakScrubberState adBreakState = null;
    /**
     * The mid-roll break last handed to prepareAdBreak by maybeStartAdBreak.
     */
    public GQLTypeModelWTreeShape1S0000000 adBreakModel = null;

    /**
     * Builds the runnable and the listener once, so the same instances are posted, removed and
     * compared by identity for the controller's whole life.
     */
    public NonLiveWasLiveAdBreakScrubberDotSubControllerV0(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.updateRunnable = new ScrubberDotUpdateRunnableV0(this);
        this.listener = new ScrubberDotListenerV0(this);
    }

    @Override // app.livingroom.ScrubberDotSubController
    public final void onBind(PlaybackSession2 playbackSession, boolean z) {
        super.onBind(playbackSession, z);
        // Read fresh on every bind and may be null; in that case the runnable posted at the end of
        // this method finds no state and returns.
        this.adBreakState = playbackSession.adBreakMachine.breakInfo.adBreakInfo;
        if (this.adBreakState != null) {
            this.adBreakState.playerType = playbackSession.player.getPlayerType();
            AdBreakScrubberState adBreakScrubberState = this.adBreakState;
            ScrubberDotDataListener scrubberDotDataListener = this.listener;
            // Swapping only when the listener differs keeps a rebind with the same listener from
            // firing onClear again.
            if (adBreakScrubberState.listener != scrubberDotDataListener) {
                adBreakScrubberState.listener = scrubberDotDataListener;
                // If the state is already active, the new listener gets onClear at once. That call
                // stamps the position, dispatches a ResetEvent, logs readiness and may prepare a
                // mid-roll.
                if (adBreakScrubberState.isActive()) {
                    adBreakScrubberState.listener.onClear();
                }
            }
        }
        ((MainThreadExecutor2) ServiceLocator.get(3, 17994, this.injector)).post(this.updateRunnable);
    }

    @Override // app.livingroom.ScrubberDotSubController
    public final void onUnbind() {
        super.onUnbind();
        // Nulling these turns the static helpers and the runnable into no-ops until the next bind;
        // removing the posted runnable keeps an already queued pass from running.
        this.adBreakState = null;
        this.adBreakModel = null;
        ((MainThreadExecutor2) ServiceLocator.get(3, 17994, this.injector)).removeCallbacks(this.updateRunnable);
    }

    @Override // app.livingroom.ScrubberDotSubController
    public final void onDetach() {
        // Clears the listener only if it is still this controller's, so a listener installed by
        // another owner stays. This has effect only while adBreakState is still set, which means
        // before onUnbind.
        if (this.adBreakState != null && this.adBreakState.listener == this.listener) {
            AdBreakScrubberState adBreakState2 = this.adBreakState;
            adBreakState2.listener = null;
        }
        super.onDetach();
    }

    @Override // app.livingroom.ScrubberDotSubController
    public final void registerSubscriptions(AdBreakSubscriptionManager adBreakSubscriptionManager) {
        super.registerSubscriptions(adBreakSubscriptionManager);
        // On top of the base subscriptions, adds an event subscriber and a position subscriber
        // that both hold this controller.
        adBreakSubscriptionManager.subscribe(new ScrubberDotEventSubscriber(this), new ScrubberDotPositionSubscriber(this));
    }

    /**
     * Hands the active break to the session for preparation, but only when its placement is
     * MID_ROLL and the flag read by isFallbackEnabled is on. An inactive state counts as having no
     * active break, so nothing happens.
     */
    public static void maybeStartAdBreak(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0) {
        boolean z;
        if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session == null || nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState == null) {
            return;
        }
        AdBreakScrubberState adBreakScrubberState = nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState;
        GQLTypeModelWTreeShape1S0000000 activeAdBreak = adBreakScrubberState.isActive() ? adBreakScrubberState.adBreak : null;
        z = activeAdBreak != null && activeAdBreak.getInstreamPlacement() == GraphQLInstreamPlacement.MID_ROLL;
        // When both conditions hold, the active break is read again, stored in adBreakModel, and
        // passed to prepareAdBreak with a ScrubberDotStateCallback for this controller.
        if (z && ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, nonLiveWasLiveAdBreakScrubberDotSubControllerV0.injector)).isFallbackEnabled()) {
            AdBreakScrubberState adBreakScrubberState2 = nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState;
            GQLTypeModelWTreeShape1S0000000 model = adBreakScrubberState2.isActive() ? adBreakScrubberState2.adBreak : null;
            nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakModel = model;
            if (model != null) {
                ScrubberDotStateCallback scrubberDotStateCallback = new ScrubberDotStateCallback(nonLiveWasLiveAdBreakScrubberDotSubControllerV0);
                ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.prepareAdBreak(model, true, true, scrubberDotStateCallback);
            }
        }
    }

    /**
     * Dispatches a ResetEvent on the session's event bus, and does nothing when there is no
     * session or no bus.
     */
    public static void notifyPlayer(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0) {
        if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session == null || ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.eventBus == null) {
            return;
        }
        ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.eventBus.dispatchEvent(new ResetEvent());
    }

    /**
     * Takes both armed tasks off the session's player and nulls the fields, so a second call does
     * not remove them again. With no session it returns at once, and the fields keep their tasks.
     */
    public static void cancelScheduledCallbacks(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0) {
        if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session == null) {
            return;
        }
        if (nonLiveWasLiveAdBreakScrubberDotSubControllerV0.startCallback != null) {
            ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.player.removeTask(nonLiveWasLiveAdBreakScrubberDotSubControllerV0.startCallback);
            nonLiveWasLiveAdBreakScrubberDotSubControllerV0.startCallback = null;
        }
        if (nonLiveWasLiveAdBreakScrubberDotSubControllerV0.endCallback != null) {
            ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.player.removeTask(nonLiveWasLiveAdBreakScrubberDotSubControllerV0.endCallback);
            nonLiveWasLiveAdBreakScrubberDotSubControllerV0.endCallback = null;
        }
    }

    /**
     * Sets dot i to the given state, stamped with the player's current position, then dispatches a
     * ResetEvent; has no effect while unbound.
     */
    public static void setScrubberDotState(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0, int i, ScrubberDotState scrubberDotState) {
        boolean z;
        if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session == null || nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState == null) {
            return;
        }
        ScrubberDotState scrubberDotState2 = nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState.getState(i);
        // INVALID and IGNORED both set z; every other state clears it.
        if (scrubberDotState2 != ScrubberDotState.INVALID) {
            z = scrubberDotState2 == ScrubberDotState.IGNORED;
        } else {
            z = true;
        }
        // Dots that are already invalid or ignored keep their state.
        if (z) {
            return;
        }
        nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState.setState(i, scrubberDotState, ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.player.getCurrentPositionMs());
        notifyPlayer(nonLiveWasLiveAdBreakScrubberDotSubControllerV0);
    }

    /**
     * Decides whether model may start playing now; i is a minimum watch time in milliseconds,
     * compared with getWatchTimeMs. The early gates return false with rejectReason left null: no
     * session or state, flag off, watch time below i, or the model's key-253 int above the current
     * position. After those gates, each failed match sets one reason, and the result is true only
     * when none was set.
     */
    public static boolean canShowAdBreak(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0, GQLTypeModelWTreeShape1S0000000 model, int i) {
        Integer reason = null;
        // Cleared first so that a reason left by an earlier call is never read as this call's.
        nonLiveWasLiveAdBreakScrubberDotSubControllerV0.rejectReason = null;
        if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session == null || nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState == null) {
            return false;
        }
        PlaybackSession2 playbackSession = ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session;
        if (!((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, nonLiveWasLiveAdBreakScrubberDotSubControllerV0.injector)).isFallbackEnabled() || playbackSession.adBreakMachine.getWatchTimeMs(playbackSession.player) < i || model.getInt(253) > ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.player.getCurrentPositionMs()) {
            return false;
        }
        AdBreakScrubberState adBreakScrubberState = nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState;
        GQLTypeModelWTreeShape1S0000000 activeAdBreak = adBreakScrubberState.isActive() ? adBreakScrubberState.adBreak : null;
        // The checks run in order and the first failure wins. They are: no active break, then the
        // active break's index differing from the model's, then the machine's index differing
        // (skipped while the state is pending), then placement, then a missing pending break.
        if (activeAdBreak == null) {
            reason = VisibilityState2.NO_ACTIVE_AD_BREAK;
        } else {
            int index = model.getInt(110);
            if (activeAdBreak.getInt(110) != index) {
                reason = VisibilityState2.AD_BREAK_MISMATCH;
            } else if (!nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState.isPending() && ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.adBreakMachine.adBreakInfo.index != index) {
                reason = VisibilityState2.SHOW_INDEX_MISMATCH;
            } else {
                GQLTypeModelWTreeShape1S0000000 currentAdBreak = ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.adBreakMachine.currentAdBreak;
                // Equal placement with no pending break gives NO_PENDING_AD_BREAK; a missing
                // current break or a different placement gives PLACEMENT_MISMATCH. Example: active
                // and model index both 2, pending state, current break and model both MID_ROLL,
                // pending break set, so no reason is set and the result is true.
                if (currentAdBreak != null && currentAdBreak.getInstreamPlacement() == model.getInstreamPlacement()) {
                    if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.adBreakMachine.pendingAdBreak == null) {
                        reason = VisibilityState2.NO_PENDING_AD_BREAK;
                    }
                } else {
                    reason = VisibilityState2.PLACEMENT_MISMATCH;
                }
            }
        }
        nonLiveWasLiveAdBreakScrubberDotSubControllerV0.rejectReason = reason;
        return reason == null;
    }

    /**
     * A looser check used before arming a break. It applies the same early gates as
     * canShowAdBreak, then requires either a pending state or a machine index equal to the model's
     * key-110 int, then a current break with the model's placement. It needs no active or pending
     * break, and it reports only INDEX_MISMATCH or PLACEMENT_MISMATCH.
     */
    public static boolean canScheduleAdBreak(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0, GQLTypeModelWTreeShape1S0000000 model, int i) {
        nonLiveWasLiveAdBreakScrubberDotSubControllerV0.rejectReason = null;
        if (((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session == null || nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState == null) {
            return false;
        }
        PlaybackSession2 playbackSession = ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session;
        if (!((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, nonLiveWasLiveAdBreakScrubberDotSubControllerV0.injector)).isFallbackEnabled() || playbackSession.adBreakMachine.getWatchTimeMs(playbackSession.player) < i || model.getInt(253) > ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.player.getCurrentPositionMs()) {
            return false;
        }
        // Example: not pending, machine index 3, model index 4 gives INDEX_MISMATCH without the
        // placement being looked at.
        if (nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState.isPending() || ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.adBreakMachine.adBreakInfo.index == model.getInt(110)) {
            GQLTypeModelWTreeShape1S0000000 currentAdBreak = ((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.adBreakMachine.currentAdBreak;
            if (currentAdBreak != null && currentAdBreak.getInstreamPlacement() == model.getInstreamPlacement()) {
                return true;
            }
            nonLiveWasLiveAdBreakScrubberDotSubControllerV0.rejectReason = VisibilityState2.PLACEMENT_MISMATCH;
            return false;
        }
        nonLiveWasLiveAdBreakScrubberDotSubControllerV0.rejectReason = VisibilityState2.INDEX_MISMATCH;
        return false;
    }
}
