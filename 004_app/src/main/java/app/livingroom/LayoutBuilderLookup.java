package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Finds the builder of the component a context lays out children for. */
public final class LayoutBuilderLookup {
    private LayoutBuilderLookup() {
    }

    /** Null for a context outside any component. */
    public static IntrinsicSizeLayoutBuilder find(ComponentContext c) {
        if (c.componentScope == null) {
            return null;
        }
        IntrinsicSizeLayoutBuilder builder = new IntrinsicSizeLayoutBuilder();
        builder.init(c, 0, 0, c.componentScope);
        return builder;
    }
}
