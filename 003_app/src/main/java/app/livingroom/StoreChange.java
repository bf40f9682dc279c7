package app.livingroom;

/**
 * One change of a store's rows: where it stands in the previous and in the new state, and how many
 * rows it covers. A side the change has no place in holds -1.
 */
public abstract class StoreChange {
    public final ChangeType type;
    private final int previousCount;
    private final int newCount;
    public final int count;

    public StoreChange(ChangeType type, int previousCount, int newCount, int count) {
        this.type = type;
        this.previousCount = previousCount;
        this.newCount = newCount;
        this.count = count;
    }

    public int getPreviousCount() {
        return previousCount;
    }

    public int getNewCount() {
        return newCount;
    }
}
