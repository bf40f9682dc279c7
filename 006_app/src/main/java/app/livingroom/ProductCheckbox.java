package app.livingroom;

import android.content.Context;
import android.widget.CheckBox;

/** The admin product form's "feature this product" box: it can't be ticked while not checkable. */
public final class ProductCheckbox extends CheckBox {
    public boolean checkable = true;

    public ProductCheckbox(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        if (!checked || this.checkable) {
            super.setChecked(checked);
        }
    }
}
