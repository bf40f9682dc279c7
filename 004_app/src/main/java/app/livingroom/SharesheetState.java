/*
 * Holds the sheet state that Litho keeps across renders, changed only through applyStateUpdate.
 * mentionsViewAccessor is not set by any update type shown here.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The share sheet's state. Update 0 sets the keyboard shown, 1 the sheet collapsed, 2 the poll
 * data, and 3 whether the poll editing UI shows, with the poll data.
 */
public final class SharesheetState extends StateContainer {
    @Comparable(type = 3)
    public boolean isKeyboardVisible;
    @Comparable(type = 3)
    public boolean isSharesheetCollapsed;
    @Comparable(type = 13)
    public ComposerPollData pollData;
    @Comparable(type = 3)
    public boolean shouldShowPollEditingUI;
    @Comparable(type = 13)
    public MentionsViewAccessor mentionsViewAccessor;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Each boolean update unboxes args[0], so it must be a non-null Boolean; otherwise the
        // update throws. For example, type 1 with args {true} marks the sheet collapsed.
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                this.isKeyboardVisible = (Boolean) args[0];
                break;
            case 1:
                this.isSharesheetCollapsed = (Boolean) args[0];
                break;
            case 2:
                this.pollData = (ComposerPollData) args[0];
                break;
            // Type 3 sets the editing flag and the poll data in a single update, so a render never
            // sees one changed without the other.
            case 3:
                this.shouldShowPollEditingUI = (Boolean) args[0];
                this.pollData = (ComposerPollData) args[1];
                break;
            // Unknown update types are ignored and leave the state unchanged.
            default:
                break;
        }
    }
}
