package com.facebook.common.json;

/**
 * Deserializer for fragment models: the JSON is flattened into a buffer and the model is read back
 * from it.
 */
public class FragmentModelDeserializer extends FbJsonDeserializer {
}
