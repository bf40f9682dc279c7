package com.facebook.common.json;

import app.livingroom.DeserializeContext;

import android.net.Uri;

import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;

public class UriDeserializer extends FromStringDeserializer {
  public UriDeserializer() {
    super(Uri.class);
  }

  @Override
  public final Object A0Q(String value, DeserializeContext ctx) {
    // Uri.parse does not validate, so malformed text still yields a Uri.
    return Uri.parse(value);
  }
}
