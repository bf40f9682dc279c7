/*
 * Wraps NTAnnouncementController.hide in a Runnable, so hiding the announcement can be handed to
 * anything that runs or schedules runnables.
 */
package app.livingroom;

public final class NTAnnouncementRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.controllers.GemNTAnnouncementController$1";
    public final NTAnnouncementController announcementController;

    public NTAnnouncementRunnable(NTAnnouncementController controller) {
        this.announcementController = controller;
    }

    @Override
    public final void run() {
        this.announcementController.hide();
    }
}
