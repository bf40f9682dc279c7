/*
 * Describes an image sequence to be turned into video frames. It keeps one load state per image,
 * an optional crop taken from alignment data, the resize target for decodes and the image fetcher
 * used to load them. The constructor builds two walkers that share the start index and frame
 * budget: a loader that issues fetches, and a scheduler that hands finished frames to the encoder
 * in order. Both read and write the shared frame-state list. When alignment data is present, the
 * reported width and height come from the crop.
 */
package app.livingroom;

import android.graphics.Point;
import android.graphics.Rect;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.darkroom.animation.ipc.ImageAlignmentInfo;

import java.util.ArrayList;
import java.util.List;

public final class AnimationImageDataSource extends ImageSequenceSource implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.darkroom.animation.AnimationImageDataSource";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(AnimationImageDataSource.class);
    /**
     * Null when no alignment info is given, which makes getWidth and getHeight fall back to the
     * base size.
     */
    private final Rect cropRect;
    /**
     * One Integer per image, all starting at 0; the scheduler later sets 2 for a decoded frame and
     * 3 for a failed one.
     */
    public final List frameStates;
    public final ImageAlignmentInfo alignmentInfo;
    public final int frameDelayMs;
    public final int loopCount;
    public final FrameLoaderState loaderState;
    public final FrameDecodeScheduler frameScheduler;
    public final ResizeSpec frameSize;
    public final ImageFetcher imageCache;

    public AnimationImageDataSource(List images, int startIndex, ImagesToVideoConverter converter, int width, int height, int speed, int frameDelay, int loopCount, ImageAlignmentInfo alignmentInfo) {
        super(images, converter, width, height);
        frameStates = new ArrayList();
        imageCache = ImagePipelineFactory.getInstance().getImageFetcher();
        frameDelayMs = frameDelay;
        this.loopCount = loopCount;
        this.alignmentInfo = alignmentInfo;
        if (alignmentInfo != null) {
            Rect crop = alignmentInfo.getScaledCrop(width, height);
            Point size = FrameMath.computeScaledSize(crop.width(), crop.height(), Math.max(width, height), 0);
            cropRect = new Rect(crop.left, crop.bottom, crop.left + size.x, crop.bottom + size.y);
        } else {
            cropRect = null;
        }
        frameSize = new ResizeSpec(width, height);
        for (int i = 0; i < images.size(); i++) {
            frameStates.add(0);
        }
        // Loader and scheduler get the same budget and build their order from the same start index
        // and image count, so both stop after the same number of frames.
        int frameBudget = FrameMath.computeFrameBudget(startIndex, speed, frameDelay, images.size());
        loaderState = new FrameLoaderState(this, FrameMath.computeFrameBudget(startIndex, speed, frameDelay, images.size()), startIndex);
        frameScheduler = new FrameDecodeScheduler(this, super.imageUris.size(), startIndex, frameBudget);
    }

    @Override
    public final int getHeight() {
        if (cropRect != null) {
            return cropRect.height();
        }
        return super.getHeight();
    }

    @Override
    public final int getWidth() {
        if (cropRect != null) {
            return cropRect.width();
        }
        return super.getWidth();
    }
}
