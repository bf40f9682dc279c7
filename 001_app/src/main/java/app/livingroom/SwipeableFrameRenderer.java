package app.livingroom;

import android.graphics.RectF;

/**
 * Pipeline renderer that shows one frame of a swipeable frame strip over the preview. A
 * SwipeEvent moves it to another frame; previewRect is the part of the output the preview fills.
 */
public final class SwipeableFrameRenderer implements MediaTrack {
    public final InjectorLike injector;
    public final Object stateHolder;
    public RectF previewRect;
    public CaptureCallback captureCallback;
    private int frameIndex;

    public SwipeableFrameRenderer(InjectorLike injector, Object stateHolder) {
        this.injector = injector;
        this.stateHolder = stateHolder;
    }

    public synchronized void onSwipe(SwipeEvent event) {
        if (event.callback != null) {
            captureCallback = event.callback;
            return;
        }
        frameIndex = event.index;
    }

    public synchronized int getFrameIndex() {
        return frameIndex;
    }
}
