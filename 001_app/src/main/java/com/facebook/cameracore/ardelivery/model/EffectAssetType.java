package com.facebook.cameracore.ardelivery.model;

/** Whether an effect's assets are cached as a normal effect's or pinned as a sessionless effect's. */
public enum EffectAssetType {
    NORMAL_EFFECT,
    SESSIONLESS_EFFECT;

    /** The same two kinds under the names the asset cache uses. */
    public static final EffectAssetType A01 = NORMAL_EFFECT;
    public static final EffectAssetType A02 = SESSIONLESS_EFFECT;
}
