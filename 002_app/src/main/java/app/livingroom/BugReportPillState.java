package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a bug report category pill. Update 2 (updateSelectedCategory) toggles whether the
 * pill is selected.
 */
public final class BugReportPillState extends StateContainer {
    public boolean isSelected;
    public boolean isEnabled;
    public boolean shouldUpdateDispatchedText;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 2) {
            this.isSelected = !this.isSelected;
        }
    }
}
