package app.livingroom;

import java.io.IOException;

/**
 * A model read from JSON through a flat buffer: it writes the JSON under the parser into the
 * builder, then reads itself back from the finished table, noting which fields the JSON set.
 */
public interface MutableModel {
    int flattenFromJson(StreamReader parser, BufferBuilder builder) throws IOException;

    void initFromMutableFlatBufferWithFieldTracking(FlatBufferTable table, int position, StreamReader parser) throws IOException;
}
