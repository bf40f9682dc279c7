package app.livingroom;

/**
 * Run once, when the prefetcher makes its task: loads the composer activity's class so the first
 * group composer opens warm.
 */
public final class PrefetchRunnable4 implements Runnable {
    public final ComposerPrefetcher prefetcher;

    public PrefetchRunnable4(ComposerPrefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }

    @Override
    public final void run() {
        try {
            Class.forName("com.facebook.composer.activity.ComposerActivity", false, PrefetchRunnable4.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // A class left out of this build is skipped.
        }
    }
}
