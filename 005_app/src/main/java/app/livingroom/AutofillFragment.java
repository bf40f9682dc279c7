package app.livingroom;

import android.view.View;
import android.widget.Button;

/**
 * The autofill sheet as the browser shows it: the sticky panel its sheet sits in, and whether
 * several entries may be offered at once.
 */
public class AutofillFragment extends AutofillDialog {
    public StickyPanelController stickyPanel;
    public boolean multipleEntries;

    /**
     * Hands the bar's accept and dismiss buttons their listeners; a bar without the buttons gets
     * them added.
     */
    public static void bindButtons(AutofillFragment fragment, AutofillButtonBar bar, View.OnClickListener acceptListener, View.OnClickListener dismissListener) {
        View dismissButton = bar.findViewById(R.id.autofill_dismiss_button);
        if (dismissButton == null) {
            Button button = new Button(bar.getContext());
            button.setText(android.R.string.cancel);
            bar.addView(button);
            dismissButton = button;
        }
        View acceptButton = bar.findViewById(R.id.autofill_accept_button);
        if (acceptButton == null) {
            Button button = new Button(bar.getContext());
            button.setText(android.R.string.ok);
            bar.addView(button);
            acceptButton = button;
        }
        dismissButton.setOnClickListener(dismissListener);
        acceptButton.setOnClickListener(acceptListener);
    }
}
