/*
 * A DownloadManager labeled "audio" whose download behavior comes entirely from the superclass.
 * FetchAudioExecutor builds the single shared instance and stores it in the static instance field.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.http.common.FbHttpRequestProcessor;

import javax.inject.Singleton;

// Manager which fetches audio files for messaging.
@Singleton
public final class AudioFetcher extends DownloadManager {

    /**
     * Written by FetchAudioExecutor inside its double-checked lock; volatile makes the constructed
     * object visible to other threads.
     */
    public static volatile AudioFetcher instance;

    public AudioFetcher(Context context, FbHttpRequestProcessor httpRequestProcessor, WebRequestCounterStore analyticsService, AnalyticsLogger4 provider2, ManagedProvider provider4, DownloaderCacheFactory cacheFactory, DownloaderSettings downloaderSettings, DownloaderExtras downloaderExtras, GatekeeperStore gatekeeperStore) {
        super(context, httpRequestProcessor, "audio", analyticsService, provider2, provider4, cacheFactory, downloaderSettings, gatekeeperStore);
    }

}
