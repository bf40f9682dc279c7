/*
 * An EditText that watches its own text and passes the whole text to a PinSyncTask listener
 * through submit once its length reaches PIN_LENGTH. Registering itself as watcher in the
 * constructor makes every edit reach afterTextChanged; the other two watcher callbacks do nothing.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** A PIN field that hands the PIN to its listener as soon as all its digits are entered. */
public final class PinView extends EditText implements TextWatcher {
    public static final int PIN_LENGTH = 4;
    private PinSyncTask listener;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without this registration afterTextChanged would never run and no PIN would reach the
        // listener.
        addTextChangedListener(this);
    }

    public final void setListener(PinSyncTask listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Fires only at exactly four characters and only while a listener is set; deleting from
        // five back to four submits again.
        if (this.listener != null && editable.length() == PIN_LENGTH) {
            this.listener.submit(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
