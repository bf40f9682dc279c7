package app.livingroom;

import android.widget.EditText;

/**
 * The field a money amount is typed into, with how many digits may follow the decimal point.
 */
public final class AmountInputHolder {
    public final EditText editText;
    public int maxDecimals;

    public AmountInputHolder(EditText editText, int maxDecimals) {
        this.editText = editText;
        this.maxDecimals = maxDecimals;
    }
}
