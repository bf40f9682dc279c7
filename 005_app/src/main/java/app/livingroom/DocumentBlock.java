package app.livingroom;

/** A block of a rich document that the builder puts in the document's block list, of a numbered kind. */
public abstract class DocumentBlock implements ComponentEventBase {
    public final int itemType;

    protected DocumentBlock(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
