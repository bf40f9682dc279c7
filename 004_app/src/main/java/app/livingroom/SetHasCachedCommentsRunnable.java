/*
 * Runnable that sets the footer host's cached-comments flag to the stored value on whatever thread
 * runs it; PostCachedCommentsFlag posts it to the main Handler with false.
 */
package app.livingroom;

public final class SetHasCachedCommentsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.base.footer.ui.CommentCacheStateUtil$2";
    public final boolean hasCached;
    public final FooterHost view;

    public SetHasCachedCommentsRunnable(FooterHost footerHost, boolean z) {
        this.view = footerHost;
        this.hasCached = z;
    }

    @Override
    public final void run() {
        this.view.setHasCachedComments(this.hasCached);
    }
}
