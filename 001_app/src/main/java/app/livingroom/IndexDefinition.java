package app.livingroom;

/**
 * One index of a table schema: whether it is unique, its columns and each column's sort order.
 */
public final class IndexDefinition {
    public final boolean unique;
    public final String[] columns;
    public final String[] orders;

    public IndexDefinition(boolean unique, String[] columns, String[] orders) {
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
