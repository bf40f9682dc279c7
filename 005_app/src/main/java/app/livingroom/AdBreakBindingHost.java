package app.livingroom;

/**
 * Implemented by a context (an activity or a context wrapper) that wants to know which ad break
 * controllers are bound under it. NonLiveWasLiveAdBreakControlComponent registers its state's key
 * on bind and unregisters the same key on unbind.
 */
public interface AdBreakBindingHost {
    void register(Object key);

    void unregister(Object key);
}
