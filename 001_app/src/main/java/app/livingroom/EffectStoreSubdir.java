package app.livingroom;

/** Names of the effect cache's directories. */
public final class EffectStoreSubdir {
    public static final String SECURE_DIRECTORY = "effects_secure";

    private EffectStoreSubdir() {
    }
}
