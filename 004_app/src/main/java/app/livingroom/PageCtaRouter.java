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
}
