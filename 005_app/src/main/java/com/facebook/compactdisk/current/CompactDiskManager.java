/*
 * Java front of a native hybrid manager that hands out named disk caches, file caches and
 * unmanaged stores, and forwards flush, invalidation, stale removal and stats calls to native
 * code. The native peer is bound in the constructor only when the dependency manager reports valid
 * paths. Each lookup runs the optional asserts check, opens a trace section and a performance
 * marker tagged with the name, and asks native code for the object. It then copies the logger,
 * name and asserts (plus the access tracker for disk caches) into the returned object so its own
 * calls log under that name.
 */
package com.facebook.compactdisk.current;

import app.livingroom.CacheAsserts;
import app.livingroom.Invalidatable;
import app.livingroom.PerfMarker;
import app.livingroom.NativeLoader;

import com.facebook.compactdisk.common.DependencyManager;
import com.facebook.compactdiskmodule.DiskAccessTrackerWrapper;
import com.facebook.jni.HybridClassBase;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ConcurrentHashMap;

public class CompactDiskManager extends HybridClassBase implements Invalidatable {
  static {
    NativeLoader.loadLibrary("compactdisk-current-jni");
  }

  private static void traceStop() {
    PerfMarker.endSection(4294967296L);
  }

  private native void initHybrid(DependencyManager dependencyManager);

  public final CacheAsserts mAsserts;
  public final QuickPerformanceLogger mQpl;
  public final DiskAccessTrackerWrapper mDiskAccessTracker;
  private final ConcurrentHashMap mLifetimeObjects = new ConcurrentHashMap();

  public CompactDiskManager(
      DependencyManager dependencyManager,
      QuickPerformanceLogger qpl,
      CacheAsserts asserts,
      DiskAccessTrackerWrapper accessTracker) {
    mAsserts = asserts;
    mQpl = qpl;
    mDiskAccessTracker = accessTracker;
    // Without a dependency manager that has valid paths, no native peer is initialized here.
    if ((dependencyManager != null) && dependencyManager.mHasValidPaths) {
      initHybrid(dependencyManager);
    }
  }

  public DiskCache getDiskCache(String name, Factory factory) {
    // A NoOpCompactDiskManager returns before touching native code. The same check guards each
    // public method except invalidate and setReadOnly: void methods just return, and
    // getStatsForReporting returns an empty string.
    if (this instanceof NoOpCompactDiskManager) return null;
    if (mAsserts != null) {
      mAsserts.check();
    }
    PerfMarker.beginSection(4294967296L, "CD.getDiskCache");
    try {
      mQpl.markerStart(10420241, "name", name);
      // Native code may return null; the fields are only filled in on a non-null result, and null
      // is passed back unchanged.
      DiskCacheImpl impl = native_getDiskCache(name, factory);
      if (impl != null) {
        impl.mQpl = mQpl;
        impl.mTraceName = name;
        impl.mAsserts = mAsserts;
        impl.mDiskAccessTracker = mDiskAccessTracker;
      }
      return impl;
    } finally {
      mQpl.markerEnd(10420241, (short) 2);
      traceStop();
    }
  }

  public UnmanagedStore getUnmanagedStore(final String name, final Factory factory) {
    if (this instanceof NoOpCompactDiskManager) return null;
    if (mAsserts != null) {
      mAsserts.check();
    }
    PerfMarker.beginSection(4294967296L, "CD.getUnmanagedStore");
    try {
      mQpl.markerStart(10420238, "name", name);
      // Returned as-is: unlike the caches, the store gets no logger or name copied onto it.
      return native_getUnmanagedStore(name, factory);
    } finally {
      mQpl.markerEnd(10420238, (short) 2);
      traceStop();
    }
  }

  public FileCacheImpl getFileCache(final String name, final Factory factory) {
    if (this instanceof NoOpCompactDiskManager) return null;
    if (mAsserts != null) {
      mAsserts.check();
    }
    PerfMarker.beginSection(4294967296L, "CD.getFileCache");
    try {
      mQpl.markerStart(10420240, "name", name);
      final FileCacheImpl impl = native_getFileCache(name, factory);
      if (impl != null) {
        impl.mQpl = mQpl;
        impl.mTraceName = name;
        impl.mAsserts = mAsserts;
      }
      return impl;
    } finally {
      mQpl.markerEnd(10420240, (short) 2);
      traceStop();
    }
  }

  public DiskCache getRegeneratingDiskCache(final String name, final Factory factory) {
    if (this instanceof NoOpCompactDiskManager) return null;
    PerfMarker.beginSection(4294967296L, "CD.getRegeneratingDiskCache");
    try {
      mQpl.markerStart(10420253, "name", name);
      DiskCacheImpl impl = native_getRegeneratingDiskCache(name, factory);
      if (impl != null) {
        impl.mQpl = mQpl;
        impl.mTraceName = name;
        impl.mAsserts = mAsserts;
      }
      return impl;
    } finally {
      mQpl.markerEnd(10420253, (short) 2);
      traceStop();
    }
  }

  public void flush() {
    if (this instanceof NoOpCompactDiskManager) return;
    native_flush();
  }

  @Override
  public void invalidate() {
    native_invalidate();
  }

  public void runGlobalStaleRemoval() {
    if (this instanceof NoOpCompactDiskManager) return;
    PerfMarker.beginSection(4294967296L, "CD.runGlobalStaleRemoval");
    try {
      mQpl.markerStart(10420336);
      native_runGlobalStaleRemoval();
    } catch (RuntimeException ex) {
      // a failed removal is only recorded, not propagated
      mQpl.markerEnd(10420336, (short) 3);
      traceStop();
      return;
    } catch (Throwable ex) {
      mQpl.markerEnd(10420336, (short) 2);
      traceStop();
      throw ex;
    }
    // Reached only on success; the marker ends with the same code the lookups use in their finally
    // blocks.
    mQpl.markerEnd(10420336, (short) 2);
    traceStop();
  }

  public String getStatsForReporting() {
    if (this instanceof NoOpCompactDiskManager) return "";
    return native_getStatsForReporting();
  }

  private native DiskCacheImpl native_getDiskCache(String name, Factory factory);

  private native UnmanagedStore native_getUnmanagedStore(String name, Factory factory);

  private native FileCacheImpl native_getFileCache(String name, Factory factory);

  private native DiskCacheImpl native_getRegeneratingDiskCache(String name, Factory factory);

  public native void setReadOnly(boolean readOnly);

  private native void native_runGlobalStaleRemoval();

  private native void native_flush();

  private native void native_registerAnotherTrashCollectorPath(
      String trashCollectorPath, String label);

  private native void native_invalidate();

  private native String native_getStatsForReporting();
}
