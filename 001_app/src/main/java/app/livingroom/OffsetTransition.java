package app.livingroom;

import java.util.List;

/**
 * One step of a swipe between filters: the weight of the left visible filter (the right one gets
 * the rest), every renderer the pipeline keeps, and the renderers of the two visible filters, left
 * first.
 */
public final class OffsetTransition {
    public final float leftWeight;
    public final List renderers;
    public final List visibleRenderers;

    public OffsetTransition(float leftWeight, List renderers, List visibleRenderers) {
        this.leftWeight = leftWeight;
        this.renderers = renderers;
        this.visibleRenderers = visibleRenderers;
    }
}
