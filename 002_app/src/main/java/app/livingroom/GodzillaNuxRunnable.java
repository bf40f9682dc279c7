/*
 * Makes the controller's NUX container visible when it runs, so the reveal can be posted or
 * scheduled as a task.
 */
package app.livingroom;

public final class GodzillaNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.ui.godzilla.FacecastGodzillaNuxController$1";
    public final FacecastGodzillaNuxController controller;

    public GodzillaNuxRunnable(FacecastGodzillaNuxController facecastGodzillaNuxController) {
        this.controller = facecastGodzillaNuxController;
    }

    @Override
    public final void run() {
        this.controller.nuxView.container.setVisibility(android.view.View.VISIBLE);
    }
}
