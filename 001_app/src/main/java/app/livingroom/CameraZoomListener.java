package app.livingroom;

import android.hardware.Camera;
import java.util.List;

/**
 * The camera's smooth-zoom listener. Keeps the zoom ratios of the open camera and passes each step
 * on to the controller's zoom change listener.
 */
public final class CameraZoomListener implements Camera.OnZoomChangeListener {
    public final CameraController2 controller;
    public final List zoomRatios;

    public CameraZoomListener(CameraController2 controller) {
        this.controller = controller;
        List ratios;
        synchronized (controller.parametersWrapper) {
            ratios = controller.parametersWrapper.parameters.getZoomRatios();
        }
        this.zoomRatios = ratios;
    }

    @Override
    public final void onZoomChange(int zoomValue, boolean stopped, Camera camera) {
        ZoomChangeListener listener = this.controller.zoomChangeListener;
        if (listener != null && this.zoomRatios != null && !this.zoomRatios.isEmpty()) {
            listener.onZoomChange(zoomValue, (Integer) this.zoomRatios.get(zoomValue), (Integer) this.zoomRatios.get(this.zoomRatios.size() - 1), stopped, camera);
        }
    }
}
