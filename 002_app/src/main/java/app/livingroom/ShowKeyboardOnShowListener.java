/*
 * Opens the soft keyboard on the collection name field as soon as the dialog appears.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardOnShowListener implements DialogInterface.OnShowListener {
    public final CreateListDialogController owner;

    public ShowKeyboardOnShowListener(CreateListDialogController owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        CreateListDialogController createListDialogController = this.owner;
        CollectionNameEditText collectionNameEditText = createListDialogController.nameEditText;
        InputMethodManager inputMethodManager = (InputMethodManager) createListDialogController.context.getSystemService("input_method");
        assert inputMethodManager != null;
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, which marks the request as not made
        // explicitly by the user.
        inputMethodManager.showSoftInput(collectionNameEditText, 1);
    }
}
