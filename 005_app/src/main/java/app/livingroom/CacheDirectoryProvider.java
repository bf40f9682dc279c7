package app.livingroom;

import android.content.Context;

import java.io.File;

import javax.inject.Singleton;

/**
 * The folder the browser's prefetched pages are stored in, under the app's cache folder.
 * cacheDirPath is its absolute path with a trailing separator, set once the cache is set up.
 */
@Singleton
public final class CacheDirectoryProvider {
    private static volatile CacheDirectoryProvider sInstance;

    private final Context context;
    public String cacheDirPath;

    private CacheDirectoryProvider(Context context) {
        this.context = context;
    }

    public static CacheDirectoryProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CacheDirectoryProvider.class) {
                if (sInstance == null) {
                    sInstance = new CacheDirectoryProvider(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public File getCacheDir() {
        return new File(context.getCacheDir(), "browser_prefetch_cache");
    }
}
