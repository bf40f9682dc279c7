package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Binds the zoom touch helper once it is inflated: the touches it gets go on to the camera's AR
 * view, which turns them into zoom gestures.
 */
public final class ZoomListenerImpl implements ViewBinder {
    public final ZoomCaptureController controller;

    public ZoomListenerImpl(ZoomCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public final void onInflate(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent event) {
                return ZoomListenerImpl.this.controller.arView.onTouchEvent(event);
            }
        });
    }
}
