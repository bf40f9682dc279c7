/*
 * Fetches the music library through GraphQL and schedules song downloads, resolving the client,
 * executor, Handler and CompactDisk manager from one ScopeSnapshot. A fetchLibrary result goes
 * through DownloadResultCallback, which posts it to a Handler for the caller's
 * MusicLibraryCallback; downloadAsync queues a MusicDownloadRunnable on the same executor.
 */
package app.livingroom;

import com.facebook.compactdisk.current.CompactDiskManager;
import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class MusicLibraryDownloader {
    /**
     * Shared with DownloadResultCallback and MusicPickerCacheFactory, which look up their own
     * services through it.
     */
    public ScopeSnapshot serviceLocator;
    public final Set activeDownloads;
    public final Object lock;
    private Factory configFactory;

    /**
     * Creates a new downloader with the given DI injector context.
     */
    public MusicLibraryDownloader(InjectorContext injectorContext) {
        this.activeDownloads = new HashSet<>();
        // Guards activeDownloads
        this.lock = new Object();
        this.serviceLocator = new ScopeSnapshot(7, injectorContext);
    }

    public static final MusicLibraryDownloader newInstance(InjectorContext injectorContext) {
        return new MusicLibraryDownloader(injectorContext);
    }

    /**
     * Removing a key that is absent leaves the set unchanged.
     */
    public static void removeDownload(MusicLibraryDownloader downloader, String key) {
        synchronized (downloader.lock) {
            downloader.activeDownloads.remove(key);
        }
    }

    /**
     * The config factory is created once and reused; CompactDisk gets it with the cache name, and
     * Preconditions.checkNotNull throws NullPointerException instead of returning a null cache.
     */
    public final FileCacheImpl getFileCache() {
        if (this.configFactory == null) {
            this.configFactory = new MusicPickerCacheFactory(this);
        }
        FileCacheImpl cache = ((CompactDiskManager)
                ServiceLocator.get(3, 34000, this.serviceLocator))
                .getFileCache("music_picker_library", this.configFactory);
        Preconditions.checkNotNull(cache);
        return cache;
    }

    public final void fetchLibrary(String category, MusicLibraryCallback callback) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(564);
        query.A0H(category, 53);
        GraphQLRequest request = GraphQLRequest.of(query);
        // Caches the music library response for 30 minutes
        request.setCachePolicy(CachePolicy4.FULLY_CACHED);
        // 1800 seconds matches the stale age MusicPickerCacheFactory sets for the file cache.
        request.setCacheTtl(1800L);
        // The result callback runs on the executor from the locator; DownloadResultCallback then
        // moves delivery to the Handler.
        FutureCallbacks.addCallback(
                ((GraphServiceClient) ServiceLocator.get(5, 27315, this.serviceLocator)).execute(request),
                new DownloadResultCallback(this, callback),
                ((ExecutorService) ServiceLocator.get(0, 33937, this.serviceLocator)));
    }

    public final void downloadAsync(String songId, String downloadUrl, UploadCallback callback) {
        ((ExecutorService) ServiceLocator.get(0, 33937, this.serviceLocator)).execute(
                new MusicDownloadRunnable(this, songId, callback, downloadUrl));
    }
}
