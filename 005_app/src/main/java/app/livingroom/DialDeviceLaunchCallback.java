/*
 * Handles the result of a device's app-status query. Success and failure both pass a status to
 * reportDeviceDiscovered; failure uses a fresh default AppStatus. Only on success, when the app is
 * installed and the device matches a supported make and model, is the device added to the
 * manager's discovered map.
 */
package app.livingroom;

import java.util.Map;

public final class DialDeviceLaunchCallback implements ResultCallback6 {
  public final DialManagerStateListener listener;
  public final DialDevice device;

  public DialDeviceLaunchCallback(
      DialManagerStateListener listener, DialDevice device) {
    this.listener = listener;
    this.device = device;
  }

  @Override
  public final void onSuccess(Object result) {
    AppStatus appStatus = (AppStatus) result;
    VideoDialManager.reportDeviceDiscovered(this.listener.manager, this.device, appStatus);
    boolean isValid = false;
    if (appStatus.installed) {
      DialDevice device = this.device;
      String manufacturer = device.manufacturer;
      String osVersion = device.osVersion;
      String modelName = device.modelName;

      // Accepted devices are: manufacturer Facebook with a model name containing Portal, any
      // Amazon device, or a manufacturer containing Samsung with an OS version containing Tizen.
      if (("Facebook".equals(manufacturer)
              && modelName != null
              && modelName.contains("Portal")) || "Amazon".equals(manufacturer)
          || (manufacturer != null
              && manufacturer.contains("Samsung")
              && osVersion != null
              && osVersion.contains("Tizen"))) {
        isValid = true;
      }
    }

    if (isValid) {
      VideoDialManager manager2 = this.listener.manager;
      Map map = manager2.discoveredDevices;
      DialDevice dev = this.device;
      // The map is keyed by deviceKey, so a device seen again replaces its earlier entry.
      String key = dev.deviceKey;
      map.put(key, dev);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    DialDevice device = this.device;
    VideoDialManager manager = this.listener.manager;
    AppStatus appStatus = new AppStatus();
    VideoDialManager.reportDeviceDiscovered(manager, device, appStatus);
  }

}
