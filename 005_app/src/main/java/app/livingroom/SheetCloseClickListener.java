/*
 * A click dismisses the given dialog. Its dismiss listeners run as the dialog defines them.
 */
package app.livingroom;

import android.view.View;

public final class SheetCloseClickListener implements View.OnClickListener {
    public final BaseDialog2 sheet;

    public SheetCloseClickListener(BaseDialog2 baseDialog2) {
        this.sheet = baseDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
