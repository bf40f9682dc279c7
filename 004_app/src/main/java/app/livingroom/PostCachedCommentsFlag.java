/*
 * Runnable that, on whatever thread runs it, posts a SetHasCachedCommentsRunnable with false to
 * the helper's main-thread Handler, so the footer host's cached-comments flag is cleared on the
 * main thread and not on the caller's thread.
 */
package app.livingroom;

public final class PostCachedCommentsFlag implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.base.footer.ui.CommentCacheStateUtil$1";
    public final CommentCacheStateHelper cache;
    public final FooterHost host;

    public PostCachedCommentsFlag(CommentCacheStateHelper commentCacheStateUtil, FooterHost footerHost) {
        this.cache = commentCacheStateUtil;
        this.host = footerHost;
    }

    @Override
    public final void run() {
        CommentCacheStateHelper cache = this.cache;
        FooterHost host = this.host;
        cache.mainHandler.post(new SetHasCachedCommentsRunnable(host, false));
    }
}
