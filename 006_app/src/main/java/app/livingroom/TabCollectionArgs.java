package app.livingroom;

/**
 * The props of a groups tab collection fetch: the id of the collection.
 */
public final class TabCollectionArgs extends PropsBase {
    public String tabCollectionId;
}
