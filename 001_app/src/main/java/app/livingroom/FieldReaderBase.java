package app.livingroom;

import java.nio.ByteBuffer;

/**
 * Reads a table whose fields are all floats: each field present is read once.
 */
public abstract class FieldReaderBase implements FieldReader {
    @Override
    public void read(ByteBuffer buffer, int offset) {
        int count = BufferUtil.fieldCount(buffer, offset);
        for (int i = 0; i < count; i++) {
            int position = BufferUtil.fieldValue(buffer, offset, i);
            if (position != 0) {
                buffer.getFloat(position);
            }
        }
    }
}
