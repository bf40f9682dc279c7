package app.livingroom;

/** Where a context sheet item comes from: the person who made it, if known. */
public final class ItemCreatorSource {
    private final ItemCreator creator;

    public ItemCreatorSource(ItemCreator creator) {
        this.creator = creator;
    }

    public ItemCreator getCreator() {
        return creator;
    }
}
