package app.livingroom;

import android.content.Context;

/** A dialog popped up over the live video (the bonus buttons' and the menu's); dismissed with the other popups. */
public class PopupDialog extends BaseDialog2 {
    public PopupDialog(Context context) {
        super(context);
    }
}
