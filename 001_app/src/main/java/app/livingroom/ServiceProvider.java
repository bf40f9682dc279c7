/*
 * Resolves a numeric binding id to the object that id stands for and returns it as an Object for
 * the caller to cast. get keeps only the low bits of the id and switches on them. Depending on the
 * case it builds a new object, hands off to a static factory or getInstance method, or returns a
 * shared instance. Shared instances are either app-wide singletons held in a static field and
 * guarded by a null check, a class lock and SingletonScope, or context- and user-scoped instances
 * held in a static ContextScope or UserScope. Any Throwable raised on the way is passed to
 * rethrow, which throws it unchanged.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import app.livingroom.Clock.MonotonicClock;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.LruCache;

import com.facebook.analytics.timespent.TimeSpentEventReporter;
import com.facebook.audience.snacks.load.FbStoriesTrayLoadPrefetchSecondPageJob;
import com.facebook.bitmaps.SpectrumImageResizer;
import com.facebook.cameracore.mediapipeline.arclass.common.ARClassSource;
import com.facebook.cameracore.mediapipeline.dataproviders.facetracker.interfaces.FaceTrackerDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces.FrameBrightnessDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackerDataProviderConfig;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.util.TriState;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.gk.sessionless.GkSessionlessModule;
import com.facebook.images.encoder.SpectrumJpegEncoder;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.libyuv.YUVColorConverter;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.spectrum.Configuration;
import com.facebook.spectrum.facebook.FacebookSpectrumLogger;
import com.facebook.ui.choreographer.DefaultChoreographerWrapper_API16;
import com.facebook.video.rtmpssl.FbAndroidRtmpSSLFactoryHolder;
import com.facebook.video.videostreaming.rtmpstreamer.FbImplVideoProtocolFactoryProvider;
import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.legacy.voiceengine.WebRtcAudioRecordMultiplexer;

/**
  * Creates the service bound to a binding id.
  */
public final class ServiceProvider {

  /**
   * Returns the object for serviceId, built with injectorContext or with injectors derived from
   * it. Ids that differ only above the masked bits give the same result: 0x2003 (8195) masks to 3
   * and returns a new ThumbnailGenerator, just as id 3 does. A negative id such as -1 masks to
   * 8191, which no case matches, so it reaches the default branch. The static return type is
   * Object, so a caller that casts to the wrong type fails at its own cast, not here.
   */
  public static Object get(int serviceId, InjectorContext injectorContext) {
    // The try covers the whole switch, so every exception, whether from a constructor, a factory
    // call, a failed cast or the default branch, goes through the single catch and rethrow below.
    try {
      // only the low 13 bits of the id select the binding
      switch ((serviceId & 0x1fff)) {
        // Cases that call a static create or getInstance method leave it to that method whether
        // the result is new or shared. This switch adds no caching of its own for them.
        case 0:
          return VideoUploader.create(injectorContext);
        case 1:
          // A new GatekeeperBackedStore is built on every call. Its gatekeeper dependency comes
          // from MobileConfigProvider.getInstance, so only the outer object is new each time.
          return new GatekeeperBackedStore(injectorContext, MobileConfigProvider.getInstance(injectorContext));
        case 2:
          return UploadConfig.getInstance(injectorContext);
        case 3:
          return new ThumbnailGenerator(injectorContext);
        case 4:
          // The no-argument constructors in this switch do not touch injectorContext, so these
          // bindings work no matter which injector asks. Each call still returns a fresh object.
          return new PreviewFrameBuffer();
        case 5:
          return new MidQualityConfig();
        case 6:
          return new ClientHolder(injectorContext);
        case 7:
          return new PreviewSurfaceProvider(injectorContext);
        case 8:
          // The generated factory method name is used as it stands. It receives the caller's
          // injectorContext, and any caching is done inside that method, not here.
          return YUVColorConverter.$ul_$xXXcom_facebook_libyuv_YUVColorConverter$xXXFACTORY_METHOD(injectorContext);
        case 9:
          return new CameraOverlayController(injectorContext);
        case 10:
          {
            Object classTag = CameraSessionController.CLASS_TAG;
            // Every call builds a new controller with its own new PreviewSurfaceProvider. Only the
            // getInstance and provider arguments come from elsewhere.
            return new CameraSessionController(injectorContext, ContextProvider.getContext(injectorContext), new PreviewSurfaceProvider(injectorContext), ViewHolderProvider.getInstance(injectorContext), ViewHolderFactoryProvider.getInstance(injectorContext), new ViewerContextBundle(ViewerContextHolder.getProvider(injectorContext), LazyProviderFactory.create(49169, injectorContext)), MainThreadExecutor.getInstance(injectorContext), LoggerProvider.getInstance(injectorContext), MobileConfigProvider.getInstance(injectorContext), ClockProvider.getClock());
          }
        case 11:
          return CameraSessionFactory.getInstance(injectorContext);
        case 12:
          return new FrameProcessor(injectorContext);
        case 13:
          return ThumbnailCache.getInstance(injectorContext);
        case 14:
          return new StreamerSettings(injectorContext);
        case 15:
          // First of the app-wide singleton blocks. The unlocked null check lets calls after the
          // first return the stored instance without taking the class lock. Only while the field
          // is still null does the code lock, enter SingletonScope, and build.
          if (FbImplVideoProtocolFactoryProvider.$ul_$xXXcom_facebook_video_videostreaming_rtmpstreamer_FbImplVideoProtocolFactoryProvider$xXXINSTANCE == null) {
            // The lock is the class object of the type being built, so two threads that both see
            // null are serialized here. The one that gets the lock second passes the current field
            // value to SingletonScope.enter instead of checking null again itself.
            synchronized (FbImplVideoProtocolFactoryProvider.class) {
              // enter receives the field's current value and the caller's injectorContext. Its
              // result decides whether anything is built: a non-null scope means build, and a null
              // scope skips the build.
              SingletonScope scope = SingletonScope.enter(FbImplVideoProtocolFactoryProvider.$ul_$xXXcom_facebook_video_videostreaming_rtmpstreamer_FbImplVideoProtocolFactoryProvider$xXXINSTANCE, injectorContext);
              // When enter returns null, no constructor runs and the method falls through to
              // return whatever the static field holds at that moment.
              if (scope != null) {
                try {
                  // The singleton is built from the application injector obtained from
                  // injectorContext, not from injectorContext itself. The stored instance
                  // therefore takes its dependencies from the application injector, whichever
                  // caller reached this point first.
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  FbImplVideoProtocolFactoryProvider.$ul_$xXXcom_facebook_video_videostreaming_rtmpstreamer_FbImplVideoProtocolFactoryProvider$xXXINSTANCE = new FbImplVideoProtocolFactoryProvider(applicationInjector);
                } finally {
                  // exit sits in finally so the scope opened by enter is closed even when the
                  // constructor throws. The exception then goes on to the outer catch and rethrow.
                  scope.exit();
                }
              }
            }
          }
          // Returns the static field as it stands after the block. If the constructor threw, the
          // field stays null and the next call tries again.
          return FbImplVideoProtocolFactoryProvider.$ul_$xXXcom_facebook_video_videostreaming_rtmpstreamer_FbImplVideoProtocolFactoryProvider$xXXINSTANCE;
        case 16:
          return FbAndroidRtmpSSLFactoryHolder.A00(injectorContext);
        case 17:
          return new SessionTracker(injectorContext);
        case 18:
          return ViewerContextHolder.create(injectorContext);
        case 19:
          // BlurFactory.create runs on every call, and its result is passed straight into a new
          // BufferCache. Two calls therefore give two caches, each wrapping its own create result.
          return new BufferCache(BlurFactory.create(injectorContext));
        case 20:
          return VideoProcessorFactory.create(injectorContext);
        case 21:
          // Same singleton pattern as case 15, keyed on FilterHolder.sInstance and built from the
          // application injector. Once the field is set, later calls return it without locking.
          if (FilterHolder.sInstance == null) {
            synchronized (FilterHolder.class) {
              SingletonScope scope = SingletonScope.enter(FilterHolder.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  FilterHolder.sInstance = new FilterHolder(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return FilterHolder.sInstance;
        case 22:
          return new PipelineFactory(injectorContext);
        case 23:
          return new TextOverlayRenderer(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
        case 24:
          return new TextOverlayFactory(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
        case 25:
          return new FeatureGates(injectorContext);
        case 26:
          // new Handler() with no arguments binds to the Looper of the calling thread, and on
          // Android it throws if that thread has no Looper. So this binding must be requested from
          // a thread that has one, such as the main thread. The other five constructor arguments
          // come from injectorContext.
          return new PostCaptureEffectsManager(new APAProviderShape0S0000000(injectorContext, 1880), new EffectsFactory(injectorContext), new EffectsConfig(injectorContext), new Handler(), ExecutorProvider.getCallbackExecutor(injectorContext), new EffectRenderBuffer(injectorContext));
        case 27:
          {
            CameraCoreEffectsManager instance;
            synchronized (CameraCoreEffectsManager.class) {
              // First of the scoped-instance blocks. ContextScope.enter receives the previous
              // static scope, and its result is written back to CameraCoreEffectsManager.sScope
              // before anything else reads it. The code after this line reads sScope, so this
              // assignment has to come first.
              ContextScope scope = CameraCoreEffectsManager.sScope = ContextScope.enter(CameraCoreEffectsManager.sScope);
              try {
                // needsInstance(injectorContext) decides whether a new instance has to be built
                // for this caller. When it returns false, the instance already stored on the scope
                // is returned unchanged.
                if (scope.needsInstance(injectorContext)) {
                  // Dependencies are resolved through the scope's own injector, not the caller's
                  // injectorContext. The instance stored on the scope is therefore built from that
                  // scoped injector.
                  InjectorContext scopedInjector = (InjectorContext) CameraCoreEffectsManager.sScope.getScopedInjector();
                  ContextScope currentScope = CameraCoreEffectsManager.sScope;
                  // All eleven dependencies are built or fetched from the scoped injector, in this
                  // order, before the constructor runs. If any of them throws, the constructor
                  // never runs and the exception leaves through the finally and the outer catch.
                  BitmapPool bitmapPool = BlurFactory.createBitmapPool(scopedInjector);
                  TriState loggedInState = UserIdProvider.getLoggedInState(scopedInjector);
                  EffectsConfig arClassProvider = new EffectsConfig(scopedInjector);
                  EffectsFactory renderTargetFactory = new EffectsFactory(scopedInjector);
                  APAProviderShape0S0000000 effectProvider = new APAProviderShape0S0000000(scopedInjector, 1880);
                  Object classTag = EffectResourceLoader.CLASS_TAG;
                  Resources resources = ResourcesModule.getResources(scopedInjector);
                  EffectResourceLoader resourceLoader = new EffectResourceLoader(scopedInjector, resources);
                  APAProviderShape0S0000000 sessionProvider = new APAProviderShape0S0000000(scopedInjector, 2286);
                  FbSharedPreferences preferenceStore = PrefsProvider.getInstance(scopedInjector);
                  ExperimentSettings assetCache = ExperimentSettings.getInstance(scopedInjector);
                  FeatureGates featureGates = new FeatureGates(scopedInjector);
                  ErrorReporter7 loggerProvider = ErrorReporter7.getInstance(scopedInjector);
                  // The new manager is stored on the scope captured in currentScope. The read
                  // below then takes it from sScope.instance, which is where every later call
                  // finds it.
                  currentScope.instance = new CameraCoreEffectsManager(scopedInjector, bitmapPool, loggedInState, arClassProvider, renderTargetFactory, effectProvider, resourceLoader, sessionProvider, preferenceStore, assetCache, featureGates, loggerProvider);
                }
                // The cast is unchecked at compile time. If sScope.instance holds some other type,
                // a ClassCastException reaches the caller through rethrow.
                instance = (CameraCoreEffectsManager) CameraCoreEffectsManager.sScope.instance;
              } finally {
                // sScope.exit runs in finally, whether the instance was reused, newly built, or
                // construction threw. This closes what enter opened on this call.
                CameraCoreEffectsManager.sScope.exit();
              }
            }
            return instance;
          }
        case 28:
          return new SwipeableFilterModel(injectorContext);
        case 29:
          {
            SwipeableParamsFactory instance;
            synchronized (SwipeableParamsFactory.class) {
              ContextScope scope = SwipeableParamsFactory.sScope = ContextScope.enter(SwipeableParamsFactory.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) SwipeableParamsFactory.sScope.getScopedInjector();
                  // Same ContextScope pattern as case 27, with a single dependency: the scoped
                  // injector is passed straight to the constructor.
                  SwipeableParamsFactory.sScope.instance = new SwipeableParamsFactory(scopedInjector);
                }
                instance = (SwipeableParamsFactory) SwipeableParamsFactory.sScope.instance;
              } finally {
                SwipeableParamsFactory.sScope.exit();
              }
            }
            return instance;
          }
        case 30:
          return new EffectsFactory(injectorContext);
        case 31:
          {
            ComposerStateLogger instance;
            synchronized (ComposerStateLogger.class) {
              // Same ContextScope pattern. The LoggerProvider is fetched from the scoped injector,
              // then passed with that injector to the constructor.
              ContextScope scope = ComposerStateLogger.sScope = ContextScope.enter(ComposerStateLogger.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ComposerStateLogger.sScope.getScopedInjector();
                  ContextScope currentScope = ComposerStateLogger.sScope;
                  LoggerProvider loggerProvider = LoggerProvider.getInstance(scopedInjector);
                  currentScope.instance = new ComposerStateLogger(scopedInjector, loggerProvider);
                }
                instance = (ComposerStateLogger) ComposerStateLogger.sScope.instance;
              } finally {
                ComposerStateLogger.sScope.exit();
              }
            }
            return instance;
          }
        case 32:
          {
            APAProviderShape0S0000000 sessionProvider = new APAProviderShape0S0000000(injectorContext, 1385);
            EffectsConfig arClassProvider = new EffectsConfig(injectorContext);
            // The face tracker config and the gates, source and error reporter all come from the
            // one EffectsConfig built above, so the bundle's parts are taken from the same
            // source.
            FaceTrackerDataProviderConfig faceTrackerConfig = EffectsConfig.buildFaceTrackerConfig(arClassProvider, false, false, 0);
            FeatureGates featureGates = arClassProvider.featureGates;
            ARClassSource source = arClassProvider.getArClassSource();
            ErrorReporter7 errorReporter = arClassProvider.errorReporter;
            // Fresh frame-brightness and world-tracker configs are made on every call, so the
            // bundle only shares with other calls what comes from the EffectsConfig built above.
            FrameBrightnessDataProviderConfig frameBrightnessConfig = new FrameBrightnessDataProviderConfig();
            WorldTrackerDataProviderConfig worldTrackerConfig = new WorldTrackerDataProviderConfig();
            // The first PipelineConfig argument is passed as null. The remaining six arguments
            // follow in the constructor's positional order, so changing that order changes which
            // config lands in which slot.
            PipelineConfig configBundle = new PipelineConfig(null, featureGates, source, errorReporter, faceTrackerConfig, frameBrightnessConfig, worldTrackerConfig);
            // Every call returns a new ArSessionController. Nothing here is cached, unlike the
            // scoped bindings around it.
            return new ArSessionController(sessionProvider, configBundle);
          }
        case 33:
          return new EffectsConfig(injectorContext);
        case 34:
          return new CameraFilterFactory(injectorContext);
        case 35:
          {
            CameraPreviewHolder instance;
            synchronized (CameraPreviewHolder.class) {
              ContextScope scope = CameraPreviewHolder.sScope = ContextScope.enter(CameraPreviewHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) CameraPreviewHolder.sScope.getScopedInjector();
                  // ContextScope pattern with a one-argument constructor taking the scoped
                  // injector. The holder is shared for as long as needsInstance keeps returning
                  // false.
                  CameraPreviewHolder.sScope.instance = new CameraPreviewHolder(scopedInjector);
                }
                instance = (CameraPreviewHolder) CameraPreviewHolder.sScope.instance;
              } finally {
                CameraPreviewHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 36:
          return new SessionOverlay(injectorContext);
        case 37:
          return new GestureHandler(injectorContext);
        case 38:
          return new StickerCache(injectorContext);
        case 39:
          // The StickerBinder is new on every call, but the StickerModelCache passed in comes from
          // getInstance, so several binders can share one cache.
          return new StickerBinder(StickerModelCache.getInstance(injectorContext));
        case 40:
          return new DrawableTextRenderer(injectorContext);
        case 41:
          return new TextStickerFactory(injectorContext, ContextProvider.getContext(injectorContext));
        case 42:
          return new EffectsCatalog(injectorContext);
        case 43:
          return new FilterPanelModel(injectorContext);
        case 44:
          return new FilterPanelController(injectorContext);
        case 45:
          return new FilterPanelAdapter(injectorContext);
        case 46:
          return new DarkroomSession(injectorContext);
        case 47:
          return new DarkroomBitmapUtilProvider(injectorContext);
        case 48:
          return new InspirationDarkroomCompPhotoBitmapUtil(injectorContext);
        case 49:
          return new BitmapResizer(injectorContext);
        case 50:
          return new DarkroomOnDemandAnalyzer(injectorContext);
        case 51:
          return new DarkroomHighlightSuggesterConfigFactory(injectorContext);
        case 52:
          return new DarkroomPerfMarkerLogger(injectorContext);
        case 53:
          return new MediaAnalyzerFactory(injectorContext);
        case 54:
          return new AnalyzerHolder(injectorContext);
        case 55:
          return new AnalyzerMarkerConfig(injectorContext);
        case 56:
          return new ResizerProvider(injectorContext);
        case 57:
          return new AnalyzerProvider(injectorContext);
        case 58:
          return new DarkroomMediaStore(injectorContext);
        case 59:
          return new DarkroomTaskRunner(injectorContext);
        case 60:
          return new DarkroomFrameCache(injectorContext);
        case 61:
          return new DarkroomRenderer(injectorContext);
        case 62:
          // App-wide singleton keyed on AnalyzerConfigHolder.sInstance. Its GatekeeperStore comes
          // from the application injector, the same injector the holder is built with.
          if (AnalyzerConfigHolder.sInstance == null) {
            synchronized (AnalyzerConfigHolder.class) {
              SingletonScope scope = SingletonScope.enter(AnalyzerConfigHolder.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  GatekeeperStore gatekeeperStore = MobileConfigProvider.getInstance(applicationInjector);
                  AnalyzerConfigHolder.sInstance = new AnalyzerConfigHolder(applicationInjector, gatekeeperStore);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return AnalyzerConfigHolder.sInstance;
        case 63:
          return new CaptureConfig();
        case 64:
          {
            LayoutBoundsHolder instance;
            synchronized (LayoutBoundsHolder.class) {
              ContextScope scope = LayoutBoundsHolder.sScope = ContextScope.enter(LayoutBoundsHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  LayoutBoundsHolder.sScope.getScopedInjector();
                  // The scoped injector is fetched, but LayoutBoundsHolder takes no arguments, so
                  // the stored instance depends on nothing from the injector.
                  LayoutBoundsHolder.sScope.instance = new LayoutBoundsHolder();
                }
                instance = (LayoutBoundsHolder) LayoutBoundsHolder.sScope.instance;
              } finally {
                LayoutBoundsHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 65:
          return new ComposerMenuPresenter(injectorContext);
        case 66:
          return new ComposerMenuModel(injectorContext);
        case 67:
          {
            ComposerToolbarModel instance;
            synchronized (ComposerToolbarModel.class) {
              // First user-scoped block. It follows the same steps as the ContextScope blocks but
              // keeps a UserScope in ComposerToolbarModel.sScope, so needsInstance here is
              // UserScope's own test.
              UserScope scope = ComposerToolbarModel.sScope = UserScope.enter(ComposerToolbarModel.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ComposerToolbarModel.sScope.getScopedInjector();
                  ComposerToolbarModel.sScope.instance = new ComposerToolbarModel(scopedInjector);
                }
                instance = (ComposerToolbarModel) ComposerToolbarModel.sScope.instance;
              } finally {
                ComposerToolbarModel.sScope.exit();
              }
            }
            return instance;
          }
        case 68:
          return ComposerToolbarFactory.getInstance(injectorContext);
        case 69:
          {
            ArAssetManagerProvider instance;
            synchronized (ArAssetManagerProvider.class) {
              UserScope scope = ArAssetManagerProvider.sScope = UserScope.enter(ArAssetManagerProvider.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ArAssetManagerProvider.sScope.getScopedInjector();
                  ArAssetManagerProvider.sScope.instance = new ArAssetManagerProvider(scopedInjector);
                }
                instance = (ArAssetManagerProvider) ArAssetManagerProvider.sScope.instance;
              } finally {
                ArAssetManagerProvider.sScope.exit();
              }
            }
            return instance;
          }
        case 70:
          {
            ArDownloadManager instance;
            synchronized (ArDownloadManager.class) {
              UserScope scope = ArDownloadManager.sScope = UserScope.enter(ArDownloadManager.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ArDownloadManager.sScope.getScopedInjector();
                  ArDownloadManager.sScope.instance = new ArDownloadManager(scopedInjector);
                }
                instance = (ArDownloadManager) ArDownloadManager.sScope.instance;
              } finally {
                ArDownloadManager.sScope.exit();
              }
            }
            return instance;
          }
        case 71:
          if (ArEffectManagerHolder.sInstance == null) {
            // The lock taken here is ArEffectManager.class, while the field checked and written is
            // ArEffectManagerHolder.sInstance. Code that also creates this instance elsewhere has
            // to lock the same class to be serialized with this block.
            synchronized (ArEffectManager.class) {
              SingletonScope scope = SingletonScope.enter(ArEffectManagerHolder.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // The config provider and the QuickPerformanceLogger both come from the
                  // application injector, and they are the two values passed to
                  // ArEffectManagerImpl below.
                  ArConfigProvider configProvider = new ArConfigProvider(applicationInjector);
                  PerfTestConfig.A00(applicationInjector);
                  QuickPerformanceLogger logger = QuickPerformanceLoggerModule.getInstance(applicationInjector);
                  new ArEffectRegistry();
                  // The stored instance is an ArEffectManagerImpl, held in a field of the holder
                  // class, so callers of this binding get the implementation built here.
                  ArEffectManagerHolder.sInstance = new ArEffectManagerImpl(configProvider, logger);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ArEffectManagerHolder.sInstance;
        case 72:
          return new ArConfigProvider(injectorContext);
        case 73:
          return new ArTimeSource();
        case 74:
          return new ArAssetStorageFactory(injectorContext);
        case 75:
          {
            MusicSessionStore instance;
            synchronized (MusicSessionStore.class) {
              // ContextScope pattern for the music session store. One instance is shared until
              // needsInstance reports that the caller needs a new one.
              ContextScope scope = MusicSessionStore.sScope = ContextScope.enter(MusicSessionStore.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) MusicSessionStore.sScope.getScopedInjector();
                  MusicSessionStore.sScope.instance = new MusicSessionStore(scopedInjector);
                }
                instance = (MusicSessionStore) MusicSessionStore.sScope.instance;
              } finally {
                MusicSessionStore.sScope.exit();
              }
            }
            return instance;
          }
        case 76:
          {
            MusicDownloader instance;
            synchronized (MusicDownloader.class) {
              ContextScope scope = MusicDownloader.sScope = ContextScope.enter(MusicDownloader.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) MusicDownloader.sScope.getScopedInjector();
                  MusicDownloader.sScope.instance = new MusicDownloader(scopedInjector);
                }
                instance = (MusicDownloader) MusicDownloader.sScope.instance;
              } finally {
                MusicDownloader.sScope.exit();
              }
            }
            return instance;
          }
        case 77:
          return MusicPickerConfig.getInstance(injectorContext);
        case 78:
          {
            InspirationSproutEligibility instance;
            synchronized (InspirationSproutEligibility.class) {
              ContextScope scope = InspirationSproutEligibility.sScope = ContextScope.enter(InspirationSproutEligibility.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) InspirationSproutEligibility.sScope.getScopedInjector();
                  InspirationSproutEligibility.sScope.instance = new InspirationSproutEligibility(scopedInjector);
                }
                instance = (InspirationSproutEligibility) InspirationSproutEligibility.sScope.instance;
              } finally {
                InspirationSproutEligibility.sScope.exit();
              }
            }
            return instance;
          }
        case 79:
          return new InlineSproutsRanker(injectorContext);
        case 80:
          return new SproutsFeed(injectorContext);
        case 81:
          // App-wide singleton keyed on UpsellManager.sInstance and built from the application
          // injector.
          if (UpsellManager.sInstance == null) {
            synchronized (UpsellManager.class) {
              SingletonScope scope = SingletonScope.enter(UpsellManager.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  UpsellManager.sInstance = new UpsellManager(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return UpsellManager.sInstance;
        case 82:
          {
            InspirationMusicStickerHolder instance;
            synchronized (InspirationMusicStickerHolder.class) {
              ContextScope scope = InspirationMusicStickerHolder.sScope = ContextScope.enter(InspirationMusicStickerHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) InspirationMusicStickerHolder.sScope.getScopedInjector();
                  InspirationMusicStickerHolder.sScope.instance = new InspirationMusicStickerHolder(scopedInjector);
                }
                instance = (InspirationMusicStickerHolder) InspirationMusicStickerHolder.sScope.instance;
              } finally {
                InspirationMusicStickerHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 83:
          // Singleton pattern keyed on the static field A02 of DefaultChoreographerWrapper_API16
          // and locked on that same class.
          if (DefaultChoreographerWrapper_API16.A02 == null) {
            synchronized (DefaultChoreographerWrapper_API16.class) {
              SingletonScope scope = SingletonScope.enter(DefaultChoreographerWrapper_API16.A02, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  DefaultChoreographerWrapper_API16.A02 = new DefaultChoreographerWrapper_API16(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return DefaultChoreographerWrapper_API16.A02;
        case 84:
          return new InspirationStickerFactory(injectorContext);
        case 85:
          return new InspirationPreviewFactory(injectorContext);
        case 86:
          {
            MusicTrackManager instance;
            synchronized (MusicTrackManager.class) {
              ContextScope scope = MusicTrackManager.sScope = ContextScope.enter(MusicTrackManager.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) MusicTrackManager.sScope.getScopedInjector();
                  MusicTrackManager.sScope.instance = new MusicTrackManager(scopedInjector);
                }
                instance = (MusicTrackManager) MusicTrackManager.sScope.instance;
              } finally {
                MusicTrackManager.sScope.exit();
              }
            }
            return instance;
          }
        case 87:
          return new MusicPickerFlow(injectorContext);
        case 88:
          return new MusicPickerTracker(injectorContext);
        case 89:
          return new MusicPickerStore(injectorContext);
        case 90:
          return MusicPlayer.getInstance(injectorContext);
        case 91:
          return new NoOpPlaybackListener();
        case 92:
          // Each call builds a new controller and hands it the QuickPerfLogger instance returned
          // by QuickPerfLoggerProvider.getInstance, as cases 23 and 24 do.
          return new FacecastLipsyncMusicControlController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
        case 93:
          {
            Object classTag = LipsyncLyricsController.CLASS_TAG;
            // LivingRoomState comes from getInstance, so every new LipsyncLyricsController made
            // here is given what that method returns for this injector.
            return new LipsyncLyricsController(injectorContext, LivingRoomState.getInstance(injectorContext));
          }
        case 94:
          return new LipsyncDialogPresenter(injectorContext);
        case 95:
          return new LipsyncSessionStore(injectorContext);
        case 96:
          return new TextEditorStore(injectorContext);
        case 97:
          return new TextEditorDelegate(injectorContext);
        case 98:
          return new InspirationEditableStickerUtil(injectorContext);
        case 99:
          {
            StarRatingStickerFactory instance;
            synchronized (StarRatingStickerFactory.class) {
              ContextScope scope = StarRatingStickerFactory.sScope = ContextScope.enter(StarRatingStickerFactory.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StarRatingStickerFactory.sScope.getScopedInjector();
                  StarRatingStickerFactory.sScope.instance = new StarRatingStickerFactory(scopedInjector);
                }
                instance = (StarRatingStickerFactory) StarRatingStickerFactory.sScope.instance;
              } finally {
                StarRatingStickerFactory.sScope.exit();
              }
            }
            return instance;
          }
        case 100:
          {
            LocationStickerFactory instance;
            synchronized (LocationStickerFactory.class) {
              ContextScope scope = LocationStickerFactory.sScope = ContextScope.enter(LocationStickerFactory.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) LocationStickerFactory.sScope.getScopedInjector();
                  LocationStickerFactory.sScope.instance = new LocationStickerFactory(scopedInjector);
                }
                instance = (LocationStickerFactory) LocationStickerFactory.sScope.instance;
              } finally {
                LocationStickerFactory.sScope.exit();
              }
            }
            return instance;
          }
        case 101:
          {
            StickerFactoryDependencies instance;
            synchronized (StickerFactoryDependencies.class) {
              ContextScope scope = StickerFactoryDependencies.sScope = ContextScope.enter(StickerFactoryDependencies.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StickerFactoryDependencies.sScope.getScopedInjector();
                  StickerFactoryDependencies.sScope.instance = new StickerFactoryDependencies(scopedInjector);
                }
                instance = (StickerFactoryDependencies) StickerFactoryDependencies.sScope.instance;
              } finally {
                StickerFactoryDependencies.sScope.exit();
              }
            }
            return instance;
          }
        case 102:
          return new GoodwillStickerGenerator(injectorContext);
        case 103:
          return new StickerPackLoader(injectorContext);
        case 104:
          return new StickerPackStore(injectorContext);
        case 105:
          return new StickerPackCache(injectorContext);
        case 106:
          return new StickerTrayAdapter(injectorContext);
        case 107:
          {
            Object classTag = LyricsItemMapper.CLASS_TAG;
            return new LyricsItemMapper(injectorContext, ContextProvider.getContext(injectorContext));
          }
        case 108:
          return new LyricsFetcher(injectorContext);
        case 109:
          return new BackgroundStylesFetcherService(injectorContext);
        case 110:
          return new BackgroundStylesStore(injectorContext);
        case 111:
          return new BackgroundStylesCache(injectorContext);
        case 112:
          // The SpringAnimator is new on every call and wraps what SpringSystem.getInstance
          // returns. Case 128 instead returns SpringSystem.create directly.
          return new SpringAnimator(SpringSystem.getInstance(injectorContext));
        case 113:
          return new SpringConfigurator(injectorContext);
        case 114:
          return new SwipeableParamsBuilder(injectorContext);
        case 115:
          return new StickerParamsFactory(injectorContext);
        case 116:
          {
            NameFormatter instance;
            synchronized (NameFormatter.class) {
              ContextScope scope = NameFormatter.sScope = ContextScope.enter(NameFormatter.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  NameFormatter.sScope.getScopedInjector();
                  NameFormatter.sScope.instance = new NameFormatter();
                }
                instance = (NameFormatter) NameFormatter.sScope.instance;
              } finally {
                NameFormatter.sScope.exit();
              }
            }
            return instance;
          }
        case 117:
          {
            SpaceConfigurator instance;
            synchronized (SpaceConfigurator.class) {
              ContextScope scope = SpaceConfigurator.sScope = ContextScope.enter(SpaceConfigurator.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) SpaceConfigurator.sScope.getScopedInjector();
                  SpaceConfigurator.sScope.instance = new SpaceConfigurator(scopedInjector);
                }
                instance = (SpaceConfigurator) SpaceConfigurator.sScope.instance;
              } finally {
                SpaceConfigurator.sScope.exit();
              }
            }
            return instance;
          }
        case 118:
          {
            SpaceResolver instance;
            synchronized (SpaceResolver.class) {
              ContextScope scope = SpaceResolver.sScope = ContextScope.enter(SpaceResolver.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) SpaceResolver.sScope.getScopedInjector();
                  SpaceResolver.sScope.instance = new SpaceResolver(scopedInjector);
                }
                instance = (SpaceResolver) SpaceResolver.sScope.instance;
              } finally {
                SpaceResolver.sScope.exit();
              }
            }
            return instance;
          }
        case 119:
          return new SphereRenderer(injectorContext);
        case 120:
          {
            Object classTag = BoundsCalculator.CLASS_TAG;
            return new BoundsCalculator(injectorContext, ContextProvider.getContext(injectorContext));
          }
        case 121:
          return new ShadowRenderer();
        case 122:
          return new LightingConfigurator(injectorContext);
        case 123:
          return new GltfFileLoader(injectorContext);
        case 124:
          return new GltfSceneLogger(injectorContext);
        case 125:
          return new GltfLoggerHolder(injectorContext);
        case 126:
          {
            SceneDownloadController instance;
            synchronized (SceneDownloadController.class) {
              ContextScope scope = SceneDownloadController.sScope = ContextScope.enter(SceneDownloadController.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) SceneDownloadController.sScope.getScopedInjector();
                  ContextScope currentScope = SceneDownloadController.sScope;
                  // The download provider is built from the scoped injector with a fixed key and
                  // passed to the controller along with that injector. Case 127 builds its
                  // provider with the same key.
                  APAProviderShape0S0000000 downloadProvider = new APAProviderShape0S0000000(scopedInjector, 851);
                  currentScope.instance = new SceneDownloadController(scopedInjector, downloadProvider);
                }
                instance = (SceneDownloadController) SceneDownloadController.sScope.instance;
              } finally {
                SceneDownloadController.sScope.exit();
              }
            }
            return instance;
          }
        case 127:
          {
            TextureDownloadController instance;
            synchronized (TextureDownloadController.class) {
              ContextScope scope = TextureDownloadController.sScope = ContextScope.enter(TextureDownloadController.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) TextureDownloadController.sScope.getScopedInjector();
                  ContextScope currentScope = TextureDownloadController.sScope;
                  // Same construction as case 126, but the result is stored on
                  // TextureDownloadController's own scope, so the two controllers are cached
                  // apart.
                  APAProviderShape0S0000000 downloadProvider = new APAProviderShape0S0000000(scopedInjector, 851);
                  currentScope.instance = new TextureDownloadController(scopedInjector, downloadProvider);
                }
                instance = (TextureDownloadController) TextureDownloadController.sScope.instance;
              } finally {
                TextureDownloadController.sScope.exit();
              }
            }
            return instance;
          }
        case 128:
          return SpringSystem.create(injectorContext);
        case 129:
          return ShareLinkResolver.getInstance(injectorContext);
        case 130:
          return new RichTextStyleUtil(injectorContext);
        case 131:
          return new RichTextStyleResolver(injectorContext);
        case 132:
          return new RichTextFormatter(injectorContext);
        case 133:
          return new GroupShareLauncher(injectorContext);
        case 134:
          return ShareTargetResolver.getInstance(injectorContext);
        case 135:
          // App-wide singleton keyed on ComposerPublishMutationBuilder.sInstance, built once from
          // the application injector.
          if (ComposerPublishMutationBuilder.sInstance == null) {
            synchronized (ComposerPublishMutationBuilder.class) {
              SingletonScope scope = SingletonScope.enter(ComposerPublishMutationBuilder.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  ComposerPublishMutationBuilder.sInstance = new ComposerPublishMutationBuilder(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ComposerPublishMutationBuilder.sInstance;
        case 136:
          if (BucketStoreWrapper.sInstance == null) {
            synchronized (BucketStoreWrapper.class) {
              SingletonScope scope = SingletonScope.enter(BucketStoreWrapper.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  BucketStoreWrapper.sInstance = new BucketStoreWrapper(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return BucketStoreWrapper.sInstance;
        case 137:
          return BucketTypeResolver.getInstance(injectorContext);
        case 138:
          {
            StoryListDecorator instance;
            synchronized (StoryListDecorator.class) {
              // UserScope pattern: the decorator is cached on StoryListDecorator.sScope and
              // rebuilt only when needsInstance returns true.
              UserScope scope = StoryListDecorator.sScope = UserScope.enter(StoryListDecorator.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryListDecorator.sScope.getScopedInjector();
                  StoryListDecorator.sScope.instance = new StoryListDecorator(scopedInjector);
                }
                instance = (StoryListDecorator) StoryListDecorator.sScope.instance;
              } finally {
                StoryListDecorator.sScope.exit();
              }
            }
            return instance;
          }
        case 139:
          return new StoryBucketFactory(injectorContext);
        case 140:
          return new StoryBucketMapper(injectorContext);
        case 141:
          return new StoryBucketCache(injectorContext);
        case 142:
          return new OptimisticBucketBuilder(injectorContext);
        case 143:
          return new OptimisticLightBucketDelegate(injectorContext);
        case 144:
          return new StoryBucketFilter(injectorContext);
        case 145:
          return new StoryHelper(injectorContext);
        case 146:
          return new StoriesClientModelFactory(injectorContext);
        case 147:
          return new StoryTrayBucketDeduper(injectorContext);
        case 148:
          return new TrayDataParser(injectorContext);
        case 149:
          return AdsFeatureCheck.getInstance(injectorContext);
        case 150:
          return new StoryPrefetchLogger(injectorContext);
        case 151:
          return new StoryPrefetchScheduler(injectorContext);
        case 152:
          if (StoryTrayLogger.sInstance == null) {
            synchronized (StoryTrayLogger.class) {
              SingletonScope scope = SingletonScope.enter(StoryTrayLogger.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  StoryTrayLogger.sInstance = new StoryTrayLogger(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return StoryTrayLogger.sInstance;
        case 153:
          if (StoryTrayUpdater.sInstance == null) {
            synchronized (StoryTrayUpdater.class) {
              SingletonScope scope = SingletonScope.enter(StoryTrayUpdater.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  StoryTrayUpdater.sInstance = new StoryTrayUpdater(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return StoryTrayUpdater.sInstance;
        case 154:
          return new FetchEventLogger(injectorContext);
        case 155:
          return new StoryHighlightSelector(injectorContext);
        case 156:
          return new StoryHighlightCache(injectorContext);
        case 157:
          // Cases 157 and 158 pass the same three provider keys in the same order. Only the class
          // built differs, and each call builds a new loader.
          return new StoryTrayLoaderA(StoryBucketEnvironment.getInstance(injectorContext), ProviderFactory.create(24607, injectorContext), ProviderFactory.create(24608, injectorContext), ProviderFactory.create(25807, injectorContext));
        case 158:
          return new StoryTrayLoaderB(StoryBucketEnvironment.getInstance(injectorContext), ProviderFactory.create(24607, injectorContext), ProviderFactory.create(24608, injectorContext), ProviderFactory.create(25807, injectorContext));
        case 159:
          // Cases 159 and 160 share a second set of keys, different from 157 and 158. Argument
          // order is positional, so swapping keys would hand each loader a different provider.
          return new StoryTrayLoaderC(StoryBucketEnvironment.getInstance(injectorContext), ProviderFactory.create(24606, injectorContext), ProviderFactory.create(24609, injectorContext), ProviderFactory.create(25806, injectorContext));
        case 160:
          return new StoryTrayLoaderD(StoryBucketEnvironment.getInstance(injectorContext), ProviderFactory.create(24606, injectorContext), ProviderFactory.create(24609, injectorContext), ProviderFactory.create(25806, injectorContext));
        case 161:
          {
            DelightsFetchController instance;
            // The lock is DelightsInjectorModule.sLock, not a class object, and the UserScope is
            // kept in DelightsInjectorModule.sScope. Any other code that uses that scope must take
            // this lock too.
            synchronized (DelightsInjectorModule.sLock) {
              UserScope scope = DelightsInjectorModule.sScope = UserScope.enter(DelightsInjectorModule.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) DelightsInjectorModule.sScope.getScopedInjector();
                  UserScope currentScope = DelightsInjectorModule.sScope;
                  // The controller itself is produced by this provider's A1U method, not by a
                  // constructor. The fetch config passed in is new each time a build happens.
                  APAProviderShape0S0000000 controllerProvider = new APAProviderShape0S0000000(scopedInjector, 816);
                  DelightsFetchConfig fetchConfig = new DelightsFetchConfig();
                  DelightsLegacyFetcher legacyFetcher = new DelightsLegacyFetcher(scopedInjector);
                  // Both the legacy and the current fetcher and asset loader are built before the
                  // choice below. Each asset loader gets its own context lookup and its own new
                  // FetchEventLogger.
                  Context legacyContext = ContextProvider.getContext(scopedInjector);
                  FetchEventLogger legacyLogger = new FetchEventLogger(scopedInjector);
                  DelightsLegacyAssetLoader legacyAssetLoader = new DelightsLegacyAssetLoader(scopedInjector, legacyContext, legacyLogger);
                  Context context = ContextProvider.getContext(scopedInjector);
                  FetchEventLogger logger = new FetchEventLogger(scopedInjector);
                  DelightsAssetLoader assetLoader = new DelightsAssetLoader(scopedInjector, context, logger);
                  DelightsFetcher fetcher = new DelightsFetcher(scopedInjector);
                  // Chooses which pair goes to A1U. If AdsFeatureCheck reports enabled, the
                  // controller gets fetcher and assetLoader; otherwise it gets legacyFetcher and
                  // legacyAssetLoader. fetchConfig is passed in both cases.
                  currentScope.instance = AdsFeatureCheck.getInstance(scopedInjector).isEnabled() ? controllerProvider.A1U(fetchConfig, fetcher, assetLoader) : controllerProvider.A1U(fetchConfig, legacyFetcher, legacyAssetLoader);
                }
                instance = (DelightsFetchController) DelightsInjectorModule.sScope.instance;
              } finally {
                DelightsInjectorModule.sScope.exit();
              }
            }
            return instance;
          }
        case 162:
          {
            DelightsFloatingLauncher instance;
            synchronized (DelightsFloatingLauncher.class) {
              ContextScope scope = DelightsFloatingLauncher.sScope = ContextScope.enter(DelightsFloatingLauncher.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) DelightsFloatingLauncher.sScope.getScopedInjector();
                  DelightsFloatingLauncher.sScope.instance = new DelightsFloatingLauncher(scopedInjector);
                }
                instance = (DelightsFloatingLauncher) DelightsFloatingLauncher.sScope.instance;
              } finally {
                DelightsFloatingLauncher.sScope.exit();
              }
            }
            return instance;
          }
        case 163:
          return new DelightsLauncher(injectorContext);
        case 164:
          return new DeleteStoryEventLogger(injectorContext);
        case 165:
          if (StoryTrayEventLogger.sInstance == null) {
            synchronized (StoryTrayEventLogger.class) {
              SingletonScope scope = SingletonScope.enter(StoryTrayEventLogger.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  StoryTrayEventLogger.sInstance = new StoryTrayEventLogger(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return StoryTrayEventLogger.sInstance;
        case 166:
          return new SpectrumImageResizer(injectorContext);
        case 167:
          if (SpectrumJpegEncoder.A02 == null) {
            synchronized (SpectrumJpegEncoder.class) {
              SingletonScope scope = SingletonScope.enter(SpectrumJpegEncoder.A02, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  SpectrumJpegEncoder.A02 = new SpectrumJpegEncoder(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return SpectrumJpegEncoder.A02;
        case 168:
          if (SpectrumLoggerHolder.sLogger == null) {
            // Outer singleton for SpectrumLoggerHolder.sLogger. The lock is
            // FacebookSpectrumLogger.class, the same class locked by the inner block. Java
            // monitors are reentrant, so taking that lock again below does not block this thread.
            synchronized (FacebookSpectrumLogger.class) {
              SingletonScope scope = SingletonScope.enter(SpectrumLoggerHolder.sLogger, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // Inner singleton check. The holder's logger is the FacebookSpectrumLogger.A02
                  // singleton, and that singleton is created here first if it does not yet exist.
                  if (FacebookSpectrumLogger.A02 == null) {
                    synchronized (FacebookSpectrumLogger.class) {
                      // The inner scope is entered with the application injector, not the caller's
                      // injectorContext. Its own build then asks that injector for its application
                      // injector again.
                      SingletonScope loggerScope = SingletonScope.enter(FacebookSpectrumLogger.A02, applicationInjector);
                      if (loggerScope != null) {
                        try {
                          InjectorContext loggerInjector = applicationInjector.getApplicationInjector();
                          FacebookSpectrumLogger.A02 = new FacebookSpectrumLogger(loggerInjector);
                        } finally {
                          // The inner scope closes in its own finally before the outer scope does,
                          // so the two scopes close in the reverse of the order they were entered.
                          loggerScope.exit();
                        }
                      }
                    }
                  }
                  // The holder field takes the shared A02 instance, so sLogger and
                  // FacebookSpectrumLogger.A02 refer to the same object. If the inner enter
                  // returned null and A02 is still null, null is stored here.
                  SpectrumLoggerHolder.sLogger = FacebookSpectrumLogger.A02;
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return SpectrumLoggerHolder.sLogger;
        case 169:
          return SpectrumLoggerHolder.getSpectrum(injectorContext);
        case 170:
          // Singleton for the Spectrum Configuration, locked on Configuration.class. The value
          // comes from new ConfigurationBuilder().build(), which uses no injector-provided
          // dependencies.
          if (SpectrumLoggerHolder.sConfiguration == null) {
            synchronized (Configuration.class) {
              SingletonScope scope = SingletonScope.enter(SpectrumLoggerHolder.sConfiguration, injectorContext);
              if (scope != null) {
                try {
                  injectorContext.getApplicationInjector();
                  SpectrumLoggerHolder.sConfiguration = new ConfigurationBuilder().build();
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return SpectrumLoggerHolder.sConfiguration;
        case 171:
          {
            SessionScopedRegistry instance;
            synchronized (SessionScopedRegistry.class) {
              // UserScope pattern; one SessionScopedRegistry per scope, built from the scoped
              // injector.
              UserScope scope = SessionScopedRegistry.sScope = UserScope.enter(SessionScopedRegistry.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) SessionScopedRegistry.sScope.getScopedInjector();
                  SessionScopedRegistry.sScope.instance = new SessionScopedRegistry(scopedInjector);
                }
                instance = (SessionScopedRegistry) SessionScopedRegistry.sScope.instance;
              } finally {
                SessionScopedRegistry.sScope.exit();
              }
            }
            return instance;
          }
        case 172:
          return new BucketSourceRegistry(injectorContext);
        case 173:
          return new BucketSourceFactory(injectorContext);
        case 174:
          return new StoryViewerLauncher(injectorContext);
        case 175:
          {
            StoryBucketStore instance;
            synchronized (StoryBucketStore.class) {
              UserScope scope = StoryBucketStore.sScope = UserScope.enter(StoryBucketStore.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryBucketStore.sScope.getScopedInjector();
                  StoryBucketStore.sScope.instance = new StoryBucketStore(scopedInjector);
                }
                instance = (StoryBucketStore) StoryBucketStore.sScope.instance;
              } finally {
                StoryBucketStore.sScope.exit();
              }
            }
            return instance;
          }
        case 176:
          return new LaunchRequestBuilderFactory(injectorContext);
        case 177:
          {
            HighlightBucketSource instance;
            synchronized (HighlightBucketSource.class) {
              // HighlightBucketSource uses a ContextScope, while the other bucket sources nearby
              // (178, 179) use UserScope, so their instances are replaced under different
              // conditions.
              ContextScope scope = HighlightBucketSource.sScope = ContextScope.enter(HighlightBucketSource.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) HighlightBucketSource.sScope.getScopedInjector();
                  HighlightBucketSource.sScope.instance = new HighlightBucketSource(scopedInjector);
                }
                instance = (HighlightBucketSource) HighlightBucketSource.sScope.instance;
              } finally {
                HighlightBucketSource.sScope.exit();
              }
            }
            return instance;
          }
        case 178:
          {
            StoriesNotificationBucketSource instance;
            synchronized (StoriesNotificationBucketSource.class) {
              UserScope scope = StoriesNotificationBucketSource.sScope = UserScope.enter(StoriesNotificationBucketSource.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoriesNotificationBucketSource.sScope.getScopedInjector();
                  StoriesNotificationBucketSource.sScope.instance = new StoriesNotificationBucketSource(scopedInjector);
                }
                instance = (StoriesNotificationBucketSource) StoriesNotificationBucketSource.sScope.instance;
              } finally {
                StoriesNotificationBucketSource.sScope.exit();
              }
            }
            return instance;
          }
        case 179:
          {
            StoryViewerBucketSource instance;
            synchronized (StoryViewerBucketSource.class) {
              UserScope scope = StoryViewerBucketSource.sScope = UserScope.enter(StoryViewerBucketSource.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryViewerBucketSource.sScope.getScopedInjector();
                  StoryViewerBucketSource.sScope.instance = new StoryViewerBucketSource(scopedInjector);
                }
                instance = (StoryViewerBucketSource) StoryViewerBucketSource.sScope.instance;
              } finally {
                StoryViewerBucketSource.sScope.exit();
              }
            }
            return instance;
          }
        case 180:
          {
            StoryTrayFetchController instance;
            synchronized (StoryTrayFetchController.class) {
              // UserScope pattern for the tray fetch controller, cached on
              // StoryTrayFetchController.sScope.
              UserScope scope = StoryTrayFetchController.sScope = UserScope.enter(StoryTrayFetchController.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryTrayFetchController.sScope.getScopedInjector();
                  StoryTrayFetchController.sScope.instance = new StoryTrayFetchController(scopedInjector);
                }
                instance = (StoryTrayFetchController) StoryTrayFetchController.sScope.instance;
              } finally {
                StoryTrayFetchController.sScope.exit();
              }
            }
            return instance;
          }
        case 181:
          return new FetchLoggerHolder(injectorContext);
        case 182:
          return new TrayBucketDataPublisher(injectorContext);
        case 183:
          {
            StartupPerfLogger instance;
            synchronized (StartupPerfLogger.class) {
              UserScope scope = StartupPerfLogger.sScope = UserScope.enter(StartupPerfLogger.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StartupPerfLogger.sScope.getScopedInjector();
                  StartupPerfLogger.sScope.instance = new StartupPerfLogger(scopedInjector);
                }
                instance = (StartupPerfLogger) StartupPerfLogger.sScope.instance;
              } finally {
                StartupPerfLogger.sScope.exit();
              }
            }
            return instance;
          }
        case 184:
          return new LastFetchTimeHolder(injectorContext);
        case 185:
          return new TrayServiceProvider(injectorContext);
        case 186:
          return new CacheServiceProvider(injectorContext);
        case 187:
          return new NetworkServiceProvider(injectorContext);
        case 188:
          return new GraphServiceProvider(injectorContext);
        case 189:
          {
            StoryAnalyticsHolder instance;
            synchronized (StoryAnalyticsHolder.class) {
              UserScope scope = StoryAnalyticsHolder.sScope = UserScope.enter(StoryAnalyticsHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryAnalyticsHolder.sScope.getScopedInjector();
                  StoryAnalyticsHolder.sScope.instance = new StoryAnalyticsHolder(scopedInjector);
                }
                instance = (StoryAnalyticsHolder) StoryAnalyticsHolder.sScope.instance;
              } finally {
                StoryAnalyticsHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 190:
          return new StoryAnalyticsLogger(injectorContext);
        case 191:
          {
            StoryAnalyticsStore instance;
            synchronized (StoryAnalyticsStore.class) {
              UserScope scope = StoryAnalyticsStore.sScope = UserScope.enter(StoryAnalyticsStore.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryAnalyticsStore.sScope.getScopedInjector();
                  StoryAnalyticsStore.sScope.instance = new StoryAnalyticsStore(scopedInjector);
                }
                instance = (StoryAnalyticsStore) StoryAnalyticsStore.sScope.instance;
              } finally {
                StoryAnalyticsStore.sScope.exit();
              }
            }
            return instance;
          }
        case 192:
          {
            StoryAnalyticsCache instance;
            synchronized (StoryAnalyticsCache.class) {
              UserScope scope = StoryAnalyticsCache.sScope = UserScope.enter(StoryAnalyticsCache.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) StoryAnalyticsCache.sScope.getScopedInjector();
                  StoryAnalyticsCache.sScope.instance = new StoryAnalyticsCache(scopedInjector);
                }
                instance = (StoryAnalyticsCache) StoryAnalyticsCache.sScope.instance;
              } finally {
                StoryAnalyticsCache.sScope.exit();
              }
            }
            return instance;
          }
        case 193:
          return new StoryViewerLogger(injectorContext);
        case 194:
          if (ViewerSheetLogger.sInstance == null) {
            synchronized (ViewerSheetLogger.class) {
              SingletonScope scope = SingletonScope.enter(ViewerSheetLogger.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  ViewerSheetLogger.sInstance = new ViewerSheetLogger(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ViewerSheetLogger.sInstance;
        case 195:
          return new ComposerSystemDataBuilder(injectorContext);
        case 196:
          return new ComposerSystemDataProvider(injectorContext);
        case 197:
          {
            ComposerLocaleHolder instance;
            synchronized (ComposerLocaleHolder.class) {
              ContextScope scope = ComposerLocaleHolder.sScope = ContextScope.enter(ComposerLocaleHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ComposerLocaleHolder.sScope.getScopedInjector();
                  ComposerLocaleHolder.sScope.instance = new ComposerLocaleHolder(scopedInjector);
                }
                instance = (ComposerLocaleHolder) ComposerLocaleHolder.sScope.instance;
              } finally {
                ComposerLocaleHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 198:
          {
            ShowreelHolder instance;
            synchronized (ShowreelHolder.class) {
              ContextScope scope = ShowreelHolder.sScope = ContextScope.enter(ShowreelHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ShowreelHolder.sScope.getScopedInjector();
                  ContextScope currentScope = ShowreelHolder.sScope;
                  ShowreelAssetFetcher assetFetcher = new ShowreelAssetFetcher(scopedInjector);
                  // The monotonic clock is fetched from the scoped injector and wrapped in a new
                  // ShowreelRenderClock. The holder receives the wrapper, not the raw clock.
                  MonotonicClock monotonicClock = ClockProvider.getMonotonicClock(scopedInjector);
                  ShowreelRenderClock renderClock = new ShowreelRenderClock(monotonicClock);
                  ShowreelNativeLoader nativeLoader = new ShowreelNativeLoader(scopedInjector);
                  CallbackExecutor backgroundExecutor = ExecutorProvider.getBackgroundExecutor(scopedInjector);
                  ShowreelTemplateLoader templateLoader = new ShowreelTemplateLoader(scopedInjector);
                  // Android's LruCache, using the default per-entry size of 1, holds at most two
                  // entries here. Adding a third evicts the least recently used one.
                  LruCache cache = new LruCache<>(2);
                  // Constructor arguments are positional: the cache goes fifth and the template
                  // loader last, after the executor. That is a different order from how the locals
                  // were built above.
                  currentScope.instance = new ShowreelHolder(assetFetcher, renderClock, nativeLoader, backgroundExecutor, cache, templateLoader);
                }
                instance = (ShowreelHolder) ShowreelHolder.sScope.instance;
              } finally {
                ShowreelHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 199:
          {
            ShowreelConfig instance;
            synchronized (ShowreelConfig.class) {
              ContextScope scope = ShowreelConfig.sScope = ContextScope.enter(ShowreelConfig.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ShowreelConfig.sScope.getScopedInjector();
                  ShowreelConfig.sScope.instance = new ShowreelConfig(scopedInjector);
                }
                instance = (ShowreelConfig) ShowreelConfig.sScope.instance;
              } finally {
                ShowreelConfig.sScope.exit();
              }
            }
            return instance;
          }
        case 200:
          return new ShowreelPresenter(injectorContext);
        case 201:
          return new ShowreelLogger(injectorContext);
        case 202:
          // Every call builds a new manager, a new mutation builder and a new questions launcher.
          // The user id is read from UserIdProvider at the moment of the call, so each manager
          // carries the id current when it was made.
          return new GroupJoinManager(GraphServiceClient.getInstance(injectorContext), ExecutorProvider.getScheduledExecutor(injectorContext), new GroupJoinMutationBuilder(ComposerPrefsInitializer.getServiceFactory(injectorContext), AdvertisingInfoUtil.getInstance(injectorContext), DefaultActorCache.getInstance(injectorContext), new MembershipQuestionsLauncher(ContextProvider.getContext(injectorContext), MobileConfigProvider.getInstance(injectorContext), IntentLauncher.getInstance(injectorContext), new MembershipQuestionsIntentFactory()), UserIdProvider.getUserId(injectorContext), NtContextProvider.getInstance(injectorContext)));
        case 203:
          // GroupInviteMutationsImpl takes the same two dependency sources as the join manager
          // above: the graph client and the service factory from ComposerPrefsInitializer.
          return new GroupInviteMutationsImpl(GraphServiceClient.getInstance(injectorContext), ComposerPrefsInitializer.getServiceFactory(injectorContext));
        case 204:
          return new GroupJoinLauncher(injectorContext);
        case 205:
          return new GroupJoinCallbacks(injectorContext);
        case 206:
          return GroupJoinRouter.getInstance(injectorContext);
        case 207:
          if (TimeSpentEventReporter.A06 == null) {
            synchronized (TimeSpentEventReporter.class) {
              SingletonScope scope = SingletonScope.enter(TimeSpentEventReporter.A06, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // The reporter gets a provider for a fixed key instead of the dependency itself,
                  // so what that key resolves to is looked up later through the provider, not at
                  // construction.
                  ProviderFactory reporterProvider = ProviderFactory.create(33633, applicationInjector);
                  TimeSpentEventReporter.A06 = new TimeSpentEventReporter(applicationInjector, reporterProvider);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return TimeSpentEventReporter.A06;
        case 208:
          if (ApiClientHolder.sInstance == null) {
            synchronized (ApiClientHolder.class) {
              SingletonScope scope = SingletonScope.enter(ApiClientHolder.sInstance, injectorContext);
              if (scope != null) {
                try {
                  // The holder wraps whatever ApiClientModule.getApiClient returns for the
                  // application injector. If that client is still being created, getApiClient
                  // decides what happens.
                  ApiClient apiClient = ApiClientModule.getApiClient(injectorContext.getApplicationInjector());
                  ApiClientHolder.sInstance = new ApiClientHolder(apiClient);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ApiClientHolder.sInstance;
        case 209:
          if (ApiClientModule.sApiClient == null) {
            // Case 209 locks on ApiClientModule.sLock instead of a class object. This is the same
            // module whose getApiClient is called by cases 208 and 210.
            synchronized (ApiClientModule.sLock) {
              SingletonScope scope = SingletonScope.enter(ApiClientModule.sApiClient, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // Two derived injectors are made from the application injector with different
                  // keys. The preferences come from the second, while the logger and the
                  // logger-side gatekeeper store come from the first.
                  APAProviderShape0S0000000 loggerInjector = new APAProviderShape0S0000000(applicationInjector, 1877);
                  APAProviderShape0S0000000 preferencesInjector = new APAProviderShape0S0000000(applicationInjector, 1878);
                  GatekeeperStore configGatekeeperStore = MobileConfigProvider.getInstance(applicationInjector);
                  // The config's gatekeeper store comes from the application injector, while the
                  // one passed last to ApiClientImpl comes from loggerInjector. These are two
                  // separate lookups.
                  ApiClientConfig config = new ApiClientConfig(configGatekeeperStore);
                  FbSharedPreferences preferenceStore = PrefsProvider.getInstance(preferencesInjector);
                  ApiPreferences preferences = new ApiPreferences(preferenceStore, "");
                  Clock clock = ClockProvider.getClock();
                  QuickPerformanceLogger logger = QuickPerformanceLoggerModule.getInstance(loggerInjector);
                  GatekeeperStore gatekeeperStore = MobileConfigProvider.getInstance(loggerInjector);
                  // Arguments are positional: config, preferences, clock, logger, gatekeeper
                  // store. ClockProvider.getClock takes no injector, so the clock does not depend
                  // on which injector is used.
                  ApiClientModule.sApiClient = new ApiClientImpl(config, preferences, clock, logger, gatekeeperStore);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ApiClientModule.sApiClient;
        case 210:
          return ApiClientModule.getApiClient(injectorContext);
        case 211:
          return new ApiRequestBuilder(injectorContext);
        case 212:
          return new ApiResponseParser(injectorContext);
        case 213:
          return DeviceIdProvider.getInstance(injectorContext);
        case 214:
        // Ids 214, 215 and 216 fall through to one call, so all three return whatever
        // AppStateManager.getInstance gives for this injector.
        case 215:
        case 216:
          return AppStateManager.getInstance(injectorContext);
        case 217:
          if (PluginRegistry.sInstance == null) {
            synchronized (PluginRegistry.class) {
              SingletonScope scope = SingletonScope.enter(PluginRegistry.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // The registry is backed by a MultiBindingProvider over the static PLUGIN_KEYS
                  // array. Which plugins it holds is decided by that array's contents, not by this
                  // switch.
                  int[] pluginKeys = BindingKeys.PLUGIN_KEYS;
                  MultiBindingProvider plugins = new MultiBindingProvider(applicationInjector, pluginKeys);
                  PluginRegistry.sInstance = new PluginRegistry(plugins);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return PluginRegistry.sInstance;
        case 218:
          if (BackgroundWorkScheduler.sInstance == null) {
            synchronized (BackgroundWorkScheduler.class) {
              SingletonScope scope = SingletonScope.enter(BackgroundWorkScheduler.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // The scheduler's three dependencies all come from the application injector: a
                  // provider for a fixed key, the logger provider, and a new DeviceStateMonitor.
                  ProviderFactory workProvider = ProviderFactory.create(49366, applicationInjector);
                  LoggerProvider loggerProvider = LoggerProvider.getInstance(applicationInjector);
                  DeviceStateMonitor deviceStateMonitor = new DeviceStateMonitor(applicationInjector);
                  BackgroundWorkScheduler.sInstance = new BackgroundWorkScheduler(workProvider, loggerProvider, deviceStateMonitor);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return BackgroundWorkScheduler.sInstance;
        case 219:
          return new NetworkStateTracker(injectorContext);
        case 220:
          if (PeriodicTaskRunner.sInstance == null) {
            synchronized (PeriodicTaskRunner.class) {
              SingletonScope scope = SingletonScope.enter(PeriodicTaskRunner.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // The task runner gets the application injector's Context and scheduled
                  // executor, so it does not hold the caller's injectorContext.
                  Context context = ContextProvider.getContext(applicationInjector);
                  ScheduledExecutorService executorService = ExecutorProvider.getScheduledExecutorService(applicationInjector);
                  PeriodicTaskRunner.sInstance = new PeriodicTaskRunner(context, executorService);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return PeriodicTaskRunner.sInstance;
        case 221:
          if (FunnelDefinitionStore.sInstance == null) {
            synchronized (FunnelDefinitionStore.class) {
              SingletonScope scope = SingletonScope.enter(FunnelDefinitionStore.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  FunnelDefinitionStore.sInstance = new FunnelDefinitionStore(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return FunnelDefinitionStore.sInstance;
        case 222:
        // Ids 222 and 223 share one factory call and so return the same result for the same
        // injector.
        case 223:
          return FunnelLoggerImpl.A01(injectorContext);
        case 224:
          if (FunnelBackupStore.sInstance == null) {
            synchronized (FunnelBackupStore.class) {
              SingletonScope scope = SingletonScope.enter(FunnelBackupStore.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  FunnelBackupStore.sInstance = new FunnelBackupStore(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return FunnelBackupStore.sInstance;
        case 225:
          return GatekeeperCache.getInstance(injectorContext);
        case 226:
        // Ids 226 and 227 both go to GkSessionlessModule.A01 with the caller's injector.
        case 227:
          return GkSessionlessModule.A01(injectorContext);
        case 228:
          {
            // A fresh listener source is built on every call and handed to a new registry, so two
            // calls never share a registry.
            GatekeeperListenerSource listenerSource = new GatekeeperListenerSource(injectorContext);
            return new GatekeeperListenerRegistry(listenerSource);
          }
        case 229:
          return new GatekeeperStoreWriter(injectorContext);
        case 230:
          return new GatekeeperStoreReader(injectorContext);
        case 231:
          if (FeatureConfigModule.sFeatureConfig == null) {
            synchronized (HealthMetricsConfigStore.class) {
              SingletonScope scope = SingletonScope.enter(FeatureConfigModule.sFeatureConfig, injectorContext);
              if (scope != null) {
                try {
                  // The looked-up value is cast to HealthMetricsConfigStore, so a provider of another type
                  // throws ClassCastException, which reaches the caller through rethrow. A null
                  // result is stored and retried on the next call.
                  FeatureConfigModule.sFeatureConfig = (HealthMetricsConfigStore) ProviderLookup.get(8273, injectorContext.getApplicationInjector()).get();
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return FeatureConfigModule.sFeatureConfig;
        case 232:
          return FeatureConfigModule.getFeatureConfigStore(injectorContext);
        case 233:
          return FeatureConfigModule.getFeatureConfigReader(injectorContext);
        case 234:
          return EventReporterModule.getReporter(injectorContext);
        case 235:
          if (EventReporterModule.sSampledReporter == null) {
            synchronized (SampledEventReporter.class) {
              SingletonScope scope = SingletonScope.enter(EventReporterModule.sSampledReporter, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  Context context = ContextProvider.getContext(applicationInjector);
                  EventLogger eventLogger = EventLogger.getInstance(applicationInjector);
                  // The build flags are read from the context twice, and isInternalBuild is taken
                  // from the first read while isDebugBuild is taken from the second.
                  BuildFlags internalFlags = BuildConfigReader.read(context);
                  BuildFlags debugFlags = BuildConfigReader.read(context);
                  // The reporter is built only when the build is internal or debug. Internal only
                  // builds it, debug only builds it, and neither stores null. Null leaves the
                  // field empty, so on such builds every call takes the lock and runs this block
                  // again.
                  EventReporterModule.sSampledReporter = !internalFlags.isInternalBuild && !debugFlags.isDebugBuild ? null : new SampledEventReporter(eventLogger, 100, 1000);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return EventReporterModule.sSampledReporter;
        case 236:
          if (EventReporterModule.sDebugReporter == null) {
            synchronized (EventReporterModule.sLock) {
              SingletonScope scope = SingletonScope.enter(EventReporterModule.sDebugReporter, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  InstanceProvider reporterProvider = ProviderLookup.get(49387, applicationInjector);
                  SampledEventReporter reporter;
                  // On a build that is not a debug build the reporter stays null, and the null
                  // check at the top makes every later call repeat the lookup and the build-flag
                  // read.
                  if (!BuildConfigReader.read(ContextProvider.getContext(applicationInjector)).isDebugBuild) {
                    reporter = null;
                  } else {
                    Object value = reporterProvider.get();
                    // On debug builds, a null value from the provider fails checkNotNull with a
                    // NullPointerException. A value of another type fails the cast below with a
                    // ClassCastException. Both reach the caller through rethrow.
                    Preconditions.checkNotNull(value);
                    reporter = (SampledEventReporter) value;
                  }
                  EventReporterModule.sDebugReporter = reporter;
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return EventReporterModule.sDebugReporter;
        case 237:
          return new NoOpEventReporter();
        case 238:
          return new NoOpTraceListener();
        case 239:
          return TraceControlProvider.getInstance(injectorContext);
        case 240:
          return new TimelineState();
        case 241:
          if (ComposerLogger2.sInstance == null) {
            synchronized (ComposerLogger2.class) {
              SingletonScope scope = SingletonScope.enter(ComposerLogger2.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  ComposerLogger2.sInstance = new ComposerLogger2(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ComposerLogger2.sInstance;
        case 242:
          if (ComposerSessionStore.sInstance == null) {
            synchronized (ComposerSessionStore.class) {
              SingletonScope scope = SingletonScope.enter(ComposerSessionStore.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  ComposerSessionStore.sInstance = new ComposerSessionStore(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ComposerSessionStore.sInstance;
        case 243:
          if (ComposerSessionCache.sInstance == null) {
            synchronized (ComposerSessionCache.class) {
              SingletonScope scope = SingletonScope.enter(ComposerSessionCache.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  ComposerSessionCache.sInstance = new ComposerSessionCache(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ComposerSessionCache.sInstance;
        case 244:
          return new ComposerSessionProvider(injectorContext);
        case 245:
          return new HandlerRegistry(injectorContext);
        case 246:
          // Generated factory method, called with the caller's injector, as in case 8.
          return WebRtcAudioRecordMultiplexer.$ul_$xXXorg_webrtc_legacy_voiceengine_WebRtcAudioRecordMultiplexer$xXXFACTORY_METHOD(injectorContext);
        case 247:
          {
            ResourceBinding instance;
            synchronized (ResourceBinding.class) {
              ContextScope scope = ResourceBinding.sScope = ContextScope.enter(ResourceBinding.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) ResourceBinding.sScope.getScopedInjector();
                  ResourceBinding.sScope.instance = new ResourceBinding(scopedInjector);
                }
                instance = (ResourceBinding) ResourceBinding.sScope.instance;
              } finally {
                ResourceBinding.sScope.exit();
              }
            }
            return instance;
          }
        case 248:
          return ResourceSummaryStore.getInstance(injectorContext);
        case 249:
          {
            SchedulerHolder instance;
            synchronized (SchedulerHolder.class) {
              UserScope scope = SchedulerHolder.sScope = UserScope.enter(SchedulerHolder.sScope);
              try {
                if (scope.needsInstance(injectorContext)) {
                  InjectorContext scopedInjector = (InjectorContext) SchedulerHolder.sScope.getScopedInjector();
                  UserScope currentScope = SchedulerHolder.sScope;
                  // The scheduler is reached through a lazy provider made from the scoped
                  // injector, and ClockProvider.getClock supplies the clock without an injector.
                  LazyProviderFactory schedulerProvider = LazyProviderFactory.create(26187, scopedInjector);
                  Clock clock = ClockProvider.getClock();
                  currentScope.instance = new SchedulerHolder(schedulerProvider, clock);
                }
                instance = (SchedulerHolder) SchedulerHolder.sScope.instance;
              } finally {
                SchedulerHolder.sScope.exit();
              }
            }
            return instance;
          }
        case 250:
          return new NotificationFormatterA();
        case 251:
          return new NotificationFormatterB();
        case 252:
          return new NotificationFormatterC();
        case 253:
          if (NotificationCache.sInstance == null) {
            synchronized (NotificationCache.class) {
              SingletonScope scope = SingletonScope.enter(NotificationCache.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  NotificationCache.sInstance = new NotificationCache(applicationInjector);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return NotificationCache.sInstance;
        case 254:
          return NotificationStoryHelper.getInstance(injectorContext);
        case 255:
          // The renderer takes a long list of providers, one per fixed key, passed in positional
          // order. Reordering or removing a line changes which provider lands in which constructor
          // slot. Each call builds a new renderer and new provider objects.
          return new StoryAttachmentRenderer(
              ProviderFactory.create(16892, injectorContext), 
              ProviderFactory.create(16464, injectorContext), 
              ProviderFactory.create(16971, injectorContext), 
              ProviderFactory.create(8724, injectorContext), 
              ProviderFactory.create(8827, injectorContext), 
              ProviderFactory.create(8930, injectorContext), 
              ProviderFactory.create(16572, injectorContext), 
              ProviderFactory.create(16603, injectorContext), 
              ProviderFactory.create(17043, injectorContext), 
              ProviderFactory.create(8787, injectorContext), 
              ProviderFactory.create(10172, injectorContext), 
              ProviderFactory.create(9283, injectorContext), 
              ProviderFactory.create(9276, injectorContext), 
              ProviderFactory.create(17292, injectorContext), 
              ProviderFactory.create(9274, injectorContext), 
              ProviderFactory.create(16681, injectorContext), 
              ProviderFactory.create(9275, injectorContext), 
              ProviderFactory.create(10207, injectorContext), 
              ProviderFactory.create(49404, injectorContext), 
              ProviderFactory.create(8731, injectorContext), 
              ProviderFactory.create(9500, injectorContext), 
              ProviderFactory.create(9754, injectorContext), 
              ProviderFactory.create(17293, injectorContext), 
              ProviderFactory.create(8727, injectorContext), 
              ProviderFactory.create(9347, injectorContext), 
              ProviderFactory.create(16917, injectorContext), 
              ProviderFactory.create(16918, injectorContext), 
              ProviderFactory.create(8937, injectorContext), 
              ProviderFactory.create(8728, injectorContext), 
              ProviderFactory.create(8936, injectorContext), 
              ProviderFactory.create(8830, injectorContext), 
              ProviderFactory.create(24913, injectorContext), 
              ProviderFactory.create(8800, injectorContext), 
              ProviderFactory.create(17045, injectorContext), 
              ProviderFactory.create(8722, injectorContext), 
              ProviderFactory.create(8736, injectorContext), 
              ProviderFactory.create(8882, injectorContext), 
              ProviderFactory.create(8723, injectorContext), 
              ProviderFactory.create(8729, injectorContext), 
              ProviderFactory.create(9588, injectorContext), 
              ProviderFactory.create(9002, injectorContext), 
              ProviderFactory.create(8732, injectorContext), 
              ProviderFactory.create(16549, injectorContext), 
              ProviderFactory.create(8730, injectorContext), 
              ProviderFactory.create(8726, injectorContext), 
              ProviderFactory.create(17046, injectorContext), 
              ProviderFactory.create(8733, injectorContext), 
              ProviderFactory.create(8938, injectorContext), 
              ProviderFactory.create(16571, injectorContext), 
              ProviderFactory.create(9736, injectorContext), 
              ProviderFactory.create(8935, injectorContext), 
              ProviderFactory.create(10178, injectorContext), 
              ProviderFactory.create(9234, injectorContext), 
              ProviderFactory.create(16550, injectorContext), 
              ProviderFactory.create(8826, injectorContext), 
              ProviderFactory.create(17044, injectorContext), 
              ProviderFactory.create(8877, injectorContext), 
              ProviderFactory.create(49402, injectorContext), 
              ProviderFactory.create(16676, injectorContext), 
              ProviderFactory.create(9285, injectorContext), 
              ProviderFactory.create(9284, injectorContext), 
              ProviderFactory.create(9249, injectorContext), 
              ProviderFactory.create(9094, injectorContext), 
              ProviderFactory.create(16680, injectorContext), 
              ProviderFactory.create(8929, injectorContext), 
              ProviderFactory.create(16677, injectorContext), 
              ProviderFactory.create(16674, injectorContext), 
              ProviderFactory.create(9003, injectorContext), 
              ProviderFactory.create(9767, injectorContext), 
              ProviderFactory.create(16675, injectorContext), 
              ProviderFactory.create(9720, injectorContext), 
              ProviderFactory.create(10111, injectorContext), 
              ProviderFactory.create(8928, injectorContext), 
              ProviderFactory.create(8927, injectorContext), 
              ProviderFactory.create(9522, injectorContext), 
              ProviderFactory.create(16467, injectorContext), 
              ProviderFactory.create(8735, injectorContext), 
              ProviderFactory.create(8931, injectorContext), 
              ProviderFactory.create(8738, injectorContext), 
              ProviderFactory.create(17223, injectorContext), 
              ProviderFactory.create(49403, injectorContext), 
              ProviderFactory.create(10154, injectorContext), 
              ProviderFactory.create(16897, injectorContext), 
              ProviderFactory.create(8725, injectorContext), 
              ProviderFactory.create(10110, injectorContext), 
              ProviderFactory.create(8926, injectorContext), 
              ProviderFactory.create(16466, injectorContext), 
              ProviderFactory.create(16465, injectorContext));
        case 256:
          return ResultCacheHandle.create(injectorContext);
        case 257:
          return new ResultCacheWriter(injectorContext);
        case 258:
          return new ResultCacheReader(injectorContext);
        case 259:
          return DescriptorCache.getInstance(injectorContext);
        case 260:
          return new DescriptorInitializer(injectorContext);
        case 261:
          return new ComponentHolder(injectorContext);
        case 262:
          return new MenuLabels(injectorContext);
        case 263:
          return new FallbackLabels(injectorContext);
        case 264:
          return new ProgressLabels(injectorContext);
        case 265:
          return new ProgressLabelsFormatter(injectorContext);
        case 266:
          return new ZipFormatterProvider(injectorContext);
        case 267:
          return new NoOpVideoPlayer();
        case 268:
          return new StoryStateHolder();
        case 269:
          return new StoryNameProvider();
        case 270:
          // Cases 270 to 273 all pass twelve providers in the same slot order. Only some keys
          // differ between versions, so a key change in one renderer does not affect the others.
          return new TrayRenderer(
              ProviderFactory.create(41155, injectorContext), 
              ProviderFactory.create(41210, injectorContext), 
              ProviderFactory.create(41222, injectorContext), 
              ProviderFactory.create(41152, injectorContext), 
              ProviderFactory.create(41104, injectorContext), 
              ProviderFactory.create(41213, injectorContext), 
              ProviderFactory.create(41151, injectorContext), 
              ProviderFactory.create(41223, injectorContext), 
              ProviderFactory.create(41211, injectorContext), 
              ProviderFactory.create(41221, injectorContext), 
              ProviderFactory.create(49443, injectorContext), 
              ProviderFactory.create(33609, injectorContext));
        case 271:
          return new TrayRendererV2(
              ProviderFactory.create(41155, injectorContext), 
              ProviderFactory.create(41210, injectorContext), 
              ProviderFactory.create(41222, injectorContext), 
              ProviderFactory.create(41187, injectorContext), 
              ProviderFactory.create(41101, injectorContext), 
              ProviderFactory.create(41213, injectorContext), 
              ProviderFactory.create(41212, injectorContext), 
              ProviderFactory.create(41217, injectorContext), 
              ProviderFactory.create(41211, injectorContext), 
              ProviderFactory.create(41221, injectorContext), 
              ProviderFactory.create(49443, injectorContext), 
              ProviderFactory.create(33609, injectorContext));
        case 272:
          return new TrayRendererV3(
              ProviderFactory.create(41155, injectorContext), 
              ProviderFactory.create(41210, injectorContext), 
              ProviderFactory.create(41222, injectorContext), 
              ProviderFactory.create(41187, injectorContext), 
              ProviderFactory.create(41101, injectorContext), 
              ProviderFactory.create(41213, injectorContext), 
              ProviderFactory.create(41212, injectorContext), 
              ProviderFactory.create(41217, injectorContext), 
              ProviderFactory.create(41211, injectorContext), 
              ProviderFactory.create(41221, injectorContext), 
              ProviderFactory.create(49443, injectorContext), 
              ProviderFactory.create(33608, injectorContext));
        case 273:
          // V4 differs from V2 and V3 in its first, fifth and seventh keys; its last key matches
          // V3 rather than V2.
          return new TrayRendererV4(
              ProviderFactory.create(17487, injectorContext), 
              ProviderFactory.create(41210, injectorContext), 
              ProviderFactory.create(41222, injectorContext), 
              ProviderFactory.create(41187, injectorContext), 
              ProviderFactory.create(41102, injectorContext), 
              ProviderFactory.create(41213, injectorContext), 
              ProviderFactory.create(17485, injectorContext), 
              ProviderFactory.create(41217, injectorContext), 
              ProviderFactory.create(41211, injectorContext), 
              ProviderFactory.create(41221, injectorContext), 
              ProviderFactory.create(49443, injectorContext), 
              ProviderFactory.create(33608, injectorContext));
        case 274:
          return ComposerDataRepository.getInstance(injectorContext);
        case 275:
          if (ComposerDataStore.sInstance == null) {
            synchronized (ComposerDataStore.class) {
              SingletonScope scope = SingletonScope.enter(ComposerDataStore.sInstance, injectorContext);
              if (scope != null) {
                try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  // The repository passed in comes from ComposerDataRepository.getInstance on the
                  // application injector, the same call that case 274 makes with the caller's
                  // injector.
                  ComposerDataRepository repository = ComposerDataRepository.getInstance(applicationInjector);
                  ComposerDraftSerializer draftSerializer = ComposerDraftSerializer.getInstance(applicationInjector);
                  ComposerDraftPersister draftPersister = ComposerDraftPersister.getInstance(applicationInjector);
                  // The store's three dependencies come from getInstance calls made once while
                  // building the singleton. Later calls return this stored store and do not look
                  // them up again.
                  ComposerDataStore.sInstance = new ComposerDataStore(repository, draftSerializer, draftPersister);
                } finally {
                  scope.exit();
                }
              }
            }
          }
          return ComposerDataStore.sInstance;
        case 276:
          return PhotoGridLoader.getInstance(injectorContext);
        case 277:
          // The router is new on every call and receives both the injector and the Context
          // resolved from it.
          return new FragmentRouter(injectorContext, ContextProvider.getContext(injectorContext));
        case 278:
          return new StoryHeaderProvider();
        case 279:
          return new StoryReplyHelper();
        case 280:
          return new StoryFooterHelper();
        case 281:
          return new StoryCardHelper();
        case 282:
          return new StoryCardAdapter();
        case 283:
          return new StoryCardDecorator();
        case 284:
          return new StoryCardRenderer();
        case 285:
          return new StoryCardLoader();
        case 286:
          return new StoryCardController();
        case 287:
          return new StoryCardCache();
        case 288:
          return new StoryCardViewPresenter();
        case 289:
          return new StoryCardViewPresenter();
        case 290:
          // Job built with its no-argument constructor and not cached, like the story helpers
          // listed around it.
          return new FbStoriesTrayLoadPrefetchSecondPageJob();
        case 291:
          return new StoryReplyStore();
        case 292:
          return new StoryReplyPresenter();
        case 293:
          return new StoryHeaderLoader();

        // Any masked id that matches no case, such as 294 or 8191, ends here. The
        // RuntimeException's message comes from StringTable and passes through the catch and
        // rethrow like any other failure.
        default:
          throw new RuntimeException(StringTable.$const$string(9));
      }
    } catch (Throwable t) {
      // Every Throwable, checked or not, is handed to rethrow, which throws it unchanged. Writing
      // throw here tells the compiler this path does not complete normally, even though rethrow
      // always throws first.
      throw rethrow(t);
    }
  }

  /**
   * The unchecked cast to T is erased at run time, so the method throws the original Throwable
   * object as it is. Its throws T clause, with T inferred as an unchecked type at the call site,
   * lets checked exceptions leave get without being declared or wrapped.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast does not convert or wrap anything, so the caller sees the same exception type,
    // message and stack trace that were raised.
    throw (T) t;
  }

}
