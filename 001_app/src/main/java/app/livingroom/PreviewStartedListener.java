/*
 * When its onCancel fires, it queues a PreviewStartedTask for the session on the session's task
 * queue under "handle_preview_started" instead of doing the work inline.
 */
package app.livingroom;

public final class PreviewStartedListener implements SimpleNotifier {

    public final CameraSession3 camera;

    public PreviewStartedListener(CameraSession3 camera) {
        this.camera = camera;
    }

    @Override
    public final void onCancel() {
        CameraSession3 session = camera;
        PreviewStartedTask task = new PreviewStartedTask(session);
        session.taskQueue.post(task, "handle_preview_started");
    }
}
