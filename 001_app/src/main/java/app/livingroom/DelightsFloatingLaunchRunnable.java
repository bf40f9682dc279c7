/*
 * When run, this shows the floating launcher controller and starts the animator, but only if the
 * owner has an image view, media with a valid URI and a loaded animator.
 */
package app.livingroom;

public final class DelightsFloatingLaunchRunnable implements Runnable {
    public DelightsFloatingLaunchRunnable(DelightsFloatingLauncher delightsFloatingLauncher) {
        this.owner = delightsFloatingLauncher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.imageView != null && DelightsFloatingLauncher.hasValidUri(this.owner.media) && this.owner.animator != null) {
            ((FloatingLauncherController) ServiceLocator.get(1, 33688, this.owner.injector)).show();
            this.owner.animator.start();
        }
    }

    public final DelightsFloatingLauncher owner;
}
