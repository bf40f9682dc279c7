/*
 * Stacks an image over a centered title in a vertical, horizontally centered layout. Both child
 * views are created once in the constructor, and the two setters, which take resource ids, change
 * only their contents.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of the simple shipping address screen: an image above a title.
 */
public class ShippingHeaderView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;

    public ShippingHeaderView(Context context) {
        // Delegates so that headers built in code and headers inflated from a layout get the same
        // two children.
        this(context, null);
    }

    public ShippingHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.imageView = new ImageView(context);
        this.titleView = new TextView(context);
        this.titleView.setGravity(Gravity.CENTER);
        addView(this.imageView);
        addView(this.titleView);
    }

    public void setImage(int drawableRes) {
        this.imageView.setImageResource(drawableRes);
    }

    public void setTitle(int titleRes) {
        this.titleView.setText(titleRes);
    }
}
