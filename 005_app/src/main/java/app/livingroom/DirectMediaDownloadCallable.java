/*
 * Downloads one media Uri into a freshly created temp file and returns what the download manager
 * yields, cast to Uri. DirectMediaDownloader.fetchMedia submits it to a background executor.
 */
package app.livingroom;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * A callable that downloads a media item to a temporary file and returns the resulting Uri
 */
public final class DirectMediaDownloadCallable implements Callable {
    public final DirectMediaDownloader fetcher;
    public final boolean isVideo;
    public final Uri uri;

    public DirectMediaDownloadCallable(
        DirectMediaDownloader fetcher,
        Uri uri,
        boolean isVideo
    ) {
        this.fetcher = fetcher;
        this.uri = uri;
        this.isVideo = isVideo;
    }

    @Override
    public final Object call() {
        DirectMediaDownloader directMediaDownloader = this.fetcher;
        // The target's path comes from createTempFilePath, which uses .mp4 when isVideo is set and
        // .jpg otherwise. A result that is not a Uri throws ClassCastException from call().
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
