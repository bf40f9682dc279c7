/*
 * Each click builds and shows a new dialog from the clicked view's context, and the dialog's item
 * callback writes into the fragment's shared fields.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Opens the list of address labels of the shipping form; the pick becomes the label.
 */
public final class LabelClickListener implements View.OnClickListener {
    public final ShippingAddressFragment fragment;
    public final String[] labels;

    public LabelClickListener(ShippingAddressFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public void onClick(View view) {
        // The dialog reports the tapped row as which, an index into the same labels array it was
        // built from.
        new AlertDialog.Builder(view.getContext()).setItems(this.labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((FormInputField) fragment.labelInput.get()).setInputText(labels[which]);
                // Set after the label text, so the fragment's textChangedFlag is raised whenever a
                // label is picked here.
                fragment.textChangedFlag = true;
            }
        }).show();
    }
}
