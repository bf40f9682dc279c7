package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

/** A page recommendation media card's state: whether the camera roll is loaded, and its thumbnails. */
public final class MediaCardStateContainer extends StateContainer {
    @Comparable(type = 13)
    public Boolean cameraRollLoaded;
    @Comparable(type = 13)
    public ImmutableList cameraRollThumbnails;

    /** Update 0 sets both values, in that order. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.cameraRollLoaded = (Boolean) stateUpdate.params[0];
            this.cameraRollThumbnails = (ImmutableList) stateUpdate.params[1];
        }
    }
}
