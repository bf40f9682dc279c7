/*
 * Receives each decode result and releases frames to the encoder strictly in the scheduled order,
 * holding early arrivals until every frame before them is settled. A decoded frame is sent to the
 * encoder's executor as an upload, while a failed one only queues the next loading step. Each
 * released frame uses up one unit of the frame budget, and when the budget reaches zero the
 * converter's encoder is stopped normally.
 */
package app.livingroom;

import android.net.Uri;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class FrameDecodeScheduler {
    public final AnimationImageDataSource owner;
    /**
     * Warp info per image index, recorded only for decoded frames when alignment data exists.
     */
    private final SparseArray warpInfos;
    /**
     * Holds the decoded bitmap for each image until it is handed to the encoder. The slot is then
     * cleared, so a later visit to the same image passes null and relies on the encoder's texture
     * cache.
     */
    private final List decodedFrames;
    private FrameOrder frameOrder;
    private final int frameTotal;
    /**
     * Frames still to be released; reaching zero ends the encoding.
     */
    private int remainingFrames;
    /**
     * Per image, how many times it was reported ready but not yet released.
     */
    private final List pendingCounts;

    public FrameDecodeScheduler(AnimationImageDataSource animationImageDataSource, int imageCount, int startIndex, int frameBudget) {
        owner = animationImageDataSource;
        warpInfos = new SparseArray();
        pendingCounts = new ArrayList();
        frameTotal = imageCount;
        remainingFrames = frameBudget;
        decodedFrames = new ArrayList();
        for (int i = 0; i < frameTotal; i++) {
            decodedFrames.add(null);
        }
        for (int i2 = 0; i2 < frameTotal; i2++) {
            pendingCounts.add(0);
        }
        frameOrder = FrameMath.createFrameOrder(startIndex, ((ImageSequenceSource) animationImageDataSource).imageUris.size());
    }

    public final void onFrameReady(int i) {
        boolean finished = true;
        // Counted even when this is not the current frame, so an early arrival is released later
        // by the loop.
        pendingCounts.set(i, Integer.valueOf(((Integer) pendingCounts.get(i)).intValue() + 1));
        FrameOrder frameOrder = this.frameOrder;
        if (frameOrder.current() == i) {
            int current = this.frameOrder.current();
            while (true) {
                int state = ((Integer) owner.frameStates.get(current)).intValue();
                // Stops at the first frame that is still loading or has no pending report.
                // Example: if the order visits 0, 1, 2 and frame 1 was already reported, a report
                // for 0 releases 0, then 1, then waits if 2 is not settled.
                if (!(state == 2 || state == 3) || ((Integer) pendingCounts.get(current)).intValue() <= 0) {
                    break;
                }
                state = ((Integer) owner.frameStates.get(current)).intValue();
                if (state == 2) {
                    ImagesToVideoConverter converter = owner.converter;
                    CloseableReference bitmapRef = (CloseableReference) decodedFrames.get(current);
                    Uri uri = (Uri) owner.imageUris.get(current);
                    TransformInfo transformInfo = (TransformInfo) warpInfos.get(current);
                    if (converter.encoder != null) {
                        BitmapEncoder encoder = converter.encoder;
                        String path = uri.getPath();
                        encoder.executor.execute(new FrameUploadRunnable(encoder, path, bitmapRef, transformInfo));
                    } else if (bitmapRef != null) {
                        bitmapRef.close();
                    }
                    decodedFrames.set(current, null);
                } else if (state == 3) {
                    ImagesToVideoConverter converter = owner.converter;
                    // A failed frame produces no upload, so the next loading step is queued here
                    // rather than by an upload.
                    converter.executor.execute(new ConverterDrainRunnable(converter));
                }
                pendingCounts.set(current, Integer.valueOf(((Integer) pendingCounts.get(current)).intValue() - 1));
                current = frameOrder.next();
                remainingFrames--;
            }
            // Once the budget reaches zero, the encoder is stopped as a normal, uncancelled
            // finish.
            if (remainingFrames != 0) {
                finished = false;
            }
            if (finished) {
                ImagesToVideoConverter.releaseEncoder(owner.converter, false);
            }
        }
    }

    public final void onFrameDecoded(CloseableReference closeableReference, int i) {
        // A null reference marks the frame failed (3) and anything else decoded (2); loader and
        // scheduler both treat either one as settled.
        owner.frameStates.set(i, Integer.valueOf(closeableReference != null ? 2 : 3));
        decodedFrames.set(i, closeableReference);
        if (owner.alignmentInfo != null && closeableReference != null) {
            warpInfos.append(i, owner.alignmentInfo.getScaledWarpInfo(i, ((ImageSequenceSource) owner).width, ((ImageSequenceSource) owner).height));
        }
        onFrameReady(i);
    }
}
