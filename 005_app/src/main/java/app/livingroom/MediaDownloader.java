/*
 * Holds the download manager, the executor and the temp-file helper used by games-service sharing.
 * downloadToTempFile creates a randomly named temp file and returns its path.
 * GamesServiceSharingAction passes that path into a MediaDownloadCallable, which runs on executor
 * and writes through httpDownloader. The componentHolder also supplies the completion executor,
 * the temp-file creator, the random source and the gatekeeper store.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.APAProvider;

import java.io.File;

// Downloads media for games service sharing into temporary files.
public class MediaDownloader implements CallerContextable {
    /**
     * Attached to every DownloadRequest made by MediaDownloadCallable.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(MediaDownloader.class);

    public ScopeSnapshot componentHolder;

    public final DownloadManager httpDownloader;

    public final APAProvider provider;

    public final BackgroundExecutor2 executor;

    public MediaDownloader(Injector il, BackgroundExecutor2 executor, Context context, FbHttpRequestProcessor httpRequestProcessor, WebRequestCounterStore analyticsService, AnalyticsLogger4 provider2, ManagedProvider provider4, DownloaderCacheFactory cacheFactory, DownloaderSettings downloaderSettings, DownloaderExtras downloaderExtras) {
        this.componentHolder = new ScopeSnapshot(4, il);
        this.provider = new APAProvider(il, 1452);
        // The gatekeeper store is resolved from the snapshot at index 3 instead of being passed to
        // the constructor.
        this.httpDownloader = new DownloadManager(context, httpRequestProcessor, "gaming_service_sharing", analyticsService, provider2, provider4, cacheFactory, downloaderSettings, (GatekeeperStore) ServiceLocator.resolve(3, 41425, this.componentHolder));
        this.executor = executor;
    }

    /**
     * The argument is the file suffix, for example ".mp4". A random long of -42 gives the prefix
     * "gs_sharing_temp_file42". For Long.MIN_VALUE, Math.abs stays negative, so the prefix
     * contains "-9223372036854775808".
     */
    public final String downloadToTempFile(String str) {
        TempFileCreator2 tempFileCreator = (TempFileCreator2) ServiceLocator.resolve(2, 27521, this.componentHolder);
        File tempFile = tempFileCreator.createTempFile(StringUtil2.concat("gs_sharing_temp_file", Math.abs(((RandomSource) ServiceLocator.resolve(0, 33328, this.componentHolder)).nextLong())), str, 0);
        // A missing or nonexistent file returns null, which callers report as
        // TEMP_FILE_NOT_CREATED.
        if (tempFile == null || !tempFile.exists()) {
            return null;
        }
        return tempFile.getPath();
    }
}
