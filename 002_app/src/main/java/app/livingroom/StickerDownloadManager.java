/*
 * A process-wide singleton that gathers what sticker asset downloads need: shared preferences, a
 * clock, the operation factory, a background executor and the asset cache. The two preference keys
 * name where the start time and the completion time are stored. The manager holds these pieces for
 * use and runs nothing itself.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

/**
 * Downloads the assets of the user's sticker packs in the background; it keeps when the last
 * download started and when one last found nothing left to fetch.
 */
@Singleton
public final class StickerDownloadManager {
    public static final CallerContext DOWNLOAD_CONTEXT = CallerContext.of(StickerDownloadManager.class, "sticker_assets_download");
    public static final PrefKey2 DOWNLOAD_STARTED_AT_KEY = PrefKeyFactory.ROOT.extend("stickers/assets_download_started_at");
    public static final PrefKey2 DOWNLOAD_COMPLETED_AT_KEY = PrefKeyFactory.ROOT.extend("stickers/assets_download_completed_at");

    /**
     * Declared volatile so that a thread which sees a non-null instance also sees its fields fully
     * set, as double-checked locking requires.
     */
    private static volatile StickerDownloadManager instance;

    public final FbSharedPreferences sharedPrefs;
    public final Clock clock;
    public final BlueServiceOperationFactory operationFactory;
    public final Executor executor;
    public final StickerAssetCacheHolder assetCache;

    private StickerDownloadManager(InjectorContext injectorContext) {
        this.sharedPrefs = PrefsProvider.get(injectorContext);
        // The system clock is set here directly rather than taken from the injector.
        this.clock = Clock.SYSTEM;
        this.operationFactory = OperationFactoryProvider.get(injectorContext);
        this.executor = ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.assetCache = StickerAssetCacheHolder.getInstance(injectorContext);
    }

    public static final StickerDownloadManager getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (StickerDownloadManager.class) {
                if (instance == null) {
                    // Built from the application injector, whatever injector the first caller
                    // passes; later calls return the existing instance and do not use their
                    // injector.
                    instance = new StickerDownloadManager(injectorContext.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
