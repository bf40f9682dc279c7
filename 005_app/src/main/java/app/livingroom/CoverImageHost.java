package app.livingroom;

/**
 * The host a cover image plugin is made for. A host that is also a CoverImageListener hears when
 * the final cover image is set.
 */
public interface CoverImageHost {
}
