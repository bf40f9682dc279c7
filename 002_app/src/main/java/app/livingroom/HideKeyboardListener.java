/*
 * Dialog button handler that only closes input. It hides the soft keyboard for the collection name
 * field and clears its focus, but does not submit.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardListener implements DialogInterface.OnClickListener {
    public final CreateListDialogController owner;

    public HideKeyboardListener(CreateListDialogController owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CreateListDialogController createListDialogController = this.owner;
        EditText collectionNameEditText = createListDialogController.nameEditText;
        InputMethodManager inputMethodManager = (InputMethodManager) createListDialogController.context.getSystemService("input_method");
        // A null manager skips hiding; clearFocus below still runs. The window token comes from
        // the name field, and flag 0 asks for no special hide behaviour.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(collectionNameEditText.getWindowToken(), 0);
        }
        this.owner.nameEditText.clearFocus();
    }
}
