/*
 * INSERT change whose previous count is -1; asking for the previous count throws
 * IllegalStateException.
 */
package app.livingroom;

public final class InsertChanges extends StoreChange {
    public InsertChanges(int count, int otherCount) {
        super(ChangeType.INSERT, -1, count, otherCount);
    }

    public final int getPreviousCount() {
        throw new IllegalStateException("InsertChanges don't exist in the previous state");
    }
}
