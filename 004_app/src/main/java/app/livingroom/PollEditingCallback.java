/*
 * Bridges the share sheet's poll editor to the sheet's state and to its listener. Starting an edit
 * turns on the sheet's poll editing UI with this poll's data. Option text, duration and removal
 * requests go straight to the PollSharesheetListener.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.litho.ComponentContext;

/** Edits of the poll in the share sheet: they update the sheet's state and tell the listener. */
public final class PollEditingCallback {
    public final ComposerPollData pollData;
    public final ComponentContext context;
    public final PollSharesheetListener listener;

    public PollEditingCallback(ComposerPollData pollData, ComponentContext context, PollSharesheetListener listener) {
        this.pollData = pollData;
        this.context = context;
        this.listener = listener;
    }

    public final void onStartEditing() {
        // Needs no listener, since it only updates the sheet's state.
        SharesheetComponent.updateShouldShowPollEditingUI(this.context, true, this.pollData);
    }

    public final void onOptionTextChanged(String text, int index) {
        // With a null listener the edit is dropped silently; the same guard holds for duration and
        // removal.
        if (this.listener != null) {
            this.listener.onOptionTextChanged(text, index);
        }
    }

    public final void onDurationChangeRequested() {
        if (this.listener != null) {
            this.listener.onDurationChangeRequested();
        }
    }

    public final void onRemovePoll() {
        if (this.listener != null) {
            this.listener.onRemovePoll();
        }
    }
}
