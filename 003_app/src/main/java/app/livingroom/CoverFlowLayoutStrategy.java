/*
 * Holds the camera distance that PagerLayoutStrategy.transformPage sets on each page before
 * rotating it in cover-flow mode.
 */
package app.livingroom;

public final class CoverFlowLayoutStrategy extends PagerLayoutStrategy {
    public final float cameraDistance;
    public CoverFlowLayoutStrategy(final float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }
}
