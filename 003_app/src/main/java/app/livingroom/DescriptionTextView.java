/*
 * Builds a vertical layout of two text views, learn-more above cancel-order, both hidden until
 * given content. Each setter shows or hides its own line, and one movement method is shared by
 * both lines.
 */
package app.livingroom;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The description block of a boost summary: a learn-more line and a cancel-order line, each of
 * which may carry clickable links.
 */
public class DescriptionTextView extends BaseLinearLayout {
    private final TextView learnMoreText;
    private final TextView cancelOrderText;

    public DescriptionTextView(Context context) {
        this(context, null);
    }

    public DescriptionTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.learnMoreText = new TextView(context);
        this.cancelOrderText = new TextView(context);
        // Both lines start gone, so a summary with no content takes no space.
        this.learnMoreText.setVisibility(GONE);
        this.cancelOrderText.setVisibility(GONE);
        addView(this.learnMoreText);
        addView(this.cancelOrderText);
    }

    public void setLearnMoreContent(CharSequence content) {
        this.learnMoreText.setText(content);
        // Only null hides the line; an empty but non-null text still leaves it visible.
        this.learnMoreText.setVisibility(content == null ? GONE : VISIBLE);
    }

    public void setCancelOrderContent(CharSequence content) {
        this.cancelOrderText.setText(content);
        this.cancelOrderText.setVisibility(content == null ? GONE : VISIBLE);
    }

    /**
     * Sets the same movement method on both lines in one call, so callers never set them one by
     * one.
     */
    public void setMovementMethod(MovementMethod movementMethod) {
        this.learnMoreText.setMovementMethod(movementMethod);
        this.cancelOrderText.setMovementMethod(movementMethod);
    }
}
