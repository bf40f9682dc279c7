package app.livingroom;

/**
 * What a block hands to its view binders and sticky headers, so that they follow the document's
 * scrolling for that block.
 */
public interface ScrollSpec {
}
