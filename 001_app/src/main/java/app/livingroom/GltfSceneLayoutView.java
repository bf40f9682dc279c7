/*
 * Hosts a glTF 3D scene inside a view: a preview image and a loading animation show while a
 * background task fetches the scene, and the view then switches among the LOADING, LOADED and
 * ERROR states. loadScene is the entry point. It checks the asset, records its id, URL and source,
 * starts a performance marker and submits a SceneLoadTask. Parsed data comes back through
 * dispatchSceneData, which hands it to the renderer only if the asset id still matches. loadScene
 * and dispatchSceneData both lock loadLock, so an asset switch cannot interleave with delivery.
 * assetLoadInfo carries the load stats from the marker start in loadScene to endLoadTrace, which
 * closes the marker when applyLoadingState reaches LOADED or ERROR.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Debug;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ExecutorService;

public final class GltfSceneLayoutView extends ContentViewBase implements CallerContextable {
    /**
     * Shared by every instance. While it stays false and the gate is on, each loadScene call
     * submits a GltfNativeLibLoader to the executor; volatile makes a write from another thread
     * visible here.
     */
    public static volatile boolean prefetchStarted;
    /**
     * One caller context, tagged "gltf_scene", is attached to every image request this class
     * builds.
     */
    private static final CallerContext callerContext = CallerContext.A07(GltfSceneLayoutView.class, "gltf_scene");
    private final ControllerListener controllerListener;
    public DraweeImageView loadingImageView;
    public DraweeImageView blurredImageView;
    public boolean userInteracted;
    public boolean isFullscreen;
    public boolean isLaunchedFromStory;
    private String densityBucket;
    /**
     * Guards the current-asset fields (assetId, asset, fileUrl, analyticsSource) between loadScene
     * and dispatchSceneData.
     */
    private final Object loadLock = new Object();
    /**
     * Starts at LOADING, so the first applyLoadingState(LOADING) on a fresh view is not a
     * transition: it changes no child views and only forwards the state to the renderer.
     */
    private LayoutStatus loadingState = LayoutStatus.LOADING;
    /**
     * Reset to 0 by loadScene whenever the stable asset id differs from the recorded one.
     */
    public int loadGeneration = 0;
    public String fileUrl = null;
    public GraphQLObjectWithAsset3D asset = null;
    public String analyticsSource = null;
    public String assetId = null;
    /**
     * Stats for the current load. It stays null until loadScene first reaches its stats branch;
     * while it is null, endLoadTrace ends the marker under instance key 0.
     */
    public GltfSceneStatsBuilder assetLoadInfo = null;
    private final LayoutEventListener rendererListener = new LayoutListener(this);
    public final PrefetchCallback prefetchCallback = new PrefetchCallback(this);
    public AnimatableDrawable progressController = null;
    public View.OnClickListener gltfClickListener = null;
    public boolean clickInteractionDisabled = false;
    public GltfSceneLoadedListener sceneLoadedListener = null;
    public ScopeSnapshot componentProvider;
    public InjectedProvider blurBackgroundEnabled;
    public ExecutorService executor;
    public InjectedProvider controllerBuilderProvider;
    public DisplayMetrics displayMetrics;
    public View contentView;
    public FbTextView blurredBackground;
    public PrimaryLoadingView primaryLoadingView;
    public SecondaryLoadingView secondaryLoadingView;
    public AnimatedOverlayView retryButton;
    public SceneRenderer sceneRenderer;
    public final View.OnClickListener retryClickListener = new GltfSceneOnClickListener(this);

    public GltfSceneLayoutView(Context context) {
        super(context);
        this.controllerListener = new GltfSceneImageListener(this);
        // Every dependency is resolved from the locator bound to this view's context before any
        // layout work happens.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.componentProvider = new ScopeSnapshot(11, serviceLocator);
        this.blurBackgroundEnabled = ProviderFactory.forBinding(9073, serviceLocator);
        this.executor = ExecutorProvider.getExecutor(serviceLocator);
        this.controllerBuilderProvider = ImageRequestBuilder2.getProvider(serviceLocator);
        // The layout must be set before the stub lookup. The stub's inflated view becomes
        // contentView, the view that applyLoadingState fades in and out through alpha.
        setContentView(2132214684);
        this.displayMetrics = getResources().getDisplayMetrics();
        ViewStub viewStub = (ViewStub) findViewById(2131303412);
        this.contentView = viewStub.inflate();
        this.blurredBackground = (FbTextView) ViewFinder2.requireViewById(this, 2131298075);
        this.primaryLoadingView = (PrimaryLoadingView) ViewFinder2.requireViewById(this, 2131302236);
        this.secondaryLoadingView = (SecondaryLoadingView) ViewFinder2.requireViewById(this, 2131304235);
        this.blurredImageView = (DraweeImageView) ViewFinder2.requireViewById(this, 2131302522);
        this.loadingImageView = (DraweeImageView) ViewFinder2.requireViewById(this, 2131300765);
        AnimatedOverlayView animatedOverlayView = (AnimatedOverlayView) ViewFinder2.requireViewById(this, 2131298392);
        this.retryButton = animatedOverlayView;
        animatedOverlayView.setOnClickListener(this.retryClickListener);
        // The blurred background is shown only when this provider returns true. applyLoadingState
        // checks the same provider before touching the view's alpha.
        if ((Boolean) this.blurBackgroundEnabled.get()) {
            this.blurredBackground.setVisibility(View.VISIBLE);
        }
        this.primaryLoadingView.setAnimationTimings(300L, 300L, 2000L, 4000L);
        this.secondaryLoadingView.setAnimationTimings(300L, 300L, 2000L, 4000L);
        View view = this.contentView;
        // sceneRenderer is assigned only when the inflated content view is a
        // GltfSceneSurfaceView. Every method that calls sceneRenderer depends on that layout
        // supplying it.
        if (view instanceof GltfSceneSurfaceView) {
            this.sceneRenderer = ((GltfSceneSurfaceView) view).sceneRenderer;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When launched from a story, every touch is intercepted here, so the scene surface and
        // other children receive none. Otherwise the return is false and touches reach the
        // children.
        return this.isLaunchedFromStory;
    }

    /**
     * Child views change only on a real transition. A repeated state skips all visual work,
     * listener calls and marker ends, yet it is still stored and forwarded to the renderer at the
     * end. LOADING hides the content and shows both placeholder images. LOADED does the reverse
     * and ends the marker with status 2. ERROR shows the blurred image and the retry button, then
     * ends the marker with status 87 and the reason.
     */
    public static void applyLoadingState(GltfSceneLayoutView gltfSceneView, LayoutStatus newState, String errorReason) {
        LayoutStatus oldState = gltfSceneView.loadingState;
        if (newState != oldState) {
            if (LayoutStatus.LOADING.equals(newState)) {
                gltfSceneView.contentView.setAlpha(0.0f);
                if ((Boolean) gltfSceneView.blurBackgroundEnabled.get()) {
                    gltfSceneView.blurredBackground.setAlpha(0.0f);
                }
                gltfSceneView.blurredImageView.setVisibility(View.VISIBLE);
                gltfSceneView.loadingImageView.setVisibility(View.VISIBLE);
                // The retry button appears only in ERROR. Its click listener, retryClickListener,
                // is set in the constructor.
                gltfSceneView.retryButton.setVisibility(View.GONE);
                // Only the hint view matching the launch surface is stopped; the other one is left
                // untouched.
                if (gltfSceneView.isLaunchedFromStory) {
                    gltfSceneView.secondaryLoadingView.stop();
                } else {
                    gltfSceneView.primaryLoadingView.stop();
                }
            } else if (LayoutStatus.LOADED.equals(newState)) {
                gltfSceneView.contentView.setAlpha(1.0f);
                if ((Boolean) gltfSceneView.blurBackgroundEnabled.get()) {
                    gltfSceneView.blurredBackground.setAlpha(1.0f);
                }
                gltfSceneView.blurredImageView.setVisibility(View.GONE);
                gltfSceneView.loadingImageView.setVisibility(View.GONE);
                gltfSceneView.retryButton.setVisibility(View.GONE);
                // Play the hint animation unless the user already interacted with the scene
                if (!gltfSceneView.userInteracted) {
                    AnimatorSet animatorSet;
                    if (gltfSceneView.isLaunchedFromStory) {
                        SecondaryLoadingView secondaryLoadingView2 = gltfSceneView.secondaryLoadingView;
                        // The hint view is made fully transparent before its animator set, when
                        // one exists, is started.
                        secondaryLoadingView2.setAlpha(0.0f);
                        animatorSet = secondaryLoadingView2.animatorSet;
                        if (animatorSet != null) {
                            animatorSet.start();
                        }
                    } else {
                        PrimaryLoadingView primaryLoadingView = gltfSceneView.primaryLoadingView;
                        primaryLoadingView.setAlpha(0.0f);
                        animatorSet = primaryLoadingView.animatorSet;
                        if (animatorSet != null) {
                            animatorSet.start();
                        }
                    }
                }
                // The loaded listener fires on each transition into LOADED. loadScene fires it
                // separately for a story re-entry on an asset that has already loaded.
                GltfSceneLoadedListener listener = gltfSceneView.sceneLoadedListener;
                if (listener != null) {
                    listener.onGLTFSceneLoaded();
                }
                endLoadTrace(gltfSceneView, (short) 2, null);
            } else if (LayoutStatus.ERROR.equals(newState)) {
                gltfSceneView.contentView.setAlpha(0.0f);
                if ((Boolean) gltfSceneView.blurBackgroundEnabled.get()) {
                    gltfSceneView.blurredBackground.setAlpha(0.0f);
                }
                gltfSceneView.blurredImageView.setVisibility(View.VISIBLE);
                gltfSceneView.loadingImageView.setVisibility(View.GONE);
                gltfSceneView.retryButton.setVisibility(View.VISIBLE);
                if (gltfSceneView.isLaunchedFromStory) {
                    gltfSceneView.secondaryLoadingView.stop();
                } else {
                    gltfSceneView.primaryLoadingView.stop();
                }
                endLoadTrace(gltfSceneView, (short) 87, errorReason);
            }
        }
        // These two lines run even when no transition happened, so the renderer always mirrors the
        // latest state. sceneRenderer must be non-null here.
        gltfSceneView.loadingState = newState;
        gltfSceneView.sceneRenderer.setLoadingState(newState);
    }

    /**
     * The whole body runs under loadLock. A null asset returns before any field, renderer or
     * marker is touched. str is the analytics source. forceReload makes an unchanged asset load
     * again.
     */
    public static void loadScene(final GltfSceneLayoutView gltfSceneView, final GraphQLObjectWithAsset3D asset3D, final String str, boolean forceReload) {
        synchronized (gltfSceneView.loadLock) {
            if (asset3D == null) {
                return;
            }
            String asset3dId = asset3D.getStableId();
            // True when the asset changed. For example, a recorded id "a" and an incoming id "b"
            // give true, so the renderer is reset and loadGeneration returns to 0. A matching id
            // leaves both alone.
            boolean equals = true ^ StringUtil.isEqual(gltfSceneView.assetId, asset3dId);
            if (equals) {
                gltfSceneView.sceneRenderer.reset();
                gltfSceneView.loadGeneration = 0;
            }
            // start() is called on every call, whether or not the asset changed.
            gltfSceneView.sceneRenderer.start();
            if (((GatekeeperStore) ServiceLocator.getService(1, 41425, ((MinimalFbUserContext2) ServiceLocator.getService(9, 24689, gltfSceneView.componentProvider)).context)).isEnabled(284013302647973L) && !prefetchStarted) {
                gltfSceneView.executor.execute(new GltfNativeLibLoader());
            }
            // Same asset with no forced reload: no new load starts. If the progress drawable
            // exists and the loading image is visible, the drawable is seeked to Integer.MAX_VALUE
            // and restarted, and control falls through to the story check at the end.
            if (!equals && !forceReload) {
                AnimatableDrawable animatableDrawable = gltfSceneView.progressController;
                if (animatableDrawable != null && gltfSceneView.loadingImageView.getVisibility() == View.VISIBLE) {
                    animatableDrawable.seekTo(Integer.MAX_VALUE);
                    animatableDrawable.start();
                }
            } else {
                // Each new or forced load replaces assetLoadInfo with a fresh builder. Its marker
                // instance key comes from parseAssetIdPrefix applied to the asset id.
                GltfSceneStatsBuilder gltfSceneStatsBuilder = new GltfSceneStatsBuilder(VisibilityState2.DEFAULT, asset3dId, str);
                gltfSceneView.assetLoadInfo = gltfSceneStatsBuilder;
                GltfSceneLogger gltfSceneLogger = (GltfSceneLogger) ServiceLocator.getService(8, 49276, gltfSceneView.componentProvider);
                String str2 = gltfSceneView.isLaunchedFromStory ? "STORY" : "FEED";
                boolean z = gltfSceneView.isFullscreen;
                if (gltfSceneStatsBuilder == null) {
                    gltfSceneLogger.perfLogger.markerStart(39649281, 0);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, 0, "surface", str2);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, 0, "fullscreen", z);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, 0, "retry", forceReload);
                } else {
                    // Snapshot of the native heap at marker start. endLoadTrace subtracts it to
                    // report heap growth during the load.
                    gltfSceneStatsBuilder.nativeMemSnapshot = Debug.getNativeHeapAllocatedSize();
                    GltfSceneStats gltfSceneStats = new GltfSceneStats(gltfSceneStatsBuilder);
                    int instanceKey = GltfSceneLogger.parseAssetIdPrefix(gltfSceneStats.assetId);
                    gltfSceneLogger.perfLogger.markerStart(39649281, instanceKey);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "fileSizeInKB", gltfSceneStats.fileSize);
                    QuickPerformanceLogger quickPerformanceLogger = gltfSceneLogger.perfLogger;
                    GraphQLAsset3DCompressor graphQLAsset3DCompressor = gltfSceneStats.compressor;
                    quickPerformanceLogger.markerAnnotate(39649281, instanceKey, "compressionType", graphQLAsset3DCompressor == null ? "" : graphQLAsset3DCompressor.name());
                    QuickPerformanceLogger quickPerformanceLogger2 = gltfSceneLogger.perfLogger;
                    GraphQLAsset3DCategory graphQLAsset3DCategory = gltfSceneStats.category;
                    quickPerformanceLogger2.markerAnnotate(39649281, instanceKey, "3dCategory", graphQLAsset3DCategory != null ? graphQLAsset3DCategory.toString() : null);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "assetId", gltfSceneStats.assetId);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "surface", str2);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "fullscreen", z);
                    gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "retry", forceReload);
                }
                // Every failure from here on happens after the marker has started, so failLoad
                // must end it. The recorded assetId is not updated on these paths, so a later call
                // with the same asset still counts as a change.
                if (asset3dId == null) {
                    failLoad(gltfSceneView, "Asset3D ID is null");
                    return;
                }
                final GQLTypeModelWTreeShape1S0000000 encoding = asset3D.getModel();
                if (encoding != null) {
                    // The compressor is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
                    // Anything outside SUPPORTED_COMPRESSORS fails the load, and a null compressor
                    // is reported with an empty name.
                    GraphQLAsset3DCompressor compressor = (GraphQLAsset3DCompressor) ((BaseModelWithTree) encoding).AHJ(-369448763, GraphQLAsset3DCompressor.class, 1, GraphQLAsset3DCompressor.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (!SceneDownloadController.SUPPORTED_COMPRESSORS.contains(compressor)) {
                        String compressorName = compressor != null ? compressor.name() : "";
                        failLoad(gltfSceneView, StringUtil2.concat("Compressor is not supported ", compressorName));
                        return;
                    }
                    final String sceneFileUrl = encoding.AJK(943);
                    if (StringUtil.isNullOrEmpty(sceneFileUrl)) {
                        failLoad(gltfSceneView, "Invalid file URL");
                        return;
                    }
                    // The current-asset fields are recorded only after validation passes.
                    // dispatchSceneData later accepts data only for this assetId.
                    gltfSceneView.assetId = asset3dId;
                    gltfSceneView.asset = asset3D;
                    gltfSceneView.analyticsSource = str;
                    gltfSceneView.fileUrl = sceneFileUrl;
                    // The blur prefetch runs only when the blurred background is enabled and an id
                    // is present. It queues the prefetch, then posts a BlurPrefetchRunnable
                    // carrying the id and its cache key to the callback's handler.
                    if ((Boolean) gltfSceneView.blurBackgroundEnabled.get() && !StringUtil.isNullOrEmpty(gltfSceneView.assetId)) {
                        ImagePrefetcher imagePrefetcher = (ImagePrefetcher) ServiceLocator.getService(6, 25878, gltfSceneView.componentProvider);
                        String str3 = gltfSceneView.assetId;
                        PrefetchCallback prefetchCallback = gltfSceneView.prefetchCallback;
                        PrefetchHelper.prefetch(imagePrefetcher.requests, str3, prefetchCallback, true);
                        String buildKey = ImagePrefetcher.buildKey(imagePrefetcher, str3);
                        prefetchCallback.handler.post(new BlurPrefetchRunnable(prefetchCallback, str3, buildKey));
                    }
                    GltfSceneStatsBuilder gltfSceneStatsBuilder2 = gltfSceneView.assetLoadInfo;
                    // Converted to KB by integer division, so 5000 becomes 4 and anything under
                    // 1024 becomes 0.
                    gltfSceneStatsBuilder2.fileSize = encoding.AHQ(78) / 1024;
                    gltfSceneStatsBuilder2.compressionLevel = encoding.AJK(170);
                    gltfSceneStatsBuilder2.compressor = compressor;
                    GraphQLAsset3DCategory category = asset3D.getCategory();
                    gltfSceneView.assetLoadInfo.category = category;
                    String str5 = asset3D.AHS();
                    // The loading animation is built first. The state then goes to LOADING,
                    // interaction is cleared and the renderer listener is installed. All of this
                    // happens before the SceneLoadTask is submitted below.
                    gltfSceneView.setupLoadingAnimation(category);
                    applyLoadingState(gltfSceneView, LayoutStatus.LOADING, null);
                    // Clearing the flag means the hint animation will play when this load reaches
                    // LOADED.
                    applyUserInteracted(gltfSceneView, false);
                    gltfSceneView.sceneRenderer.setForceShowLoadingUntilModelLoaded(true);
                    gltfSceneView.sceneRenderer.setRendererListener(gltfSceneView.rendererListener);
                    Uri parse;
                    // The gate chooses between a remote background URL and an inline base64 JPEG
                    // preview. An empty source yields Uri.EMPTY, and setBlurredBackgroundImageUrl
                    // skips any URI whose string form is blank.
                    if (((GatekeeperStore2) ServiceLocator.getService(0, 49377, ((MinimalFbUserContext2) ServiceLocator.getService(9, 24689, gltfSceneView.componentProvider)).context)).getBoolean(23, false)) {
                        String backgroundUrl = asset3D.AHT();
                        parse = StringUtil.isNullOrEmpty(backgroundUrl) ? Uri.EMPTY : Uri.parse(backgroundUrl);
                    } else {
                        // Inline base64 JPEG preview
                        parse = StringUtil.isNullOrEmpty(asset3D.AHV()) ? Uri.EMPTY : Uri.parse(StringUtil2.concat("data:image/jpeg;charset=utf-8;base64,", asset3D.AHV()));
                    }
                    gltfSceneView.setBlurredBackgroundImageUrl(parse);
                    final String str4 = asset3dId;
                    ((ExecutorService) ServiceLocator.getService(0, 33945, gltfSceneView.componentProvider)).execute(new SceneLoadTask(gltfSceneView, str4, sceneFileUrl, compressor, category, str5));
                    // Story mode shows the secondary hint view and installs no scene click
                    // listener. Feed mode shows the primary view and installs the listener unless
                    // click interaction is disabled.
                    if (gltfSceneView.isLaunchedFromStory) {
                        gltfSceneView.primaryLoadingView.setVisibility(View.INVISIBLE);
                        gltfSceneView.secondaryLoadingView.setVisibility(View.VISIBLE);
                    } else {
                        gltfSceneView.setClickListener(sceneFileUrl, asset3D, str);
                        gltfSceneView.primaryLoadingView.setVisibility(View.VISIBLE);
                        gltfSceneView.secondaryLoadingView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    failLoad(gltfSceneView, "Encoding is null");
                    return;
                }
            }
            // A story re-entry with an unchanged, already loaded asset causes no state transition.
            // The loaded listener is therefore called here directly, so the host still hears that
            // the scene is ready.
            if (gltfSceneView.isLaunchedFromStory && !equals && LayoutStatus.LOADED.equals(gltfSceneView.loadingState)) {
                GltfSceneLoadedListener listener = gltfSceneView.sceneLoadedListener;
                if (listener != null) {
                    listener.onGLTFSceneLoaded();
                }
            }
        }
    }

    /**
     * Fails the load just started. Already in ERROR, applyLoadingState sees no change, so the
     * trace started for this load is ended here.
     */
    private static void failLoad(GltfSceneLayoutView gltfSceneView, String errorReason) {
        if (LayoutStatus.ERROR.equals(gltfSceneView.loadingState)) {
            endLoadTrace(gltfSceneView, (short) 87, errorReason);
        }
        applyLoadingState(gltfSceneView, LayoutStatus.ERROR, errorReason);
    }

    /**
     * s is the marker end status: 2 from LOADED and 87 from ERROR or failLoad. With no stats
     * builder the marker ends under instance key 0 and only the failure message is added.
     */
    public static void endLoadTrace(GltfSceneLayoutView gltfSceneView, short s, String errorMessage) {
        GltfSceneLogger gltfSceneLogger = (GltfSceneLogger) ServiceLocator.getService(8, 49276, gltfSceneView.componentProvider);
        GltfSceneStatsBuilder gltfSceneStatsBuilder = gltfSceneView.assetLoadInfo;
        if (gltfSceneStatsBuilder == null) {
            if (errorMessage != null) {
                gltfSceneLogger.perfLogger.markerAnnotate(39649281, 0, "failureMessage", errorMessage);
            }
            gltfSceneLogger.perfLogger.markerEnd(39649281, 0, s);
            return;
        }
        GltfSceneStats gltfSceneStats = new GltfSceneStats(gltfSceneStatsBuilder);
        int instanceKey = GltfSceneLogger.parseAssetIdPrefix(gltfSceneStats.assetId);
        if (errorMessage != null) {
            gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "failureMessage", errorMessage);
        }
        gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, "decompressedFileSizeInKB", gltfSceneStats.decompressedFileSize);
        // Heap growth since the snapshot, clamped at 0 and reported in whole KB. For example, a
        // snapshot of 10,000,000 and a current size of 10,204,800 give 204,800 bytes, which is
        // 200.
        long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() - gltfSceneStats.nativeMemSnapshot;
        long nativeHeapGrowthKb = nativeHeapAllocatedSize > 0 ? nativeHeapAllocatedSize / 1024 : 0L;
        gltfSceneLogger.perfLogger.markerAnnotate(39649281, instanceKey, StringTable.$const$string(1023), nativeHeapGrowthKb);
        gltfSceneLogger.perfLogger.markerEnd(39649281, instanceKey, s);
    }

    /**
     * Hands parsed scene data to the renderer under loadLock, so it cannot interleave with loadScene.
     * Data for any asset other than the current one is reported and dropped.
     */
    public static void dispatchSceneData(GltfSceneLayoutView gltfSceneView, String assetId, GraphQLAsset3DCategory category, String modelData, String textureData, GltfSceneStatsBuilder assetLoadInfo) {
        synchronized (gltfSceneView.loadLock) {
            if (!StringUtil.isEqual(assetId, gltfSceneView.assetId)) {
                ((ErrorReporter7) ServiceLocator.getService(1, 16967, gltfSceneView.componentProvider)).report("GLTFSceneLayoutView", "glTF file asset id did not match current asset id");
            } else {
                gltfSceneView.sceneRenderer.setSceneData(assetId, category, modelData, textureData, assetLoadInfo);
            }
        }
    }

    /**
     * Builds the loading image's controller. A keyframes animation is used for category A02 when
     * the gate allows it; otherwise a density-specific asset is used. Only the density path
     * replaces the image hierarchy, installing a failure image with center crop.
     */
    private void setupLoadingAnimation(GraphQLAsset3DCategory category) {
        DraweeController build;
        if (GraphQLAsset3DCategory.A02.equals(category) && ((GatekeeperStore2) ServiceLocator.getService(3, 49377, this.componentProvider)).getBoolean(505, false)) {
            KeyframesSessionBuilder keyframesSessionBuilder = (KeyframesSessionBuilder) ServiceLocator.getService(7, 34076, this.componentProvider);
            keyframesSessionBuilder.namespace = "asset3d";
            keyframesSessionBuilder.animationName = "gltf-3d-photo-loading-kf";
            keyframesSessionBuilder.setPlaceholder(2132150168);
            KeyframesSession build2 = keyframesSessionBuilder.build();
            // Cleared so that the next density-path call cannot match and always rebuilds its
            // controller and hierarchy.
            this.densityBucket = null;
            ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) this.controllerBuilderProvider.get();
            imageRequestBuilder2.autoPlayAnimations = true;
            imageRequestBuilder2.setCallerContext(callerContext);
            imageRequestBuilder2.setControllerListener(this.controllerListener);
            imageRequestBuilder2.setDrawableHolder(new SparkleDrawableHolder(build2, true));
            imageRequestBuilder2.setImageRequest(build2.createImageRequest());
            build = imageRequestBuilder2.build();
        } else {
            // Pick the loading animation asset for the screen density
            String densityAsset = StringTable.$const$string(934);
            float f = this.displayMetrics.density;
            // The thresholds are strict. A density of 3.0 takes the first asset, 1.5 the second,
            // and 1.0 or lower keeps the default.
            if (f > 2.0f) {
                densityAsset = StringTable.$const$string(933);
            } else if (f > 1.0f) {
                densityAsset = StringTable.$const$string(932);
            }
            // An unchanged density bucket returns early, keeping the current controller and
            // hierarchy. Only the density path records densityBucket; the keyframes path clears it.
            if (StringUtil.isEqual(this.densityBucket, densityAsset)) {
                return;
            }
            this.densityBucket = densityAsset;
            ImageRequestBuilder2 imageRequestBuilder22 = (ImageRequestBuilder2) this.controllerBuilderProvider.get();
            imageRequestBuilder22.autoPlayAnimations = true;
            imageRequestBuilder22.setCallerContext(callerContext);
            imageRequestBuilder22.setUri(Uri.parse(this.densityBucket));
            build = imageRequestBuilder22.build();
            DraweeHierarchyBuilder draweeHierarchyBuilder = new DraweeHierarchyBuilder(getResources());
            Drawable drawable = getResources().getDrawable(2131234478);
            ImageScaleType imageScaleType = ImageScaleType.CENTER_CROP;
            draweeHierarchyBuilder.failureImage = drawable;
            draweeHierarchyBuilder.failureImageScaleType = imageScaleType;
            DraweeHierarchy build3 = draweeHierarchyBuilder.build();
            ((DraweeView) this.loadingImageView).setHierarchy(build3);
        }
        ((DraweeView) this.loadingImageView).setController(build);
    }

    /**
     * Setting true stops the hint view for the current launch surface. Setting false only records
     * the flag. The renderer is told in both cases.
     */
    public static void applyUserInteracted(GltfSceneLayoutView gltfSceneView, boolean z) {
        gltfSceneView.userInteracted = z;
        if (z) {
            if (gltfSceneView.isLaunchedFromStory) {
                gltfSceneView.secondaryLoadingView.stop();
            } else {
                gltfSceneView.primaryLoadingView.stop();
            }
        }
        gltfSceneView.sceneRenderer.setUserInteracted(gltfSceneView.userInteracted);
    }

    /**
     * A blank URI keeps the current blurred image. Otherwise the new controller is built with the
     * old one passed in and then replaces it.
     */
    private void setBlurredBackgroundImageUrl(Uri blurredImageUri) {
        if (!StringUtil.isBlank(blurredImageUri.toString())) {
            ImageRequest2 build = ImageRequestBuilder3.fromUri(blurredImageUri).build();
            ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) this.controllerBuilderProvider.get();
            imageRequestBuilder2.setCallerContext(callerContext);
            imageRequestBuilder2.setImageRequest(build);
            imageRequestBuilder2.setOldController(((DraweeView) this.blurredImageView).getController());
            DraweeController build2 = imageRequestBuilder2.build();
            ((DraweeView) this.blurredImageView).setController(build2);
        }
    }

    public void setGLTFSceneLoadedListener(GltfSceneLoadedListener gltfSceneLoadedListener) {
        this.sceneLoadedListener = gltfSceneLoadedListener;
    }

    /**
     * The Boolean is unboxed into the field, so a null argument throws a NullPointerException.
     */
    public void setIsLaunchedFromStory(Boolean isLaunchedFromStory) {
        this.isLaunchedFromStory = isLaunchedFromStory;
    }

    /**
     * Only the renderer and the primary hint view are told; the secondary view is not updated.
     */
    public void setIsFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        this.sceneRenderer.setIsFullscreen(isFullscreen);
        this.primaryLoadingView.setIsFullscreen(isFullscreen);
    }

    public void setRenderingEnabled(boolean enabled) {
        this.sceneRenderer.setRendererEnabled(enabled);
    }

    /**
     * Affects only later setClickListener calls. A scene click listener that is already installed
     * stays in place.
     */
    public void setDisableClickInteraction(boolean disableClickInteraction) {
        this.clickInteractionDisabled = disableClickInteraction;
    }

    /**
     * Called only from loadScene's feed path, after the asset has been validated and recorded.
     */
    private void setClickListener(String sceneFileUrl, GraphQLObjectWithAsset3D asset, String analyticsSource) {
        if (!this.clickInteractionDisabled) {
            this.sceneRenderer.setSceneClickListener(new SceneClickListener(this, sceneFileUrl, asset, analyticsSource));
        }
    }

    public void setGltfClickListener(View.OnClickListener listener) {
        this.gltfClickListener = listener;
    }
}
