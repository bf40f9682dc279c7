/*
 * Carries the profile picture's image controller as Litho state:
 * VideoHeaderProfilePictureComponent fills it in createInitialState and copies it across in
 * transferState, while applyStateUpdate ignores all updates.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ProfilePictureState extends StateContainer {
    @Comparable(type = 13)
    public ImageController draweeController = null;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
