package com.facebook.common.json;

/**
 * Deserializer for GraphQL tree models that are serialized in JSON as Base64-encoded FlatBuffers.
 */
public class TypeModelBase64Deserializer extends FbJsonDeserializer {
}
