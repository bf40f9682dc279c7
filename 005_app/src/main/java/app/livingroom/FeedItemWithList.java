package app.livingroom;

/** A block that holds a nested list of blocks of its own, counted and bound item by item. */
public class FeedItemWithList implements ComponentEventBase {
    public final BlockList blockList;

    public FeedItemWithList(BlockList blockList) {
        this.blockList = blockList;
    }
}
