/*
 * Java handle for a native config; its private constructor leaves creation to native code.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

public class DiskCacheConfig extends HybridClassBase {
  static {
    NativeLoader.loadLibrary("compactdisk-current-jni");
  }

  private DiskCacheConfig() {}
}
