package app.livingroom;

/**
 * Holds one owner reference, fixed at construction.
 */
public final class OwnerHolder {
    public final FeedOwner owner;

    public OwnerHolder(FeedOwner owner) {
        this.owner = owner;
    }
}
