package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page's message link (service 8974). source names the surface that sent the user, url
 * the link last launched.
 */
public final class PageCtaRouter {
    private static volatile PageCtaRouter sInstance;
    public String source;
    public String url;
    /** The call-to-action of the tap being routed. */
    public CtaType2 ctaType;

    public static PageCtaRouter getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageCtaRouter.class) {
                if (sInstance == null) {
                    sInstance = new PageCtaRouter();
                }
            }
        }
        return sInstance;
    }

    public static boolean launch(PageCtaRouter router, Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("source", router.source);
        return IntentLauncher.launch(intent, context);
    }

    /**
     * Routes a page's call-to-action tap to the link set on the router; true when it opened it.
     * Without a link the caller messages the page itself.
     */
    public final boolean route(Context context, String pageId, boolean flag99, boolean flag174, boolean servicesOptedOut, NavigationTriggerType trigger) {
        if (this.url == null || this.url.isEmpty()) {
            return false;
        }
        return launch(this, context, this.url);
    }
}
