/*
 * Turns a tap on a tray thumbnail into a GalleryItemSelectCallback and passes it to the discard
 * dialog shown through the TrayController's discard checker.
 */
package app.livingroom;

import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.media.model.MediaModel;

public final class ThumbnailSelectListener implements ThumbnailClickListener {
  public final TrayController mOwner;

  public ThumbnailSelectListener(TrayController trayController) {
    this.mOwner = trayController;
  }

  @Override
  public final void onThumbnailClick(Thumbnail thumbnail, Object obj) {
    int thumbnailId = thumbnail.index;
    // Negative indexes and payloads that are not a MediaModel are ignored.
    if (thumbnailId >= 0 && (obj instanceof MediaModel)) {
      TrayController owner = mOwner;
      MediaModel model = (MediaModel) obj;
      DiscardCallback onSelectCallback = new GalleryItemSelectCallback(owner, model, thumbnailId);
      TrayController.getDiscardChecker(owner).showDiscardDialog(onSelectCallback);
    }
  }
}
