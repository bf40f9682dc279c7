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
    /** The values the resource's text is formatted with; null for a text shown as it is. */
    public final Object[] formatArgs;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int duration = Toast.LENGTH_SHORT;
    /** The surface the toast is shown for, or null. */
    public String tag;

    public ToastMessage(int resId) {
        this(resId, null);
    }

    public ToastMessage(int resId, Object[] formatArgs) {
        this.resId = resId;
        this.text = null;
        this.formatArgs = formatArgs;
    }

    public ToastMessage(CharSequence text) {
        this.resId = 0;
        this.text = text;
        this.formatArgs = null;
    }

    public CharSequence getText(Resources resources) {
        if (this.text != null) {
            return this.text;
        }
        return this.formatArgs != null ? resources.getString(this.resId, this.formatArgs) : resources.getText(this.resId);
    }
}
