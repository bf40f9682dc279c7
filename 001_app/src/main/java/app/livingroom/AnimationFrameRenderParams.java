package app.livingroom;

import com.facebook.darkroom.animation.ipc.ImageAlignmentInfo;

import java.util.List;

/** What the frames of a darkroom animation are rendered from and how they play. */
public final class AnimationFrameRenderParams {
    public final List uris;
    public final int width;
    public final int height;
    public final int frameDurationMs;
    public final int lastFrameDurationMs;
    /** 1 plays the frames forward and back again; 0 forward only. */
    public final int animationFlag;
    public final ImageAlignmentInfo alignmentInfo;
    public final double alignmentThreshold;

    public AnimationFrameRenderParams(List uris, int width, int height, int frameDurationMs, int lastFrameDurationMs, int animationFlag, ImageAlignmentInfo alignmentInfo, double alignmentThreshold) {
        this.uris = uris;
        this.width = width;
        this.height = height;
        this.frameDurationMs = frameDurationMs;
        this.lastFrameDurationMs = lastFrameDurationMs;
        this.animationFlag = animationFlag;
        this.alignmentInfo = alignmentInfo;
        this.alignmentThreshold = alignmentThreshold;
    }
}
