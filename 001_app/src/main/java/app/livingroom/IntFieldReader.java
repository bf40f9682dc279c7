/*
 * read passes the buffer, the offset and the value 0 to BufferUtil.clearField.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public final class IntFieldReader implements FieldReader {
  @Override
  public final void read(ByteBuffer buffer, int offset) {
    BufferUtil.clearField(buffer, offset, 0);
  }
}
