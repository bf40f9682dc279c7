package app.livingroom;

/**
 * One argument of a native template view or action in a flat buffer: its key (field 4) and its
 * value table (field 6).
 */
public final class ViewArg extends ExtrasBundle {
    public final int getKey() {
        int offset = offset(4);
        return offset != 0 ? this.buffer.getShort(offset + this.position) : 0;
    }

    public final ViewArgValue getValue() {
        ViewArgValue value = new ViewArgValue();
        int offset = offset(6);
        if (offset != 0) {
            value.position = indirect(offset + this.position);
            value.buffer = this.buffer;
        }
        return value;
    }
}
