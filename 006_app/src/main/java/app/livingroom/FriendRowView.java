/*
 * Builds a friend row in code: a horizontal container holding the action button, then the overflow
 * button, added to the inherited subtitle layout at its end edge and centred vertically. Callers
 * wire clicks and toggle visibility through the setters, and the buttons are also public for
 * direct use.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A friend row: the person's name and subtitle, with the friendship action button and the
 * overflow button at its end.
 */
public class FriendRowView extends FriendRowSubtitleView {
    public final Button actionButton;
    public final ImageButton overflowButton;
    private final LinearLayout buttonContainer;

    /**
     * Both shorter constructors chain to the three-argument one, so the buttons exist however the
     * view is created.
     */
    public FriendRowView(Context context) {
        this(context, null);
    }

    public FriendRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.buttonContainer = new LinearLayout(context);
        this.buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.actionButton = new Button(context);
        this.overflowButton = new ImageButton(context);
        this.buttonContainer.addView(this.actionButton);
        this.buttonContainer.addView(this.overflowButton);
        addView(this.buttonContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
    }

    public final void setShowOverflowButton(boolean show) {
        // GONE rather than INVISIBLE, so a hidden overflow button gives its width back to the row.
        this.overflowButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setShowButtonContainer(boolean show) {
        // Hiding the container hides both buttons, whatever the overflow button's own visibility.
        this.buttonContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setActionButtonOnClickListener(View.OnClickListener listener) {
        this.actionButton.setOnClickListener(listener);
    }

    public final void setOverflowButtonOnClickListener(View.OnClickListener listener) {
        this.overflowButton.setOnClickListener(listener);
    }
}
