/*
 * Routes the results of one photo capture on a CameraDevice4 session to the listener type the
 * caller passed. A taken photo first turns off an active flash. A PhotoDataListener then gets
 * decoded bytes. A ByteDataListener or PhotoCaptureListener gets the bytes on the main thread, and
 * the capture is finished. Errors also turn off the flash, go to the error reporter and finish the
 * capture.
 */
package app.livingroom;

public final class CaptureCallbackDispatcher implements CameraDeviceCallback {
    public final CameraDevice4 session;
    public final CaptureListener2 listener;

    public CaptureCallbackDispatcher(CameraDevice4 session, CaptureListener2 listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onCaptureStarted2() {
        // Only PhotoCaptureListener has a capture-start hook; other listener types ignore it.
        if (this.listener instanceof PhotoCaptureListener) {
            ((PhotoCaptureListener) this.listener).onCaptureStarted();
        }
    }

    @Override
    public final void onPhotoTaken(byte[] bytes, SensorRegion sensorRegion) {
        // The flash is turned off before delivery so it does not stay lit after the frame is
        // taken.
        if (this.session.flashController.flashOn) {
            this.session.flashController.deactivate();
        }
        if (this.listener instanceof PhotoDataListener) {
            CameraDevice4 captureSession = this.session;
            PhotoDataListener listener = (PhotoDataListener) this.listener;
            // Session mode 1 tells the decoder to swap coordinates.
            boolean swapCoordinates = captureSession.mode == 1;
            PhotoCallbackWrapper callbackWrapper = new PhotoCallbackWrapper(captureSession, listener, sensorRegion);
            if (ThreadUtil.isMainThread()) {
                // Decoding is moved off the main thread
                captureSession.executor.execute(new PhotoTask(captureSession, bytes, swapCoordinates, callbackWrapper));
            } else {
                // Already off the main thread, so the bytes are decoded in place.
                PhotoDecoder.decode(bytes, captureSession.imageQueue, captureSession.imageQueue, swapCoordinates, callbackWrapper);
            }
        } else if (this.listener instanceof ByteDataListener) {
            CameraDevice4 captureSession = this.session;
            ByteDataListener listener = (ByteDataListener) this.listener;
            // Delivery always lands on the main thread: called directly when already there,
            // otherwise posted.
            if (ThreadUtil.isMainThread()) {
                listener.onPhotoData(bytes);
            } else {
                ByteDataRunnable delivery = new ByteDataRunnable(listener, bytes);
                ThreadUtil.postToMainThread(delivery);
            }
            // The capture is finished as soon as delivery is started, without waiting for a posted
            // delivery to run.
            CameraDevice4.finishCapture(captureSession);
        } else if (this.listener instanceof PhotoCaptureListener) {
            CameraDevice4 captureSession = this.session;
            PhotoCaptureListener listener = (PhotoCaptureListener) this.listener;
            PhotoResult result = null;
            // Only a non-null sensor region produces a PhotoResult; without one the listener gets
            // null.
            if (sensorRegion != null) {
                CameraOpticsConverter.cameraFacingFromOptic(sensorRegion.facing);
                result = new PhotoResult();
            }
            if (ThreadUtil.isMainThread()) {
                listener.onPhotoTaken(bytes, result);
            } else {
                PhotoTakenRunnable delivery = new PhotoTakenRunnable(listener, bytes, result);
                ThreadUtil.postToMainThread(delivery);
            }
            CameraDevice4.finishCapture(captureSession);
        } else {
            // Any other listener type throws, so each supported type must appear in this chain.
            throw new RuntimeException("Invalid photo callback: " + this.listener);
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.session.flashController.flashOn) {
            this.session.flashController.deactivate();
        }
        CaptureErrorReporter.reportError(this.listener, exception);
        CameraDevice4.finishCapture(this.session);
    }
}
