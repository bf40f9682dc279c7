/*
 * Applies a finished doodle save to the composer on the main thread. It rebuilds the inspiration
 * logging data with the saver's extra logging data and one added tag. It then picks the media
 * update by the config view's stroke history: an empty history keeps the existing doodle params
 * without their file URI, and otherwise the saver's params builder receives both URIs.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationLoggingData;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.google.common.base.Preconditions;

public final class DoodleResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.doodle.InspirationCanvasDoodleController$7$1";
    public final DoodleBitmapSaver owner;
    /**
     * Normalized source URI from the stroke model. It may be null, and then the stored remote URI
     * is null too.
     */
    public final Uri remoteUri;
    /**
     * URI of the written PNG, made by Uri.fromFile in DoodleBitmapSaver, so it is non-null when
     * posted from there.
     */
    public final Uri fileUri;

    public DoodleResultRunnable(DoodleBitmapSaver owner, Uri remoteUri, Uri fileUri) {
        this.owner = owner;
        this.remoteUri = remoteUri;
        this.fileUri = fileUri;
    }

    @Override
    public final void run() {
        ComposerModelHolder ComposerModelHolder = (ComposerModelHolder)this.owner.controller.composerRef.get();
        Preconditions.checkNotNull(ComposerModelHolder);
        ComposerModelHolder composerHost = ComposerModelHolder;
        ComposerModelEditor ComposerModelEditor = (ComposerModelEditor)((ControllerSupplier)composerHost).getEditors().getEditor(DoodleCanvasController.EDITOR_KEY);
        InspirationLoggingData inspirationLoggingData = ((ComposerModelImpl)((PrivacyEditableCheck)composerHost.getComposerModel())).getInspirationLoggingData();
        InspirationLoggingDataBuilder inspirationLoggingDataBuilder = new InspirationLoggingDataBuilder(inspirationLoggingData);
        inspirationLoggingDataBuilder.extraLoggingData = this.owner.extraLoggingData;
        (inspirationLoggingDataBuilder.tags).add(StringTable.getStringConstant(264));
        inspirationLoggingData = (new InspirationLoggingData(inspirationLoggingDataBuilder));
        // A history size of zero means no stroke was recorded, for example when the editor was
        // opened and closed without drawing.
        boolean hasBeenModified = (((DoodleConfig)(this.owner.controller.configSupplier.get())).strokeModel.getHistorySize() != 0);
        if (!hasBeenModified) {
            // Nothing was drawn: keep the current doodle params but drop the saved file
            AttachmentListSupplier composerModel = (AttachmentListSupplier)composerHost.getComposerModel();
            InspirationDoodleParams inspirationDoodleParams = ComposerStickerUtils.getDoodleParams((AttachmentListSupplier)composerHost.getComposerModel());
            InspirationDoodleParamsBuilder inspirationDoodleParamsBuilder = new InspirationDoodleParamsBuilder(inspirationDoodleParams);
            // With fileUri cleared, nothing in the composer refers to the PNG that was just
            // written.
            inspirationDoodleParamsBuilder.fileUri = null;
            ComposerModelEditor.setMedia(ComposerStickerUtils.getMediaWithDoodleParams(composerModel, new InspirationDoodleParams(inspirationDoodleParamsBuilder)));
        } else {
            // This is the builder handed to the saver, so fields the caller already set carry over
            // and only the two URIs change.
            InspirationDoodleParamsBuilder builder = this.owner.paramsBuilder;
            String remoteUri;
            if ((this.remoteUri != null)) {
                remoteUri = (this.remoteUri.toString());
            } else {
                remoteUri = (null);
            }
            builder.remoteUri = remoteUri;
            builder.fileUri = fileUri.toString();
            InspirationDoodleParams inspirationDoodleParams = new InspirationDoodleParams(builder);
            ComposerModelEditor.setMedia(ComposerStickerUtils.getMediaWithDoodleParams((AttachmentListSupplier)composerHost.getComposerModel(), inspirationDoodleParams));
        }

        // notifyDataChanged comes after both setters, so listeners see the media and the logging
        // data updated together.
        ComposerModelEditor.setInspirationLoggingData(inspirationLoggingData);
        ((ChangeNotifier)ComposerModelEditor).notifyDataChanged();
    }
}
