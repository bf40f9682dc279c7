/*
 * Holds the model class that Base64 tree-fragment decoding builds.
 */
package com.facebook.common.json;

public class TreeFragmentModelBase64Deserializer extends FbJsonDeserializer {

  public Class modelClass;

  public TreeFragmentModelBase64Deserializer(Class modelClass) {
    this.modelClass = modelClass;
  }
}
