/*
 * Drives the live-video end screen that offers and then opens the next video. bindViews looks up
 * the chaining views in the bound layout, and ChainFetchHandler later stores the fetched video
 * model and fills those views. The click and countdown listeners then call startChaining, which
 * navigates to Watch at most once per controller and logs every attempt. onUnbind resets the
 * ChainingState and the ring before it drops the views.
 */
package app.livingroom;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/* EndScreenChaining handles pulling in autoplay for the next available stream */
public class EndscreenChainingController extends CtaViewControllerBase implements CallerContextable {

    public DraweeImageView liveIndicatorView;

    public ChainedPlayerView playerView;

    public FbTextView subtitleView;

    public FbTextView titleView;

    public CountdownRingView countdownRing;

    /** The chained video's still, the overlay on it and the line naming its owner; each is tappable. */
    public DraweeImageView thumbnailImage;

    public ThumbnailOverlayView thumbnailOverlay;

    public FbTextView ownerView;

    /**
     * Set by ChainFetchHandler and cleared by resetChainingState. While it is null,
     * CountdownClickListener only logs taps and startChaining refuses to chain.
     */
    public GSTModelShape1S0000000 chainedVideoModel;

    /**
     * Reported as the current video id in every end-screen event this controller and its listeners
     * log.
     */
    public String currentVideoId;

    /**
     * Once true, every later startChaining call takes the failure branch, so navigation happens at
     * most once.
     */
    public boolean chainingStarted;
    /**
     * Tells CountdownClickListener that a tap should chain rather than restart the countdown.
     */
    public boolean countdownFinished;

    public ScopeSnapshot injector;

    /**
     * Passed with image loads, as when ChainFetchHandler sets the live indicator URI.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(EndscreenChainingController.class);

    public EndscreenChainingController(InjectorContext injector, QuickPerfLoggerProvider controllerArgs) {
        super(controllerArgs);
        this.injector = new ScopeSnapshot(3, injector);
    }

    /**
     * The model argument is not used. The lookups run only when a view is attached, and otherwise
     * the fields keep their earlier values.
     */
    public final void bindViews(Object feedStoryModel) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        if (constraintLayout != null) {
            this.liveIndicatorView = constraintLayout.findViewById(R.id.chaining_live_indicator);
            this.playerView = constraintLayout.findViewById(R.id.second_player_view);
            this.subtitleView = constraintLayout.findViewById(R.id.chaining_subtitle);
            this.titleView = constraintLayout.findViewById(R.id.chaining_title);
            this.countdownRing = constraintLayout.findViewById(R.id.chaining_countdown_ring);
        }
    }

    public final void onUpdate(Object feedStoryModel, Object growthEnvironment, Object view) {
    }

    public final void onUnbind() {
        // The reset runs before the views are nulled, so resetChainingState can still reset the
        // ring.
        resetChainingState();
        this.liveIndicatorView = null;
        this.playerView = null;
        this.subtitleView = null;
        this.titleView = null;
        this.countdownRing = null;
    }

    public final String getModuleName() {
        return "VideoBroadcastEndscreenChainingController";
    }

    public final void resetChainingState() {
        // The ChainingState comes from the service locator, not a field. Clearing fetchFuture
        // makes ChainFetchHandler ignore a later result for that state, and clearing
        // controllerHolder detaches this controller from its failure logging.
        final ChainingState chainingState = (ChainingState) ServiceLocator.resolve(0, 33094, this.injector);
        chainingState.fetchFuture = null;
        chainingState.storyId = null;
        chainingState.controllerHolder = null;

        if (this.countdownRing != null) {
            countdownRing.reset();
        }

        // With the model gone, getChainedVideoId reports "null" and startChaining refuses until a
        // new fetch succeeds.
        this.chainedVideoModel = null;
    }

    public static void startChaining(EndscreenChainingController controller) {
        ConstraintLayout chainingContainer = (ConstraintLayout) controller.view;

        Context context = chainingContainer == null ? null : chainingContainer.getContext();
        // All checks must pass: an attached view with a context, no earlier chaining, and a
        // fetched model carrying the value ChainFetchHandler also required. For example, a second
        // call after a successful one fails the chainingStarted check and lands in the failure
        // branch below.
        if (controller.hasView() && context != null && !controller.chainingStarted
                && controller.chainedVideoModel != null && controller.chainedVideoModel.A8i(539) != null) {
            if (controller.countdownRing != null) {
                controller.countdownRing.reset();
            }

            // The flag is set before logging and navigating, so a re-entrant call during
            // navigation takes the failure path instead of navigating twice.
            controller.chainingStarted = true;
            ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).logEvent("CHAIN_TO_NEXT_VIDEO", controller.currentVideoId, getChainedVideoId(controller));
            ((FunnelLogger) ServiceLocator.resolve(0, 49375, ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).injector)).endFunnel(EndscreenEventLogger.EVENT_TYPE);
            ((WatchEntryPointHelper) ServiceLocator.resolve(1, 33063, controller.injector)).navigateToWatch(context,
                    new FeedVideoItem(null, null, 0, null,
                            PlayerSurface.LIVE_VIDEO_END_SCREEN, GraphQLVideoHomeEntryPointType.LIVE_FULLSCREEN, null,
                            null, null, null, null, true, null, controller.chainedVideoModel != null ? controller.chainedVideoModel.A8i(231) : null, null, false, false, false, false, false,
                            0, null, null, false, null, false, null, null, false, null,
                            null, null));
            // Only the navigation branch returns early; every other outcome falls through to the
            // failure log and still ends the funnel.
            return;
        }

        // failed to chain. log then close the funnel
        ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).logEvent("FAILED_TO_CHAIN_TO_NEXT_VIDEO", controller.currentVideoId, getChainedVideoId(controller));
        ((FunnelLogger) ServiceLocator.resolve(0, 49375, ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).injector)).endFunnel(EndscreenEventLogger.EVENT_TYPE);
    }

    public static String getChainedVideoId(final EndscreenChainingController controller) {
        // When no model is stored it returns the four-character string "null", not a null
        // reference; otherwise it returns the model's own id, which may itself be null.
        return controller.chainedVideoModel == null ? "null" : controller.chainedVideoModel.A8i(231);
    }
}
