/*
 * A download manager for trivia game sounds; it hands its collaborators to the base class under
 * the group name "trivia_sound".
 */
package app.livingroom;

import android.content.Context;

import com.facebook.http.common.FbHttpRequestProcessor;

/**
 * Downloads the sounds of trivia games; the downloads are grouped under "trivia_sound".
 */
public final class TriviaSoundDownloader extends DownloadManager {

    public TriviaSoundDownloader(InjectorLike injector, Context context, FbHttpRequestProcessor httpRequestProcessor, WebRequestCounterStore requestCounter, AnalyticsLogger4 analyticsLogger, ManagedProvider provider, DownloaderCacheFactory cacheFactory, DownloaderSettings downloaderSettings, DownloaderExtras downloaderExtras) {
        // The mobile config the base class gets is looked up from the injector rather than taken
        // as a parameter.
        super(context, httpRequestProcessor, "trivia_sound", requestCounter, analyticsLogger, provider, cacheFactory, downloaderSettings, MobileConfigProvider.get(injector));
    }
}
