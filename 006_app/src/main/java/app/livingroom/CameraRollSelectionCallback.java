/*
 * Discard-dialog callback for one camera roll item. On keep-editing it puts the held media item
 * into the composer, and on discard it does nothing. The composer is reached through the thumbnail
 * controller's composerRef, and the object held there is used both as a ComposerModelHolder and as
 * a ControllerSupplier.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;

public final class CameraRollSelectionCallback implements DiscardCallback {
  public final ThumbnailControllerHolder mComposerProvider;
  public final MediaItem mItem;

  public CameraRollSelectionCallback(ThumbnailControllerHolder mediaItemControllerProvider, MediaItem item) {
    this.mComposerProvider = mediaItemControllerProvider;
    this.mItem = item;
  }

  @Override
  public final void onDiscard() {
  }

  @Override
  public final void onKeepEditing() {
    ThumbnailController mediaItemController = this.mComposerProvider.controller;
    MediaItem item = this.mItem;
    Object supplier = mediaItemController.composerRef.get();
    // checkNotNull throws when the reference is empty, so this callback assumes the composer still
    // exists when it fires.
    Preconditions.checkNotNull(supplier);
    ComposerModelHolder dataProvider = (ComposerModelHolder) supplier;
    ControllerSupplier controllerSupplier = (ControllerSupplier) dataProvider;
    ComposerModelImpl model = (ComposerModelImpl) dataProvider.getComposerModel();
    // When the composer already shows this item, no transaction is opened.
    if (!item.equals(ComposerMediaUtils.getMediaItem(model))) {
      ComposerModelEditor editor = (ComposerModelEditor) controllerSupplier.getController().beginTransaction(ThumbnailController.MUTATION_KEY);
      ((ComposerChevronHelper) ServiceLocator.lookup(2, 18117, mediaItemController.injector)).closeBottomTray(model, editor, BottomTrayState.BACKGROUND_SELECTOR, AnalyticsEvent7.TAP_THUMBNAIL, ChevronTapEvent.GALLERY_SELECT);
      ((InspirationMediaInserter) ServiceLocator.lookup(6, 18051, mediaItemController.injector)).insertMediaIntoComposer(dataProvider, editor, InspirationMode.CAMERA_ROLL, item, null, null);
      // Notification comes only after the tray closing and the insert have both written to the
      // same editor.
      editor.notifyDataChanged();
    }
  }
}
