package app.livingroom;

/**
 * A block of a rich document, known to its binders by its type.
 */
public interface BlockModel {
    BlockType getType();
}
