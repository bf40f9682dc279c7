/*
 * Runs on an executor and marks the host's primary photo as being auto-enhanced. It reads the
 * model through the presenter's weak host reference, and logs a warning and stops when there is no
 * primary media or the media is not a photo. Otherwise it copies the media's editing data with
 * fresh darkroom data and the AUTO_ENHANCE_IN_PROGRESS state. The rebuilt media replaces the
 * attachment at the selected inspiration media index, and the change is published through the
 * composer editor.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.google.common.base.Preconditions;

import X.DarkroomBuilder;

public final class AutoEnhanceRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.programmaticeffect.InspirationPostCaptureAutoEnhanceHandler$1";
    public final AutoEnhancePresenter presenter;

    public AutoEnhanceRunnable(AutoEnhancePresenter p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        Object model = this.presenter.hostRef.get();
        Preconditions.checkNotNull(model);

        ComposerModelHolder modelHolder = (ComposerModelHolder) model;
        ComposerModelAccessor accessor = (ComposerModelAccessor) modelHolder.getComposerModel();

        ComposerMedia media = ComposerMediaUtils.getPrimaryMedia(accessor);

        // The model is read again when the task runs, so the presenter's checks are repeated
        // against whatever media is current at that moment.
        if (media == null) {
            Logger2.warn(AutoEnhancePresenter.tag, "media was null");
            return;
        }

        MediaType mediaType = media.mMediaItem.getMediaData().mType;
        MediaType mediaType2 = MediaType.Photo;

        if (mediaType != mediaType2) {
            Logger2.warn(AutoEnhancePresenter.tag, "media type was not a photo");
            return;
        }

        // Starts from the media's existing editing data; only the darkroom data and the
        // auto-enhance state are set below.
        InspirationEditingDataBuilder builder = InspirationEditingData.toBuilder(media.mInspirationEditingData);

        DarkroomBuilder darkroomBuilder = new DarkroomBuilder();
        darkroomBuilder.highlightType = 2;

        builder.darkroomData = new InspirationDarkroomData(darkroomBuilder);
        builder.autoEnhanceState = AutoEnhanceState.AUTO_ENHANCE_IN_PROGRESS;

        InspirationEditingData editingData = builder.build();

        if (editingData == null) {
            return;
        }

        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.from(media);
        mediaBuilder.inspirationEditingData = editingData;

        media = mediaBuilder.build();

        if (media == null) {
            return;
        }

        // The editor comes from the host's controllers, requested with the presenter's logger as
        // the argument.
        ComposerModelEditor editor = (ComposerModelEditor)
            ((ControllerSupplier) modelHolder).getControllers().getController(AutoEnhancePresenter.logger);

        // Swap the updated media into the existing attachment list
        editor.setMedia(ComposerMediaUtils.replaceAttachment(accessor.getAttachments(),
            media, ((ComposerModelImpl) accessor).selectedInspirationMediaStateIndex));

        editor.notifyDataChanged();
    }
}
