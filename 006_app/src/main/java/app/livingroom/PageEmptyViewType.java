package app.livingroom;

/**
 * What a page surface shows when it has no content, passed to the surface fragment under
 * "empty_view". The caller's value is passed on unchanged; null means the surface's default.
 */
public enum PageEmptyViewType {
}
