package app.livingroom;

/**
 * Empty runnable posted to the main thread.
 */
public final class MegaphoneStoreNoOpRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.megaphone.data.MegaphoneStore$2";

    /**
     * Does nothing. Posting it only queues an empty message on the main thread.
     */
    @Override
    public final void run() {
    }
}
