package app.livingroom;

/** Something that puts together the blocks of a rich document. */
public interface BlockListProvider {
    BlockList buildBlockList();
}
