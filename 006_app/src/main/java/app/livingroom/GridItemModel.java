package app.livingroom;

import android.graphics.Rect;

/**
 * One item of an image grid: its parameters (the label it is announced with) and where it is drawn.
 */
public final class GridItemModel {
    public final Rect bounds = new Rect();
    public final Item item = new Item();

    public static final class Item {
        public final StringParams mParams = new StringParams();
    }
}
