/*
 * Appends one sticker overlay to the composer's selected media and switches the composer mode,
 * writing everything through the sticker bottom tray's model editor. It reads the composer model
 * from the host, copies the existing overlays, appends an overlay built from the sticker params,
 * then writes mode, minutiae and media. A single change notification follows all the writes.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class StickerBottomTrayAddStickerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.tray.StickerBottomTrayController$39";
    public final PreviewToolFallback host;
    public final InspirationStickerParams stickerParams;
    public final ComposerMode mode;

    public StickerBottomTrayAddStickerRunnable(PreviewToolFallback host, InspirationStickerParams stickerParams, ComposerMode mode) {
        this.host = host;
        this.stickerParams = stickerParams;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Precondition: the host must supply a composer holder, or Guava's checkNotNull throws
        // NullPointerException.
        ComposerModelHolder dataSource = (ComposerModelHolder) this.host.composerHost.get();
        Preconditions.checkNotNull(dataSource);
        ComposerModelHolder controller2 = dataSource;
        ComposerModelImpl composerModel = (ComposerModelImpl) dataSource.getComposerModel();
        // The existing overlays are copied first, so the new sticker goes last. For example, two
        // overlays plus one sticker gives three.
        ImmutableList overlays = ComposerStickerUtils.getOverlays(composerModel);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.addAll(overlays);
        // With null stickerParams nothing is appended, and the media is rebuilt with only the
        // existing overlays.
        if (this.stickerParams != null) {
            InspirationOverlayBuilder builder2 = InspirationOverlayParamsHolder.newBuilder();
            builder2.stickerParams = this.stickerParams;
            builder.add(builder2.build());
        }
        ComposerModelEditor controller = (ComposerModelEditor) ((ControllerSupplier) controller2).getControllers().get(PreviewToolFallback.STICKER_BOTTOM_TRAY_KEY);
        // The builder is seeded from the current inspiration state, so only the mode changes.
        InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(((ComposerModelImpl) dataSource.getComposerModel()).getInspirationState());
        inspirationStateBuilder.setMode(this.mode);
        controller.setInspirationState(inspirationStateBuilder.build());
        controller.setMinutiaeObject(this.host.selectedMinutiae);
        // Media is rebuilt only when a media item is selected. Otherwise an error report with the
        // selected index, attachment count and post-capture flag is sent, and the new overlay list
        // is discarded. The mode and minutiae have already been written either way.
        if (ComposerMediaUtils.getSelectedMediaItem(composerModel) != null) {
            controller.setMedia(ComposerStickerUtils.buildMediaWithOverlays(composerModel, builder.build()));
        } else {
            ((ErrorReporter7) ServiceLocator.getInstance(11, 16967, this.host.injector)).report("StickerBottomTrayController", String.format("Cannot update sticker params without selected attachment. Selected media index = %s, num media = %s, in postcapture = %s", new Object[]{Integer.valueOf(composerModel.selectedInspirationMediaStateIndex), Integer.valueOf(((AttachmentListSupplier) composerModel).getAttachments().size()), Boolean.valueOf(ComposerEventDispatcher.isPostCapture(composerModel))}));
        }
        ((DataChangeNotifier) controller).notifyDataChanged();
    }
}
