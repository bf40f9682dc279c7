/*
 * Wraps one camera manager per instance; cameraIds is static and shared by all instances.
 */
package app.livingroom;

import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class CameraManagerHolder {

  public static Set cameraIds;

  public final CameraManager manager;

  public CameraManagerHolder(CameraManager manager) {
    this.manager = manager;
  }
}
