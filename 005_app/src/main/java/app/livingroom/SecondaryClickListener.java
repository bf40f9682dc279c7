package app.livingroom;

import android.app.Dialog;
import android.view.View;

/** The dismiss button of the autofill sheet: it cancels the sheet, which logs the decline. */
public class SecondaryClickListener implements View.OnClickListener {
    public final AutofillDialog fragment;

    public SecondaryClickListener(AutofillDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.cancel();
        } else {
            this.fragment.dismiss();
        }
    }
}
