/*
 * Shows and wires the poll button of a video player and reacts to the poll lifecycle. fetchPoll
 * hides the button, resets the poll controller and registers this presenter as the fetcher's
 * listener. The result arrives in onFetchSucceeded, which keeps the list in pendingComponents and
 * binds it to the player through componentBinder. In the main placement, when no poll is active at
 * the current position, it also auto-shows the earliest poll. onPollAvailable, onPollUpdated and
 * onPollClosed then show or hide the button, sharing currentPoll and pendingComponents, while
 * reset and release clear that state. useFbbButton is read once at construction and decides
 * whether a closed poll hides the button and whether updates show it again.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class FbbPollPresenter implements PollListener {
    /* fields */
    public final Context context;
    public final RichVideoPlayer player;
    public final FbbButtonHost fbbButtonHolder;
    /**
     * Compared against VisibilityState2.MAIN_PLACEMENT to decide whether auto-showing polls and
     * the interstitial apply at all.
     */
    public final Integer placement;
    /**
     * Every ServiceLocator lookup in this class resolves through this scope, which is built from
     * the parent injector.
     */
    public ScopeSnapshot injector;
    private final PollComponentBinder componentBinder;
    /**
     * Last non-null list from onFetchSucceeded; onPollUpdated falls back to its first poll, and
     * both reset and release clear it.
     */
    private ImmutableList pendingComponents;
    private VideoPoll currentPoll;
    /**
     * Gatekeeper value captured once, so a change to the flag after construction has no effect on
     * this presenter.
     */
    private final boolean useFbbButton;
    /* construct */
    public FbbPollPresenter(
            InjectorContext parentInjector, Context context,
            RichVideoPlayer player, FbbButtonHost fbbButtonHolder, Integer placement) {
        this.injector = new ScopeSnapshot(12, parentInjector);
        this.context = context;
        this.player = player;
        this.fbbButtonHolder = fbbButtonHolder;
        this.placement = placement;

        APAProviderShape0S0000000 provider =
                (APAProviderShape0S0000000) ServiceLocator.getInstance(6, 27194, this.injector);
        // The binder is only attached to the player later, when onFetchSucceeded registers its
        // listener and provider.
        this.componentBinder = new PollComponentBinder(provider, player);

        this.useFbbButton =
                ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((VideoConfigProvider)
                        ServiceLocator.getInstance(5, 33013, this.injector)).injector))
                        .getBoolean(284129267027519L);
    }
    /* implementations */
    @Override
    public final void onPollAvailable(VideoPoll poll) {
        // Stored before the template checks, so even a poll that cannot be shown becomes the poll
        // a later null update re-shows.
        currentPoll = poll;
        PollFbbTemplate template = poll.template;
        boolean showPoll = true;
        // A missing template logs a warning, while a missing fragment is skipped silently; both
        // skip the button setup and the auto-show below.
        if (template == null) {
            ((ErrorReporter7) ServiceLocator.getInstance(
                    11, 16967, injector)).logWarning("VIDEO_POLLS",
                    "VideoContextComponent Native Template View Fragment is null so poll cannot be shown");
            showPoll = false;
        } else if (template.fragment == null) {
            showPoll = false;
        } else {
            GlyphButton fbbButton = fbbButtonHolder.getFbbButton();
            // The available-poll button uses fig_ctrl_icon_1, while showFbbButton uses
            // fig_ctrl_icon_2 for updates.
            fbbButton.setGlyphColor(ColorResolver.getColor(context, R.color.fig_ctrl_icon_1));
            // A new listener bound to this poll replaces any earlier one, so a tap always opens
            // the latest available poll.
            fbbButton.setOnClickListener(new FbbPollClickListener(this, poll));
            fbbButtonHolder.getFbbButton().setVisibility(View.VISIBLE);
            // Runs before the shown event is logged and only fires in the main placement while the
            // player is playing.
            maybeShowInterstitial();

            ChainingLogger loggerPlugin = (ChainingLogger) ServiceLocator.getInstance(2, 25703, injector);
            AnalyticsParams params = AnalyticsParams.create();
            params.put(AnalyticsKeys.keyFor(VisibilityState2.FBB_BUTTON_KEY), "");
            ChainingLogger.logEvent(loggerPlugin, VisibilityState2.FBB_BUTTON_SHOWN, params);
        }

        // The check is "not landscape", so any other orientation value also lets the poll
        // auto-show; a second gatekeeper must also be on.
        if (showPoll && this.placement == VisibilityState2.MAIN_PLACEMENT
                && context.getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE) {
            // Only show the poll dialog in portrait mode
            if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((VideoConfigProvider)
                    ServiceLocator.getInstance(5, 33013, injector)).injector))
                    .getBoolean(2306127138481245764L)) {
                ((PollController) ServiceLocator.getInstance(7, 33106, injector)).showPoll(poll, player, PollShowSource.AUTO, new PollCompleteCallback(this), null);
            }
        }
    }

    @Override
    public final void onPollClosed(VideoPoll poll) {
        currentPoll = poll;
        // With the button mode on, the button stays visible after the poll closes so the user can
        // reopen it.
        if (!useFbbButton) {
            hideFbbButton();
        }
    }

    @Override
    public final void onPollUpdated(VideoPoll poll) {
        // When useFbbButton is off, updates never touch the button.
        if (useFbbButton) {
            if (poll != null) {
                showFbbButton(poll);
            } else {
                // A null update re-shows currentPoll, or else the first fetched poll; with neither
                // a poll nor a fetched list it returns without any change.
                if (currentPoll == null) {
                    if (pendingComponents == null) {
                        return;
                    }
                    currentPoll = PollUtils.firstPoll(pendingComponents);
                }
                showFbbButton(currentPoll);
            }
        }
    }

    public final void onFetchSucceeded(ImmutableList result) {
        // A null result keeps any earlier pendingComponents and does not bind anything.
        if (result == null) {
            ((ErrorReporter7) ServiceLocator.getInstance(
                    4, 16967, injector)).logWarning("VIDEO_POLLS",
                    "Download completed, but with all null components");
            return;
        }
        pendingComponents = result;
        // bindComponents
        componentBinder.bind(this);
        PollComponentBinder binder = componentBinder;
        // Components are bound only while the binder has a player; the list is still kept in
        // pendingComponents either way.
        if (result != null && binder.player != null) {
            binder.player.addListener(binder.listener);
            binder.player.addProvider(binder.provider);
            PollComponentBinder.bindComponents(binder, result);
        }

        // Truncates to whole seconds, e.g. 12,900 ms becomes 12, which is the unit
        // PollUtils.isActiveAt is given.
        int currentPositionSec = (int) TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPositionMs());
        // Auto-shows only for a non-empty list, when no poll covers the current second, and only
        // in the main placement.
        if (!result.isEmpty() && !PollUtils.isActiveAt(currentPositionSec, result) && placement == VisibilityState2.MAIN_PLACEMENT) {
            PollController pollController = (PollController) ServiceLocator.getInstance(7, 33106, injector);
            ImmutableList components = pendingComponents;
            // Pick the poll with the earliest start time
            int earliestStart = Integer.MAX_VALUE;
            int earliestIndex = 0;
            for (int i = 0; i < components.size(); i++) {
                int start = ((VideoPoll) components.get(i)).startTimeSec;
                // Strict comparison keeps the first of equal start times, e.g. starts [30, 10, 10]
                // pick index 1. An empty list never reaches this loop.
                if (((VideoPoll) components.get(i)).startTimeSec < earliestStart) {
                    earliestStart = start;
                    earliestIndex = i;
                }
            }
            Object earliest = components.get(earliestIndex);
            Preconditions.checkNotNull(earliest);
            // Opens the earliest-starting poll through the controller, marked as an automatic
            // show.
            pollController.showFbbPoll((VideoPoll) earliest, player, PollShowSource.AUTO, false);
        }
    }

    /**
     * A failed fetch is only logged; the button stays hidden as fetchPoll left it.
     */
    public final void onFetchFailed(Throwable th) {
        ((ErrorReporter7) ServiceLocator.getInstance(4, 16967, injector)).logError("VIDEO_POLLS", "FBB Query Download Failed", th);
    }

    @Override
    public final void onDetached() {
        hideFbbButton();
        ((PollController) ServiceLocator.getInstance(7, 33106, injector)).close();
    }

    private void maybeShowInterstitial() {
        // The interstitial needs the main placement, a playing player, autoplay enabled and a
        // gatekeeper read from the autoplay config's own injector.
        if (placement == VisibilityState2.MAIN_PLACEMENT && player.isPlaying()) {
            AutoplayConfig autoplayConfig =
                    (AutoplayConfig) ServiceLocator.getInstance(1, 25700, injector);
            if (autoplayConfig.isEnabled() &&
                ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                        autoplayConfig.injector)).getBoolean(284150743764629L)) {
                ((SessionColdStartNuxTrigger) ServiceLocator.getInstance(8, 10339, injector)).onTriggered(context, new InterstitialTrigger(InterstitialTrigger.Action.A6t), fbbButtonHolder.getFbbButton());
            }
        }
    }

    /**
     * Update path: here the interstitial check runs before the button becomes visible, the reverse
     * of onPollAvailable's order.
     */
    private void showFbbButton(VideoPoll poll) {
        GlyphButton fbbButton = fbbButtonHolder.getFbbButton();
        fbbButton.setGlyphColor(ColorResolver.getColor(context, R.color.fig_ctrl_icon_2));
        fbbButton.setOnClickListener(new FbbButtonClickListener(this, poll));
        maybeShowInterstitial();
        fbbButtonHolder.getFbbButton().setVisibility(View.VISIBLE);
    }

    private void hideFbbButton() {
        // Clearing the listener means a hidden button no longer holds the presenter or a poll.
        fbbButtonHolder.getFbbButton().setOnClickListener(null);
        fbbButtonHolder.getFbbButton().setVisibility(View.GONE);
    }

    /** Forgets the previous video's poll and hides its button. */
    public final void reset() {
        currentPoll = null;
        pendingComponents = null;
        hideFbbButton();
    }

    public final void fetchPoll(String videoId) {
        // The previous video's button and controller state are cleared before the fetch starts, so
        // they never show while the new result is pending.
        hideFbbButton();
        ((PollController) ServiceLocator.getInstance(7, 33106, injector)).reset();
        FbbPollFetcher fbbPollFetcher = (FbbPollFetcher) ServiceLocator.getInstance(0, 25452, injector);
        // Set directly on the fetcher; release sets it back to null so a late result no longer
        // reaches this presenter.
        fbbPollFetcher.listener = this;
        fbbPollFetcher.fetch(videoId);
    }

    public final void release() {
        fbbButtonHolder.getFbbButton().setOnClickListener(null);

        FbbPollFetcher pollFetcher = (FbbPollFetcher) ServiceLocator.getInstance(0, 25452, injector);
        pollFetcher.listener = null;
        ListenableFuture future = pollFetcher.pendingFuture;
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running; the field is
            // cleared so the same future is not cancelled twice.
            future.cancel(false);
            pollFetcher.pendingFuture = null;
        }
        ((PollController) ServiceLocator.getInstance(7, 33106, injector)).reset();
        // Undoes the registration made by componentBinder.bind(this) in onFetchSucceeded.
        componentBinder.pollListeners.remove(this);
        pendingComponents = null;
        hideFbbButton();
    }
}
