/*
 * A horizontal LinearLayout built in code with an ImageView followed by a FriendRowSubtitleView,
 * so the icon sits before the title. setIconView tints the icon and shows or hides it.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row with an icon before its title. */
public class IconRowView extends LinearLayout {
    public final ImageView iconView;
    public final FriendRowSubtitleView titleView;

    public IconRowView(Context context) {
        this(context, null);
    }

    public IconRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.iconView = new ImageView(context);
        this.titleView = new FriendRowSubtitleView(context);
        // The order of the adds fixes the order on screen: the icon first, then the title.
        addView(this.iconView);
        addView(this.titleView);
    }

    /** A null icon hides it; a tint of 0 leaves the icon's own colours. */
    public final void setIconView(Drawable icon, int tint) {
        // mutate keeps the tint on this drawable's own state and not on others loaded from the
        // same resource.
        if (icon != null && tint != 0) {
            icon.mutate().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
        this.iconView.setImageDrawable(icon);
        // GONE also gives up the icon's space, so the title moves to the start of the row.
        this.iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }
}
