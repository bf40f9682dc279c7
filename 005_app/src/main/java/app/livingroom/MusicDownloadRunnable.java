/*
 * Guards each song id with the downloader's activeDownloads set, under its lock. A second runnable
 * for a song already in flight returns at once and touches neither the cache nor its own callback.
 * The first runnable looks in the file cache, downloads into a locked cache entry when needed, and
 * afterwards always takes the id back out of the set. It then posts the outcome to a Handler from
 * the service locator, which calls onUploadComplete with the file or onUploadFailed.
 */
package app.livingroom;

import android.os.Handler;
import android.util.Log;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one song into the music file cache under its song id, once at a time per song, and
 * tells the callback on the handler thread whether the file arrived.
 */
public final class MusicDownloadRunnable implements Runnable {
    public final MusicLibraryDownloader downloader;
    public final String songId;
    public final UploadCallback callback;
    public final String downloadUrl;

    public MusicDownloadRunnable(MusicLibraryDownloader downloader, String songId, UploadCallback callback, String downloadUrl) {
        this.downloader = downloader;
        this.songId = songId;
        this.callback = callback;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        synchronized (this.downloader.lock) {
            // A download of the same song already running delivers the file to its own callback.
            if (!this.downloader.activeDownloads.add(this.songId)) {
                return;
            }
        }
        File file = null;
        try {
            file = download();
        } catch (RuntimeException e) {
            // getFileCache throws when the disk manager gives no cache: the file can't arrive.
            Log.w("MusicDownloadRunnable", "No file cache for song " + this.songId, e);
        } finally {
            // This runs in finally so that a failed or throwing download still frees the id, and a
            // later request for the song can try again.
            MusicLibraryDownloader.removeDownload(this.downloader, this.songId);
        }
        // Copied into a final local so that the posted Runnable can capture it.
        final File result = file;
        ((Handler) ServiceLocator.get(1, 33956, this.downloader.serviceLocator)).post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onUploadComplete(result);
                } else {
                    callback.onUploadFailed();
                }
            }
        });
    }

    private File download() {
        FileCacheImpl cache = this.downloader.getFileCache();
        FileResource cached = cache.getResource(this.songId);
        // A file already in the cache is returned without any network request.
        if (cached != null) {
            return new File(cached.getPath());
        }
        FileResource resource = cache.insertAndLock(this.songId);
        // No entry could be created and locked, which counts as a failed download.
        if (resource == null) {
            return null;
        }
        File file = new File(resource.getPath());
        boolean committed = false;
        try {
            InputStream in = new URL(this.downloadUrl).openStream();
            // Counts the bytes written; commit records this count as the entry's size.
            long size = 0;
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        size += read;
                    }
                } finally {
                    // The output stream closes before the input stream, and each closes even when
                    // the copy throws.
                    out.close();
                }
            } finally {
                in.close();
            }
            // Commit happens only after the whole stream is copied and both streams are closed, so
            // an interrupted copy is not committed.
            cache.commit(this.songId, size);
            committed = true;
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            // The lock taken by insertAndLock is released on every path. An entry that was not
            // committed, after an IOException or a runtime exception, is removed so that the next
            // attempt starts from an empty entry.
            cache.unlock(this.songId);
            if (!committed) {
                cache.remove(this.songId);
            }
        }
    }
}
