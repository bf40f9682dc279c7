package app.livingroom;

/**
 * The props of a profile music list fetch: the id of the list.
 */
public final class MusicFullListDataFetchParams extends PropsBase {
    public String listId;
}
