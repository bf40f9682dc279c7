/*
 * Builds the effect stages for a camera whose filters can be swiped, and drives them through the
 * PhotoController's pipeline. The constructor may add camera and secondary effects, then always
 * adds a photo inner manager, adds a scrollable manager when the optional row is shown, and then
 * adds a swipe handler, a renderer and an optional image source. Scroll, reset and select calls go
 * to SwipeableFilterModel, which reports transitions back through a lazily created
 * OffsetListenerImpl. applyFilter routes by scroll state: forward scrolling stores the spec in the
 * model, backward scrolling targets the scrollable manager when present, and anything else goes to
 * the photo manager. The pipeline gets the effect list only when init runs.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces.FrameBrightnessDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackerDataProviderConfig;
import com.facebook.common.util.TriState;
import com.facebook.inject.APAProviderShape;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Swipeable Camera Core implementation of EffectsManager and ScrollableEffects.
 */
public final class SwipeableEffectsManager implements EffectsManager, ScrollableEffects {
  /**
   * Order follows the constructor's adds; init hands this same list to the session pipeline.
   */
  private final List effects = new ArrayList<>();
  /**
   * Scope with index 1, used for the service lookups that decide whether camera effects are used.
   */
  private ScopeSnapshot scope;
  public final PhotoController sessionManager;
  public final CameraEffect cameraEffect;
  /**
   * Always created; receives filter swaps except while scrolling backward with a scrollable
   * manager present.
   */
  private final InnerEffectsManager photoManager;
  public final SwipeHandler swipeHandler;
  private final SwipeableFrameRenderer surfaceSink;
  /**
   * Null unless the dimension helper asks for the optional row; otherwise it is the
   * backward-scroll target.
   */
  private final InnerEffectsManager videoManager;
  private final SwipeableFilterModel swipeableModel;
  /**
   * Created on the first scroll, reset or select and reused afterwards.
   */
  public OffsetListener offsetListener;

  public SwipeableEffectsManager(
      InjectorContext injector,
      BitmapPool bitmapPool,
      TriState imagePipelineEnabled,
      EffectsConfig config,
      EffectsFactory effectsFactory,
      APAProviderShape rendererProvider,
      PhotoControllerFactory photoControllerFactory,
      FbSharedPreferences prefs,
      DimensionHelper dimensionHelper,
      SwipeableFilterModel swipeableFilterModel) {
    this.scope = new ScopeSnapshot(1, injector);
    this.sessionManager = photoControllerFactory.create();

    // The gate check and the experiments' limit check are ORed, and either one turns on both the
    // camera effect and the secondary effect.
    boolean useCameraEffects =
        ((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(0, 18120, this.scope)).injector)).checkGate(
            285293202641825L) ||
        ((InspirationQuickExperiments) ServiceLocator.get(0, 18120, this.scope)).hasAnyLimit();

    // When neither check passes, both effects stay null and neither joins the list.
    cameraEffect = useCameraEffects ? new CameraEffect() : null;
    if (cameraEffect != null) {
      effects.add(new MediaTrackWrapper(cameraEffect));
    }

    SecondaryEffect secondaryEffect = useCameraEffects ? new SecondaryEffect() : null;
    if (secondaryEffect != null) {
      effects.add(new MediaTrackWrapper(secondaryEffect));
    }

    PipelineConfig pipelineConfig =
        new PipelineConfig(
            null,
            config.featureGates,
            config.getArClassSource(),
            config.errorReporter,
            EffectsConfig.buildFaceTrackerConfig(config, true, false, 0),
            new FrameBrightnessDataProviderConfig(),
            new WorldTrackerDataProviderConfig());
    // The photo manager is built from the same session and pipeline config that the optional
    // playback renderer uses below.
    photoManager = effectsFactory.createEffectsManager(config.getSession(), pipelineConfig);

    swipeHandler = new SwipeHandler(null);

    surfaceSink = rendererProvider.createRenderer(null);
    InnerEffectsManager photoEffectsManager = null;

    // The scrollable manager is built only here, from the factory's executor and context, a
    // playback renderer, an error logger and the factory's feature gates.
    if (dimensionHelper.shouldShowOptionalRow()) {
      EffectsSession session = config.getSession();
      Executor executor = effectsFactory.executor;
      Context context = effectsFactory.context;
      PlaybackRenderer playbackRenderer =
          EffectsFactory.createPlaybackRenderer(effectsFactory, session, pipelineConfig);
      ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.lookup(16967, effectsFactory.injector);
      SwipeErrorLogger errorLogger = new SwipeErrorLogger(errorReporter);
      FactoryRef factoryRef = new FactoryRef(effectsFactory);
      TraceConfigBundle traceConfig = effectsFactory.traceProvider.createConfig().createBundle();
      new PlaybackWarmer();
      FeatureGates featureGates = effectsFactory.featureGates;
      photoEffectsManager = new ScrollableEffectsManager(
          executor,
          context,
          playbackRenderer,
          errorLogger,
          factoryRef,
          traceConfig,
          featureGates);
    }
    videoManager = photoEffectsManager;

    // Final order: the optional camera and secondary effects, photo manager, optional scrollable
    // manager, swipe handler, renderer, then the optional image source.
    effects.add(new MediaTrackWrapper(photoManager));
    if (videoManager != null) {
      effects.add(new MediaTrackWrapper(videoManager));
    }
    effects.add(new MediaTrackWrapper(swipeHandler));
    effects.add(new MediaTrackWrapper(surfaceSink));

    // Both checks must pass: UNSET or NO skips the image source, and an absent preference counts
    // as false.
    if (TriState.YES.equals(imagePipelineEnabled) &&
            prefs.getBoolean(InspirationPrefs.featureKey, false)) {
      ImageSourceAdapter adapter = new ImageSourceAdapter(bitmapPool);
      effects.add(new MediaTrackWrapper(new PoolSourceWrapper(adapter)));
    }

    this.swipeableModel = swipeableFilterModel;
  }

  @Override
  public void setPlaybackListener(PlaybackListener listener) {}

  @Override
  public void scrollBy(float delta) {
    if (offsetListener == null) {
      offsetListener = new OffsetListenerImpl(this);
    }
    // The target is the raw sum, which the model wraps: with 3 filters, an offset of 2.5 and a
    // delta of 1 give 3.5, which wraps to 0.5.
    SwipeableFilterModel.animateToOffset(swipeableModel, swipeableModel.offset + delta, offsetListener);
  }

  @Override
  public List getEffects() {
    return effects;
  }

  @Override
  public String getCurrentFilterId() {
    return swipeableModel.getCurrentId();
  }

  @Override
  public int getLastIndex() {
    // The model's constructor inserts an identity entry and no shown code removes entries, so this
    // is at least 0.
    return swipeableModel.filters.size() - 1;
  }

  @Override
  public float getOffset() {
    return swipeableModel.offset;
  }

  @Override
  public boolean containsFilter(String inspirationModelId) {
    // A null id is never found; both the visible list and the deferred list are searched.
    return
        inspirationModelId != null && (
        SwipeableFilterModel.listContainsId(swipeableModel.filters, inspirationModelId) ||
        SwipeableFilterModel.listContainsId(swipeableModel.pendingFilters, inspirationModelId));
  }

  @Override
  public void clearEffects() {
    // IDLE sends the null spec as a swap to the photo manager rather than storing it in the model.
    applyFilter(null, null, VisibilityState2.IDLE);
    setCaptureCallback(null);
  }

  @Override
  public void setFrameListener(PlaybackListener listener) {}

  @Override
  public void resetOffset() {
    if (offsetListener == null) {
      offsetListener = new OffsetListenerImpl(this);
    }
    // Animates back to the first entry, which also clears the scroll state if the offset was
    // nonzero.
    SwipeableFilterModel.animateToOffset(swipeableModel, 0.0f, offsetListener);
  }

  @Override
  public void setPreviewRect(RectF rectF) {
    if (surfaceSink != null) {
      surfaceSink.previewRect = rectF;
    }
  }

  @Override
  public void setCaptureCallback(CaptureCallback callback) {
    // Capture callbacks go to the renderer stage through the session pipeline.
    sessionManager.pipeline.dispatch(
        new SwipeEvent(callback),
        surfaceSink);
  }

  @Override
  public void applyFilter(FilterSpec spec, FilterOptions options, Integer state) {
    if (VisibilityState2.SCROLLING_FORWARD == state) {
      // The model ignores a null spec and may defer this one until the scroll returns to rest.
      swipeableModel.addFilter(spec, options);
    } else {
      FilterSwapEvent swapEvent = new FilterSwapEvent(spec, options);
      // Backward scrolling picks the scrollable manager only when one exists; every other state,
      // including null, falls to the photo manager.
      InnerEffectsManager target =
          videoManager != null && state == VisibilityState2.SCROLLING_BACKWARD
              ? videoManager
              : photoManager;
      sessionManager.pipeline.dispatch(swapEvent, target);
    }
  }

  /**
   * Puts the effect of the id into the row of swipeable filters ahead of its use, so swiping to it
   * finds it ready. The uri is where its asset lies; the state is the mode it is fetched in.
   */
  public final void fetchAsset(String uri, String id, Integer state) {
    FilterSpecBuilder builder = new FilterSpecBuilder();
    builder.id = id;
    // The spec carries only the id and an enabled flag that is true when the uri is non-null; the
    // state is not read, and options are null.
    builder.enabled = uri != null;
    swipeableModel.addFilter(new FilterSpec(builder), null);
  }

  @Override
  public void selectFilter(String str) {
    if (offsetListener == null) {
      offsetListener = new OffsetListenerImpl(this);
    }
    // An id that is not in the visible list is reported as an error by the model, and no animation
    // runs.
    swipeableModel.scrollToId(str, offsetListener);
  }

  @Override
  public void setShaderConfig(ShaderFilterGLConfig config) {
    throw new UnsupportedOperationException(
        "ShaderRenderer is not supported in SwipeableEffectsManager");
  }

  @Override
  public void takePhoto(
      File file,
      ImageDimensions imageDimensions,
      Rect cropRect,
      PhotoCaptureListener photoCaptureListener) {
    // Capture is handled entirely by the photo controller.
    sessionManager.takePhoto(file, imageDimensions, cropRect, photoCaptureListener);
  }

  @Override
  public void init() {
    // The pipeline gets the effect list only here, so this must run before effects render.
    sessionManager.pipeline.setEffects(effects);
  }
}
