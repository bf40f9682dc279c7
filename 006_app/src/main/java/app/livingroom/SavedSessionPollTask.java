/*
 * Self-rescheduling task that saves the composer session every five seconds while the camera
 * fragment is still referenced and its savingSession flag is set. Each run stores the new future
 * in controller.pendingTask; once the reference is cleared or the flag is false, it saves nothing
 * and stops rescheduling.
 */
package app.livingroom;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SavedSessionPollTask implements Runnable {
    public final SavedSessionController controller;

    public SavedSessionPollTask(SavedSessionController savedSessionController) {
        this.controller = savedSessionController;
    }

    @Override
    public final void run() {
        CameraFragmentHolder cameraFragmentRef = (CameraFragmentHolder) this.controller.fragmentRef.get();
        if (cameraFragmentRef != null && cameraFragmentRef.fragment.savingSession) {
            cameraFragmentRef.fragment.composerController.saveSession();
            // Schedules this same instance again.
            this.controller.pendingTask = ((ScheduledExecutorService) ServiceLocator.getInstance(0, 33961, this.controller.scopeSnapshot)).schedule(this, 5, TimeUnit.SECONDS);
        }
    }
}
