package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of MusicPickerTrayComponent. Update 0 sets isSearchOpen, 1 sets isTrayVisible and 2
 * sets searchString, each from the update's one parameter.
 */
public final class MusicPickerState extends StateContainer {
    public boolean isSearchOpen;
    public boolean isTrayVisible;
    public String searchString;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object value = stateUpdate.params[0];
        switch (stateUpdate.type) {
            case 0:
                this.isSearchOpen = (Boolean) value;
                break;
            case 1:
                this.isTrayVisible = (Boolean) value;
                break;
            case 2:
                this.searchString = (String) value;
                break;
            default:
                break;
        }
    }
}
