/*
 * Extends Flattenable with access to the backing table and offset.
 */
package com.facebook.flatbuffers;

import app.livingroom.FlatBufferTable;

public interface MutableFlattenable extends Flattenable {
  FlatBufferTable getBuffer();

  int getOffset();
}
