/*
 * Parses a JSON string with Uri.parse; Jackson's FromStringDeserializer reads the string and calls
 * _deserialize.
 */
package com.facebook.common.json;

import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;

public class UriDeserializer extends FromStringDeserializer {
  public UriDeserializer() {
    super(Uri.class);
  }

  @Override
  protected final Object _deserialize(String value, DeserializationContext ctx) {
    return Uri.parse(value);
  }
}
