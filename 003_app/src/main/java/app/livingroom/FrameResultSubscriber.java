/*
 * Forwards the fetch result for one frame index to the scheduler. A failure, or a result that is
 * not a single bitmap image, is reported as a null frame, which marks it failed.
 */
package app.livingroom;

public final class FrameResultSubscriber extends BaseDataSubscriber {
    public final int frameIndex;
    public final FrameLoaderState loader;

    public FrameResultSubscriber(FrameLoaderState frameLoaderState, int i) {
        loader = frameLoaderState;
        frameIndex = i;
    }

    @Override
    public final void onFailure(DataSource2 dataSource) {
        super.onFailure(dataSource);
        onFrameFailed(dataSource);
    }

    public final void onFrameFailed(DataSource2 dataSource) {
        loader.animation.frameScheduler.onFrameDecoded(null, frameIndex);
    }

    public final void onFrameResult(DataSource2 dataSource) {
        try {
            // Only the bitmap reference inside a single bitmap image is passed on.
            if (dataSource.getResult() != null && (((CloseableReference) dataSource.getResult()).get() instanceof SingleBitmapImage)) {
                loader.animation.frameScheduler.onFrameDecoded(((SingleBitmapImage) ((CloseableReference) dataSource.getResult()).get()).getBitmapRef(), frameIndex);
            } else {
                loader.animation.frameScheduler.onFrameDecoded(null, frameIndex);
            }
        } finally {
            // The data source is closed whether or not a bitmap was found.
            dataSource.close();
        }
    }
}
