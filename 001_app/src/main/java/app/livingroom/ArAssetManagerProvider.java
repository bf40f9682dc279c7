/*
 * Lazily builds one asset manager per provider instance, choosing between a Java implementation
 * and a native (JNI) one from experiment flags. The constructor only gathers dependencies from the
 * injector context, and all real work happens on the first getAssetManager call. That call settles
 * the downloader choice and the native-manager decision, caches both on the shared
 * ExperimentHelper, then builds the chosen manager. For the native path, getAssetDirToFileCacheMap
 * turns locally stored assets into a map from native type value to cache file, and getAbsolutePath
 * supplies the canonical path of a temporary location.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;
import com.facebook.cameracore.fbspecific.xplatardelivery.filedownloader.TigonFileDownloaderJNI;
import com.facebook.cameracore.xplatardelivery.assetmanager.AssetManagerJni;
import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

@UserScoped
public final class ArAssetManagerProvider {
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public static UserScopedInjection sSingleton;

    /**
     * Built once under the lock in getAssetManager; volatile so that the unlocked first check in
     * that method sees a fully published instance.
     */
    public volatile AssetManager assetManager;
    public final Context context;
    public final ExecutorService ioExecutor;
    /**
     * Snapshot of the injector context, used for the ServiceLocator lookups of the asset source,
     * scheduled executor, file downloader and temp file factory.
     */
    public ScopeSnapshot provider;
    public final ManagedProvider logger;
    public final ExperimentHelper experimentConfig;
    public final EffectManagerHelper effectManagerHelper;
    public final ExecutorService downloadExecutor;
    public final ExecutorService scheduledExecutor;
    public final TimeSource timeSource;
    public final AssetStorageFactory assetStorageFactory;

    /**
     * Only collects dependencies; nothing is built until getAssetManager is called.
     */
    public ArAssetManagerProvider(InjectorContext lp) {
        this.provider = new ScopeSnapshot(2, lp);
        this.ioExecutor = ExecutorProvider.createIoExecutor(lp);
        this.downloadExecutor = ExecutorProvider.createDownloadExecutor(lp);
        this.scheduledExecutor = ExecutorProvider.createScheduledExecutor(lp);
        this.assetStorageFactory = AssetStorageFactory.create(lp);
        this.timeSource = ClockProvider.create();
        this.experimentConfig = new ExperimentHelper(lp);
        this.effectManagerHelper = new EffectManagerHelper(lp);
        this.logger = ProviderFactory.getProvider(16967, lp);
        this.context = ContextProvider.getAppContext(lp);
    }

    /**
     * Returns the cached manager, building it on the first call with double-checked locking. The
     * scope is used only by the call that builds the manager; later calls get the same instance
     * whatever scope they pass.
     */
    public final AssetManager getAssetManager(final AssetScope scope) {
        if (this.assetManager == null) {
            synchronized (this) {
                if (this.assetManager == null) {
                    int i = 0;

                    new ArDeliveryContext(this.context);
                    final ErrorReportingHelper errorReporter =
                            new ErrorReportingHelper(this.logger);
                    final ExperimentHelper experimentHelper =
                            this.experimentConfig;
                    // The scheduled-downloader flag is read from config only once; later reads
                    // through the same helper reuse the stored value.
                    if (experimentHelper.scheduledDownloaderEnabled == null) {
                        experimentHelper.scheduledDownloaderEnabled = ((ExperimentConfig) experimentHelper.experimentConfig)
                                .getBoolean(281685430108587L);
                    }
                    // The scheduled variant gets the download executor, while the synchronous one
                    // gets the error reporter instead.
                    final AssetDownloader assetDownloader;
                    if (experimentHelper.scheduledDownloaderEnabled) {
                        assetDownloader = new ScheduledAssetDownloader(
                                this.effectManagerHelper, this.downloadExecutor,
                                this.timeSource);
                    } else {
                        assetDownloader = new SyncAssetDownloader(
                                this.effectManagerHelper, this.timeSource,
                                errorReporter);
                    }

                    final ExperimentHelper experimentHelper2 =
                            this.experimentConfig;
                    // z ends up true only when three things all hold: i is set, b is true, and one
                    // further flag is on.
                    boolean z = false;
                    // Decides once whether the native (xplat) asset manager is used.
                    if (experimentHelper2.resolved == null) {
                        boolean b;
                        // An explicit override wins over the config value.
                        if (experimentHelper2.overrideEnabled != null) {
                            b = experimentHelper2.overrideEnabled.booleanValue();
                        } else {
                            b = ((ExperimentConfig) experimentHelper2.experimentConfig)
                                    .getBoolean(287157218450458L,
                                                ConfigDefaults.DEFAULT);
                        }

                        // i is set when shareMode is not ACTIVE, or when it is ACTIVE and all
                        // three listed flags are true. For example, ACTIVE with one of them false
                        // leaves i at 0, so z stays false.
                        if (experimentHelper2.shareMode.status
                            != ActivityStatus.ACTIVE) {
                            i = 1;
                        } else if (((ExperimentConfig) experimentHelper2.experimentConfig)
                                .getBoolean(285323267412907L,
                                            ConfigDefaults.DEFAULT)
                                   && ((ExperimentConfig) experimentHelper2.experimentConfig)
                                           .getBoolean(285323267675055L,
                                                       ConfigDefaults.DEFAULT)
                                   && ((ExperimentConfig) experimentHelper2.experimentConfig)
                                           .getBoolean(285323267609518L,
                                                       ConfigDefaults.DEFAULT)) {
                            i = 1;
                        }

                        if (i != 0 && (b)
                            && ((ExperimentConfig) experimentHelper2.experimentConfig)
                                 .getBoolean(281797099258484L)) {
                            z = true;
                        }

                        // Storing the result means this flag combination is evaluated at most once
                        // per helper, even if config values change later.
                        experimentHelper2.resolved = z;
                    }

                    // Without the native decision, the Java manager is built from the three
                    // executors, a scope-specific storage, the chosen downloader and an
                    // AssetSource looked up from the service locator.
                    if (!experimentHelper2.resolved) {
                        this.assetManager = new JavaAssetManager(
                                this.ioExecutor, this.downloadExecutor,
                                this.scheduledExecutor,
                                this.assetStorageFactory.createAssetStorage(scope),
                                assetDownloader,
                                (AssetSource) ServiceLocator.getService(0,
                                                                        49223,
                                                                        this.provider),
                                errorReporter);
                    } else {
                        // Create temporary cache directory.
                        final ScheduledExecutorService scheduledService =
                                (ScheduledExecutorService) ServiceLocator.getInstance(33950,
                                                                                      this.provider);
                        final TigonFileDownloaderJNI tigonFileDownloaderJNI =
                                (TigonFileDownloaderJNI) ServiceLocator.getInstance(27562,
                                                                                    this.provider);
                        final TempFileFactory tempFileFactory =
                                (DefaultTempFileFactory) ServiceLocator.getService(1,
                                                                                   34013,
                                                                                   this.provider);
                        // Temp location for the native manager's cache; its priority and retention
                        // are set before the file is created.
                        final TempFileOptions tempFileOptions =
                                new TempFileOptions("ard_xplat_asset_manager");
                        tempFileOptions.priority = 3;
                        tempFileOptions.setRetention(new RetentionPolicy(86400L, false));
                        final File createFile = tempFileFactory.createFile(tempFileOptions);
                        final AndroidAsyncExecutorFactory executorFactory =
                                new AndroidAsyncExecutorFactory(scheduledService);
                        final AssetStorage assetStorage =
                                this.assetStorageFactory.createAssetStorage(scope);
                        // Canonical path of that location; if it cannot be resolved the path is an
                        // empty string and construction still goes on.
                        final String cachePath = getAbsolutePath(createFile);
                        // The native manager receives the executor factory, the map built from the
                        // same scope's storage, the JNI downloader and the cache path.
                        final AssetManagerJni assetManagerJni =
                                new AssetManagerJni(executorFactory,
                                                    getAssetDirToFileCacheMap(assetStorage),
                                                    tigonFileDownloaderJNI,
                                                    22413315,
                                                    22413316,
                                                    cachePath);
                        // The wrapper keeps the same cache path alongside the JNI object.
                        this.assetManager = new XplatAssetManager(assetManagerJni,
                                                                  cachePath);
                    }
                }
            }
        }
        return this.assetManager;
    }

    /**
     * Collects, per native asset type, the cached file of the matching locally stored asset.
     */
    private static HashMap getAssetDirToFileCacheMap(
            AssetStorage assetStorage) {
        HashMap assetTypeToDirMap = new HashMap<>();
        // Cases switch on ordinal, so the mapping follows the declaration order of XplatAssetType.
        // Reordering or inserting constants shifts which request each type gets, and any ordinal
        // past 15 throws.
        for (XplatAssetType value : XplatAssetType.values()) {
            StorageRequest assetRequest = null;
            switch (value.ordinal()) {
                case 0:
                    assetRequest = new StorageRequest(
                            ARAssetType.EFFECT,
                            EffectScopeType.SESSIONLESS_EFFECT,
                            EffectAssetType.A01);
                    break;
                case 1:
                    assetRequest = new StorageRequest(ARAssetType.BUNDLE);
                    break;
                // Ordinals 2, 3, 10 and 11 get no request and so never appear in the map.
                case 2:
                case 3:
                case 10:
                case 11:
                    // No storage request for these types.
                    break;
                case 4:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.AML_FACE_TRACKER);
                    break;
                case 5:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.HAIR_SEGMENTATION);
                    break;
                case 6:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.SEGMENTATION);
                    break;
                case 7:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.TARGET_RECOGNITION);
                    break;
                case 8:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.HAND_TRACKING);
                    break;
                case 9:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.XRAY);
                    break;
                case 12:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.FITTED_EXPRESSION_TRACKER);
                    break;
                case 13:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.M_SUGGESTIONS_CORE);
                    break;
                case 14:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.GAZE_CORRECTION);
                    break;
                case 15:
                    assetRequest = new StorageRequest(
                            ARAssetType.SUPPORT,
                            ArModelType.BI_BYTEDOC);
                    break;
                default:
                    throw new IllegalArgumentException(
                            MessageFormat.format("Unknown xplat asset type. %s{0}", value.name()));
            }
            // An entry is added only when a request exists and storage has info for it. For
            // example, ordinal 1 asks for the BUNDLE asset and is left out if getAssetInfo returns
            // null. Keys are the type's mCppValue; values are the session's fileCache.
            if (assetRequest != null) {
                final DiskCacheSession assetInfo =
                        assetStorage.getAssetInfo(assetRequest);
                if (assetInfo != null) {
                    assetTypeToDirMap.put(value.mCppValue, assetInfo.fileCache);
                }
            }
        }
        return assetTypeToDirMap;
    }

    /**
     * Resolves the canonical path, logging the failure and returning an empty string rather than
     * propagating an IOException.
     */
    private static String getAbsolutePath(File file) {
        String path = "";
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.error("AssetManagerFactory",
                          "failed to create temporary folder.",
                          e);
        }
        return path;
    }
}
