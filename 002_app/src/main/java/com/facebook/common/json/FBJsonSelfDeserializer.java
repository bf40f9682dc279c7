package com.facebook.common.json;

/**
 * Deserializer that creates an instance of the target class and lets that instance deserialize itself.
 */
public class FBJsonSelfDeserializer extends FbJsonDeserializer {
}
