package app.livingroom;

import android.view.Choreographer;

/**
 * A per-frame callback that can be posted through {@code DefaultChoreographerWrapper_API16}. The
 * framework callback is made once, on first use, and forwards each frame to {@link #doFrame}.
 */
public abstract class FrameCallbackHolder {
    private Choreographer.FrameCallback frameCallback;

    public abstract void doFrame(long frameTimeNanos);

    public final Choreographer.FrameCallback getFrameCallback() {
        if (this.frameCallback == null) {
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    FrameCallbackHolder.this.doFrame(frameTimeNanos);
                }
            };
        }
        return this.frameCallback;
    }
}
