package app.livingroom;

import java.nio.ByteBuffer;

// Reads an optional string field and two optional float fields of a table.
public final class OptionalFloatsReader implements FieldReader {
  @Override
  public final void read(ByteBuffer buffer, int offset) {
    // A zero from fieldValue means the field is absent; each of the three fields is read only when
    // present.
    int stringField = BufferUtil.fieldValue(buffer, offset, 0);
    // The field holds a relative offset to the string data.
    int stringOffset = stringField != 0 ? stringField + buffer.getInt(stringField) : 0;
    if (0 != stringOffset)
      BufferUtil.checkString(buffer, stringOffset);
    if (0 != BufferUtil.fieldValue(buffer, offset, 1))
      buffer.getFloat(BufferUtil.fieldValue(buffer, offset, 1));
    if (0 != BufferUtil.fieldValue(buffer, offset, 2))
      buffer.getFloat(BufferUtil.fieldValue(buffer, offset, 2));
  }
}
