/*
 * Camera launch kinds. startLaunchLogging uses MODAL for camera_type and as the open-count key.
 */
package app.livingroom;

public enum CameraLaunchMode {
   MODAL,
   MODAL_COMPOSER;
}
