/*
 * Runnable that calls PhotosFeedFragment.scrollWhenLaidOut with true on the captured fragment each
 * time it runs.
 */
package app.livingroom;

// Calls PhotosFeedFragment.scrollWhenLaidOut on the fragment.
public final class ShowLoadingRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.feed.rows.photosfeed.PhotosFeedFragment$9";

    /**
     * Held strongly, so the fragment stays reachable while this runnable is.
     */
    public final PhotosFeedFragment fragment;

    public ShowLoadingRunnable(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PhotosFeedFragment.scrollWhenLaidOut(fragment, true);
    }
}
