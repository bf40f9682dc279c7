/*
 * Shows a pre-roll opt-in overlay with a countdown bar, a continue button and a skip button, and
 * holds the state that its listeners share. The constructor registers a PreRollStateSubscriber,
 * setupViews binds the views, and onParamsUpdated loads the ad break state and the owner's name
 * and picture. The subscriber then builds progressAnimator and fades the overlay in. Click and
 * animator listeners call hideOverlay, and onCountdownTick keeps the countdown in step with
 * whether the break is playing.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * Plugin that handles pre-roll ad opt-in buffer.
 */
public final class OptInPreRollPlugin extends ViewPlugin
    implements CountdownTickListener, CallerContextable {

  // ---------------------------------------------------------------------------
  // Constants
  // ---------------------------------------------------------------------------

  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A05(OptInPreRollPlugin.class);

  private static final String LOG_TAG = "AdBreakOptInPreRollPlugin";

  // ---------------------------------------------------------------------------
  // Instance fields
  // ---------------------------------------------------------------------------

  public Boolean animationCancelled = false;
  /**
   * Receives the delayed tick messages that onCountdownTick posts.
   */
  private final WeakCallbackHandler progressHandler;
  /**
   * Looked up per params in onParamsUpdated and null until then. While it is null, the subscriber
   * and the fade-in listener return early and the tick skips its pause/resume step.
   */
  public AdBreakStateMachine2 adBreakState;
  public ObjectAnimator progressAnimator;
  /**
   * Delay between tick messages in ms. The subscriber sets it to the gatekeeper duration divided
   * by 100, falling back to 60 when that rounds to 0 or less.
   */
  public int progressIntervalMs;
  public Uri imageUri;
  public String actorName;
  public ScopeSnapshot serviceScope;
  public Resources resources;
  /**
   * View fields stay null until setupViews runs, so hideOverlay and the subscriber check them
   * before use.
   */
  public AnimatedOverlayView overlayView;
  public DraweeImageView imageView;
  public TextView titleView;
  public Button continueButton;
  public Button skipButton;
  public ProgressBar progressBar;
  public View contentContainer;
  public View skipContainer;

  // ---------------------------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------------------------

  public OptInPreRollPlugin(Context context) {
    this(context, null, 0);
  }

  private OptInPreRollPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    progressHandler = new WeakCallbackHandler(this);

    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    serviceScope = new ScopeSnapshot(3, serviceLocator);

    setContentView(2132279309);

    resources = context.getResources();

    // Registered after serviceScope is set, which the subscriber's gatekeeper lookups rely on.
    subscribeEvents(new PreRollStateSubscriber(this));
  }

  // ---------------------------------------------------------------------------
  // Public helpers
  // ---------------------------------------------------------------------------

  public static void hideOverlay(OptInPreRollPlugin plugin, boolean isContinue) {
    AnimatedOverlayView overlay = plugin.overlayView;
    if (overlay != null) {
      // Alpha is reset to 1 so the fade always starts from fully opaque, even if a fade-in is
      // still running. isContinue is true from the continue button and from the end of the
      // progress animation, and false from skip. It is passed to the RingAnimatorListener that
      // receives the fade's callbacks.
      overlay.setAlpha(1.0F);
      RingAnimatorListener listener =
          new RingAnimatorListener(plugin, isContinue);

      plugin.overlayView.animate()
          .alpha(0.0F)
          .setDuration(AnimationDurations.durationFor(VisibilityState2.EXIT))
          .setInterpolator(AnimationCurve.FADE_OUT.value)
          .setListener(listener)
          .start();
    }
  }

  // ---------------------------------------------------------------------------
  // Lifecycle
  // ---------------------------------------------------------------------------

  @Override
  public void onParamsUpdated(RichVideoPlayerParams params, boolean isEnhanced) {
    super.onParamsUpdated(params, isEnhanced);

    adBreakState =
        ((CommercialBreakInfoTracker) ServiceLocator.getService(
            1, 33050, serviceScope))
            .getBreakStateForParams(params);

    GraphQLMedia media = FeedUnitExtractor.getMedia(params);
    // The name and picture are overwritten only when present, so params whose media has no owner
    // or picture keep the values from earlier params.
    if (media != null) {
      GraphQLActor actor = media.getOwner();
      if (actor != null) {
        actorName = actor.getDisplayName();
        GraphQLImage profilePic = actor.getProfilePicture();
        if (profilePic != null) {
          String profileUri = profilePic.getUri();
          if (profileUri != null) {
            imageUri = Uri.parse(profileUri);
          }
        }
      }
    }
  }

  @Override
  public boolean shouldShow(RichVideoPlayerParams params) {
    // Always shown; the subscriber manages visibility through overlayView instead.
    return true;
  }

  // ---------------------------------------------------------------------------
  // Countdown tick handling
  // ---------------------------------------------------------------------------

  @Override
  public void onCountdownTick() {
    if (animationCancelled) {
      return;
    }

    ProgressBar bar = progressBar;
    // Another tick message is posted after progressIntervalMs while the bar is below 100. At 100,
    // or when there is no bar, none is posted.
    if (bar != null && bar.getProgress() < 100) {
      progressHandler.sendEmptyMessageDelayed(1, progressIntervalMs);
    }

    // Keep the progress animation in step with the ad break's playing state
    ObjectAnimator animator = progressAnimator;
    if (animator != null && adBreakState != null) {
      // A running animator is paused when the break stops playing, and a paused one resumes once
      // the break plays again. The early return keeps a just-paused animator from being checked
      // for resume.
      if (animator.isRunning() && !adBreakState.playing) {
        progressAnimator.pause();
        return;
      }
      if (progressAnimator.isPaused() && adBreakState.playing) {
        progressAnimator.resume();
      }
    }
  }

  // ---------------------------------------------------------------------------
  // ViewPlugin overrides
  // ---------------------------------------------------------------------------

  @Override
  public String getLogContextTag() {
    return LOG_TAG;
  }

  public int getStubLayout() {
    return 2132213793;
  }

  public int getLayoutToInflate() {
    // This is the same layout id the constructor passes to setContentView.
    return 2132279309;
  }

  public void setupPlugin(RichVideoPlayerParams params) {
    // No-op
  }

  public void setupViews(View root) {
    overlayView = (AnimatedOverlayView) root.findViewById(2131301551);
    imageView = (DraweeImageView) root.findViewById(2131302623);
    titleView = (TextView) root.findViewById(2131301549);
    continueButton = (Button) root.findViewById(2131305139);
    skipButton = (Button) root.findViewById(2131301310);
    progressBar = (ProgressBar) root.findViewById(2131296356);
    contentContainer = root.findViewById(2131302637);
    skipContainer = root.findViewById(2131296360);
  }
}
