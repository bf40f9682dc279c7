/*
 * Wraps a native library in two steps: compile turns a CQL string into a byte program, and compute
 * runs that program against an argument map and a config adapter.
 */
package com.facebook.componentscript.graphql;

import app.livingroom.NativeLoader;

import com.facebook.graphservice.nativeutil.NativeList;
import com.facebook.graphservice.nativeutil.NativeMap;
import com.facebook.mobileconfigadapter.MobileConfigAdapter;

public class ComputedVariables {

  static {
    NativeLoader.loadLibrary("csgql-computedvariables");
  }

  public static native byte[] compile(String cql);

  public static native NativeList compute(
      byte[] program,
      NativeMap arguments,
      MobileConfigAdapter mobileConfig);
}
