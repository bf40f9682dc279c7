/*
 * Performs the same work as DirectMediaDownloadCallable: it builds a DownloadRequest for the Uri,
 * writes to a temp file chosen by isVideo, and returns the download result cast to Uri. The
 * download runs on whatever thread invokes call().
 */
package app.livingroom;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * A callable that downloads a media item to a temporary file and returns the resulting Uri
 */
public final class DirectMediaDownloadTask implements Callable {
    public final DirectMediaDownloader fetcher;
    public final boolean isVideo;
    public final Uri uri;

    public DirectMediaDownloadTask(
        DirectMediaDownloader directMediaDownloader,
        Uri uri,
        boolean isVideo
    ) {
        this.fetcher = directMediaDownloader;
        this.uri = uri;
        this.isVideo = isVideo;
    }

    @Override
    public final Object call() {
        DirectMediaDownloader directMediaDownloader = this.fetcher;
        // The same DownloadRequest shape as the other callable: the Uri, a MediaTargetB writing to
        // the temp path with a logger from the provider, and the downloader's CALLER_CONTEXT.
        return (Uri) directMediaDownloader.httpDownloader.download(new DownloadRequest(
            this.uri,
            new MediaTargetB(DirectMediaDownloader.createTempFilePath(
                directMediaDownloader,
                this.isVideo
            ), LoggerProvider2.get(
                this.fetcher.provider
            )),
            DirectMediaDownloader.CALLER_CONTEXT
        ));
    }
}
