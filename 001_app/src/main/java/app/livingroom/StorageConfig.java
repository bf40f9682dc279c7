package app.livingroom;

import java.util.Set;

/**
 * Settings of the camera core: how its asset store keys and tracks assets, which effects it may
 * keep for use without a session, and how camera sessions are sampled for tracing.
 */
public interface StorageConfig {
    /** True when the asset store keeps no list of assets still being stored. */
    boolean isDisabled();

    /** True when stored assets are looked up under their alternate cache key. */
    boolean usesAlternateKeys();

    /** Names of the effects that may be used without a session; they stay in the pinned cache. */
    Set<String> getSessionlessEffectIds();

    boolean isActualImageSizeReported();

    /** True when camera sessions are traced; a traced session always runs as a live transaction. */
    boolean isTraced();

    /** True when sampling allows the live camera mode on devices that support it. */
    boolean isAdvanced();
}
