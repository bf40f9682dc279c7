/*
 * A Litho component that mounts an ImageView showing icon only when it is a Drawable,
 * color-filtered by tint, capped at iconSize and drawn at alpha. create builds the component and
 * hands back its builder, and onMount applies these props to the view on each mount.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * Draws a tile's icon when it is a drawable, tinted when a tint is given, at most iconSize across
 * and shown at alpha.
 */
public final class IconComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object icon;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useUri;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean highlighted;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean outlined;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Paint paint;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer tint;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconSize;
    /**
     * Image alpha from 0, invisible, to 255, fully opaque; the default shows the icon as drawn.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int alpha = 255;

    public IconComponent(Context context) {
        super("IconComponent");
    }

    /** A builder of kind 10: its required src (bit 1) and nonBitmapOverlayColor (bit 0) are icon and tint. */
    public static ComponentBuilderCBuilderShape1_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(10);
        IconComponent component = new IconComponent(c.androidContext);
        builder.init(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        // Any icon that is not a Drawable clears the view's image rather than leaving the previous
        // one showing.
        view.setImageDrawable(this.icon instanceof Drawable ? (Drawable) this.icon : null);
        // SRC_IN keeps the icon's shape and alpha and paints it in the tint color; with no tint
        // the filter is cleared, so a reused view drops an earlier tint.
        if (this.tint != null) {
            view.setColorFilter(this.tint, PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
        // With a positive size the view scales the drawable down to fit and keeps its aspect
        // ratio: a 96 by 48 icon at iconSize 48 shows at 48 by 24.
        if (this.iconSize > 0) {
            view.setMaxWidth(this.iconSize);
            view.setMaxHeight(this.iconSize);
            view.setAdjustViewBounds(true);
        }
        view.setImageAlpha(this.alpha);
    }
}
