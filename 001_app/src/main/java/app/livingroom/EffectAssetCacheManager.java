/*
 * Owns, per user scope, the builder for the camera asset cache, and turns it into an
 * AssetTypeRouter on first use. The constructor pulls dependencies from the injector and builds
 * one AssetCacheBuilder with a background scheduled executor and the camera_fxd preferences.
 * getAssetCache builds the store map for the current settings and picks how effects are unpacked.
 * It then compares the mixed, pinned and secure flags against those recorded in preferences and
 * migrates assets out of earlier layouts when they differ or were never recorded. Finally it
 * records the flags, starts the router and publishes it on the builder, after which later calls
 * return it without locking.
 */
package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

@UserScoped
public final class EffectAssetCacheManager {
    private static UserScopedInjection scopedInstance;
    private final ViewerContextProvider cacheExecutorPolicy;
    private final ViewerContextProvider assetCacheConfig;
    private final ViewerContextProvider assetSizeConfig;
    private final ActionLinkHandler experimentGate;
    private final ActionLinkHandler assetBudgetConfig;
    private final ActionLinkHandler moduleConfig;
    private final CameraConfigCache hoStore;
    private final CameraMediaConfig assetDownloadConfig;
    private final Context appContext;
    private final AssetBudgetConfig assetLoaderFactory;
    private final ScheduledExecutorService cacheExecutor;
    private final AssetCacheBuilder assetCacheBuilder;

    private EffectAssetCacheManager(InjectorContext injector) {
        cacheExecutorPolicy = ProviderLookup.lookup(27370, injector);
        assetCacheConfig = ProviderLookup.create(34000, injector);
        assetSizeConfig = ProviderLookup.lookup(34003, injector);
        experimentGate = ServiceFactory2.get(injector);
        assetBudgetConfig = ProviderLookup.lookup(8351, injector);
        moduleConfig = ProviderFactory.create(33633, injector);
        hoStore = new CameraConfigCache(injector);
        assetDownloadConfig = new CameraMediaConfig(injector);
        appContext = ContextProvider.getContext(injector);
        assetLoaderFactory = new AssetBudgetConfig(injector);
        // One background scheduled executor is created per manager and shared by every store its
        // builder creates.
        cacheExecutor = ExecutorProvider2.getInstance(injector).newScheduledExecutor(ThreadPriorityLevel.BACKGROUND, StringTable.getString(231));
        // context is assigned inside the constructor call below, so one application context both
        // goes to the builder and opens the preferences. The three ViewerContextProvider fields
        // fill the builder's compressed, pinned and secure slots in declaration order.
        Context context;
        // These preferences hold the cache layout flags read in
        // getAssetCache.
        assetCacheBuilder = new AssetCacheBuilder(hoStore, assetDownloadConfig, context = appContext, cacheExecutorPolicy, assetCacheConfig, assetSizeConfig, new ConfigHolder3(assetBudgetConfig), new AnalyticsLoggerHolder(moduleConfig), new ErrorReporter4(experimentGate), context.getSharedPreferences("camera_fxd", Context.MODE_PRIVATE), cacheExecutor, assetLoaderFactory);
    }

    /**
     * The class lock serialises scope handling for all callers. When enter returns true, a manager
     * is built with the scope-aware injector and stored in value; value is then returned either
     * way. release runs on both paths: after reading value on success, and before rethrowing when
     * entry or construction throws.
     */
    public static final EffectAssetCacheManager getInstance(InjectorContext injector) {
        synchronized (EffectAssetCacheManager.class) {
            scopedInstance = UserScopedInjection.obtain(scopedInstance);
            UserScopedInjection current;
            EffectAssetCacheManager manager;
            try {
                if (scopedInstance.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) scopedInstance.getScopeAwareInjector();
                    scopedInstance.value = new EffectAssetCacheManager(scopedInjector);
                }
                current = scopedInstance;
                manager = (EffectAssetCacheManager) current.value;
            } catch (Throwable th) {
                scopedInstance.release();
                throw th;
            }
            current.release();
            return manager;
        }
    }

    /**
     * sizeMb is widened to long before the shift: 2048 << 20 in int arithmetic would overflow to
     * -2147483648, while as a long it gives 2,147,483,648 bytes.
     */
    private static boolean isMemoryBelow(int sizeMb) {
        long memoryBytes = ProcessMemoryInfo.getInstance().getMemoryBytes(VisibilityState2.ZERO);
        long limitBytes = ((long) sizeMb) << 20;
        return memoryBytes < limitBytes;
    }

    /**
     * Double-checked locking: the unlocked read of the volatile field returns an existing router
     * without blocking, and the second check inside the lock keeps two threads that both saw null
     * from building it twice. If anything below throws, assetCache stays null, the flags are not
     * written, and the next call starts over.
     */
    public final AssetTypeRouter getAssetCache(AssetRequest request) {
        AssetCacheBuilder builder = assetCacheBuilder;
        if (builder.assetCache == null) {
            synchronized (builder) {
                if (builder.assetCache == null) {
                    boolean mixedEnabled = builder.cacheConfig.isMixedCacheEnabled();
                    long initialEffectCacheMb = builder.networkStatus.getEffectCacheSizeMb();
                    long initialBundleCacheMb = builder.networkStatus.getBundleCacheSizeMb();
                    long faceTrackerMb = builder.cacheConfig.getFaceTrackerCacheMb();
                    long segmentationMb = builder.cacheConfig.getSegmentationCacheMb();
                    long hairMb = builder.cacheConfig.getHairSegmentationCacheMb();
                    long targetMb = builder.cacheConfig.getTargetRecognitionCacheMb();
                    long handMb = builder.cacheConfig.getHandTrackingCacheMb();
                    long xrayMb = builder.cacheConfig.getXrayCacheMb();
                    long suggestionsMb = builder.cacheConfig.getSuggestionsCacheMb();
                    long fittedMb = builder.cacheConfig.getFittedExpressionCacheMb();
                    long gazeMb = builder.cacheConfig.getGazeCorrectionCacheMb();
                    long multiModelMb = builder.cacheConfig.getMultiModelCacheMb();
                    long coldEffectMb = builder.cacheConfig.getColdEffectCacheMb();
                    long hotEffectMb = builder.cacheConfig.getHotEffectCacheMb();
                    boolean pinnedEnabled = builder.cacheConfig.isPinnedCacheEnabled();
                    long pinnedEffectMb = builder.cacheConfig.getPinnedEffectCacheMb();
                    boolean secureEnabled = builder.cacheConfig.isSecureCacheEnabled();
                    long secureEffectMb = builder.cacheConfig.getSecureEffectCacheMb();
                    int primaryThresholdMb = builder.cacheConfig.getPrimaryMemoryThresholdMb();
                    int secondaryThresholdMb = builder.cacheConfig.getSecondaryMemoryThresholdMb();
                    // Expiry in days: below the primary memory threshold, models get the
                    // configured primary expiration, otherwise 28. Example: a threshold of 3072
                    // and 2 GiB reported gives 2147483648 < 3221225472, so the configured value is
                    // used.
                    long effectiveModelExpiry = isMemoryBelow(primaryThresholdMb) ? builder.cacheConfig.getPrimaryExpirationDays() : 28;
                    long effectiveEffectExpiry = isMemoryBelow(secondaryThresholdMb) ? builder.cacheConfig.getSecondaryExpirationDays() : 28;
                    // The effect expiry is passed twice, as bundleExpiry and effectExpiry. shared
                    // is false for this map, which is the migration target.
                    AssetStoreMap primaryStoreMap = AssetCacheBuilder.createAssetStoreMap(builder, initialEffectCacheMb, faceTrackerMb, segmentationMb, hairMb, targetMb, handMb, xrayMb, suggestionsMb, fittedMb, gazeMb, multiModelMb, coldEffectMb, hotEffectMb, pinnedEffectMb, secureEffectMb, initialBundleCacheMb, effectiveEffectExpiry, false, effectiveModelExpiry, effectiveEffectExpiry, mixedEnabled, pinnedEnabled, secureEnabled);
                    LazyUnzipDirectory lazyUnzip = new LazyUnzipDirectory(builder.appContext, builder.compressedCacheFactory, builder.pinnedCacheFactory, builder.secureCacheFactory);
                    UncompressedAssetHandler uncompressedAssetStore = new UncompressedAssetHandler(lazyUnzip);
                    AssetHandler assetStore = new CompressedAssetHandler(lazyUnzip);
                    // The effect handler follows the layout. Pinned with mixed splits by effect
                    // type, with A02 uncompressed and A01 compressed. Mixed alone keeps the
                    // compressed handler. Without mixed, every effect uses the uncompressed
                    // handler, whatever pinned says.
                    if (builder.cacheConfig.isPinnedCacheEnabled() && builder.cacheConfig.isMixedCacheEnabled()) {
                        HashMap<EffectAssetType, AssetHandler> assetStoresByType = new HashMap();
                        assetStoresByType.put(EffectAssetType.A02, uncompressedAssetStore);
                        assetStoresByType.put(EffectAssetType.A01, assetStore);
                        assetStore = new AssetStoreSplit(assetStoresByType);
                    } else if (!builder.cacheConfig.isMixedCacheEnabled()) {
                        assetStore = uncompressedAssetStore;
                    }
                    // The uncompressed handler also fills the router's last two slots.
                    AssetTypeRouter assetRooter = new AssetTypeRouter(primaryStoreMap, assetStore, uncompressedAssetStore, uncompressedAssetStore);
                    // Settings and budgets are read a second time; these values are compared with
                    // the stored flags and size the source maps built for migration.
                    boolean mixedEnabled2 = builder.cacheConfig.isMixedCacheEnabled();
                    boolean pinnedEnabled2 = builder.cacheConfig.isPinnedCacheEnabled();
                    boolean secureEnabled2 = builder.cacheConfig.isSecureCacheEnabled();
                    long initialEffectCacheMb2 = builder.networkStatus.getEffectCacheSizeMb();
                    long initialBundleCacheMb2 = builder.networkStatus.getBundleCacheSizeMb();
                    long reevaluatedFaceTrackerMb = builder.cacheConfig.getFaceTrackerCacheMb();
                    long reevaluatedSegmentationMb = builder.cacheConfig.getSegmentationCacheMb();
                    long reevaluatedHairMb = builder.cacheConfig.getHairSegmentationCacheMb();
                    long reevaluatedTargetMb = builder.cacheConfig.getTargetRecognitionCacheMb();
                    long reevaluatedHandMb = builder.cacheConfig.getHandTrackingCacheMb();
                    long reevaluatedXrayMb = builder.cacheConfig.getXrayCacheMb();
                    long reevaluatedSuggestionsMb = builder.cacheConfig.getSuggestionsCacheMb();
                    long reevaluatedFittedMb = builder.cacheConfig.getFittedExpressionCacheMb();
                    long reevaluatedGazeMb = builder.cacheConfig.getGazeCorrectionCacheMb();
                    long reevaluatedMultiModelMb = builder.cacheConfig.getMultiModelCacheMb();
                    long reevaluatedPinnedEffectMb = builder.cacheConfig.getPinnedEffectCacheMb();
                    long reevaluatedSecureEffectMb = builder.cacheConfig.getSecureEffectCacheMb();
                    long reevaluatedColdEffectMb = builder.cacheConfig.getColdEffectCacheMb();
                    long reevaluatedHotEffectMb = builder.cacheConfig.getHotEffectCacheMb();
                    int reevaluatedPrimaryThresholdMb = builder.cacheConfig.getPrimaryMemoryThresholdMb();
                    int reevaluatedSecondaryThresholdMb = builder.cacheConfig.getSecondaryMemoryThresholdMb();
                    long reevaluatedModelExpiry = isMemoryBelow(reevaluatedPrimaryThresholdMb) ? builder.cacheConfig.getPrimaryExpirationDays() : 28;
                    long reevaluatedEffectExpiry = isMemoryBelow(reevaluatedSecondaryThresholdMb) ? builder.cacheConfig.getSecondaryExpirationDays() : 28;
                    SharedPreferences preferences = builder.sharedPreferences;
                    // Each stored flag is null when its key was never written, which separates a
                    // first run from a stored false.
                    Boolean storedMixedEnabled = preferences.contains("use_mixed_cache") ? Boolean.valueOf(preferences.getBoolean("use_mixed_cache", false)) : null;
                    SharedPreferences preferences2 = builder.sharedPreferences;
                    Boolean storedPinnedEnabled = preferences2.contains("use_pinned_cache") ? Boolean.valueOf(preferences2.getBoolean("use_pinned_cache", false)) : null;
                    SharedPreferences preferences3 = builder.sharedPreferences;
                    Boolean storedSecureEnabled = preferences3.contains("use_secure_cache") ? Boolean.valueOf(preferences3.getBoolean("use_secure_cache", false)) : null;
                    HashMap<CacheMode, ExperimentMoveState> experimentStateMap = new HashMap<>();
                    // MOVE_IN_EXPERIMENT when mixed was stored false and is now on,
                    // MOVE_OUT_EXPERIMENT when it was stored true and is now off, NONE when
                    // unchanged or never stored. migrateAssets reads this entry only when
                    // visibility is 1.
                    ExperimentMoveState moveState = storedMixedEnabled != null && storedMixedEnabled.booleanValue() != mixedEnabled2 ? mixedEnabled2 ? ExperimentMoveState.MOVE_IN_EXPERIMENT : ExperimentMoveState.MOVE_OUT_EXPERIMENT : ExperimentMoveState.NONE;
                    experimentStateMap.put(CacheMode.MIXED_CACHE, moveState);
                    // With all three flags recorded, assets are migrated only if at least one flag
                    // changed, from a source map built with the stored flags and shared set to
                    // true. If none changed, nothing is migrated or written.
                    if (storedMixedEnabled != null && storedPinnedEnabled != null && storedSecureEnabled != null) {
                        if (mixedEnabled2 != storedMixedEnabled.booleanValue() || pinnedEnabled2 != storedPinnedEnabled.booleanValue() || secureEnabled2 != storedSecureEnabled.booleanValue()) {
                            // Visibility is 1 when mixed flipped, else 0. Example: pinned stored
                            // true and now false gives moveToPinned false and moveFromPinned true,
                            // so pinned A02 effects are retyped A01 on the way over.
                            AssetCacheBuilder.migrateAssets(builder, AssetCacheBuilder.createAssetStoreMap(builder, initialEffectCacheMb2, reevaluatedFaceTrackerMb, reevaluatedSegmentationMb, reevaluatedHairMb, reevaluatedTargetMb, reevaluatedHandMb, reevaluatedXrayMb, reevaluatedSuggestionsMb, reevaluatedFittedMb, reevaluatedGazeMb, reevaluatedMultiModelMb, reevaluatedColdEffectMb, reevaluatedHotEffectMb, reevaluatedPinnedEffectMb, reevaluatedSecureEffectMb, initialBundleCacheMb2, reevaluatedEffectExpiry, true, reevaluatedModelExpiry, reevaluatedEffectExpiry, storedMixedEnabled.booleanValue(), storedPinnedEnabled.booleanValue(), storedSecureEnabled), primaryStoreMap, mixedEnabled2 != storedMixedEnabled.booleanValue() ? VisibilityState2.ONE : VisibilityState2.ZERO, experimentStateMap, !storedPinnedEnabled.booleanValue() && pinnedEnabled2, storedPinnedEnabled.booleanValue() && !pinnedEnabled2);
                            // The flags are written only after migration returns, so a thrown
                            // migration runs again from the same stored flags on the next call.
                            builder.sharedPreferences.edit().putBoolean("use_mixed_cache", mixedEnabled2).putBoolean("use_pinned_cache", pinnedEnabled2).putBoolean("use_secure_cache", secureEnabled2).apply();
                        }
                    } else {
                        // No recorded layout: migrate from each possible earlier cache layout.
                        for (int i = 0; i < 3; i++) {
                            // Pass i sets the first i+1 flags: i=0 gives mixed only, i=1 mixed and
                            // pinned, i=2 all three. Each pass treats one of these as the source
                            // layout, always with visibility 0.
                            boolean[] valuesToSet = new boolean[3];
                            for (int j = 0; j <= i; j++) {
                                valuesToSet[j] = true;
                            }
                            // moveToPinned is true only on pass 0 and only when pinned is now
                            // enabled; moveFromPinned is true on passes 1 and 2 when pinned is now
                            // disabled.
                            AssetCacheBuilder.migrateAssets(builder, AssetCacheBuilder.createAssetStoreMap(builder, initialEffectCacheMb2, reevaluatedFaceTrackerMb, reevaluatedSegmentationMb, reevaluatedHairMb, reevaluatedTargetMb, reevaluatedHandMb, reevaluatedXrayMb, reevaluatedSuggestionsMb, reevaluatedFittedMb, reevaluatedGazeMb, reevaluatedMultiModelMb, reevaluatedColdEffectMb, reevaluatedHotEffectMb, reevaluatedPinnedEffectMb, reevaluatedSecureEffectMb, initialBundleCacheMb2, reevaluatedEffectExpiry, true, reevaluatedModelExpiry, reevaluatedEffectExpiry, valuesToSet[0], valuesToSet[1], valuesToSet[2]), primaryStoreMap, VisibilityState2.ZERO, experimentStateMap, !valuesToSet[1] && pinnedEnabled2, valuesToSet[1] && !pinnedEnabled2);
                        }
                        // The flags are recorded once, after all three passes.
                        builder.sharedPreferences.edit().putBoolean("use_mixed_cache", mixedEnabled2).putBoolean("use_pinned_cache", pinnedEnabled2).putBoolean("use_secure_cache", secureEnabled2).apply();
                    }
                    // onTrim runs before onStart, and both run before the router is published.
                    assetRooter.onTrim();
                    assetRooter.onStart();
                    // Published last, so a lock-free read never sees a router still migrating.
                    builder.assetCache = assetRooter;
                }
            }
        }
        return builder.assetCache;
    }
}
