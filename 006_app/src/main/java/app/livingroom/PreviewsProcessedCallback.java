/*
 * Runs when the preview-making future ends. On success it rebuilds the selected media of the
 * composer model, one draft per media, then replaces the model and finishes the picker's
 * selection. On failure it only finishes the selection and leaves the model untouched.
 */
package app.livingroom;

import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Once the previews of the picked photos are made, gives each picked media its preview file in
 * the composer model and opens the composer.
 */
public final class PreviewsProcessedCallback implements FutureCallback {
    public final PreviewAllImagesView previewView;
    public final ComposerService composerService;

    public PreviewsProcessedCallback(PreviewAllImagesView previewView, ComposerService composerService) {
        this.previewView = previewView;
        this.composerService = composerService;
    }

    @Override
    public final void onSuccess(Object result) {
        // The future's result is not read; previews are looked up by media path in
        // previewView.previewInfos.
        BizComposerModel model = this.composerService.model;
        ImmutableList.Builder medias = ImmutableList.builder();
        // Keeps the order of the selected media; each one is rebuilt into exactly one new item.
        for (Object item : model.selectedMedias) {
            BizComposerMedia media = (BizComposerMedia) item;
            ComposerMediaDraft draft = new ComposerMediaDraft(media);
            BizMediaPreviewInfo previewInfo = media.mediaItem == null ? null : (BizMediaPreviewInfo) this.previewView.previewInfos.get(media.mediaItem.getPath());
            // Entries put by saveCurrentPreview hold only a crop and no path, so they leave the
            // draft as copied.
            if (previewInfo != null && previewInfo.path != null) {
                draft.previewPath = previewInfo.path;
            }
            medias.add(new BizComposerMedia(draft));
        }
        BizComposerModelBuilder builder = new BizComposerModelBuilder(model);
        builder.selectedMedias = medias.build();
        // Assigned before finishSelection is called, so the model already holds the previews when
        // the selection finishes.
        this.composerService.model = new BizComposerModel(builder);
        MediaPickerFragment2.finishSelection(this.previewView.pickerView.delegate);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The composer still opens; media without a preview show their original.
        MediaPickerFragment2.finishSelection(this.previewView.pickerView.delegate);
    }
}
