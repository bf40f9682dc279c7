package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that ignores every change; subclasses override what they need. */
public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
