/*
 * One finished collage layout: the source types allowed to use it and its rectangles in the order
 * they were added.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;

public final class LayoutSpec {
    public final EnumSet sourceTypes;
    public final ImmutableList rects;

    public LayoutSpec(EnumSet enumSet, ImmutableList immutableList) {
        this.sourceTypes = enumSet;
        this.rects = immutableList;
    }
}
