/*
 * Lays out a Litho row with its items centered, holding a square tinted icon and then the child
 * component if one is set. The annotated fields are the component's props.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaAlign;

/**
 * An icon from a drawable resource, tinted with tintColor and size pixels square, with its label
 * (child) beside it.
 */
public final class LabeledIconComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int drawableRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int tintColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component child;

    public LabeledIconComponent(Context context) {
        super("LabeledIconComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        // With a zero resource id the image has no drawable but still takes up size by size
        // pixels.
        if (this.drawableRes != 0) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource.
            Drawable drawable = c.androidContext.getResources().getDrawable(this.drawableRes, c.androidContext.getTheme()).mutate();
            // SRC_IN keeps the drawable's alpha shape and paints it wholly in tintColor.
            drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_IN);
            icon.drawable = drawable;
        }
        Component.getCommonProps(icon).widthPx(this.size);
        Component.getCommonProps(icon).heightPx(this.size);
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER).child(icon);
        // Without a child the row holds only the icon.
        if (this.child != null) {
            row.child(this.child);
        }
        return row.build();
    }
}
