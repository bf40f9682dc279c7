/*
 * Bundles a background executor, a main-thread Handler and shared preferences, all taken from one
 * InjectorContext, so comment-cache code such as PostCachedCommentsFlag can reach them through one
 * object; instances come only from create.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ExecutorService;

public final class CommentCacheStateHelper {
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final FbSharedPreferences prefs;

    private CommentCacheStateHelper(InjectorContext injectorContext) {
        this.executor = ExecutorProvider.create(injectorContext);
        this.mainHandler = MainHandlerModule.provideMainHandler();
        this.prefs = PrefsProvider.create(injectorContext);
    }

    public static final CommentCacheStateHelper create(InjectorContext injectorContext) {
        return new CommentCacheStateHelper(injectorContext);
    }
}
