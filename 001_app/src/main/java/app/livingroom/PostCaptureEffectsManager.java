/*
 * Manages effects for post-capture video playback: it builds an inner effects manager and a
 * renderer, then sends filter and capture events through the pipeline controller of an attached
 * video player. Until setVideoPlayer supplies a player, setCaptureCallback and applyFilter do
 * nothing and takePhoto reports an error. setVideoPlayer also calls init, which hands the effect
 * list to the player. Filter specs are rebuilt with the player's size, no rotation and no
 * mirroring before they are dispatched. takePhoto captures a thumbnail through the pipeline's
 * media host. Shader configs are not supported.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces.FrameBrightnessDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackerDataProviderConfig;
import com.facebook.inject.APAProviderShape;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Effects manager for the post-capture video player.
 */
public final class PostCaptureEffectsManager implements EffectsManager, VideoPlayerHost2 {
  /**
   * Holds the inner manager and then the renderer, each wrapped; init passes this same list to the
   * player.
   */
  private final List effects = new ArrayList<>();
  private final ExecutorService executor;
  private final InnerEffectsManager innerManager;
  /**
   * Set only by setVideoPlayer; every method that dispatches or captures checks it for null first.
   */
  private InspirationVideoPlayer controller;
  public final Handler handler;
  private final EffectRenderBuffer errorHandler;
  private final SwipeableFrameRenderer videoRenderer;

  public PostCaptureEffectsManager(
      APAProviderShape rendererProvider,
      EffectsFactory effectsFactory,
      EffectsConfig config,
      Handler handler,
      ExecutorService executor,
      EffectRenderBuffer errorHandler) {
    videoRenderer = rendererProvider.createRenderer(null);
    this.handler = handler;
    this.executor = executor;
    this.errorHandler = errorHandler;
    // Experiment settings are passed as null; feature gates, AR class source and error reporter
    // come from the config.
    PipelineConfig pipelineConfig = new PipelineConfig(
        null,
        config.featureGates,
        config.getArClassSource(),
        config.errorReporter,
        EffectsConfig.buildFaceTrackerConfig(config, false, false, 0),
        new FrameBrightnessDataProviderConfig(),
        new WorldTrackerDataProviderConfig());
    innerManager = effectsFactory.createEffectsManager(config.getSession(), pipelineConfig);
    effects.add(new MediaTrackWrapper(innerManager));
    effects.add(new MediaTrackWrapper(videoRenderer));
  }

  @Override
  public void setPlaybackListener(PlaybackListener listener) {
    innerManager.playbackHolder.set(listener);
  }

  @Override
  public List getEffects() {
    return effects;
  }

  @Override
  public void clearEffects() {
    // applyFilter ignores a null spec, so only the capture-callback reset reaches the pipeline
    // here.
    setCaptureCallback(null);
    applyFilter(null, null, null);
  }

  @Override
  public void setFrameListener(PlaybackListener playbackListener) {
    innerManager.setFrameListener(playbackListener);
  }

  @Override
  public void setPreviewRect(RectF rect) {}

  @Override
  public void setCaptureCallback(CaptureCallback callback) {
    // With no player attached, the callback is dropped and is not replayed when a player arrives
    // later.
    if (controller != null) {
      controller
          .getPipelineController()
          .dispatch(new SwipeEvent(callback), videoRenderer);
    }
  }

  @Override
  public void applyFilter(FilterSpec spec, FilterOptions options, Integer visibilityState) {
    // A null spec or a missing player drops the call, and visibilityState is never read. For a
    // player of 1080 by 1920, the spec is copied with enabled true, width 1080, height 1920,
    // rotation 0 and mirrored false.
    if (spec != null && controller != null) {
      FilterSpecBuilder filterSpecBuilder = new FilterSpecBuilder(spec);
      int width = controller.getWidth();
      int height = controller.getHeight();
      filterSpecBuilder.enabled = true;
      filterSpecBuilder.width = width;
      filterSpecBuilder.height = height;
      filterSpecBuilder.rotation = 0;
      filterSpecBuilder.mirrored = false;

      spec = new FilterSpec(filterSpecBuilder);

      FilterSwapEvent event = new FilterSwapEvent(spec, options);
      MediaPipelineController pipelineController = controller.getPipelineController();
      pipelineController.dispatch(event, innerManager);
    }
  }

  /**
   * Replaces any previous player and pushes the effect list to it at once; passing null detaches
   * the player, and init then does nothing.
   */
  public void setVideoPlayer(InspirationVideoPlayer controller) {
    this.controller = controller;
    init();
  }

  @Override
  public void setShaderConfig(ShaderFilterGLConfig config) {
    throw new UnsupportedOperationException(
        "ShaderRenderer is not supported in RichVideoPlayerEffectsManager");
  }

  @Override
  public void takePhoto(
      File file,
      ImageDimensions imageDimensions,
      Rect cropRect,
      PhotoCaptureListener photoCaptureListener) {
    if (controller == null) {
      // The error carries no cause, only the message.
      photoCaptureListener.onError(
          new BaseCameraException(
              "Fail to screenshot video optimistic thumbnail. No Post Capture Video Controller",
              null));
    } else {
      MediaPipelineHost mediaPipelineHost = controller.getPipelineController().getMediaPipelineHost();
      new TraceConfig().createBundle();
      ThumbnailCapture thumbnailCapture = new ThumbnailCapture();
      // The capture is sized to the requested dimensions and set as the single input of the host
      // under key 8 before it starts.
      thumbnailCapture.setSize(imageDimensions.width, imageDimensions.height);
      ArrayList arrayList = new ArrayList(1);
      arrayList.add(thumbnailCapture);
      MediaPipelineHost.setInputs(mediaPipelineHost, 8, arrayList);
      // The result arrives through ThumbnailCaptureCallback, which holds this manager, the host, the
      // listener and the capture.
      thumbnailCapture.capture(
          file,
          true,
          new ThumbnailCaptureCallback(
              this,
              mediaPipelineHost,
              photoCaptureListener,
              thumbnailCapture),
          cropRect);
    }
  }

  @Override
  public void init() {
    // Without a player nothing happens, so the list reaches a player only through this call or
    // through setVideoPlayer.
    if (controller != null) {
      controller.setEffects(effects);
    }
  }
}
