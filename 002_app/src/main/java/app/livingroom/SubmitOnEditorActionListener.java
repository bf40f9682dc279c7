package app.livingroom;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Submits the create-list dialog from the keyboard.
 */
public final class SubmitOnEditorActionListener implements TextView.OnEditorActionListener {
    public final CreateListDialogController owner;

    public SubmitOnEditorActionListener(CreateListDialogController owner) {
        this.owner = owner;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only key-down events qualify (action 0 is KeyEvent.ACTION_DOWN). A null event, as sent
        // by a soft keyboard action, is handled as well.
        if (event == null || event.getAction() == 0) {
            switch (actionId) {
                // 0 is EditorInfo.IME_ACTION_UNSPECIFIED and 6 is IME_ACTION_DONE. Returning true
                // consumes the event.
                case 0:
                case 6:
                    CreateListDialogController.onSubmit(this.owner);
                    return true;
            }
        }
        return false;
    }
}
