package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The state of a photo attachment: whether the photo is covered, the listener validating an ad's
 * image, the gesture helper of its touches and its own log key.
 */
public final class PhotoState extends StateContainer {
    @Comparable(type = 3)
    public boolean isCovered;

    @Comparable(type = 13)
    public ImageValidatorListener adImageValidatorControllerListener;

    @Comparable(type = 13)
    public GestureHelper gestureDetectorHelper;

    @Comparable(type = 13)
    public LogContext ownKey;

    /** Update type 0 sets whether the photo is covered; args[0] is the new flag. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.isCovered = (Boolean) stateUpdate.args[0];
        }
    }
}
