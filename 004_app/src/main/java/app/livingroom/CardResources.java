package app.livingroom;

import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * What every card shares: the process-wide caches of the sample button and facepile heights, the
 * unbounded specs they are measured with, and the text block styles.
 */
public final class CardResources {
    public static final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    public static final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    public static volatile ButtonSizeCache buttonSizeCache;
    public static volatile FacepileSizeCache facepileSizeCache;
    private static volatile TextStyleSet textStyleSet;

    private CardResources() {
    }

    public static TextStyleSet textStyles() {
        if (textStyleSet == null) {
            synchronized (TextStyleSet.class) {
                if (textStyleSet == null) {
                    textStyleSet = new TextStyleSet();
                }
            }
        }
        return textStyleSet;
    }

    /** Lays the component out off screen within the specs and writes its size into out. */
    public static void measure(Component component, ComponentContext c, int widthSpec, int heightSpec, MeasureOutput out) {
        LithoView view = new LithoView(c.getAndroidContext());
        view.setComponent(component);
        view.measure(widthSpec, heightSpec);
        out.width = view.getMeasuredWidth();
        out.height = view.getMeasuredHeight();
    }
}
