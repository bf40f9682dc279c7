/*
 * Base for a non-empty list of image URIs with a target size. loadNextFrame performs one loading
 * step by casting itself to the animation source and reading its loader state, so only that
 * subclass can use it. Each step looks at the frame the loader's order currently points to. It
 * either reports an already settled frame to the scheduler again or starts a fetch for a frame not
 * yet requested.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Preconditions;

import java.util.List;

public abstract class ImageSequenceSource {
    public final ImagesToVideoConverter converter;
    public final int height;
    public final List imageUris;
    public final int width;

    public ImageSequenceSource(List images, ImagesToVideoConverter imagesToVideoConverter, int width, int height) {
        // An empty list throws IllegalArgumentException.
        Preconditions.checkArgument(!images.isEmpty(), "images list is empty");
        imageUris = images;
        converter = imagesToVideoConverter;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public final void loadNextFrame() {
        boolean settled = true;
        AnimationImageDataSource animationImageDataSource = (AnimationImageDataSource) this;
        FrameLoaderState frameLoaderState = animationImageDataSource.loaderState;
        // Once the budget is used up, further steps do nothing.
        if (frameLoaderState.pendingFrames > 0) {
            int index = frameLoaderState.frameOrder.current();
            Uri uri = (Uri) frameLoaderState.animation.imageUris.get(index);
            int state = ((Integer) frameLoaderState.animation.frameStates.get(index)).intValue();
            // States 2 and 3 mean decoded and failed; such a frame is reported ready again, which
            // happens when the order revisits an image.
            if (!(state == 2 || state == 3)) {
                settled = false;
            }
            if (settled) {
                frameLoaderState.animation.frameScheduler.onFrameReady(index);
            } else {
                // Only state 0 starts a fetch, asking for the resize target and a full fetch; the
                // direct executor delivers the result to the subscriber without switching threads.
                if (((Integer) frameLoaderState.animation.frameStates.get(index)).intValue() == 0) {
                    ImageRequestBuilder3 fromUri = ImageRequestBuilder3.fromUri(uri);
                    fromUri.resizeOptions = frameLoaderState.animation.frameSize;
                    fromUri.cacheLevel = CacheLevel.FULL_FETCH;
                    ImageRequest2 imageRequest = fromUri.build();
                    ImageFetcher imageFetcher = frameLoaderState.animation.imageCache;
                    CallerContext callerContext = AnimationImageDataSource.CALLER_CONTEXT;
                    imageFetcher.fetchImage(imageRequest, callerContext).subscribe(new FrameResultSubscriber(frameLoaderState, index), DirectExecutor.INSTANCE);
                }
            }
            // The loader advances and spends one step whether the frame was fetched, reported or
            // skipped.
            frameLoaderState.frameOrder.next();
            frameLoaderState.pendingFrames--;
        }
    }
}
