package app.livingroom;

/**
 * One changed field: the table and field it belongs to, and where its value stands in the
 * changes' buffer.
 */
public final class VTableSlot {
    public final int table;
    public final int field;
    public final int offset;

    public VTableSlot(int table, int field, int offset) {
        this.table = table;
        this.field = field;
        this.offset = offset;
    }
}
