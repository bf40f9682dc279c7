/*
 * Builds the effect stages of a camera-core pipeline and routes filter, shader and capture changes
 * to them as events through a lazily created capture coordinator. The constructor builds a
 * pipeline config and then the inner effects manager, a renderer, the camera filter and a
 * passthrough renderer, each wrapped in a MediaTrackWrapper. An image source is added only when a
 * flag and a stored preference both allow it. Each setter sends its event to the one stage it
 * concerns through getController, which creates the coordinator on first use, and then updates the
 * coordinator's camera id. Photo capture is not supported here.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.cameracore.mediapipeline.arclass.common.ARClassSource;
import com.facebook.cameracore.mediapipeline.dataproviders.facetracker.interfaces.FaceTrackerDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces.FrameBrightnessDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackerDataProviderConfig;
import com.facebook.common.util.TriState;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.videocodec.effects.model.CameraParameters;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera Core implementation of EffectsManager.
 */
@ContextScoped
public final class CameraCoreEffectsManager implements EffectsManager {
  /** The scope the service provider keeps this binding's instances in. */
  public static ContextScope sScope;

  public static ContextScopedInjection sCachedFactory;
  /**
   * getEffects returns this list itself, not a copy, and its order is the order of the add calls
   * in the constructor.
   */
  private final List effects = new ArrayList<>();
  /**
   * Scope with index 0 built from the injector; getController passes it to ServiceLocator.lookup.
   */
  private ScopeSnapshot injectionScope;
  /**
   * Null until the first getController call, which creates it and keeps it for all later calls.
   */
  public CameraCaptureCoordinator controller;
  public final InnerEffectsManager innerManager;
  private final SwipeableFrameRenderer surfaceHolder;
  private final CameraFilter cameraFilter;

  public CameraCoreEffectsManager(
      InjectorContext injector,
      BitmapPool bitmapPool,
      TriState imagePipelineEnabled,
      EffectsConfig config,
      EffectsFactory effectsFactory,
      APAProviderShape rendererProvider,
      CameraFilter cameraFilter,
      APAProviderShape clockProvider,
      FbSharedPreferences prefs,
      ExperimentSettings experimentSettings,
      FeatureGates featureGates,
      ErrorReporter7 errorReporter) {
    this.injectionScope = new ScopeSnapshot(0, injector);

    ARClassSource arClassSource = config.getArClassSource();

    FaceTrackerDataProviderConfig faceTrackerDataProviderConfig =
        EffectsConfig.buildFaceTrackerConfig(config, false, false, 0);
    FrameBrightnessDataProviderConfig frameBrightnessDataProviderConfig =
        new FrameBrightnessDataProviderConfig();
    WorldTrackerDataProviderConfig worldTrackerDataProviderConfig =
        new WorldTrackerDataProviderConfig();

    PipelineConfig pipelineConfig =
        new PipelineConfig(
            experimentSettings,
            featureGates,
            arClassSource,
            errorReporter,
            faceTrackerDataProviderConfig,
            frameBrightnessDataProviderConfig,
            worldTrackerDataProviderConfig);

    // The inner manager is the target of every FilterSwapEvent and holds the playback listener.
    innerManager = effectsFactory.createEffectsManager(config.getSession(), pipelineConfig);

    // The renderer is created with a null argument; it receives SwipeEvents and holds the preview
    // rectangle.
    surfaceHolder = rendererProvider.createRenderer(null);
    this.cameraFilter = cameraFilter;

    // Final order: inner manager, renderer, camera filter, passthrough renderer, then the optional
    // image source.
    effects.add(new MediaTrackWrapper(innerManager));
    effects.add(new MediaTrackWrapper(surfaceHolder));
    effects.add(new MediaTrackWrapper(this.cameraFilter));

    PassthroughRenderer passthroughRenderer;
    try {
      // The clock provider is bound before the passthrough renderer is constructed; a throwable
      // from either propagates out of the constructor unchanged.
      ClockProvider.bindClock(clockProvider);
      passthroughRenderer = new PassthroughRenderer();
    } catch (Throwable e) {
      throw e;
    }
    effects.add(new MediaTrackWrapper(passthroughRenderer));

    // Both checks must pass: a state of NO or UNSET skips the image source, and an absent
    // preference counts as false.
    if (TriState.YES.equals(imagePipelineEnabled) &&
        prefs.getBoolean(InspirationPrefs.featureKey, false)) {
      ImageSourceAdapter adapter = new ImageSourceAdapter(bitmapPool);
      effects.add(new MediaTrackWrapper(new PoolSourceWrapper(adapter)));
    }
  }

  /**
   * Static lazy getter: the first call looks up a CameraCaptureFactory with the manager's scope
   * and stores the coordinator it creates; later calls return that stored instance.
   */
  public static CameraCaptureCoordinator getController(
      CameraCoreEffectsManager manager) {
    if (manager.controller == null) {
      manager.controller =
          ((CameraCaptureFactory) ServiceLocator.lookup(18147, manager.injectionScope))
              .createCoordinator();
    }
    return manager.controller;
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
    // The capture callback, shader and filter are reset in that order by dispatching null events
    // to their stages.
    setCaptureCallback(null);
    setShaderConfig(null);
    applyFilter(null, null, null);
  }

  @Override
  public void setFrameListener(PlaybackListener listener) {
    innerManager.setFrameListener(listener);
  }

  @Override
  public void setPreviewRect(RectF rectF) {
    // The rectangle is stored directly on the renderer; nothing is dispatched.
    if (surfaceHolder != null) {
      surfaceHolder.previewRect = rectF;
    }
  }

  @Override
  public void setCaptureCallback(CaptureCallback callback) {
    // A non-null callback also clears the coordinator's camera id; a null callback leaves the id
    // unchanged.
    getController(this).dispatch(
        new SwipeEvent(callback),
        surfaceHolder);
    if (callback != null) {
      getController(this).setCameraId(null);
    }
  }

  @Override
  public void applyFilter(FilterSpec spec, FilterOptions options, Integer visibilityState) {
    // visibilityState is ignored here; a non-null spec also clears the camera id.
    FilterSwapEvent swapEvent = new FilterSwapEvent(spec, options);
    getController(this).dispatch(swapEvent, innerManager);

    if (spec != null) {
      getController(this).setCameraId(null);
    }
  }

  @Override
  public void setShaderConfig(ShaderFilterGLConfig config) {
    ShaderSwapEvent swapEvent = new ShaderSwapEvent(config);
    getController(this).dispatch(swapEvent, cameraFilter);

    // The camera id comes from the shader config: a config whose cameraParameters has cameraId X
    // sets X, while a null config or null parameters sets null.
    if (config != null) {
      CameraParameters cameraParameters = config.cameraParameters;
      getController(this).setCameraId(cameraParameters == null ? null : cameraParameters.cameraId);
    } else {
      getController(this).setCameraId(null);
    }
  }

  @Override
  public void takePhoto(
      File file,
      ImageDimensions imageDimensions,
      Rect cropRect,
      PhotoCaptureListener photoCaptureListener) {
    throw new UnsupportedOperationException(
        "Take photo is not supported in CameraCoreEffectsManager");
  }

  /**
   * Nothing to set up, because the constructor already built the complete effect list.
   */
  @Override
  public void init() {}
}
