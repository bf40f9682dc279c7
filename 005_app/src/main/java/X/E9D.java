/*
 * Subclasses MediaDownloader. Its constructor feeds the superclass partly from its own parameters
 * and partly from four objects fetched by static get calls on the injector, then keeps four extra
 * collaborators of its own.
 */
package X;

import android.content.Context;

import app.livingroom.AnalyticsLogger;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.DownloaderCacheFactory;
import app.livingroom.DownloaderExtras;
import app.livingroom.DownloaderSettings;
import app.livingroom.Injector;
import app.livingroom.InjectorContext;
import app.livingroom.MediaDownloader;
import app.livingroom.ProviderFactory;
import app.livingroom.WebRequestCounterStore;

import com.facebook.http.common.FbHttpRequestProcessor;

/** The media downloader of the games' sharing, on the background executor, with the app's services. */
public final class E9D extends MediaDownloader {
    public static volatile E9D A04;

    public final AAB aab;
    public final A8w a8w;
    public final A8b a8b;
    public final BTf tf;

    public E9D(InjectorContext injector, _5Oy oy, Context context, FbHttpRequestProcessor processor, AAB aab, AnalyticsLogger du, ProviderFactory bi, A8w a8w, A8b a8b, BTf tf) {
        // The casts throw ClassCastException unless injector really is an Injector and du an
        // AnalyticsLogger4. Because super runs first, aab, a8w, a8b and tf are still null while
        // the superclass constructor executes.
        super((Injector) injector, oy, context, processor, WebRequestCounterStore.get(injector), (AnalyticsLogger4) du, bi,
                DownloaderCacheFactory.get(injector), DownloaderSettings.get(injector), DownloaderExtras.get(injector));
        this.aab = aab;
        this.a8w = a8w;
        this.a8b = a8b;
        this.tf = tf;
    }
}
