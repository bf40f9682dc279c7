/*
 * State container for RoundImageComponent, recording whether its image has loaded.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class RoundImageState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isImageLoaded;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Update 0 marks the image as loaded.
        if (stateUpdate.type == 0) {
            // Any other update type is ignored, and no update here sets the flag back to false.
            StateHolder5 loadedValue = new StateHolderImpl();
            loadedValue.set(isImageLoaded);
            loadedValue.set(true);
            isImageLoaded = (Boolean) loadedValue.value;
        }
    }
}
