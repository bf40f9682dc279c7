/*
 * Base text watcher that fixes the before-change and after-change callbacks as no-ops, so
 * subclasses implement only onTextChanged.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
