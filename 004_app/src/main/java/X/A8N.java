package X;

import app.livingroom.ComponentSpecFactory;

/** Builds an A8O list layout: A01 is its orientation (1, vertical, unless set). */
public class A8N {
    public int A01 = 1;

    public Gxt A00() {
        return new A8O(this.A01, false, ComponentSpecFactory.SNAP_NONE);
    }
}
