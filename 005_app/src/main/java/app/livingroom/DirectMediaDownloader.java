/*
 * Downloads media into temp files off the calling thread. fetchMedia wraps the Uri and the video
 * flag in a DirectMediaDownloadCallable and submits it to an executor resolved from
 * componentHolder. It returns that future at once. The callable then calls createTempFilePath and
 * httpDownloader on this instance. create gathers every constructor dependency from the injector.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.APAProvider;
import com.google.common.util.concurrent.ListenableFuture;

// A class that downloads media for Direct inspiration uploads.
public final class DirectMediaDownloader implements CallerContextable {

    /**
     * Attached to every DownloadRequest built by this class's callables.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(DirectMediaDownloader.class);

    public static final String TAG = "com.facebook.inspiration.publish.download.MediaDownloadUtil";

    public ScopeSnapshot componentHolder;

    public final DownloadManager httpDownloader;

    public final APAProvider provider;

    private DirectMediaDownloader(
        Injector il,
        Context context,
        FbHttpRequestProcessor httpRequestProcessor,
        WebRequestCounterStore analyticsService,
        AnalyticsLogger4 provider2,
        ManagedProvider provider4,
        DownloaderCacheFactory cacheFactory,
        DownloaderSettings downloaderSettings,
        DownloaderExtras downloaderExtras,
        GatekeeperStore gatekeeperStore
    ) {
        // Services are resolved through this snapshot: index 1 supplies the temp-file creator and
        // index 2 the executor.
        this.componentHolder = new ScopeSnapshot(3, il);
        this.provider = new APAProvider(il, 1237);
        // A private DownloadManager labeled "direct_media", separate from the audio and
        // gaming-sharing managers.
        this.httpDownloader = new DownloadManager(context, httpRequestProcessor, "direct_media", analyticsService, provider2, provider4, cacheFactory, downloaderSettings, gatekeeperStore);
    }

    public static final DirectMediaDownloader create(Injector il) {
        return new DirectMediaDownloader(il, ContextProvider.get(il), FbHttpRequestProcessor.get(il), WebRequestCounterStore.get(il), AnalyticsClientModule.get(il), ProviderLookup.get(8270, il), DownloaderCacheFactory.get(il), DownloaderSettings.get(il), DownloaderExtras.get(il), MobileConfigProvider.get(il));
    }

    public static String createTempFilePath(DirectMediaDownloader downloader, boolean isVideo) {
        // For example, isVideo true gives a file with prefix "direct_media_temp" and suffix
        // ".mp4". Only the path string is returned, and the callable hands it to MediaTargetB.
        return ((TempFileCreator2) ServiceLocator.resolve(1, 27521, downloader.componentHolder)).createTempFile("direct_media_temp", isVideo ? ".mp4" : ".jpg", 0).getPath();
    }

    public final ListenableFuture fetchMedia(Uri uri, boolean isVideo) {
        // Returns before any download work starts. The future carries the callable's Uri or its
        // failure.
        return ((BackgroundExecutor2) ServiceLocator.resolve(2, 33938, this.componentHolder)).submitCallable(new DirectMediaDownloadCallable(
            this,
            uri,
            isVideo
        ));
    }
}
