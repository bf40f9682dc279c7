package app.livingroom;

import java.nio.ByteBuffer;

// Parses field data from ByteBuffer.
public interface FieldReader {
  /**
   * offset locates the table in buffer and is passed to BufferUtil field lookups.
   */
  void read(ByteBuffer buffer, int offset);
}
