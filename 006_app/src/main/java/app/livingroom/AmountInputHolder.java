package app.livingroom;

import android.widget.EditText;

/**
 * The list row a money amount is typed into, the field itself, with how many digits may follow the
 * decimal point.
 */
public final class AmountInputHolder extends BaseViewHolder {
    public final EditText editText;
    public int maxDecimals;

    public AmountInputHolder(EditText editText, int maxDecimals) {
        super(editText);
        this.editText = editText;
        this.maxDecimals = maxDecimals;
    }
}
