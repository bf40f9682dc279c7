package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.litho.annotations.Comparable;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/*
 * State of the swipeable inspiration photo gallery: the selected photo
 * controller, the inspiration model chosen for each photo controller and the
 * GL renderer used for swipeable frames.
 */
public final class InspirationPhotoComponent extends StateContainer {

  @Comparable(type = 13)
  public PhotoController selectedPhotoController;

  @Comparable(type = 13)
  public InspirationModel selectedInspirationModel;

  @Comparable(type = 13)
  public Map inspirationModelMap;

  @Comparable(type = 13)
  public Map mediaModelMap;

  @Comparable(type = 13)
  public MediaModel selectedMedia;

  @Comparable(type = 13)
  public SwipeableFrameRenderer swipeableFrameGLRenderer;

  @Comparable(type = 5)
  public ImmutableList photoControllers;

  @Comparable(type = 13)
  public Boolean wasHidden;

  /**
   * Applies one queued update. stateValue.type picks the update and states[0] carries its single
   * argument. Unknown types change nothing.
   */
  public void applyStateUpdate(StateUpdate stateValue) {
    Object[] states = stateValue.params;
    switch (stateValue.type) {
      // A new inspiration model was chosen. If its frame differs from the selected one,
      // the selected photo's host is told to swipe to it (when a renderer exists) and the
      // model is stored for the selected photo controller.
      case 0: {
        StateHolder5 photoControllerHolder = new SimpleStateHolder();
        photoControllerHolder.set(selectedPhotoController);
        StateHolder5 inspirationModelHolder = new SimpleStateHolder();
        inspirationModelHolder.set(selectedInspirationModel);
        StateHolder5 inspirationModelMapHolder = new SimpleStateHolder();
        inspirationModelMapHolder.set(inspirationModelMap);
        StateHolder5 rendererHolder = new SimpleStateHolder();
        rendererHolder.set(swipeableFrameGLRenderer);
        // Requires a selected model, because its frameAssetId is dereferenced. A new model with
        // the same frame is ignored entirely, so the current model object stays selected even if
        // its other fields differ.
        InspirationModel newInspirationModel = (InspirationModel) states[0];
        if (!newInspirationModel.frameAssetId.equals(
            ((InspirationModel) inspirationModelHolder.value).frameAssetId)) {
          // Without a renderer no swipe is posted, but the selected model and the map are still
          // updated.
          if (rendererHolder.value != null) {
            ((PhotoController) photoControllerHolder.value)
                .host
                .post(new SwipeEvent(newInspirationModel.photoIndex));
          }
          inspirationModelHolder.set(newInspirationModel);
          ((Map) inspirationModelMapHolder.value).put(photoControllerHolder.value, newInspirationModel);
        }
        // All four fields are written back even when the frame was unchanged and the holders kept
        // their original values.
        selectedPhotoController = (PhotoController) photoControllerHolder.value;
        selectedInspirationModel = (InspirationModel) inspirationModelHolder.value;
        inspirationModelMap = (Map) inspirationModelMapHolder.value;
        swipeableFrameGLRenderer = (SwipeableFrameRenderer) rendererHolder.value;
        return;
      }
      // Another photo controller was selected; its stored inspiration model becomes the selected one.
      case 1: {
        StateHolder5 photoControllerHolder = new SimpleStateHolder();
        photoControllerHolder.set(selectedPhotoController);
        StateHolder5 inspirationModelHolder = new SimpleStateHolder();
        inspirationModelHolder.set(selectedInspirationModel);
        StateHolder5 inspirationModelMapHolder = new SimpleStateHolder();
        inspirationModelMapHolder.set(inspirationModelMap);
        PhotoController newPhotoController = (PhotoController) states[0];
        photoControllerHolder.set(newPhotoController);
        // A controller with no stored model leaves the selected model null, so a following type 0
        // update needs a model stored first.
        inspirationModelHolder.set(((Map) inspirationModelMapHolder.value).get(newPhotoController));
        selectedPhotoController = (PhotoController) photoControllerHolder.value;
        selectedInspirationModel = (InspirationModel) inspirationModelHolder.value;
        inspirationModelMap = (Map) inspirationModelMapHolder.value;
        return;
      }
      // Overwrites wasHidden with states[0]. Being a Boolean, it may be null.
      case 2: {
        StateHolder5 wasHiddenHolder = new SimpleStateHolder();
        wasHiddenHolder.set(wasHidden);
        wasHiddenHolder.set((Boolean) states[0]);
        wasHidden = (Boolean) wasHiddenHolder.value;
        return;
      }
      default:
        return;
    }
  }
}
