/*
 * Holds a callback with an asset id and a key so the callback can run later as a Runnable; run
 * hands both values unchanged to onPrefetched.
 */
package app.livingroom;

/** Delivers a finished blurred-background prefetch to its callback. */
public final class BlurPrefetchRunnable implements Runnable {
    public final PrefetchCallback callback;
    public final String assetId;
    public final String key;

    public BlurPrefetchRunnable(PrefetchCallback callback, String assetId, String key) {
        this.callback = callback;
        this.assetId = assetId;
        this.key = key;
    }

    @Override
    public final void run() {
        this.callback.onPrefetched(this.assetId, this.key);
    }
}
