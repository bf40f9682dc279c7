/*
 * Dialog button handler that hides the soft keyboard for the collection name field, clears that
 * field's focus and then submits through CreateListDialogController.onSubmit.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardAndClearFocusListener implements DialogInterface.OnClickListener {
    public final CreateListDialogController owner;

    public HideKeyboardAndClearFocusListener(CreateListDialogController owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CreateListDialogController createListDialogController = this.owner;
        EditText collectionNameEditText = createListDialogController.nameEditText;
        InputMethodManager inputMethodManager = (InputMethodManager) createListDialogController.context.getSystemService("input_method");
        // getSystemService may return null; then hiding is skipped, but focus is still cleared and
        // the submit still happens.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(collectionNameEditText.getWindowToken(), 0);
        }
        this.owner.nameEditText.clearFocus();
        // Submission comes last, after the keyboard and focus cleanup; this is the only step that
        // differs from HideKeyboardListener.
        CreateListDialogController.onSubmit(this.owner);
    }
}
