package app.livingroom;

/** Whether a camera effect runs in a secure scope or without a session. */
public enum EffectScopeType {
    SECURE_EFFECT,
    SESSIONLESS_EFFECT
}
