/*
 * Copies cached preview paths onto the model's selected media, then asks the preview panel's
 * listener to close. For each selected media with a media item, it looks up the panel's preview
 * cache by item id and rebuilds the media with the cached path, or with null when nothing is
 * cached. Entries without a media item are left out of the new list. The model is replaced only
 * when the selection is non-empty, but the close request is sent in every case.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MediaPreviewSyncRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.composer.media.preview.controller.BizComposerMediaPreviewController$2$1";
    public final MediaPreviewController controller;

    public MediaPreviewSyncRunnable(MediaPreviewController bizComposerMediaPreviewController) {
        this.controller = bizComposerMediaPreviewController;
    }

    @Override
    public final void run() {
        MediaPreviewController mediaPreviewController = this.controller;
        MediaPreviewPanel panel = mediaPreviewController.panel;
        ComposerService composerService = mediaPreviewController.composerService;
        if (!composerService.model.selectedMedias.isEmpty()) {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator iterator = composerService.model.selectedMedias.iterator();
            while (iterator.hasNext()) {
                BizComposerMedia bizComposerMedia = (BizComposerMedia) iterator.next();
                MediaItem mediaItem = bizComposerMedia.mediaItem;
                if (mediaItem != null) {
                    // Example: with two items where only the first has a cache entry, the new
                    // list's first entry gets the cached path and the second gets a null
                    // previewPath.
                    BizMediaPreviewInfo bizMediaPreviewInfo = (BizMediaPreviewInfo) panel.previewCache.get(mediaItem.getId());
                    // The draft starts from the existing media's path and item; only its path is
                    // then overwritten.
                    ComposerMediaDraft composerMediaDraft = new ComposerMediaDraft(bizComposerMedia);
                    composerMediaDraft.previewPath = bizMediaPreviewInfo == null ? null : bizMediaPreviewInfo.path;
                    builder.add(new BizComposerMedia(composerMediaDraft));
                }
            }
            ImmutableList build = builder.build();
            BizComposerModel model = composerService.model;
            BizComposerModelBuilder bizComposerModelBuilder = new BizComposerModelBuilder(model);
            bizComposerModelBuilder.selectedMedias = build;
            FieldChecks.checkFieldNotNull(build, "selectedMedias");
            composerService.model = new BizComposerModel(bizComposerModelBuilder);
        }
        // Runs even when there were no selected media to update.
        this.controller.panel.listener.onCloseRequested();
    }
}
