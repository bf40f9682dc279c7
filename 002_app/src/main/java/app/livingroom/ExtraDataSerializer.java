package app.livingroom;

import java.nio.ByteBuffer;

/** Writes one kind of value into a flat buffer table and reads it back from its offset. */
public interface ExtraDataSerializer {
    int serialize(Object value, BufferBuilder builder);

    Object deserialize(ByteBuffer buffer, int offset);
}
