package app.livingroom;

/**
 * The kind of overlay view an inspiration controller shows. Views are created, cached and reused
 * per kind, so implementations serve as map keys.
 */
public interface ViewState2 {
}
