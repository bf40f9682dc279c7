package app.livingroom;

/** A composer plugin a selector option or button selects; a tap hands its key to the composer. */
public interface PluginKey {
}
