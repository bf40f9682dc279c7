/*
 * Vertical LinearLayout, centred horizontally and built in code, with an ImageView above a
 * TextView. The two setters change only the icon or the message.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The row below a page's photos while more load: an icon and a message. */
public final class PhotosProgressView extends LinearLayout {
    private final ImageView imageView;
    private final TextView messageView;

    public PhotosProgressView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.imageView = new ImageView(context);
        this.messageView = new TextView(context);
        // The order of addView puts the icon above the message.
        addView(this.imageView);
        addView(this.messageView);
    }

    public final void setImageResource(int resId) {
        this.imageView.setImageResource(resId);
    }

    public final void setMessage(CharSequence message) {
        this.messageView.setText(message);
    }
}
