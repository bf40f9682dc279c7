package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a screen shows instead of its content when there is none to show, such as without a
 * connection: an optional image over a message. The whole view can be tapped to retry.
 */
public class EmptyStateView extends LinearLayout {
    public final ImageView imageView;
    public final TextView messageView;

    public EmptyStateView(Context context) {
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.imageView = new ImageView(context);
        this.messageView = new TextView(context);
        this.messageView.setGravity(Gravity.CENTER);
        addView(this.imageView);
        addView(this.messageView);
    }

    /**
     * Shows the message; an image resource of -1 hides the image.
     */
    public static void updateState(EmptyStateView emptyStateView, int messageRes, int imageRes) {
        emptyStateView.messageView.setText(messageRes);
        if (imageRes == -1) {
            emptyStateView.imageView.setVisibility(GONE);
        } else {
            emptyStateView.imageView.setImageResource(imageRes);
            emptyStateView.imageView.setVisibility(VISIBLE);
        }
    }
}
