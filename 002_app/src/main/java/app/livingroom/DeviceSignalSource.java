package app.livingroom;

/**
 * Marker implemented by DeviceStateProvider; no file here declares any member on it.
 */
public interface DeviceSignalSource {
}
