/*
 * Assembles the layered disk stores that hold camera effect, model and bundle assets, and moves
 * assets from one such layout into another when cache settings change. createAssetStoreMap turns
 * size budgets, expiry days and three layout flags (mixed, pinned, secure) into an AssetStoreMap
 * keyed by ARAssetType. It nests routers so that the outermost enabled layer serves effects.
 * migrateAssets walks one store's assets into another and retypes effects when the pinned flag
 * flips. The instance holds the dependencies both methods read, plus the volatile assetCache slot
 * that EffectAssetCacheManager fills.
 */
package app.livingroom;

import com.google.common.collect.Iterators;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicates;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class AssetCacheBuilder {
    /**
     * Written only under a lock on this builder, by EffectAssetCacheManager.getAssetCache;
     * volatile so that the unlocked null check there sees a fully assigned router.
     */
    public volatile AssetTypeRouter assetCache;
    /**
     * Source of the sessionless effect id set used for pinned retyping, and the StorageConfig
     * handed to every single-cache store built in this class.
     */
    public final CameraConfigCache cacheConfig;
    public final MediaEncoderConfig networkStatus;
    public final Context appContext;
    /**
     * Together with pinnedCacheFactory and secureCacheFactory, handed in that order to every
     * LazyUnzipDirectory; CacheConfig receives only the latter two.
     */
    public final ViewerContextProvider compressedCacheFactory;
    public final ViewerContextProvider pinnedCacheFactory;
    private final ConfigHolder3 cacheHandlerC;
    public final ViewerContextProvider secureCacheFactory;
    private final AnalyticsLoggerHolder cacheHandlerB;
    private final ErrorReporter4 cacheHandlerE;
    public final SharedPreferences sharedPreferences;
    /**
     * Passed to every SingleCacheAssetStorage that createAssetStoreMap builds.
     */
    public final ScheduledExecutorService cacheExecutor;
    private final AssetBudgetConfig cacheHandlerA;

    public AssetCacheBuilder(CameraConfigCache cacheConfig, MediaEncoderConfig networkStatus, Context context, ViewerContextProvider compressedCacheFactory, ViewerContextProvider pinnedCacheFactory, ViewerContextProvider secureCacheFactory, ConfigHolder3 cacheHandlerC, AnalyticsLoggerHolder cacheHandlerB, ErrorReporter4 cacheHandlerE, SharedPreferences preferences, ScheduledExecutorService cacheExecutor, AssetBudgetConfig cacheHandlerA) {
        this.cacheConfig = cacheConfig;
        this.networkStatus = networkStatus;
        // Keeps the application context rather than the one passed in, so a shorter-lived context
        // such as an activity is not retained by the builder.
        this.appContext = context.getApplicationContext();
        this.compressedCacheFactory = compressedCacheFactory;
        this.pinnedCacheFactory = pinnedCacheFactory;
        this.cacheHandlerC = cacheHandlerC;
        this.secureCacheFactory = secureCacheFactory;
        this.cacheHandlerB = cacheHandlerB;
        this.cacheHandlerE = cacheHandlerE;
        this.sharedPreferences = preferences;
        this.cacheExecutor = cacheExecutor;
        this.cacheHandlerA = cacheHandlerA;
    }

    /**
     * Copies asset with a new effect asset type; the fifth and ninth constructor arguments become
     * null and -1 instead of being copied, and size and version come through their getters.
     */
    private static AssetMetadata withAssetType(AssetMetadata asset, EffectAssetType type) {
        return new AssetMetadata(asset.name, asset.assetId, asset.cacheKey, asset.type, null, type, asset.getSize(), asset.compressionMethod, -1, asset.fileName, asset.getVersion());
    }

    /**
     * Each single-cache store pairs the cache provider with an AssetMatcher built from the same
     * config.
     */
    private static SingleCacheAssetStorage createAssetStore(Provider provider, ScheduledExecutorService executor, StorageConfig config) {
        return new SingleCacheAssetStorage(provider, executor, config, new AssetMatcher(config));
    }

    /**
     * Drains source into target. Model assets (A03) are left in place. Every other asset is
     * removed from the source once visited, unless its file already sits at the target path. That
     * includes assets with no file and assets the visibility mode chose not to copy. Visibility 0
     * copies everything; 1 copies only A02 effects, following the MIXED_CACHE move state; any
     * other value copies nothing. An asset whose copy fails is left in the source.
     */
    public static void migrateAssets(AssetCacheBuilder builder, AssetStorage source, AssetStorage target, Integer visibility, Map moveStates, boolean moveToPinned, boolean moveFromPinned) {
        try {
            for (AssetMetadata asset : (List<AssetMetadata>) source.listAssets()) {
                // SUPPORT assets are skipped entirely, neither copied nor deleted.
                if (asset.type != ARAssetType.SUPPORT) {
                    EffectAssetType newType;
                    // Retyping: when moving into a pinned layout, an effect not already A02 whose
                    // name is in the sessionless id set becomes A02; otherwise, when moving out of
                    // pinned, any effect not already A01 becomes A01; all else keeps its type.
                    // Example: moveFromPinned true and an A02 effect gives newType A01.
                    if (moveToPinned && asset.type == ARAssetType.EFFECT && asset.getEffectAssetType() != EffectAssetType.A02 && builder.cacheConfig.getSessionlessEffectIds().contains(asset.name)) {
                        newType = EffectAssetType.A02;
                    } else if (!moveFromPinned || asset.type != ARAssetType.EFFECT || asset.getEffectAssetType() == EffectAssetType.A01) {
                        newType = null;
                    } else {
                        newType = EffectAssetType.A01;
                    }
                    // The source file is looked up with the old metadata and the target file with
                    // newAsset, so a retyped effect is placed by its new type.
                    AssetMetadata newAsset = newType != null ? withAssetType(asset, newType) : asset;
                    File sourceFile = source.getAssetFile(asset, null);
                    File targetFile = target.getAssetFile(newAsset, null);
                    // An asset with no source file is not copied but still reaches the delete
                    // below.
                    if (sourceFile != null) {
                        // When both layouts resolve to one file there is nothing to copy; only a
                        // sessionless effect under a pinned flip is re-recorded under its new
                        // type, storing before deleting, and every other such asset is left as is.
                        if (sourceFile.equals(targetFile)) {
                            if (asset.type != ARAssetType.SUPPORT && (moveFromPinned || moveToPinned) && builder.cacheConfig.getSessionlessEffectIds().contains(asset.name)) {
                                target.storeAsset(sourceFile, newAsset, null);
                                source.deleteAsset(asset);
                            }
                            continue;
                        }
                        // visibility is unboxed here, so a null Integer throws
                        // NullPointerException, which the outer catch rethrows.
                        switch (visibility.intValue()) {
                            case 0:
                                target.storeAsset(sourceFile, newAsset, null);
                                break;
                            case 1:
                                if (asset.type == ARAssetType.EFFECT) {
                                    // A missing MIXED_CACHE entry yields null, which matches
                                    // neither state below, so the effect is not copied.
                                    ExperimentMoveState moveState = (ExperimentMoveState) moveStates.get(CacheMode.MIXED_CACHE);
                                    if (moveState == ExperimentMoveState.MOVE_IN_EXPERIMENT) {
                                        // Moving into the mixed layout carries over only
                                        // A01-compressed effects: installAsset first, and a plain
                                        // storeAsset when it returns false. Other compression
                                        // methods are not copied.
                                        if (asset.compressionMethod == ARRequestAsset.CompressionMethod.A01 && !target.installAsset(asset, sourceFile)) {
                                            target.storeAsset(sourceFile, newAsset, null);
                                        }
                                    } else if (moveState == ExperimentMoveState.MOVE_OUT_EXPERIMENT) {
                                        // Moving out of the mixed layout sends effects not
                                        // compressed with A01 through the unzip path below; A01
                                        // ones are stored directly after this if.
                                        if (asset.compressionMethod != ARRequestAsset.CompressionMethod.A01) {
                                            LazyUnzipDirectory lazyUnzip = new LazyUnzipDirectory(builder.appContext, builder.compressedCacheFactory, builder.pinnedCacheFactory, builder.secureCacheFactory);
                                            DirectoryHandle unzipped = (DirectoryHandle) lazyUnzip.get();
                                            if (unzipped == null) {
                                                // Without an unzip directory the whole migration
                                                // ends here; this asset and every asset not yet
                                                // visited stay in the source.
                                                return;
                                            }
                                            // The compressed file is copied into the unzip
                                            // directory as <name>_compressed, then stored through
                                            // the uncompressed handler. A failed copy is logged,
                                            // and the asset is left in the source.
                                            File targetFile2 = new File(unzipped.directory.getAbsolutePath(), StringUtil2.concat(asset.name, "_compressed"));
                                            FileInputStream input = null;
                                            FileOutputStream output = null;
                                            try {
                                                input = new FileInputStream(sourceFile);
                                                output = new FileOutputStream(targetFile2);
                                                // Copies through a 1 KiB buffer; read returns -1 at
                                                // end of stream, and only the bytes actually read
                                                // are written.
                                                byte[] buffer = new byte[1024];
                                                int read;
                                                while ((read = input.read(buffer)) != -1) {
                                                    output.write(buffer, 0, read);
                                                }
                                            } catch (Exception e) {
                                                Logger2.log(StringConstants2.stringAt(83), "Unable to copy file", e);
                                                // continue still runs the finally block, so both
                                                // streams are closed before the next asset.
                                                continue;
                                            } finally {
                                                AssetFileUtils.closeQuietly(input);
                                                AssetFileUtils.closeQuietly(output);
                                            }
                                            // Runs after the finally has closed both streams, so
                                            // the handler sees the finished copy. break then
                                            // leaves the switch, and the source entry is deleted.
                                            new UncompressedAssetHandler(lazyUnzip).processAndStoreAsset(target, targetFile2, newAsset, null);
                                            break;
                                        }
                                        target.storeAsset(sourceFile, newAsset, null);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    source.deleteAsset(asset);
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the asset stores pass through unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Each *Mb budget is shifted left by 20 to give bytes, e.g. 64 << 20 = 67,108,864. Effects get
     * a store shaped by the three flags, SUPPORT assets get one store per model type behind a
     * composite, and BUNDLE gets its own store. Each enabled flag adds a router layer over the
     * ones built before it.
     */
    public static AssetStoreMap createAssetStoreMap(AssetCacheBuilder builder, long effectCacheMb, long faceTrackerMb, long segmentationMb, long hairMb, long targetMb, long handMb, long xrayMb, long suggestionsMb, long fittedMb, long gazeMb, long multiModelMb, long coldMb, long hotMb, long pinnedMb, long secureMb, long bundleMb, long bundleExpiry, boolean shared, long modelExpiry, long effectExpiry, boolean mixedEnabled, boolean pinnedEnabled, boolean secureEnabled) {
        // This one CacheConfig creates the provider for every store built in this call.
        CacheSupplierBase cacheSupplier = new CacheConfig(builder.appContext, builder.pinnedCacheFactory, builder.secureCacheFactory, builder.cacheHandlerC, builder.cacheHandlerE, builder.cacheHandlerB, builder.cacheConfig);
        HashMap<ARAssetType, AssetStorage> assetStorageByType = new HashMap();
        SingleCacheAssetStorage fixedStore = null;
        CompressionRouter compressedStore = null;
        ScopeRouter pinnedStore = null;
        EffectSessionRouter secureStore = null;
        // The mixed layout splits effects by compression method: A01 goes to the hot store, and
        // A02 and A03 share the cold store. Without it, a single fixed store holds all effects.
        // Exactly one of compressedStore and fixedStore is non-null after this if.
        if (mixedEnabled) {
            HashMap<ARRequestAsset.CompressionMethod, AssetStorage> compressionStorageMap = new HashMap();
            SingleCacheAssetStorage coldStore = createAssetStore(cacheSupplier.createCacheSupplier("mixed_cache__cold_effect_asset_disk_cache", 100000, coldMb << 20, false, "effects", effectExpiry, shared), builder.cacheExecutor, builder.cacheConfig);
            SingleCacheAssetStorage hotStore = createAssetStore(cacheSupplier.createCacheSupplier("mixed_cache__hot_effect_asset_disk_cache", 100000, hotMb << 20, false, "effects", effectExpiry, shared), builder.cacheExecutor, builder.cacheConfig);
            compressionStorageMap.put(ARRequestAsset.CompressionMethod.A01, hotStore);
            compressionStorageMap.put(ARRequestAsset.CompressionMethod.A03, coldStore);
            compressionStorageMap.put(ARRequestAsset.CompressionMethod.A02, coldStore);
            compressedStore = new CompressionRouter(compressionStorageMap, builder.cacheConfig);
        } else {
            fixedStore = createAssetStore(cacheSupplier.createCacheSupplier("msqrd_effect_asset_disk_cache_fixed", 100100, effectCacheMb << 20, secureEnabled, "effects", effectExpiry, shared), builder.cacheExecutor, builder.cacheConfig);
        }
        if (pinnedEnabled) {
            // firstNonNull always finds a value here, because exactly one of the two is set.
            AssetStorage base = (AssetStorage) MoreObjects.firstNonNull(compressedStore, fixedStore);
            HashMap<EffectAssetType, AssetStorage> pinnedStorageByEffect = new HashMap();
            ScheduledExecutorService scheduledExecutorService = builder.cacheExecutor;
            // The pinned layout routes A02 effects to their own pinned store and A01 effects to
            // the base layer underneath.
            pinnedStorageByEffect.put(EffectAssetType.A02, createAssetStore(cacheSupplier.createCacheSupplier("msqrd_effect_asset_disk_cache_pinned", 100000, pinnedMb << 20, true, "effects_pinned", effectExpiry, shared), scheduledExecutorService, builder.cacheConfig));
            pinnedStorageByEffect.put(EffectAssetType.A01, base);
            pinnedStore = new ScopeRouter(pinnedStorageByEffect);
        }
        if (secureEnabled) {
            HashMap<EffectScopeType, AssetStorage> secureStorageByCategory = new HashMap();
            ScheduledExecutorService scheduledExecutorService = builder.cacheExecutor;
            secureStorageByCategory.put(EffectScopeType.SECURE_EFFECT, createAssetStore(cacheSupplier.createCacheSupplier("msqrd_effect_asset_disk_cache_secure", 100000, secureMb << 20, false, EffectStoreSubdir.SECURE_DIRECTORY, effectExpiry, shared), scheduledExecutorService, builder.cacheConfig));
            // Sessionless effects fall through to the next layer down: the pinned router if it was
            // built, otherwise the base store.
            secureStorageByCategory.put(EffectScopeType.SESSIONLESS_EFFECT, (AssetStorage) Iterators.find(Arrays.asList(new AssetStorage[]{pinnedStore, compressedStore, fixedStore}).iterator(), Predicates.notNull()));
            secureStore = new EffectSessionRouter(secureStorageByCategory);
        }
        // EFFECT maps to the outermost enabled layer, so a lookup passes through secure, then
        // pinned, then the base, as far as each is enabled. find never fails, since the base layer
        // is always non-null.
        assetStorageByType.put(ARAssetType.EFFECT, (AssetStorage) Iterators.find(Arrays.asList(new AssetStorage[]{secureStore, pinnedStore, compressedStore, fixedStore}).iterator(), Predicates.notNull()));
        HashMap<ArModelType, Long> modelBudgetMb = new HashMap();
        modelBudgetMb.put(ArModelType.AML_FACE_TRACKER, Long.valueOf(faceTrackerMb));
        modelBudgetMb.put(ArModelType.SEGMENTATION, Long.valueOf(segmentationMb));
        modelBudgetMb.put(ArModelType.HAIR_SEGMENTATION, Long.valueOf(hairMb));
        modelBudgetMb.put(ArModelType.TARGET_RECOGNITION, Long.valueOf(targetMb));
        modelBudgetMb.put(ArModelType.HAND_TRACKING, Long.valueOf(handMb));
        modelBudgetMb.put(ArModelType.XRAY, Long.valueOf(xrayMb));
        modelBudgetMb.put(ArModelType.M_SUGGESTIONS_CORE, Long.valueOf(suggestionsMb));
        modelBudgetMb.put(ArModelType.FITTED_EXPRESSION_TRACKER, Long.valueOf(fittedMb));
        modelBudgetMb.put(ArModelType.GAZE_CORRECTION, Long.valueOf(gazeMb));
        AssetBudgetConfig modelConfig = builder.cacheHandlerA;
        ErrorReporter4 errorReporter = builder.cacheHandlerE;
        StorageConfig cacheConfig = builder.cacheConfig;
        ScheduledExecutorService scheduledExecutorService = builder.cacheExecutor;
        HashMap<ArModelType, AssetStorage> modelAssetStorageByType = new HashMap();
        // prepare is called before any model store is built; each model store receives this
        // config.
        modelConfig.prepare();
        // Each model type gets its own provider. Its typed store wraps a single-cache store over
        // that same provider and also receives the provider itself. vcp is reassigned for each
        // type in turn.
        Provider vcp = cacheSupplier.createCacheSupplier("msqrd_model_asset_disk_cache", 12, ((Long) modelBudgetMb.get(ArModelType.AML_FACE_TRACKER)).longValue() << 20, true, "facetracker", modelExpiry, shared);
        modelAssetStorageByType.put(ArModelType.AML_FACE_TRACKER, new FaceTrackerAssetStore(createAssetStore(vcp, scheduledExecutorService, cacheConfig), vcp, modelConfig, errorReporter));
        vcp = cacheSupplier.createCacheSupplier("msqrd_segmentation_asset_disk_cache", 100000, ((Long) modelBudgetMb.get(ArModelType.SEGMENTATION)).longValue() << 20, true, "segmentation", modelExpiry, shared);
        modelAssetStorageByType.put(ArModelType.SEGMENTATION, new SegmentationAssetStore(createAssetStore(vcp, scheduledExecutorService, cacheConfig), vcp, modelConfig, errorReporter));
        vcp = cacheSupplier.createCacheSupplier("msqrd_target_recognition_asset_disk_cache", 100000, ((Long) modelBudgetMb.get(ArModelType.TARGET_RECOGNITION)).longValue() << 20, true, "targetRecognition", modelExpiry, shared);
        modelAssetStorageByType.put(ArModelType.TARGET_RECOGNITION, new TargetRecognitionAssetStore(createAssetStore(vcp, scheduledExecutorService, cacheConfig), vcp, modelConfig, errorReporter));
        vcp = cacheSupplier.createCacheSupplier("msqrd_hand_tracking_asset_disk_cache", 100000, ((Long) modelBudgetMb.get(ArModelType.HAND_TRACKING)).longValue() << 20, true, "handtracker", modelExpiry, shared);
        modelAssetStorageByType.put(ArModelType.HAND_TRACKING, new HandTrackingAssetStore(createAssetStore(vcp, scheduledExecutorService, cacheConfig), vcp, modelConfig, errorReporter));
        vcp = cacheSupplier.createCacheSupplier("msqrd_xray_asset_disk_cache", 100000, ((Long) modelBudgetMb.get(ArModelType.XRAY)).longValue() << 20, true, "xray", modelExpiry, shared);
        modelAssetStorageByType.put(ArModelType.XRAY, new XrayAssetStore(createAssetStore(vcp, scheduledExecutorService, cacheConfig), vcp, modelConfig, errorReporter));
        // The multi-model store is sized by multiModelMb directly; it is registered under
        // BI_BYTEDOC and also passed on its own to the composite built next.
        vcp = cacheSupplier.createCacheSupplier("msqrd_multi_model_asset_disk_cache", 100000, multiModelMb << 20, true, "multi_model", modelExpiry, shared);
        MultiModelAssetStore multiModelStore = new MultiModelAssetStore(createAssetStore(vcp, scheduledExecutorService, cacheConfig), vcp, modelConfig, errorReporter);
        modelAssetStorageByType.put(ArModelType.BI_BYTEDOC, multiModelStore);
        assetStorageByType.put(ARAssetType.SUPPORT, new AssetStoreMapComposite(modelAssetStorageByType, multiModelStore));
        // The bundle store takes bundleExpiry and passes false as its shared flag, whatever shared
        // and the layout flags are.
        assetStorageByType.put(ARAssetType.BUNDLE, createAssetStore(cacheSupplier.createCacheSupplier("msqrd_effect_bundle_asset_disk_cache", 100000, bundleMb << 20, true, "effect_bundle", bundleExpiry, false), builder.cacheExecutor, builder.cacheConfig));
        return new AssetStoreMap(assetStorageByType);
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed. The cast
     * is erased at run time, so the original Throwable is thrown unchanged and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
