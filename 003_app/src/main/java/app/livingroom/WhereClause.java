package app.livingroom;

/**
 * The WHERE part of an SQL statement: the selection with ? placeholders and the values that fill
 * them, in order.
 */
public abstract class WhereClause {
    public abstract String getSelection();

    public abstract String[] getSelectionArgs();

    @Override
    public String toString() {
        return getSelection() + " " + java.util.Arrays.toString(getSelectionArgs());
    }
}
