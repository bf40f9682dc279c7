/*
 * Stores the image controller listener for a thumbnail component and replaces it on state update
 * type 0.
 */
package app.livingroom;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.litho.ComponentContext;
import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.litho.annotations.Comparable;

public final class ThumbnailStateUpdater extends ComponentStateContainer {

  @Comparable(type = 13)
  public BaseControllerListener imageControllerListener;

  @Override
  public void applyStateUpdate(StateUpdateRequest stateUpdate) {
    StateHolder5 holder;
    Object[] args = stateUpdate.args;
    ThumbnailRequestListener thumbnailRequestListener;
    switch ((int) stateUpdate.type) {
      case 0:
        holder = new StateHolderImpl();
        holder.set(imageControllerListener);
        Thumbnail thumbnail = (Thumbnail) args[0];
        Object requestParams = args[1];
        ThumbnailMarkerHelper markerHelper = (ThumbnailMarkerHelper) args[2];
        ComponentContext componentContext = (ComponentContext) args[3];
        // args[4] is unboxed, so a null there throws.
        boolean isFinalUpdate = (Boolean) args[4];
        String mediaId;

        // The listener is rebuilt from the update args. The passed marker serves as both primary
        // and fallback marker, the media counts as a photo when mediaType is 0, and skipUpdate is
        // true, so the new listener never posts another update. A null marker or a null media id
        // sets the listener to null.
        if (markerHelper != null && (mediaId = thumbnail.mediaId) != null) {
          boolean isPhoto = thumbnail.mediaType == 0;
          thumbnailRequestListener = new ThumbnailRequestListener(markerHelper, thumbnail, mediaId, isPhoto, isFinalUpdate, componentContext, requestParams, true, markerHelper);
        } else {
          thumbnailRequestListener = null;
        }
        holder.set(thumbnailRequestListener);
        imageControllerListener = (BaseControllerListener) holder.value;
        break;
    }
  }
}
