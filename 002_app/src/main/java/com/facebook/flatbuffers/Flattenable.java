/*
 * Contract for objects that read themselves from a buffer table and flatten into a builder.
 */
package com.facebook.flatbuffers;

import app.livingroom.BufferBuilder;
import app.livingroom.FlatBufferTable;

public interface Flattenable {
  void readFrom(FlatBufferTable buffer, int position);

  int flatten(BufferBuilder builder);
}
