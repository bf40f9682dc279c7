/*
 * Java face of one native disk cache. Each wrapper method except toString runs the optional
 * asserts check. Most of them also open a trace section and a performance marker tagged with
 * mTraceName, call the matching native method, and close both in a finally block. The logger,
 * name, asserts and access tracker are public fields filled in by CompactDiskManager after the
 * native lookup, so mQpl has to be set before any marked call, since it is used without a null
 * check. When an access tracker is present, returned resources and insert callbacks are wrapped so
 * disk access is reported under this cache's toString() label.
 */
package com.facebook.compactdisk.current;

import app.livingroom.CacheAsserts;
import app.livingroom.TrackingInsertCallback;
import app.livingroom.TrackingBinaryResource;
import app.livingroom.StringUtil2;
import app.livingroom.CacheLogger;
import app.livingroom.PerfMarker;
import app.livingroom.NativeLoader;

import com.facebook.common.util.TriState;
import com.facebook.compactdiskmodule.DiskAccessTrackerWrapper;
import com.facebook.jni.HybridClassBase;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

public class DiskCacheImpl extends HybridClassBase implements DiskCache {
  static {
    NativeLoader.loadLibrary("compactdisk-current-jni");
  }

  /**
   * Trace helpers shared by all methods here; each traceStart must be matched by one traceStop,
   * which the finally blocks guarantee.
   */
  public static void traceStart(String sectionName) {
    PerfMarker.beginSection(4294967296L, sectionName);
  }

  public static void traceStop() {
    PerfMarker.endSection(4294967296L);
  }

  public String mTraceName;
  public QuickPerformanceLogger mQpl;
  public CacheAsserts mAsserts;
  public DiskAccessTrackerWrapper mDiskAccessTracker;

  @Override
  public void clear() {
    if (mAsserts != null) {
      mAsserts.check();
    }
    traceStart("CD.DiskCache.clear");
    try {
      mQpl.markerStart(10420250, "name", mTraceName);
      native_clear();
    } finally {
      mQpl.markerEnd(10420250, (short) 2);
      traceStop();
    }
  }

  public Map.Entry[] getAllMetas() {
    if (mAsserts != null) {
      mAsserts.check();
    }
    traceStart("CD.DiskCache.getAllMetas");
    try {
      mQpl.markerStart(10420245, "name", mTraceName);
      return native_getAllMetas();
    } finally {
      mQpl.markerEnd(10420245, (short) 2);
      traceStop();
    }
  }

  @Override
  public BinaryResource getResource(String key) {
    if (mAsserts != null) {
      mAsserts.check();
    }
    traceStart("CD.DiskCache.getResource");
    try {
      mQpl.markerStart(10420244, "name", mTraceName);
      BinaryResource resource = native_getResource(key);
      // A miss yields null and is never wrapped, so callers see null whether or not tracking is
      // on.
      if (resource == null) {
        return null;
      }
      return mDiskAccessTracker != null
          ? new TrackingBinaryResource(resource, mDiskAccessTracker, toString())
          : resource;
    } finally {
      mQpl.markerEnd(10420244, (short) 2);
      traceStop();
    }
  }

  @Override
  public BinaryResource getResourceWithoutPromotion(String key) {
    if (mAsserts != null) {
      mAsserts.check();
    }
    // Opens a trace section but no performance marker, unlike getResource.
    traceStart("CD.DiskCache.getResourceWithoutPromotion");
    try {
      BinaryResource resource = native_getResourceWithoutPromotion(key);
      if (resource == null) {
        return null;
      }
      return mDiskAccessTracker != null
          ? new TrackingBinaryResource(resource, mDiskAccessTracker, toString())
          : resource;
    } finally {
      traceStop();
    }
  }

  @Override
  public long getSize() {
    if (mAsserts != null) {
      mAsserts.check();
    }
    traceStart("CD.DiskCache.getSize");
    try {
      mQpl.markerStart(10420249, "name", mTraceName);
      return native_getSize();
    } finally {
      mQpl.markerEnd(10420249, (short) 2);
      traceStop();
    }
  }

  @Override
  public void setMaxSize(long maxBytes) {
    if (mAsserts != null) {
      mAsserts.check();
    }
    // Goes straight to native code, with neither a trace section nor a marker.
    native_setMaxSize(maxBytes);
  }

  @Override
  public String toString() {
    // Also serves as the label given to tracking wrappers, so changing mTraceName changes what
    // access reports show.
    return StringUtil2.concat("DiskCacheImpl{name=", mTraceName, "}");
  }

  public boolean hasResource(String key) {
    if (mAsserts != null) {
      mAsserts.check();
    }
    traceStart("CD.DiskCache.hasResource");
    try {
      mQpl.markerStart(10420331, "name", mTraceName);
      return native_hasResource(key);
    } finally {
      mQpl.markerEnd(10420331, (short) 2);
      traceStop();
    }
  }

  @Override
  public BinaryResource insert(String key, DiskCache.InsertCallback insertCallback) {
    if (mAsserts != null) {
      mAsserts.check();
    }
    // Overlong keys only log a warning and the insert still goes ahead; for example, a
    // 300-character key warns once and is inserted like any other.
    if (key.length() > 255) {
      CacheLogger.warn("DiskCache", "Key length should be less than file system path length restriction of 255");
    }
    // Without a tracker, the native result and the caller's callback pass through untouched.
    if (mDiskAccessTracker == null) {
      traceStart("CD.DiskCache.insert");
      try {
        mQpl.markerStart(10420243, "name", mTraceName);
        return native_insert(key, insertCallback);
      } finally {
        mQpl.markerEnd(10420243, (short) 2);
        traceStop();
      }
    } else {
      traceStart("CD.DiskCache.insert");
      try {
        mQpl.markerStart(10420243, "name", mTraceName);
        // With a tracker, both the callback and a non-null result are wrapped, each labelled with
        // this cache's toString().
        BinaryResource resource = native_insert(key, new TrackingInsertCallback(insertCallback, mDiskAccessTracker, toString()));
        return resource == null ? null : new TrackingBinaryResource(resource, mDiskAccessTracker, toString());
      } finally {
        mQpl.markerEnd(10420243, (short) 2);
        traceStop();
      }
    }
  }

  @Override
  public boolean remove(String key) {
    // The one-argument form passes 0 as the extra value.
    return remove(key, 0L);
  }

  public boolean remove(String key, long extra) {
    if (mAsserts != null) {
      mAsserts.check();
    }
    traceStart("CD.DiskCache.remove");
    try {
      mQpl.markerStart(10420246, "name", mTraceName);
      // The extra value is passed straight to native code and is not interpreted on the Java side.
      return native_remove(key, extra);
    } finally {
      mQpl.markerEnd(10420246, (short) 2);
      traceStop();
    }
  }

  public native BinaryResource native_getResource(String key);

  public native BinaryResource native_getResourceWithoutPromotion(String key);

  public native long native_getSize();

  public native boolean native_hasResource(String key);

  public native BinaryResource native_insert(String key, DiskCache.InsertCallback insertCallback);

  public native boolean native_remove(String key, long extra);

  public native void native_clear();

  public native void native_flush();

  public native Map.Entry[] native_getAllMetas();

  public native KeyStatsLogger native_getKeyStatsLogger();

  public native ResourceMeta native_getResourceMeta(String key);

  public native TriState native_memContains(String key);

  public native void native_registerEvents(DiskCacheEvents diskCacheEvents, int flags);

  public native void native_setMaxSize(long maxBytes);

  public native boolean native_updateExtra(String key, byte[] newExtra);
}
