/*
 * Loads the ntbinary-util native library when the class loads and exposes one native method taking
 * a JSON string, an object and a layout id and returning a long.
 */
package com.facebook.nativetemplates.binary;

import app.livingroom.NativeLoader;

public class NativeTemplatesJSONProcessor {
  static {
    NativeLoader.loadLibrary("ntbinary-util");
  }

  public static native long nativeGetBinaryForJSON(String json, Object fixedMap, long layoutId);
}
