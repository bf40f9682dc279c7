/*
 * Starts the cache lookup for a song download. It fetches the downloader's file cache on whatever
 * thread runs this task. It then posts a DownloadCacheRunnable, carrying this task and that cache,
 * to a handler, where the lookup and view updates take place.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.compactdisk.current.FileCacheImpl;

public final class DownloadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.download.MusicLibraryDownloadHelper$2";
    public final SongDownloadRequest musicContext;
    public final MusicLibraryDownloader downloadManager;

    public DownloadTask(MusicLibraryDownloader musicLibraryDownloader, SongDownloadRequest downloadRequest) {
        this.downloadManager = musicLibraryDownloader;
        this.musicContext = downloadRequest;
    }

    @Override
    public void run() {
        FileCacheImpl fileCacheImpl = this.downloadManager.getFileCache();
        ((Handler) ServiceLocator.get(1, 33956, this.downloadManager.serviceLocator)).post(new DownloadCacheRunnable(this, fileCacheImpl));
    }
}
