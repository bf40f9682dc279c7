/*
 * Shows and drives a recording progress ring for a fixed set of capture modes. When a model change
 * marks recording as starting, onModelChanged shows the ring, posts tickRunnable delayed by the
 * capture duration, keeps the screen on, stamps the ticker's start time and starts its frame
 * callbacks. hideProgressRing undoes these steps when the capture status turns dismissed or
 * ON_DATA_READY arrives. The active flag limits that teardown to one run per recording, and the
 * ring view is looked up lazily and cached.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class RecordingProgressController implements AttachmentHost {

  public static final Logger3 logger = Logger3.forClass(RecordingProgressController.class);

  /**
   * Set at recording start and cleared by hideProgressRing, which does nothing while it is false.
   */
  public boolean active;
  public final ProgressTicker ticker;
  public ScopeSnapshot injector;
  private final ViewStubHolder2 viewProvider;
  /**
   * Held weakly, so each method reads it afresh; onModelChanged fails fast through checkNotNull
   * once it has been cleared.
   */
  public final WeakReference<ComposerStateHolder> modelRef;
  private ProgressRingView progressRing;
  public final Handler mainHandler;
  /**
   * Posted on mainHandler at recording start and removed again when the ring is hidden.
   */
  public final Runnable tickRunnable = new ProgressTickTask(this);

  public RecordingProgressController(InjectorContext injectorContext,
                                     ComposerStateHolder model,
                                     ViewStubHolder2 progressRingView,
                                     FrameLoggingListener frameLoggingListener) {
    injector = new ScopeSnapshot(3, injectorContext);
    Preconditions.checkNotNull(model);
    modelRef = new WeakReference<>(model);
    this.viewProvider = progressRingView;

    this.ticker = new ProgressTicker(this, frameLoggingListener);

    // Bound to the main looper, so the delayed task runs on the UI thread.
    mainHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * On the first call it finds the ring inside the provided view, resets it to 0 and caches it;
   * later calls return the cached view. The ticker reaches the ring through this method by way of
   * its owner.
   */
  public static ProgressRingView getProgressRing(RecordingProgressController controller) {
    if (controller.progressRing == null) {
      final ProgressRingView ring =
              (ProgressRingView)ViewFinder2.findViewById(controller.viewProvider.get(), R.id.creative_cam_progress_ring);
      controller.progressRing = ring;
      ring.setProgress(0.0F);
    }

    return controller.progressRing;
  }

  private void hideProgressRing() {
    if (!active) {
      return;
    }

    // Clearing the flag first means a second trigger, such as a dismiss followed by ON_DATA_READY,
    // returns early instead of repeating the teardown.
    active = false;
    // Drops the pending delayed task so it cannot run after the ring is hidden.
    mainHandler.removeCallbacks(tickRunnable);
    setKeepScreenOn(false);
    final ProgressTicker ticker = this.ticker;
    // Pairs with the onDrawStart call made when recording starts.
    ticker.frameScheduler.onDrawEnd(ticker);
    getProgressRing(ticker.owner).setProgress(0.0F);
    if (progressRing != null) {
      AccessibilityAnnouncer.announce(progressRing,
              progressRing.getResources()
                      .getString(R.string.creative_cam_recording_progress_done_content_description));
    }
  }

  /**
   * Resolves a Context from the injector and walks it to its Activity, then sets or clears
   * FLAG_KEEP_SCREEN_ON on that window. If no Activity is found, nothing changes.
   */
  private void setKeepScreenOn(boolean keepScreenOn) {
    final Context context =
            (Context)ServiceLocator.get(2, 41360, injector);
    final Activity activity =
            (Activity)ContextInstanceFinder.findContextOfType(context, Activity.class);
    if (activity != null) {
      final Window window = activity.getWindow();
      if (keepScreenOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    }
  }

  /**
   * Asks the injected calculator for the length of the current capture state's duration option. It
   * throws if the result is not positive, which keeps both the ticker's ratio and the postDelayed
   * delay meaningful.
   */
  public final long getDurationMs() {
    ComposerStateHolder model = modelRef.get();
    ComposerModelImpl composerModel = (ComposerModelImpl)((ComposerDataProvider)model).getComposerModel();

    final DurationCalculator durationCalculator =
            (DurationCalculator)ServiceLocator.get(1, 17820, injector);
    final long calculateMs = durationCalculator.calculate(composerModel.getCaptureState().durationOption);
    Preconditions.checkArgument(calculateMs > 0L);
    return calculateMs;
  }

  @Override
  public final void onComposerEvent(ComposerEvent event) {
    if (event == ComposerEvent.ON_DATA_READY) {
      hideProgressRing();
    }
  }

  @Override
  public final void onModelChanged(Object oldModelObject, Object ignored) {
    ComposerModelImpl oldModel = (ComposerModelImpl)oldModelObject;

    ComposerStateHolder model = Preconditions.checkNotNull(modelRef.get());
    ComposerModelImpl composerModel = (ComposerModelImpl)((ComposerDataProvider)model).getComposerModel();

    // Any mode outside this list leaves the ring untouched.
    if (!CaptureModeRegistry.isArLightingMode(composerModel)
            && !CaptureModeRegistry.isBirthdayNormalMode(composerModel)
            && !CaptureModeRegistry.isHandsfreeMode(composerModel)
            && !CaptureModeRegistry.isSelfieMode(composerModel)
            && !CaptureModeRegistry.isMusicMode(composerModel)
            && !CaptureModeRegistry.isZoomMode(composerModel)
            && !CaptureModeRegistry.isArEffectMode(composerModel)
            && !CaptureModeRegistry.isNormalMode(composerModel)) {
      return;
    }

    Integer capture = composerModel.getCaptureState().getCaptureStatus();
    // Hides the ring only on the change into the dismissed status, not on every update while
    // dismissed.
    if (capture != oldModel.getCaptureState().getCaptureStatus() && capture == VisibilityState2.DISMISSED_STATE) {
      hideProgressRing();
    }

    // Start showing the progress ring
    if (CameraPermissionChecker.isRecordingStarting(oldModel, composerModel)) {
      // Set first so that a later dismiss or ON_DATA_READY tears this recording down.
      active = true;
      ProgressRingView ring = getProgressRing(this);
      ring.setVisibility(View.VISIBLE);
      ring.setProgress(0.0F);
      // checkState throws if the handler could not queue the delayed task.
      Preconditions.checkState(mainHandler.postDelayed(tickRunnable, getDurationMs()));
      setKeepScreenOn(true);

      final ProgressTicker ticker = this.ticker;
      Preconditions.checkNotNull(ticker);
      // The ticker measures elapsed time from here; with a 10000 ms duration, a frame 2500 ms
      // later draws 0.25.
      int time = (int)System.currentTimeMillis();
      ticker.startTimeMs = time;
      ticker.frameScheduler.onDrawStart(ticker);
      // Reset progress
      ProgressRingView progressRingView = getProgressRing(ticker.owner);
      progressRingView.setProgress(0.0F);
      int color = ColorResolver2.resolve(
              progressRingView.getContext(), ColorToken.RECORDING_RING_COLOR);
      progressRingView.setOverlayRingColor(color);

      AccessibilityAnnouncer.announce(ring,
              ring.getResources().getString(
                      R.string.creative_cam_recording_progress_initial_content_description));
    }
  }
}
