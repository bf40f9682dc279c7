package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Singleton;

/**
 * Turns an app link (an fbinternal:// route with its parameters) into the intent that opens it:
 * the app's own screen for a route it maps, a VIEW intent of the link otherwise.
 */
@Singleton
public final class AppLinkHandler {
    private static volatile AppLinkHandler instance;
    public final InjectorContext injector;

    private AppLinkHandler(InjectorContext injector) {
        this.injector = injector;
    }

    public static AppLinkHandler getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (AppLinkHandler.class) {
                if (instance == null) {
                    instance = new AppLinkHandler(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** The app link of the route with its parameters filled in, each encoded. */
    public final String resolveUri(Context context, FormattedString route) {
        return route.formatWithSuffix(StorefrontUrls.URI_PREFIX);
    }

    public final Intent getIntent(Context context, String uri) {
        Intent intent = new DefaultUriIntentMapper(this.injector).getIntentForUri(context, uri);
        return intent != null ? intent : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}
