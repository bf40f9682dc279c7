/*
 * Reuses the ListProps layout by swapping its items for a converted, shortened list during a
 * single layout call. Component items pass through unchanged. Other non-null items become Fresco
 * images loaded from the URI of their string form, and null items are dropped. The finished layout
 * then gets the background colour.
 */
package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of game pictures in the arcade header: the first itemCount items, spanCount to a row,
 * on the background colour. An item is a component, or the URI of a picture.
 */
public final class ArcadeCarouselComponent extends ListProps {
    @Comparable(type = 13)
    public CallerContext callerContext;
    @Comparable(type = 3)
    public int itemCount;
    @Comparable(type = 3)
    public boolean scrollable;
    @Comparable(type = 3)
    public int backgroundColor;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        ArcadeCarouselComponent component = new ArcadeCarouselComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        List source = this.items;
        List shown = new ArrayList();
        // Takes at most itemCount items: with an itemCount of 3 and five items, indices 0 to 2 are
        // used. A zero or negative itemCount shows nothing.
        for (int i = 0; i < Math.min(this.itemCount, source.size()); i++) {
            Object item = source.get(i);
            if (item instanceof Component) {
                shown.add(item);
            } else if (item != null) {
                ComponentBuilderCBuilderShape4_0S0100000 picture = FrescoVitoImageComponent.create(c);
                picture.A1e(this.callerContext);
                picture.A1d(Uri.parse(String.valueOf(item)));
                shown.add(((LayoutBuilder2) picture).build());
            }
        }
        // The converted list is put into items only so that the super layout builds from it.
        this.items = shown;
        Component layout;
        try {
            layout = super.onCreateLayout(c);
        } finally {
            // Restored in finally, so the prop keeps the caller's list even if the layout throws.
            // Each later layout therefore converts from the original list again.
            this.items = source;
        }
        // ColorDrawable reads the int as an ARGB colour.
        Component.getCommonProps(layout).background(new ColorDrawable(this.backgroundColor));
        return layout;
    }
}
