package app.livingroom;

/** Whether a camera effect asset runs in a secure scope or without a session. */
public enum EffectAssetCategory {
    SECURE_EFFECT,
    SESSIONLESS_EFFECT
}
