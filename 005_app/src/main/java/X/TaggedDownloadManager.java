/*
 * Builds a DownloadManager for a given tag: the context, request processor, tag, analytics logger
 * and provider factory go straight to the superclass, and the counter store, cache factory,
 * settings and mobile config are fetched from the app's services. The four extra arguments are
 * only kept in final fields.
 */
package X;

import android.content.Context;

import app.livingroom.AnalyticsLogger;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.DownloadManager;
import app.livingroom.DownloaderCacheFactory;
import app.livingroom.DownloaderSettings;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ProviderFactory;
import app.livingroom.ServiceLocator;
import app.livingroom.WebRequestCounterStore;

import com.facebook.http.common.FbHttpRequestProcessor;

/** A download manager whose downloads are grouped under the tag it is given, with the app's services. */
public final class TaggedDownloadManager extends DownloadManager {
    public final AAB aab;
    public final A8w a8w;
    public final A8b a8b;
    public final AKr kr;

    public TaggedDownloadManager(Context context, FbHttpRequestProcessor processor, String tag, AAB aab, AnalyticsLogger analyticsLogger, ProviderFactory providerFactory, A8w a8w, A8b a8b, AKr kr) {
        // Java requires super() to come first, so the lookups happen inline in its arguments:
        // ServiceLocator.get(context) is called three times, once per service. The cast means an
        // analyticsLogger that is not an AnalyticsLogger4 throws ClassCastException before any
        // field is set.
        super(context, processor, tag, WebRequestCounterStore.get(ServiceLocator.get(context)), (AnalyticsLogger4) analyticsLogger, providerFactory,
                DownloaderCacheFactory.get(ServiceLocator.get(context)), DownloaderSettings.get(ServiceLocator.get(context)), MobileConfigProvider.getInstance(context));
        this.aab = aab;
        this.a8w = a8w;
        this.a8b = a8b;
        this.kr = kr;
    }
}
