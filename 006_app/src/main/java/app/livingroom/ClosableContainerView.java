/*
 * Adds a close icon to MarginedContainerView, pinned to the top end corner at its own size.
 * setXOutClickListener wires up the icon's taps.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

/** A margined container with a close (X) button in its top end corner. */
public final class ClosableContainerView extends MarginedContainerView {
    public final ImageView closeButton;

    public ClosableContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.closeButton = new ImageView(context);
        this.closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Gravity.END rather than RIGHT makes the button swap sides in right-to-left layouts.
        addView(this.closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public final void setXOutClickListener(View.OnClickListener listener) {
        this.closeButton.setOnClickListener(listener);
    }
}
