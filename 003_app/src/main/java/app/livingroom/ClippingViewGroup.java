package app.livingroom;

/**
 * A React view group that can skip laying out and drawing the children outside its clipping
 * rectangle (the removeClippedSubviews prop).
 */
public interface ClippingViewGroup {
    void setRemoveClippedSubviews(boolean removeClippedSubviews);
}
