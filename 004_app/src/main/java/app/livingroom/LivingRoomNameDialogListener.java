/*
 * Turns the positive button of the rename dialog into a state update on the preview attachment.
 */
package app.livingroom;

import android.content.DialogInterface;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ComponentContext;

/**
 * Applies the name typed in the rename dialog to the preview component state.
 */
public final class LivingRoomNameDialogListener implements DialogInterface.OnClickListener {
    public final CollectionNameEditText input;
    public final ComponentContext componentContext;

    public LivingRoomNameDialogListener(CollectionNameEditText collectionNameEditText, ComponentContext componentContext) {
        this.input = collectionNameEditText;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String name = String.valueOf(this.input.getText());
        // Empty input leaves the name unchanged, and nothing is sent when the context has no
        // parent component to update.
        if (!name.isEmpty() && this.componentContext.parentComponent != null) {
            // Update type 0, with the name as its only argument, is the one case that
            // LivingRoomComponentState.applyStateUpdate applies.
            this.componentContext.updateState(new StateUpdate(0, name), "updateState:LivingRoomComposerPreviewAttachmentComponent.updateLivingRoomName");
        }
    }
}
