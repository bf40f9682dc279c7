/*
 * Loads the ntgraphql-util native library when the class loads and exposes one native lookup
 * taking a value path and a TreeJNI tree, returning an Object.
 */
package com.facebook.nativetemplates.fb.gql.consistency;

import app.livingroom.NativeLoader;

import com.facebook.graphservice.tree.TreeJNI;

public class NTGraphQLConsistencyUtil {
  static {
    NativeLoader.loadLibrary("ntgraphql-util");
  }

  public static native Object getScalarValueForPath(String valuePath, TreeJNI tree);
}
