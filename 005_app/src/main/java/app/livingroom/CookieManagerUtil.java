package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.concurrent.Executor;

/** Writes the web views' cookies to disk, on the executor given. */
public final class CookieManagerUtil {
    private CookieManagerUtil() {
    }

    /** delayMs waits that long first; a null context is enough from Lollipop on. */
    public static void syncCookies(Context context, Executor executor, long delayMs) {
        executor.execute(() -> {
            if (delayMs > 0) {
                try {
                    Thread.sleep(delayMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            if (Build.VERSION.SDK_INT < 21 && context != null) {
                CookieSyncManager.createInstance(context).sync();
            } else {
                CookieManager.getInstance().flush();
            }
        });
    }
}
