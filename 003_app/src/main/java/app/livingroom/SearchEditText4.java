package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A search field that tells its listener when it is touched, which is when the soft keyboard comes
 * up for it: onViewTouchDown on the press (returning true consumes it), onViewTouchUp on release.
 */
public class SearchEditText4 extends EditText {
    public TextChangeListener keyboardVisibleListener;

    public SearchEditText4(Context context) {
        super(context);
    }

    public SearchEditText4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftKeyboardVisibleListener(TextChangeListener listener) {
        this.keyboardVisibleListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TextChangeListener listener = this.keyboardVisibleListener;
        if (listener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                if (listener.onViewTouchDown(this)) {
                    return true;
                }
            } else if (action == MotionEvent.ACTION_UP) {
                listener.onViewTouchUp(this);
            }
        }
        return super.onTouchEvent(event);
    }
}
