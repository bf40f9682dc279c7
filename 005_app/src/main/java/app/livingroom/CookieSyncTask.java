/*
 * Copies a shared map of URLs to Set-Cookie strings into the platform cookie manager on whatever
 * thread runs it. It can clear the session cookies first and flush the jar to disk last.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.Collection;
import java.util.Map;

/**
 * Writes cookies collected by prefetches into the WebView's cookie jar: URL to one Set-Cookie
 * value or a collection of them. clearSessionCookies drops the jar's session cookies first; flush
 * writes the jar to disk afterwards.
 */
public final class CookieSyncTask implements Runnable {
    private final Map cookies;
    private final boolean clearSessionCookies;
    private final Context context;
    private final boolean flush;

    public CookieSyncTask(Map cookies, boolean clearSessionCookies, Context context, boolean flush) {
        this.cookies = cookies;
        this.clearSessionCookies = clearSessionCookies;
        this.context = context;
        this.flush = flush;
    }

    @Override
    public void run() {
        // Before API 21 the sync manager must exist before the cookie manager is used.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        if (clearSessionCookies) {
            // No callback is passed, and the new cookies are set right after this call.
            cookieManager.removeSessionCookies(null);
        }
        // Locks the map itself, so writers that lock the same object cannot change it during the
        // iteration.
        synchronized (cookies) {
            for (Object o : cookies.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String url = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Collection) {
                    // Each element is cast to String; null values are skipped and any other single
                    // value uses toString.
                    for (Object cookie : (Collection) value) {
                        cookieManager.setCookie(url, (String) cookie);
                    }
                } else if (value != null) {
                    cookieManager.setCookie(url, value.toString());
                }
            }
        }
        if (flush) {
            cookieManager.flush();
        }
    }
}
