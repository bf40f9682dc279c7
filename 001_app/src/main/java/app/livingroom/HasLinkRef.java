package app.livingroom;

/**
 * A story model that links to another model (a page, a facet); callers cast what they expect.
 */
public interface HasLinkRef {
    Object getLinkRef();
}
