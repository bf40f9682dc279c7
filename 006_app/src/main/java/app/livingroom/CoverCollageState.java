package app.livingroom;

import com.facebook.litho.StateContainer;
import com.google.common.collect.ImmutableList;

/**
 * The cover collage unit's state: the photos of the collage (null when too few were found) and
 * whether the unit was hidden. Update 0 sets the hidden flag, update 1 the photos.
 */
public final class CoverCollageState extends StateContainer {
    public ImmutableList photos;
    public Boolean wasHidden = false;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                this.wasHidden = (Boolean) stateUpdate.params[0];
                return;
            case 1:
                this.photos = (ImmutableList) stateUpdate.params[0];
                return;
            default:
                return;
        }
    }
}
