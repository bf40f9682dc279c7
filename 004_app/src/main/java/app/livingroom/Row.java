package app.livingroom;

import com.facebook.litho.ComponentContext;

/** A row of child components laid out left to right, built through a FlexLayoutBuilder. */
public final class Row {
    private Row() {
    }

    public static FlexLayoutBuilder create(ComponentContext c) {
        return RowFactory.create(c);
    }
}
