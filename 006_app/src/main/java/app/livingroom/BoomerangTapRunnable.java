/*
 * Main-thread task queued by PostCaptureBoomerangHandler.onSessionStarted that passes a
 * boomerang-effect thumbnail tap to the thumbnail helper and then publishes the edits it made.
 */
package app.livingroom;

public final class BoomerangTapRunnable implements Runnable {
    public final AttachmentListSupplier composerModel;

    public final ComposerHost2 modelHolder;

    public final PostCaptureBoomerangHandler handler;

    public BoomerangTapRunnable(PostCaptureBoomerangHandler handler, ComposerHost2 modelHolder, AttachmentListSupplier composerModel) {
        this.handler = handler;
        this.modelHolder = modelHolder;
        this.composerModel = composerModel;
    }

    @Override
    public final void run() {
        ControllerSupplier controller = (ControllerSupplier) this.modelHolder;
        // The editor comes from the host cast to ControllerSupplier and is tagged with the
        // handler's logger; the helper writes its changes into it.
        DataChangeNotifier editor = controller.getEditorProvider().getEditor(PostCaptureBoomerangHandler.LOG);
        InspirationMediaThumbnailHelper helper = (InspirationMediaThumbnailHelper) ServiceLocator.get(1, 18059, this.handler.injector);
        helper.onThumbnailTapped(this.composerModel, editor, ComposerActionSource.TAP_THUMBNAIL, TrayOpenTrigger.TAP_BOOMERANG_EFFECT);
        // Publishes whatever the helper changed through this editor.
        editor.notifyDataChanged();
    }
}
