package app.livingroom;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.modelutil.BaseModel;

import java.util.AbstractList;

/**
 * A vector of models in a flat buffer, each read when asked for. The element source is either a
 * model of the elements' class, or the type resolver when each element carries its own type.
 */
public final class FlattenableList extends AbstractList {
    private final FlatBufferTable table;
    private final int start;
    private final int length;
    private final Object elementSource;

    public FlattenableList(FlatBufferTable table, int start, int length, Object elementSource) {
        this.table = table;
        this.start = start;
        this.length = length;
        this.elementSource = elementSource;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("Index " + index + " of " + this.length);
        }
        int reference = this.start + index * 4;
        int position = reference + FlatBufferTable.readOffset(this.table, reference);
        if (this.elementSource instanceof GraphQLTypeModelResolver) {
            return this.table.getFlattenable(position, (GraphQLTypeModelResolver) this.elementSource);
        }
        BaseModel prototype = (BaseModel) this.elementSource;
        Flattenable element = (Flattenable) ModelFactory.create(prototype.getClass(), prototype.mTypeTag);
        this.table.readFlattenable(position, element);
        return element;
    }

    @Override
    public int size() {
        return this.length;
    }
}
