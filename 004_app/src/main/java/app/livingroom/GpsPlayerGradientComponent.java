/*
 * Litho component that renders a gradient from a list of color ints in a given orientation, which
 * is TOP_BOTTOM unless changed. A0a builds a GradientDrawable from the current fields and hands it
 * to an image builder obtained from DividerBuilderFactory.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.Iterator;
import java.util.List;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GpsPlayerGradientComponent extends Component
{
    public static final GradientDrawable.Orientation DEFAULT_ORIENTATION;
    
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List colors;
    
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GradientDrawable.Orientation orientation;
    
    public final Component A0a(final ComponentContext componentContext) {
        final List colors = this.colors;
        final GradientDrawable.Orientation orientation = this.orientation;
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        // Each list element is unboxed into the int array, so colors must be non-null and hold no
        // null Integer; an empty list yields an empty color array.
        final int[] array = new int[colors.size()];
        final Iterator iterator = colors.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            array[n] = (Integer)iterator.next();
            ++n;
        }
        gradientDrawable.setColors(array);
        // A 1x1 intrinsic size is enough because FIT_XY below stretches the drawable to the image
        // bounds.
        gradientDrawable.setSize(1, 1);
        final ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = DividerBuilderFactory.A00(componentContext);
        imageBuilder.A2E(gradientDrawable, 1);
        imageBuilder.A2L(ImageView.ScaleType.FIT_XY);
        return imageBuilder.A1z();
    }
    
    static {
        DEFAULT_ORIENTATION = GradientDrawable.Orientation.TOP_BOTTOM;
    }
    
    public GpsPlayerGradientComponent() {
        super("FBGoodwillGpsPlayerGradientComponent");
        this.orientation = GpsPlayerGradientComponent.DEFAULT_ORIENTATION;
    }
}
