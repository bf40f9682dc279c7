/*
 * Continues text canvas publishing after the canvas has been rendered to an image. On success it
 * stores the image's file URI as the edited image of the selected attachment, then passes the
 * updated model to processTextMedia or processPhotoMedia. A null URI or a failed conversion fails
 * pre-processing through InspirationPublishPreProcessor.fail.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * PublishPreProcessRunnable registers this callback for the text canvas branch, and it shares that
 * runnable's pre-processor.
 */
public final class TextCanvasConversionCallback implements FutureResultCallback {

    public final InspirationPublishPreProcessor preProcessor;

    public TextCanvasConversionCallback(InspirationPublishPreProcessor inspirationPublishPreProcessor) {
        this.preProcessor = inspirationPublishPreProcessor;
    }

    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        InspirationLoggerHolder loggerHolder = (InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope);
        PerformanceMarker marker = loggerHolder.marker;
        if (marker != null) {
            marker.markPoint("text_canvas_to_photo_conversion_end");
            loggerHolder.marker.markEnd("text_canvas_to_photo_conversion");
        }
        // The conversion span is closed before the null check, so it is recorded even when the
        // path is missing.
        if (uri == null) {
            InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("text_preprocessing_path_missing"));
            return;
        }
        PerformanceMarker mutationStartMarker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
        if (mutationStartMarker != null) {
            mutationStartMarker.markPoint("text_canvas_to_photo_mutation_start");
        }
        Object state = preProcessor.composerSupplier.get();
        Preconditions.checkNotNull(state);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) state;
        ComposerModelEditor mutator = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getController().getEditor(InspirationPublishPreProcessor.EDITOR_KEY);
        ComposerHost composerHost = (ComposerHost) composerStateHolder;
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) composerHost.getComposerModel();
        // Only the path of the converted URI is kept, under the file scheme; any scheme, authority
        // or query of the original URI is dropped.
        String filePath = new Uri.Builder().scheme("file").path(uri.getPath()).build().toString();
        ComposerMedia media = ComposerMediaUtils.getMedia(attachmentListSupplier);
        Preconditions.checkNotNull(media);
        // Existing inspiration editing data is copied so its other fields survive; without it, a
        // new builder is made from the model.
        InspirationEditingDataBuilder createEditingDataBuilder = media.mInspirationEditingData == null ? ComposerStickerUtils.createEditingDataBuilder(attachmentListSupplier) : InspirationEditingData.toBuilder(media.mInspirationEditingData);
        ImmutableList attachments = attachmentListSupplier.getAttachments();
        ComposerMediaBuilder from = ComposerMediaBuilder.from(media);
        createEditingDataBuilder.editedImageUri = filePath;
        from.inspirationEditingData = createEditingDataBuilder.build();
        media = from.build();
        Preconditions.checkNotNull(media);
        // The edited attachment replaces the entry at the selected index, and notifyDataChanged
        // publishes it before the next step reads the model.
        mutator.setMedia(ComposerMediaUtils.replaceAttachment(attachments, media, ((ComposerModelImpl) attachmentListSupplier).selectedInspirationMediaStateIndex));
        ((DataChangeNotifier) mutator).notifyDataChanged();
        InspirationLoggerHolder mutationLoggerHolder = (InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope);
        PerformanceMarker mutationEndMarker = mutationLoggerHolder.marker;
        if (mutationEndMarker != null) {
            mutationEndMarker.markPoint("text_canvas_to_photo_mutation_end");
            mutationLoggerHolder.marker.markEnd("text_canvas_to_photo_mutation");
        }
        // The model is read again from the host after the mutation, not through the
        // attachmentListSupplier obtained earlier, to choose the text or photo path.
        if (InspirationTextCanvasChecker.check((AttachmentListSupplier) composerHost.getComposerModel())) {
            InspirationPublishPreProcessor.processTextMedia(preProcessor, (ComposerModelImpl) composerHost.getComposerModel());
            return;
        }
        InspirationPublishPreProcessor.processPhotoMedia(preProcessor, (ComposerModelImpl) composerHost.getComposerModel());
    }

    @Override
    public final void onFailure(Throwable th) {
        // The original throwable is kept as the cause under the text_preprocessing_failed reason.
        InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("text_preprocessing_failed", th));
    }
}
