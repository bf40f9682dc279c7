package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that counts the times it was attached to a window, so work posted to it can tell
 * whether the view was recycled since.
 */
public class AttachmentAwareTextView extends TextView {
    private int windowAttachmentCount;

    public AttachmentAwareTextView(Context context) {
        super(context);
    }

    public AttachmentAwareTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.windowAttachmentCount++;
    }

    public int getWindowAttachmentCount() {
        return this.windowAttachmentCount;
    }
}
