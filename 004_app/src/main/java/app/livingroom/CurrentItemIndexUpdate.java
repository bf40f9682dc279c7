package app.livingroom;

/** Tells a pager's owner which item is now the current one. */
public class CurrentItemIndexUpdate {
    public int index;
}
