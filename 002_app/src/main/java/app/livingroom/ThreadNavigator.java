/*
 * Builds a thread link from a thread id and the signed-in user's id, then hands it to the shared
 * link handler, which picks the screen that opens it. One process-wide instance keeps the injector
 * it was first built with.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;

/** Opens a messaging thread, by its id, for the logged-in user. */
public final class ThreadNavigator {
    private static volatile ThreadNavigator sInstance;
    private final InjectorLike injector;
    private final DonationLinkHandler linkHandler;

    private ThreadNavigator(InjectorLike injector) {
        this.injector = injector;
        this.linkHandler = DonationLinkHandler.getInstance(injector);
    }

    /**
     * Later injectors are ignored once the instance exists, so the user id is read through the
     * first one.
     */
    public static ThreadNavigator getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ThreadNavigator.class) {
                if (sInstance == null) {
                    sInstance = new ThreadNavigator(injector);
                }
            }
        }
        return sInstance;
    }

    /** False when no screen takes the thread's link. */
    public final boolean navigateTo(Context context, String threadId, Bundle extras) {
        // The thread id fills the format's first slot and the current user's id fills the second;
        // the locale-safe formatter keeps the link the same under any device locale.
        String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.THREAD_URI_FORMAT, threadId, UserIdProvider.getUserId(injector));
        return linkHandler.openUri(context, uri, extras, null, 0);
    }
}
