package app.livingroom;

import android.view.View;
import android.widget.EditText;

/**
 * Edit state of one text field: whether it is showing, its gravity and line cap, and the size it
 * was last laid out at.
 */
public final class EditTextHelper {
    public final EditText editText;
    public boolean isShowing;
    public int gravity;
    public int maxLines;
    public int savedWidth;
    public int savedHeight;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        this.gravity = editText.getGravity();
    }

    public static void applyGravity(EditTextHelper helper) {
        helper.editText.setGravity(helper.gravity);
    }

    /** Shows and focuses the field while isShowing, hides it otherwise. */
    public final void refreshState() {
        if (this.isShowing) {
            this.editText.setVisibility(View.VISIBLE);
            this.editText.requestFocus();
        } else {
            this.editText.clearFocus();
            this.editText.setVisibility(View.GONE);
        }
    }

    /** Applies the line cap, lays the field out again and keeps its measured size. */
    public final void updateLayout() {
        if (this.maxLines > 0) {
            this.editText.setMaxLines(this.maxLines);
        }
        this.editText.requestLayout();
        this.savedWidth = this.editText.getMeasuredWidth();
        this.savedHeight = this.editText.getMeasuredHeight();
    }
}
