/*
 * Receives loaded media for the post-capture picker. It clears the loading flag and marks media as
 * loaded. With a non-null list it stores an immutable copy and shows and refreshes the picker only
 * once permission has been granted.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SelectionChangeListener implements MediaListListener {
  public final PostCapturePickerController controller;

  public SelectionChangeListener(PostCapturePickerController controller) {
    this.controller = controller;
  }

  @Override
  public final void onMediaSelected(List list) {
    PostCapturePickerController controller = this.controller;
    controller.loading = false;
    controller.mediaLoaded = true;
    // A null list still ends loading but keeps the previous media and does not touch the picker.
    if (list != null) {
      controller.media = ImmutableList.copyOf(list);
      if (controller.permissionGranted) {
        PostCapturePickerController.showPicker(controller);
        PostCapturePickerController.refreshPicker(this.controller);
      }
    }
  }
}
