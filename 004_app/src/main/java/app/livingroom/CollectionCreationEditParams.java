package app.livingroom;

/** The props of the groups tab collection editor, which has none of its own. */
public final class CollectionCreationEditParams extends DataFetchProps {
    public CollectionCreationEditParams() {
        super("GroupsTabCollectionCreationEditProps");
    }
}
