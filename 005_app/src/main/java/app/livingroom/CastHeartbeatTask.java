/*
 * On each tick, when a config flag allows auto attach and the remembered device id is still found
 * in the registry, reattaches that device if the shared session holds a different one. Attempts
 * are limited by count and spacing through app.retries and app.lastAttempt. Every player state
 * listener is then told of the heartbeat.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.Set;

/**
* Heartbeat task: re-attaches the remembered cast device when allowed
* and notifies all player state listeners.
*/
public final class CastHeartbeatTask implements CastTickListener {
  public final CastSession2 app;

  public CastHeartbeatTask(CastSession2 app) {
    this.app = app;
  }

  @Override
  public final void onTick() {
    app.playerStateListeners.size();
    boolean autoAttach = ((GatekeeperStoreImpl) app.gatekeeper).getBoolean(281852934292113L);
    final String deviceId = app.preferences.prefs.BIS(CastPreferences.deviceIdKey, (String)null);
    if (autoAttach && deviceId != null) {
      final CastDeviceEntry entry = app.deviceRegistry.find(deviceId);
      if (entry != null) {
        boolean needsAttach = false;
        // Retry at most 10 times, at least 30 seconds apart.
        if (!(app.deviceSession.isSameDevice(entry))
            && SystemClock.elapsedRealtime() - app.lastAttempt >= 30000L
            && app.retries < 10) {
          // Example: an attempt at 100000 ms blocks the next one until elapsedRealtime reaches
          // 130000 ms; after the tenth attempt nothing more happens until onSessionJoined resets
          // retries.
          app.lastAttempt = SystemClock.elapsedRealtime();
          ++app.retries;
          needsAttach = true;
        }
        if (needsAttach) {
          // The entry's session is started before it becomes the shared device session's device.
          entry.getSession().start();
          app.deviceSession.attachDevice(entry);
        }
      }
    }
    for (final CastPlayerStateListener listener : (Set<CastPlayerStateListener>) app.playerStateListeners.keySet()) {
      listener.onHeartbeat();
    }
  }

  @Override
  public final void onSessionChanged(CastDeviceEntry device) {
  }
}
