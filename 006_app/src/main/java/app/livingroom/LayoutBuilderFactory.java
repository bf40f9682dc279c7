package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The layout a list screen's column is set in: a column taking its parent's whole size. */
public final class LayoutBuilderFactory {
    public static LayoutBuilder2 create(ComponentContext c) {
        return Column2.create(c).setFullWidth(true).setFillHeight(true);
    }
}
