package X;

import app.livingroom.ComponentSpecFactory;

/** A list layout along one direction (0 horizontal, 1 vertical), in order or reversed, with its snapping. */
public class A8O extends ComponentSpecFactory implements Gxt {
    public A8O(int orientation, boolean reverseLayout, int snapMode) {
        super(orientation, reverseLayout, snapMode);
    }

    /** A builder of a vertical list layout without snapping. */
    public static A8N A00() {
        return new A8N();
    }
}
