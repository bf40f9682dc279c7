/*
 * Posted to a handler by DownloadTask, this runnable resolves a requested song to a local file. On
 * a cache hit it marks the view DOWNLOADED, stores the file on the controller and may start the
 * countdown. On a miss it shows the DOWNLOAD state and starts an asynchronous download, whose
 * result arrives through DownloadCallback.
 */
package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.File;

public final class DownloadCacheRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.download.MusicLibraryDownloadHelper$2$1";
    public final DownloadTask parentTask;
    public final FileCacheImpl fileCache;

    public DownloadCacheRunnable(DownloadTask downloadTask, FileCacheImpl fileCacheImpl) {
        this.parentTask = downloadTask;
        this.fileCache = fileCacheImpl;
    }

    @Override
    public void run() {
        SongDownloadRequest musicContext = this.parentTask.musicContext;
        FileCacheImpl fileCacheImpl = this.fileCache;
        // With no view attached nothing happens at all, not even a download, so the request is
        // dropped.
        if (musicContext.downloader.view != null) {
            String songId = musicContext.song.songId;
            // The song id is the cache key and also the id handed to the downloader along with the
            // song's uri.
            FileResource resource = fileCacheImpl.getResource(songId);
            if (resource != null) {
                ((LipsyncMusicStateView) musicContext.downloader.view).setMusicState(MusicState.DOWNLOADED);
                musicContext.downloader.file = new File(resource.getPath());
                FacecastLipsyncMusicControlController.maybeStartCountdown(musicContext.downloader);
                return;
            }
            ((LipsyncMusicStateView) musicContext.downloader.view).setMusicState(MusicState.DOWNLOAD);
            ((MusicLibraryDownloader) ServiceLocator.get(0, 34029, musicContext.downloader.injectorScope)).downloadAsync(songId, musicContext.song.uri.toString(), new DownloadCallback(musicContext.downloader));
        }
    }
}
