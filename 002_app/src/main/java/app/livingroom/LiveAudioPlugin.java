/*
 * Video plugin that, for live-audio media, swaps a button view for an animated waveform while
 * sound plays and shows or hides a live indicator. Four subscribers call scheduleRefresh or
 * setIndicatorVisibility on player events. When a feature gate is on, both post runnables to a
 * main-thread executor; otherwise they change the views at once.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.APAProviderShapeIndexed;

public final class LiveAudioPlugin extends VideoPlugin2 {
  /**
   * PlaybackStartSubscriber sets this, and LiveAudioStateSubscriber clears it when the state turns
   * active. While it is set, updateVisibility keeps the waveform hidden.
   */
  public boolean userToggled;
  /** Set while the video is live audio; the plugin does nothing otherwise. */
  public boolean enabled;
  public ColorableButton videoView;
  public WaveformView audioView;
  public LiveIndicatorView liveIndicatorView;
  public AudioWaveAnimator visibilityUpdater;
  public ScopeSnapshot injector;
  public APAProviderShapeIndexed providerShape;

  public LiveAudioPlugin(Context context) {
    this(context, null, 0);
  }

  private LiveAudioPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.injector = new ScopeSnapshot(3, serviceLocator);
    this.providerShape = new APAProviderShapeIndexed(serviceLocator, 510);
    this.subscribeEvents(
        new VideoPlayerEventSubscriber[] {
            new LiveAudioStateSubscriber(this, this),
            new VisibilityEventSubscriber(this),
            new VideoStateSubscriber(this),
            new PlaybackStartSubscriber(this, this)
        });
  }

  @Override
  public String getLogContextTag() {
    return "LiveAudioPlugin";
  }

  public int getLayoutToInflate() {
    return 2132215005;
  }

  public int getStubLayout() {
    return 2132215006;
  }

  public void setupViews(View view) {
    // The indicator, both views and the animator are assigned together. onReset relies on this by
    // checking only liveIndicatorView.
    LiveIndicatorView liveIndicatorView = (LiveIndicatorView) view.findViewById(2131300533);
    this.liveIndicatorView = liveIndicatorView;
    liveIndicatorView.setBackgroundDrawable(
        new BackgroundDrawable(0, 0, getResources().getColor(2131100128)));

    this.videoView = (ColorableButton) view.findViewById(2131300534);
    this.audioView = (WaveformView) view.findViewById(2131300532);
    WaveformView waveformView = audioView;
    int pixelSize = getResources().getDimensionPixelSize(2132082704);
    AudioWaveAnimator animator = new AudioWaveAnimator(waveformView, pixelSize);

    this.visibilityUpdater = animator;
  }

  public void setupPlugin(RichVideoPlayerParams params) {
    GraphQLMedia media = FeedUnitExtractor.extractMedia(params);
    // Missing or non-live-audio media leaves enabled false, and updateVisibility then changes
    // nothing.
    this.enabled = media != null && media.isLiveAudio();
  }

  public final boolean isVisible() {
    return getVisibility() == View.VISIBLE;
  }

  public final boolean canShowPlugin(RichVideoPlayerParams params) {
    return true;
  }

  @Override
  public final void onReset() {
    if (liveIndicatorView != null) {
      liveIndicatorView.setVisibility(View.GONE);
      // Removing the pending tick stops the waveform animation.
      AudioWaveAnimator ag = visibilityUpdater;
      ag.handler.removeCallbacks(ag.tickRunnable);
    }
  }

  public static void setIndicatorVisibility(LiveAudioPlugin plugin, int visibility) {
    if (((FeatureGate2) ServiceLocator.getService(
        1,
        33008,
        plugin.injector)).isEnabled()) {
      ((MainThreadExecutor2) ServiceLocator.getService(
          2,
          17994,
          plugin.injector)).execute(new LiveAudioVisibilityRunnable(plugin, visibility));
    } else if (plugin.liveIndicatorView != null) {
      // Only a code of exactly 1 shows the indicator; any other value hides it.
      plugin.liveIndicatorView.setVisibility(visibility == 1 ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void onParamsUpdated(RichVideoPlayerParams params, boolean paramsChanged) {
    // Work runs only when the params changed, and the refresh happens only for live-audio media
    // while this plugin is visible.
    if (paramsChanged) {
      super.onParamsUpdated(params, paramsChanged);
      GraphQLMedia m = FeedUnitExtractor.extractMedia(params);
      if (m != null) {
        if (m.isLiveAudio() && isVisible()) {
          // The configuration's orientation value is passed as the visibility code, so the
          // indicator shows only when that value equals 1.
          setIndicatorVisibility(this, getResources().getConfiguration().orientation);
          scheduleRefresh(this);
        }
      }
    }

  }

  public static void scheduleRefresh(LiveAudioPlugin plugin) {
    if (((FeatureGate2) ServiceLocator.getService(
        1,
        33008,
        plugin.injector)).isEnabled()) {
      ((MainThreadExecutor2) ServiceLocator.getService(
          2,
          17994,
          plugin.injector)).execute(new LiveAudioRefreshRunnable(plugin));
    } else {
      updateVisibility(plugin);
    }
  }

  public static void updateVisibility(LiveAudioPlugin plugin) {
    if (plugin.enabled) {
      // The waveform needs an existing, playing controller, sound enabled and userToggled clear.
      // Any failed condition shows the button view instead.
      if (plugin.playbackController != null && plugin.playbackController.isPlaying()
          && ((InlineVideoSoundSettings) ServiceLocator.getService(
          0,
          32979,
          plugin.injector)).soundEnabled
          && !plugin.userToggled) {
        plugin.videoView.setVisibility(View.GONE);
        plugin.audioView.setVisibility(View.VISIBLE);
        AudioWaveAnimator ag = plugin.visibilityUpdater;
        // Removing the pending tick before posting keeps at most one tick of this runnable queued.
        // The runnable is created on first use and reused afterwards.
        ag.handler.removeCallbacks(ag.tickRunnable);
        if (ag.tickRunnable == null) {
          ag.tickRunnable = new AudioAnimationTicker(ag);
        }
        ag.handler.post(ag.tickRunnable);
      } else {
        plugin.videoView.setVisibility(View.VISIBLE);
        plugin.audioView.setVisibility(View.GONE);
        AudioWaveAnimator ag = plugin.visibilityUpdater;
        ag.handler.removeCallbacks(ag.tickRunnable);
      }
    }
  }
}
