/*
 * Adds nothing to FbJsonDeserializer; all its behavior comes from that base class.
 */
package com.facebook.growth.model;

import com.facebook.common.json.FbJsonDeserializer;

public class ContactpointTypeDeserializer extends FbJsonDeserializer {
}
