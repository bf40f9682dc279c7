package app.livingroom;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text field a new group's name is typed into; it keeps one watcher of the name at a time. */
public class NameEditText extends EditText {
    private TextWatcher textChangedListener;

    public NameEditText(Context context) {
        super(context);
    }

    public NameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the watcher set before, if any. */
    public void setTextChangedListener(TextWatcher listener) {
        if (this.textChangedListener != null) {
            removeTextChangedListener(this.textChangedListener);
        }
        this.textChangedListener = listener;
        if (listener != null) {
            addTextChangedListener(listener);
        }
    }
}
