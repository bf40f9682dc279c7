/*
 * Runnable whose run method does nothing at all, whenever it is invoked.
 */
package app.livingroom;

// No-op runnable.
public final class NoOpRunnable3 implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.feed.rows.photosfeed.PhotosFeedFragment$7";

    @Override
    public void run() {}
}
