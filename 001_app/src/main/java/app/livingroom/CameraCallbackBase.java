/*
 * Dispatches camera open, close, preview and release outcomes for two kinds of owner,
 * CaptureDelegateCameraController and CameraCoreCaptureDelegate, by testing the runtime type of
 * this in one pair of methods. Each branch takes the owner held by its subclass and logs an
 * analytics event map built from that owner. It then forwards to a wrapped next callback, notifies
 * the session reached through the owner's listenerRef, schedules another open, or reports a
 * failure. Open branches share mutable state on the owner, namely retryCount, closeRequested and
 * cameraTransaction, plus the callback's own opened flag, which decides between retrying and
 * failing. A subclass matched by no branch gets no effect from either method.
 */
package app.livingroom;

import java.util.Map;

/**
 * Shared callback whose onError and onSuccess branch on the runtime subclass. Checks run in order
 * and the first match wins, so a subclass must stay above any listed supertype. Callbacks of other
 * kinds override what they hear.
 */
public abstract class CameraCallbackBase implements CaptureCallback {
    /**
     * Exactly one branch runs per call, because each one either returns or ends the if-else chain.
     * The order of the checks is the only thing that picks the handler for a given subclass.
     */
    @Override
    public void onError(Throwable error) {
        // Open failure for a CaptureDelegateCameraController. While opened is still false (no
        // onSuccess yet) the error goes to retryOrFail, which may schedule another attempt. Once
        // onSuccess has set opened, any later error is a hard failure reported as "Camera
        // operation failure".
        if (this instanceof VideoCameraOpenCallback) {
            VideoCameraOpenCallback videoCameraOpenCallback = (VideoCameraOpenCallback) this;
            Map<String, String> event = CaptureDelegateCameraController.createEventMap(videoCameraOpenCallback.controller, "camera_device_open_error");
            // A null error leaves out the error key, so the event still gets logged with only what
            // createEventMap put in.
            if (error != null) {
                event.put("error", error.getMessage());
            }
            // The event is logged before the retry-or-fail decision, so every failed attempt,
            // retried or not, leaves its own camera_device_open_error event.
            videoCameraOpenCallback.controller.analyticsLogger.logEvent(event);
            if (videoCameraOpenCallback.opened) {
                CaptureDelegateCameraController.reportFailure(videoCameraOpenCallback.controller, "Camera operation failure", error);
                return;
            } else {
                videoCameraOpenCallback.retryOrFail(error);
                return;
            }
        }
        Map<String, String> event;
        // Close wrapper: the outcome is logged first and then the same error is passed unchanged
        // to next, which the constructor does not check and which must be non-null here.
        if (this instanceof ControllerCloseCallback) {
            ControllerCloseCallback controllerCloseCallback = (ControllerCloseCallback) this;
            event = CaptureDelegateCameraController.createEventMap(controllerCloseCallback.controller, "camera_device_close_error");
            if (error != null) {
                event.put("error", error.getMessage());
            }
            controllerCloseCallback.controller.analyticsLogger.logEvent(event);
            controllerCloseCallback.next.onError(error);
        } else if (this instanceof PreviewSurfaceCallback) {
            PreviewSurfaceCallback previewSurfaceCallback = (PreviewSurfaceCallback) this;
            // The camera is closed before the event is logged and before the session hears of it.
            // If listenerRef is null or its get returns null, only the close and the logging
            // happen.
            CaptureDelegateCameraController.closeCamera(previewSurfaceCallback.controller, "Failed to close camera after preview error");
            event = CaptureDelegateCameraController.createEventMap(previewSurfaceCallback.controller, "notify_on_preview_error");
            if (error != null) {
                event.put("error", error.getMessage());
            }
            previewSurfaceCallback.controller.analyticsLogger.logEvent(event);
            if (previewSurfaceCallback.controller.listenerRef != null) {
                LiveWithGuestCallSession session = (LiveWithGuestCallSession) previewSurfaceCallback.controller.listenerRef.get();
                if (session != null) {
                    // onPreviewError is invoked with no arguments, then the session's controller
                    // is cast to LiveWithGuestController and marked as having a preview error;
                    // that cast fails for any other controller type.
                    LiveWithGuestCallSession.invokeCallback(session, "onPreviewError", new Object[0]);
                    ((LiveWithGuestController) session.controller).setPreviewError(true);
                }
            }
        } else if (this instanceof CameraReleasedCallback) {
            CameraReleasedCallback cameraReleasedCallback = (CameraReleasedCallback) this;
            // The failure message is whatever the callback was built with, so different release
            // call sites can report different text.
            CaptureDelegateCameraController.reportFailure(cameraReleasedCallback.controller, cameraReleasedCallback.message, error);
        } else if (this instanceof OpenCameraRetryCallback) {
            OpenCameraRetryCallback openCameraRetryCallback = (OpenCameraRetryCallback) this;
            // retryCount is incremented before the comparison. With a configured limit of 3,
            // errors 1 to 3 each schedule a retry and the fourth reports "Failed to open camera".
            // The counter lives on the controller, so it adds up across every retry callback of
            // that controller.
            openCameraRetryCallback.controller.retryCount++;
            if (openCameraRetryCallback.controller.retryCount <= openCameraRetryCallback.controller.configHolder.getExperimentValue(566042337084853L)) {
                Logger2.logFormatted("CaptureDelegateCameraController", "Retrying openCamera. Attempt %d", new Object[]{Integer.valueOf(openCameraRetryCallback.controller.retryCount)});
                CaptureDelegateCameraController controller = openCameraRetryCallback.controller;
                // After the configured delay, OpenCameraRetryRunnable calls the controller's
                // static openCamera again, so the next attempt's result comes back through a new
                // callback.
                controller.handler.postDelayed(new OpenCameraRetryRunnable(openCameraRetryCallback), controller.configHolder.getExperimentValue(566042337805758L));
                return;
            }
            CaptureDelegateCameraController.reportFailure(openCameraRetryCallback.controller, "Failed to open camera", error);
        } else if (this instanceof CameraOperationCallback) {
            CameraOperationCallback operationCallback = (CameraOperationCallback) this;
            // Same open-error flow as the VideoCameraOpenCallback branch, but for a
            // CameraCoreCaptureDelegate owner. Here retryOrFail chooses between the flip and open
            // retry paths by subclass.
            Map<String, String> event2 = CameraCoreCaptureDelegate.createEventMap(operationCallback.delegate, "camera_device_open_error");
            if (error != null) {
                event2.put("error", error.getMessage());
            }
            operationCallback.delegate.analyticsLogger.logEvent(event2);
            if (operationCallback.opened) {
                CameraCoreCaptureDelegate.reportFailure(operationCallback.delegate, "Camera operation failure", error);
                return;
            } else {
                operationCallback.retryOrFail(error);
                return;
            }
        } else if (this instanceof CameraCloseCallback) {
            CameraCloseCallback cameraCloseCallback = (CameraCloseCallback) this;
            Map<String, String> event3 = CameraCoreCaptureDelegate.createEventMap(cameraCloseCallback.delegate, "camera_device_close_error");
            if (error != null) {
                event3.put("error", error.getMessage());
            }
            cameraCloseCallback.delegate.analyticsLogger.logEvent(event3);
            // Forwarding happens after logging, as in the ControllerCloseCallback branch, so next
            // always sees the error after the close-error event is recorded.
            cameraCloseCallback.next.onError(error);
        } else if (this instanceof PreviewErrorCallback) {
            PreviewErrorCallback previewErrorCallback = (PreviewErrorCallback) this;
            // Mirrors the PreviewSurfaceCallback branch against CameraCoreCaptureDelegate,
            // including closing the camera before notifying the session.
            CameraCoreCaptureDelegate.closeCamera(previewErrorCallback.controller, "Failed to close camera after preview error");
            Map<String, String> event4 = CameraCoreCaptureDelegate.createEventMap(previewErrorCallback.controller, "notify_on_preview_error");
            if (error != null) {
                event4.put("error", error.getMessage());
            }
            previewErrorCallback.controller.analyticsLogger.logEvent(event4);
            if (previewErrorCallback.controller.listenerRef != null) {
                LiveWithGuestCallSession session2 = (LiveWithGuestCallSession) previewErrorCallback.controller.listenerRef.get();
                if (session2 != null) {
                    LiveWithGuestCallSession.invokeCallback(session2, "onPreviewError", new Object[0]);
                    ((LiveWithGuestController) session2.controller).setPreviewError(true);
                }
            }
        } else {
            CameraCoreCaptureDelegate delegate;
            String message;
            // The types below share the reportFailure call at the end with a chosen message.
            if (this instanceof CameraSwitchCallback) {
                delegate = ((CameraSwitchCallback) this).controller;
                // Here the message is fixed, while CameraReleaseCallback supplies the message it
                // was constructed with.
                message = "Failed to close camera";
            } else if (this instanceof CameraReleaseCallback) {
                CameraReleaseCallback cameraReleaseCallback = (CameraReleaseCallback) this;
                delegate = cameraReleaseCallback.controller;
                message = cameraReleaseCallback.message;
            } else {
                // Reached by any subclass not listed above; the error is dropped without logging
                // or reporting.
                return;
            }
            CameraCoreCaptureDelegate.reportFailure(delegate, message, error);
        }
    }

    /**
     * The success counterpart of onError, checked in the same type order; each branch logs its own
     * success event.
     */
    @Override
    public void onSuccess() {
        if (this instanceof VideoCameraOpenCallback) {
            VideoCameraOpenCallback videoCameraOpenCallback = (VideoCameraOpenCallback) this;
            // opened is set before anything else, so an error delivered after this success takes
            // the hard-failure path instead of retrying.
            videoCameraOpenCallback.opened = true;
            Map<String, String> event = CaptureDelegateCameraController.createEventMap(videoCameraOpenCallback.controller, "camera_device_open_success");
            videoCameraOpenCallback.controller.analyticsLogger.logEvent(event);
            // If a close was requested while the open was in flight, the freshly opened camera is
            // closed right away instead of going through finishOpen.
            if (videoCameraOpenCallback.controller.closeRequested) {
                CaptureDelegateCameraController.closeCamera(videoCameraOpenCallback.controller, "Failed to close camera");
            } else {
                videoCameraOpenCallback.finishOpen();
            }
        } else {
            Map<String, String> event2;
            if (this instanceof ControllerCloseCallback) {
                ControllerCloseCallback controllerCloseCallback = (ControllerCloseCallback) this;
                event2 = CaptureDelegateCameraController.createEventMap(controllerCloseCallback.controller, "camera_device_close_success");
                controllerCloseCallback.controller.analyticsLogger.logEvent(event2);
                // The close success is logged first and then passed to next, keeping the same
                // order as the error path.
                controllerCloseCallback.next.onSuccess();
            } else if (this instanceof PreviewSurfaceCallback) {
                CaptureDelegateCameraController controller = ((PreviewSurfaceCallback) this).controller;
                event2 = CaptureDelegateCameraController.createEventMap(controller, "notify_on_preview_surface_created");
                // Preview surface creation is only logged; no session callback is invoked on this
                // path.
                controller.analyticsLogger.logEvent(event2);
            } else if (this instanceof CameraReleasedCallback) {
                CameraReleasedCallback cameraReleasedCallback = (CameraReleasedCallback) this;
                event2 = CaptureDelegateCameraController.createEventMap(cameraReleasedCallback.controller, "notify_on_camera_released");
                cameraReleasedCallback.controller.analyticsLogger.logEvent(event2);
                if (cameraReleasedCallback.controller.listenerRef != null) {
                    LiveWithGuestCallSession session = (LiveWithGuestCallSession) cameraReleasedCallback.controller.listenerRef.get();
                    if (session != null) {
                        // The session first receives onCameraReleased and then its releasable is
                        // released. With no session attached, only the event is logged.
                        LiveWithGuestCallSession.invokeCallback(session, "onCameraReleased", new Object[0]);
                        session.releasable.release();
                    }
                }
            } else if (this instanceof OpenCameraRetryCallback) {
                // A successful retried open completes through the controller's own static
                // finishOpen.
                CaptureDelegateCameraController.finishOpen(((OpenCameraRetryCallback) this).controller);
            } else if (this instanceof CameraOperationCallback) {
                CameraOperationCallback operationCallback = (CameraOperationCallback) this;
                operationCallback.opened = true;
                event2 = CameraCoreCaptureDelegate.createEventMap(operationCallback.delegate, "camera_device_open_success");
                operationCallback.delegate.analyticsLogger.logEvent(event2);
                if (operationCallback.delegate.closeRequested) {
                    CameraCoreCaptureDelegate.closeCamera(operationCallback.delegate, "Failed to close camera");
                } else {
                    operationCallback.finishOpen();
                }
            } else if (this instanceof CameraCloseCallback) {
                CameraCloseCallback cameraCloseCallback = (CameraCloseCallback) this;
                event2 = CameraCoreCaptureDelegate.createEventMap(cameraCloseCallback.delegate, "camera_device_close_success");
                cameraCloseCallback.delegate.analyticsLogger.logEvent(event2);
                cameraCloseCallback.next.onSuccess();
            } else if (this instanceof PreviewErrorCallback) {
                CameraCoreCaptureDelegate delegate = ((PreviewErrorCallback) this).controller;
                event2 = CameraCoreCaptureDelegate.createEventMap(delegate, "notify_on_preview_surface_created");
                delegate.analyticsLogger.logEvent(event2);
            } else if (this instanceof CameraSwitchCallback) {
                CameraSwitchCallback cameraOpenCallback = (CameraSwitchCallback) this;
                // A new transaction built from the controller's context, this callback's settings
                // and the controller's logger and trace config replaces cameraTransaction. Retries
                // from FlipCameraRunnable read this field later, so they reuse the new
                // transaction.
                cameraOpenCallback.controller.cameraTransaction = CameraSessionFactory.createCameraTransaction(cameraOpenCallback.controller.context, cameraOpenCallback.settings, cameraOpenCallback.controller.cameraLogger, null, cameraOpenCallback.controller.traceConfig, false);
                // The shared counter goes back to 0 so the flip gets its full retry budget; with a
                // limit of 3, up to three flip retries can follow this point.
                cameraOpenCallback.controller.retryCount = 0;
                // On success, FlipCameraCallback runs the flip path of
                // CameraOperationCallback.finishOpen, and on error it runs the flip branch of
                // retryOrFail.
                CameraCallbackBase cameraCallbackBase = new FlipCameraCallback(cameraOpenCallback.controller);
                event2 = CameraCoreCaptureDelegate.createEventMap(cameraOpenCallback.controller, "camera_device_open");
                cameraOpenCallback.controller.analyticsLogger.logEvent(event2);
                // camera_device_open is logged before openCamera, the same order the retry
                // runnables use.
                cameraOpenCallback.controller.cameraTransaction.openCamera(cameraCallbackBase);
            } else if (this instanceof CameraReleaseCallback) {
                CameraReleaseCallback cameraReleaseCallback = (CameraReleaseCallback) this;
                event2 = CameraCoreCaptureDelegate.createEventMap(cameraReleaseCallback.controller, "notify_on_camera_released");
                cameraReleaseCallback.controller.analyticsLogger.logEvent(event2);
                if (cameraReleaseCallback.controller.listenerRef != null) {
                    // Same release notification as the CameraReleasedCallback branch, but for a
                    // CameraCoreCaptureDelegate owner.
                    LiveWithGuestCallSession session = (LiveWithGuestCallSession) cameraReleaseCallback.controller.listenerRef.get();
                    if (session != null) {
                        LiveWithGuestCallSession.invokeCallback(session, "onCameraReleased", new Object[0]);
                        session.releasable.release();
                    }
                }
            }
        }
    }
}
