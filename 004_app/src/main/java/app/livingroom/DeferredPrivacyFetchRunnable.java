/*
 * A deferred task whose action depends on a gatekeeper flag read when it runs: with the flag on,
 * the post is submitted; with it off, the composer delegate's record is refreshed with true
 * instead.
 */
package app.livingroom;

public final class DeferredPrivacyFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.activity.ComposerFragment$40";
    public final ComposerController mHolder;

    public DeferredPrivacyFetchRunnable(ComposerController composerController) {
        this.mHolder = composerController;
    }

    @Override
    public final void run() {
        if (((GatekeeperStore) ServiceLocator.getInstance(28, 41425, this.mHolder.injectionContext)).getBoolean(285181533819713L)) {
            ComposerController.submitPost(this.mHolder);
        } else {
            this.mHolder.composerDelegate.record.refresh(true);
        }
    }
}
