// Stand-in for Litho's VisibilityChangedEvent: how much of a component with a visibility changed
// handler is on screen, in pixels and in percent of its size.
package com.facebook.litho;

public class VisibilityChangedEvent {
    public final int visibleTop;
    public final int visibleLeft;
    public final int visibleHeight;
    public final int visibleWidth;
    public final float percentVisibleHeight;
    public final float percentVisibleWidth;

    public VisibilityChangedEvent(int visibleTop, int visibleLeft, int visibleHeight, int visibleWidth, float percentVisibleHeight, float percentVisibleWidth) {
        this.visibleTop = visibleTop;
        this.visibleLeft = visibleLeft;
        this.visibleHeight = visibleHeight;
        this.visibleWidth = visibleWidth;
        this.percentVisibleHeight = percentVisibleHeight;
        this.percentVisibleWidth = percentVisibleWidth;
    }
}
