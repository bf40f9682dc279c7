/*
 * An EditText that fills itself with the plain text of a TextModel and lets textChangeListener
 * consume touch-down and observe touch-up before the field handles either.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * The comment and caption text field: fills itself from a text-with-entities model and tells its
 * textChangeListener when it is touched and released.
 */
public class CommentEditText extends EditText {
    /**
     * When this is null, touches go straight to the normal EditText handling.
     */
    public TextChangeListener textChangeListener;

    public CommentEditText(Context context) {
        super(context);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Editable toStyledText(TextModel textWithEntities) {
        // A null model or a null text leaves the field empty instead of passing null on.
        String text = textWithEntities == null ? null : textWithEntities.getText();
        // Only getText() is read, and the resulting builder carries no spans.
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    public void setTextWithEntities(TextModel textWithEntities) {
        setText(toStyledText(textWithEntities));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TextChangeListener listener = this.textChangeListener;
        if (listener != null) {
            int action = event.getActionMasked();
            // If the listener returns true, the down event is consumed and the EditText never sees
            // it.
            if (action == MotionEvent.ACTION_DOWN && listener.onViewTouchDown(this)) {
                return true;
            }
            // The up event reaches the listener and then still goes on to the EditText.
            if (action == MotionEvent.ACTION_UP) {
                listener.onViewTouchUp(this);
            }
        }
        return super.onTouchEvent(event);
    }
}
