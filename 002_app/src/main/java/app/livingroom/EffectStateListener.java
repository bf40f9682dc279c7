package app.livingroom;

import com.facebook.inspiration.model.InspirationModelWithSource;

/**
 * A camera controller whose effects an EffectLoader loads: it hears how each load ends and tells
 * the loader which effect it has selected.
 */
public interface EffectStateListener {
    /** The stub of the button the controller shows for its effects. */
    ViewStubHolder2 getButtonStub();

    boolean isSelectedEffect(String effectId);

    void onEffectFailed(String effectId);

    void onEffectLoaded(String effectId, InspirationModelWithSource model);

    void onEffectRemoved(String effectId);

    void onEffectUpdated(String effectId, String value);

    /** The loaded effect is the selected one and was not only prefetched. */
    void onModelSelected(InspirationModelWithSource model);

    /** A load the user waits on failed. */
    void showFetchError();
}
