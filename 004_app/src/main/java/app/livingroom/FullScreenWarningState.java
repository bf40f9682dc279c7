package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * What a full-screen warning has logged: its full impression while the filter shows (update 0)
 * and the filter being shown (update 1), each once.
 */
public final class FullScreenWarningState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasFullImpressionLoggedFilterVisible;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasLoggedFilterShown;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                this.hasFullImpressionLoggedFilterVisible = true;
                return;
            case 1:
                this.hasLoggedFilterShown = true;
                return;
            default:
                return;
        }
    }
}
