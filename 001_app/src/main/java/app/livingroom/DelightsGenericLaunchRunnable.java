/*
 * When run, this shows the floating launcher controller and starts the owner's animator, but only
 * if the DelightsLauncher has both an image view and an animator. No media URI check is made here.
 */
package app.livingroom;

public final class DelightsGenericLaunchRunnable implements Runnable {

    public DelightsGenericLaunchRunnable(DelightsLauncher delightsFloatingGenericLauncher) {
        this.owner = delightsFloatingGenericLauncher;
    }

    @Override
    public final void run() {
        if (this.owner.imageView != null && this.owner.animator != null) {
            ((FloatingLauncherController) ServiceLocator.get(1, 33688, this.owner.injector)).show();
            this.owner.animator.start();
        }
    }

    public final DelightsLauncher owner;
}
