package app.livingroom;

import com.facebook.litho.ComponentContext;

import X.GmA;

/** What a template node that makes nothing lays out: an empty column that takes no space. */
public final class PlaceholderLayout {
    private PlaceholderLayout() {
    }

    public static LayoutBuilder2 create(ComponentContext c) {
        return GmA.A00(c);
    }
}
