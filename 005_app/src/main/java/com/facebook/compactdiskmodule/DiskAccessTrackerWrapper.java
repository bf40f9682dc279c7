package com.facebook.compactdiskmodule;

import android.os.Looper;

import app.livingroom.CacheLogger;

/**
 * Watches the disk reads and writes the compact disk caches make, and warns when one runs on the
 * main thread, where it would stall the UI.
 */
public class DiskAccessTrackerWrapper {
  public void onDiskAccess(String cacheName, String operation) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      CacheLogger.warn("DiskAccessTracker", cacheName + " " + operation + " on the main thread");
    }
  }
}
