/*
 * Collects rectangles in call order and pairs them with one set of source types in a LayoutSpec.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;

public final class LayoutBuilder3 {
    public final EnumSet sourceTypes;
    public final ImmutableList.Builder rects = new ImmutableList.Builder();

    /**
     * Arguments are x, y, width and height, passed straight to LayoutRect in that order.
     */
    public final void addRect(int i, int i2, int i3, int i4) {
        this.rects.add(new LayoutRect(i, i2, i3, i4));
    }

    public final LayoutSpec build() {
        return new LayoutSpec(this.sourceTypes, this.rects.build());
    }

    public LayoutBuilder3(EnumSet enumSet) {
        this.sourceTypes = enumSet;
    }
}
