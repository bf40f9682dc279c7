package app.livingroom;

/** A block of a rich document or a feed unit that a sticky view binds. */
public interface ComponentEventBase {
    /** The kind of block, as the document's block types number them; 0 for a block of no numbered kind. */
    default int getItemType() {
        return 0;
    }
}
