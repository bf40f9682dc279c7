/*
 * Supplies the media list for the post-capture picker: an empty list on a first request while the
 * composer model reports the picker empty, otherwise the controller's loaded media. The first-load
 * flag is only cleared once a request gets past that check, so while the picker stays empty every
 * request keeps returning the empty list.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class FirstLoadSupplier implements Provider {
  public final PostCapturePickerController controller;
  private boolean firstLoad;

  public FirstLoadSupplier(PostCapturePickerController controller) {
    this.controller = controller;
    this.firstLoad = true;
  }

  @Override
  public final Object get() {
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerStateHolder host = (ComposerStateHolder) hostObj;

    // Only the first request can get the empty list; afterwards the loaded media is returned.
    boolean isFirst = this.firstLoad;
    if (isFirst) {
      ComposerModelHolder stateHolder = (ComposerModelHolder) host;
      ComposerModelImpl model = (ComposerModelImpl) stateHolder.getComposerModel();
      boolean empty = ComposerChevronHelper.isPickerEmpty(model);
      if (empty) {
        return EmptyImmutableList.EMPTY;
      }
    }
    this.firstLoad = false;
    return controller.media;
  }
}
