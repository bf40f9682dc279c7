/*
 * Overflow menu plugin whose button shows the horizontal ellipsis icon in place of the parent's
 * default.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class OverflowMenuIconPlugin extends OverflowMenuPlugin {
    public OverflowMenuIconPlugin(Context context) {
        this(context, null);
    }

    public OverflowMenuIconPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverflowMenuIconPlugin(Context context, AttributeSet attrs, int defStyle) {
        // The parent constructor has already found overflowButton, so the icon from the override
        // below can be applied right after it returns.
        super(context, attrs, defStyle);
        ((DrawableImageView) this.overflowButton).setImageResource(getIconImageResId());
    }

    @Override
    public int getIconImageResId() {
        return R.drawable.ic_ellipsis_horizontal_24;
    }
}
