package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

/** The dialog the live shopping policy shows in; in DIALOG_MODE it fills the screen. */
public class PolicyDialog extends BaseDialog2 {
    public int displayMode;

    public PolicyDialog(Context context) {
        super(context);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        if (displayMode == ShoppingFormatSelector.DIALOG_MODE && getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
