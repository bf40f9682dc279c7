package app.livingroom;

import java.io.File;

/** Where the feature downloaders keep the bodies they cache: the app's cache directory. */
public final class DownloaderCacheFactory {
    public final File cacheDir;

    public DownloaderCacheFactory(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static DownloaderCacheFactory get(InjectorLike injector) {
        return new DownloaderCacheFactory(ContextProvider.get(injector).getCacheDir());
    }
}
