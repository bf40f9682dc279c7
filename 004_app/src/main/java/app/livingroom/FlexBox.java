package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * A vertical flex box: its children are laid out in a column.
 */
public final class FlexBox {
    private FlexBox() {
    }

    public static ColumnBuilder create(ComponentContext c) {
        return Column2.create(c);
    }
}
