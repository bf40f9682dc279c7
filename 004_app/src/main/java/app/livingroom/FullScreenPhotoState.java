/*
 * Holds the full-screen photo's state: the menu flag, the parsed photo URI and the placeholder
 * drawable.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FullScreenPhotoState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isShowingMenu;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Uri parsedPhoto;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable placeholderImage;

    /**
     * Only update type 0 is handled, and it flips isShowingMenu, for example from false to true;
     * any other type leaves the state unchanged.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Update type 0 toggles the menu
        if (stateUpdate.type == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            stateHolder.set(this.isShowingMenu);
            stateHolder.set(!(Boolean) stateHolder.value);
            this.isShowingMenu = (Boolean) stateHolder.value;
        }
    }
}
