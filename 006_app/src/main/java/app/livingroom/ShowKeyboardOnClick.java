/*
 * Click listener that focuses the owner's amount field and asks the input method manager to show
 * the soft keyboard for it. If the system service is unavailable, only the focus moves. Flag 1 is
 * InputMethodManager.SHOW_IMPLICIT.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardOnClick implements View.OnClickListener {
    public final Context context;
    public final AmountInputHolder owner;

    @Override
    public final void onClick(View view) {
        this.owner.editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.owner.editText.findFocus(), 1);
        }
    }

    public ShowKeyboardOnClick(AmountInputHolder amountInputHolder, Context context) {
        this.owner = amountInputHolder;
        this.context = context;
    }
}
