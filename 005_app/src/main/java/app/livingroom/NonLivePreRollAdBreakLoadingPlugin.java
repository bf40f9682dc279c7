/*
 * Shows a loading overlay with a progress bar while ads for a pre-roll break are fetched, then
 * fades it away. onParamsUpdated clears and recomputes hasPreRollAd before calling super, because
 * shouldShow returns that flag. LoadingPluginEventSubscriber then shows or fades the overlay as
 * states change. isViewReady inflates the overlay lazily. fadeOutAndHide cancels any earlier
 * fadeAnimator before starting a 300 ms alpha fade whose listener sets the container to GONE.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Shows a loading overlay with a progress bar while pre-roll ads are being fetched.
 */
public final class NonLivePreRollAdBreakLoadingPlugin extends ViewPlugin {
  public FrameLayout container;

  public View loadingView;

  public ProgressBar progressBar;

  /**
   * The most recent fade; it is kept so the next fadeOutAndHide can cancel it.
   */
  public ObjectAnimator fadeAnimator;

  /**
   * Break state for the current params. The delayed progress-bar runnable reads it.
   */
  public AdBreakStateMachine2 adBreak;


  public ScopedProvider injectionProvider;

  public boolean hasPreRollAd;


  public NonLivePreRollAdBreakLoadingPlugin(final Context context, final AttributeSet attributeSet, final int defaultAttrs) {
    super(context, attributeSet, defaultAttrs);

    final ServiceLocator mLocator = ServiceLocator.get(getContext());

    injectionProvider = new ScopedProvider(3, mLocator);

    subscribeEvents(new LoadingPluginEventSubscriber(NonLivePreRollAdBreakLoadingPlugin.this));
  }

  @Override
  public final void onParamsUpdated(final RichVideoPlayerParams params, final boolean b) {
    this.hasPreRollAd = false;
    updatePreRollAd(params);

    // shouldShow reads hasPreRollAd, so it is set for these params first.
    super.onParamsUpdated(params, b);
  }

  /**
   * Leaves hasPreRollAd false when there is no playback controller, the countdown is disabled,
   * feed props or media are missing, the type is VOD, or there is no playable URL.
   */
  private void updatePreRollAd(final RichVideoPlayerParams params) {
    if (playbackController == null ||
        !((AdBreakUiConfig) ServiceLocator.getInstance(1, 33042, injectionProvider)).isCountdownEnabled) {
      return;
    }

    final FeedProps props =
        FeedUnitExtractor.extractFeedProps(params);

    if (props == null) {
      return;
    }

    final GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) props.node);

    if (media == null || VideoAdPolicy.getVideoType(params) == AdBreakType.VOD || media.getPlayableUrl() == null) {
      return;
    }

    // hasPreRollAd is cleared for each new set of params and set to true here only when the media has an ad slot. It
    // drives shouldShow.
    if (media.getAdSlot() != null) {
      this.hasPreRollAd = true;
    }

    // The break state is looked up whenever all the checks above pass, even for media without an
    // ad slot.
    adBreak = ((CommercialBreakInfoTracker) ServiceLocator.getInstance(2, 33050, injectionProvider))
        .getBreakStateForParams(params);
  }

  public static void fadeOutAndHide(final NonLivePreRollAdBreakLoadingPlugin ad) {
    if (ad.fadeAnimator != null) {
      ad.fadeAnimator.cancel();
      ad.fadeAnimator.removeAllListeners();
    }

    ad.isViewReady();
    if (ad.container != null &&
        ad.loadingView != null &&
        ad.progressBar != null &&
        ad.container.getVisibility() != View.GONE) {
      // Nothing happens if the container is already GONE. Otherwise the container is forced
      // VISIBLE at alpha 1 so the fade starts from full opacity, and the progress bar is made
      // INVISIBLE, which keeps its layout space.
      ad.container.setVisibility(View.VISIBLE);
      ad.container.setAlpha(1.f);
      ad.progressBar.setVisibility(View.INVISIBLE);

      ad.fadeAnimator = ObjectAnimator.ofFloat(ad.container, View.ALPHA, 1f, 0f);
      // After 300 ms, LoadingFadeOutListener sets the container to GONE, and it does the same if
      // the fade is cancelled.
      ad.fadeAnimator.setDuration(300);
      ad.fadeAnimator.addListener(new LoadingFadeOutListener(ad));
      ad.fadeAnimator.start();
    }
  }

  @Override
  public final void onHide() {
    // We always want the view to be hidden when this plugin is
    // hidden
    if (container != null) {
      container.setVisibility(View.GONE);
    }
  }

  @Override
  public final boolean shouldShow(RichVideoPlayerParams richVideoPlayerParams) {
    return hasPreRollAd;
  }

  public int getLayoutToInflate() {
    return R.layout.plugin_non_live_pre_roll_loading;
  }

  @Override
  public String getLogContextTag() {
    return "NonLivePreRollAdBreakLoadingPlugin";
  }

  public int getStubLayout() {
    return R.layout.plugin_non_live_pre_roll_loading_stub;
  }

  public void setupPlugin(final RichVideoPlayerParams params) {
  }

  /** Inflates the overlay the first time it is needed; true once its views are there. */
  public final boolean isViewReady() {
    // Inflates and attaches the layout while container is still null. Once setupViews has bound
    // it, later calls just return true.
    if (container == null) {
      final View contentView = LayoutInflater.from(getContext()).inflate(getLayoutToInflate(), this, false);
      addView(contentView);
      setupViews(contentView);
    }
    return container != null;
  }

  public void setupViews(final View contentView) {
    container = (FrameLayout) contentView.findViewById(R.id.non_live_container);
    loadingView = contentView.findViewById(R.id.non_live_loading_view);
    progressBar = (ProgressBar) contentView.findViewById(R.id.non_live_progress_bar);
  }
}
