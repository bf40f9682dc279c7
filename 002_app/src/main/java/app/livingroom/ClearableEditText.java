/*
 * A text watcher added in every constructor keeps the clear drawable in step with the text, and
 * setClearTextDrawable and setRightDrawableVisibility run the same check. The drawable sits in the
 * end compound slot: left in right-to-left layouts, right otherwise. onTouchEvent treats an up
 * event inside that end strip as a clear.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * The app's text field that the user can clear, made from code or inflated from a layout. With a
 * clear drawable set, the drawable shows at the end of the field while it holds text; a tap on it
 * empties the field and tells the text interaction listener.
 */
public class ClearableEditText extends EditText {
    /** Told when the user empties the field with its clear button. */
    public interface ClearListener {
        void onClearText();
    }

    /**
     * Needs bounds, because setCompoundDrawables draws each drawable at its own bounds.
     */
    private Drawable clearTextDrawable;
    // Null shows the clear drawable while there is text; TRUE or FALSE always shows or hides it.
    private Boolean rightDrawableVisibility;
    private ClearListener textInteractionListener;

    public ClearableEditText(Context context) {
        super(context);
        watchText();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        watchText();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watchText();
    }

    private void watchText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearDrawable();
            }
        });
    }

    /** Empties the field. */
    public void clear() {
        setText("");
    }

    public void setClearTextDrawable(Drawable drawable) {
        // A drawable with empty bounds would draw nothing through setCompoundDrawables, so it is
        // given its intrinsic size.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // When the drawable is removed, the end slot is emptied only if it still holds the old
        // clear drawable. Any other drawable a caller placed there stays.
        if (drawable == null && clearTextDrawable != null) {
            Drawable[] drawables = getCompoundDrawables();
            // Compound drawables are ordered left, top, right, bottom, so the end slot is index 0
            // in RTL and 2 otherwise.
            int end = isRtl() ? 0 : 2;
            if (drawables[end] == clearTextDrawable) {
                drawables[end] = null;
                setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
        this.clearTextDrawable = drawable;
        updateClearDrawable();
    }

    public void setRightDrawableVisibility(Boolean visible) {
        this.rightDrawableVisibility = visible;
        updateClearDrawable();
    }

    public void setTextInteractionListener(ClearListener listener) {
        this.textInteractionListener = listener;
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private boolean showsClearDrawable() {
        if (clearTextDrawable == null) {
            return false;
        }
        if (rightDrawableVisibility != null) {
            return rightDrawableVisibility;
        }
        // With no forced value, text "ab" shows the button and empty text hides it.
        return getText() != null && getText().length() > 0;
    }

    private void updateClearDrawable() {
        if (clearTextDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        int end = isRtl() ? 0 : 2;
        Drawable wanted = showsClearDrawable() ? clearTextDrawable : null;
        // An unchanged slot is left alone, avoiding a setCompoundDrawables call on every
        // keystroke.
        if (drawables[end] == wanted) {
            return;
        }
        drawables[end] = wanted;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showsClearDrawable()) {
            // The hit strip is the drawable width plus right padding plus drawable padding. For
            // example, 48 + 16 + 8 gives a 72 px strip from the end edge.
            int width = clearTextDrawable.getBounds().width() + getPaddingRight() + getCompoundDrawablePadding();
            boolean onButton = isRtl() ? event.getX() <= width : event.getX() >= getWidth() - width;
            if (onButton) {
                clear();
                if (textInteractionListener != null) {
                    textInteractionListener.onClearText();
                }
                // Returning true consumes the up event, so the base EditText does not also handle
                // it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
