package app.livingroom;

/** A sink that takes a media pipeline's rendered frames through a filter of its own. */
public interface ColorFilterProvider {
}
