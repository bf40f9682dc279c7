package app.livingroom;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The text of a toast, given as a string resource or as text, and where on the screen it shows.
 */
public final class ToastMessage {
    public final int resId;
    public final CharSequence text;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int duration = Toast.LENGTH_SHORT;

    public ToastMessage(int resId) {
        this.resId = resId;
        this.text = null;
    }

    public ToastMessage(CharSequence text) {
        this.resId = 0;
        this.text = text;
    }

    public CharSequence getText(Resources resources) {
        return this.text != null ? this.text : resources.getText(this.resId);
    }
}
