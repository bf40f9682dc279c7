/*
 * Downloads a Uri into an already-created temp file path and returns the download result cast to
 * Uri. GamesServiceSharingAction submits it to MediaDownloader's executor.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.inject.APAProvider;

import java.util.concurrent.Callable;

public final class MediaDownloadCallable implements Callable {
    public final String tempFilePath;
    public final MediaDownloader downloader;
    public final Uri uri;

    public MediaDownloadCallable(MediaDownloader mediaDownloader, Uri uri, String str) {
        this.downloader = mediaDownloader;
        this.uri = uri;
        this.tempFilePath = str;
    }

    @Override
    public final Object call() {
        MediaDownloader mediaDownloader = this.downloader;
        DownloadManager downloadManager = mediaDownloader.httpDownloader;
        Uri uri = this.uri;
        APAProvider provider = mediaDownloader.provider;
        String str = this.tempFilePath;
        // MediaTargetA receives the downloader's provider and the path that downloadToTempFile
        // produced, so the caller must have created that file first.
        return (Uri) downloadManager.download(new DownloadRequest(uri, new MediaTargetA(provider, str), MediaDownloader.CALLER_CONTEXT));
    }
}
