/*
 * Holds the loader's position: the shared animation, its own walk through the frame order from the
 * start index, and how many loading steps remain of the frame budget.
 */
package app.livingroom;

public final class FrameLoaderState {
    public final AnimationImageDataSource animation;
    public FrameOrder frameOrder;
    public int pendingFrames;

    public FrameLoaderState(AnimationImageDataSource animationImageDataSource, int imagesCount, int startIndex) {
        animation = animationImageDataSource;
        pendingFrames = imagesCount;
        frameOrder = FrameMath.createFrameOrder(startIndex, ((ImageSequenceSource) animationImageDataSource).imageUris.size());
    }
}
