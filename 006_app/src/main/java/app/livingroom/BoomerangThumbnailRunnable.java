/*
 * Main-thread task queued by PostCaptureBoomerangHandler.onSessionEnded that refreshes the
 * thumbnail from the selected media, passing along the mute flag the handler saved when the
 * session started.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

public final class BoomerangThumbnailRunnable implements Runnable {
    public final AttachmentListSupplier composerModel;

    public final ComposerHost2 modelHolder;

    public final PostCaptureBoomerangHandler handler;

    public BoomerangThumbnailRunnable(PostCaptureBoomerangHandler handler, AttachmentListSupplier composerModel, ComposerHost2 modelHolder) {
        this.handler = handler;
        this.composerModel = composerModel;
        this.modelHolder = modelHolder;
    }

    @Override
    public final void run() {
        // Does nothing when the model has no media or no selected media, so no editor is
        // requested.
        if (ComposerMediaUtils.hasMedia(this.composerModel)) {
            ComposerMedia media = ComposerMediaUtils.getSelectedMedia(this.composerModel);

            if (media != null) {
                ControllerSupplier controller = (ControllerSupplier) this.modelHolder;
                DataChangeNotifier editor = controller.getEditorProvider().getEditor(PostCaptureBoomerangHandler.LOG);
                InspirationMediaThumbnailHelper thumbnailHelper = (InspirationMediaThumbnailHelper) ServiceLocator.get(
                        1,
                        18059,
                        this.handler.injector);
                // Uses the selected media's video item and handler.audioMuted, which is the value
                // recorded in onSessionStarted, then notifies so the update is published.
                thumbnailHelper.updateThumbnail(this.composerModel, (ComposerModelEditor) editor, InspirationMediaThumbnailHelper.getVideoItem(media), false, this.handler.audioMuted, false);
                editor.notifyDataChanged();
            }
        }
    }
}
