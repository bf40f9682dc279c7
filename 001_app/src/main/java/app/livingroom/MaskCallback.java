package app.livingroom;

/**
 * Hears how the load of a mask effect ended.
 */
public interface MaskCallback {
    void onMaskLoaded(AREngineMaskEffect effect);

    void onMaskFailed(Throwable error);
}
