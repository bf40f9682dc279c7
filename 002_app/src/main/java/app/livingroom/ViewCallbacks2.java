package app.livingroom;

/**
 * The callbacks a feedback view state holds beside its presenter; no file calls a member of it.
 */
public interface ViewCallbacks2 {
}
