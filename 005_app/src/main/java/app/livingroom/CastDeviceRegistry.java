package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * The cast receivers discovery has found, by device id. No receiver is reachable from this build,
 * so discovery adds none and every lookup misses.
 */
public final class CastDeviceRegistry {
    private final Map<String, CastDeviceEntry> devices = new ConcurrentHashMap<>();

    @Nullable
    public CastDeviceEntry find(String deviceId) {
        return deviceId == null ? null : this.devices.get(deviceId);
    }
}
