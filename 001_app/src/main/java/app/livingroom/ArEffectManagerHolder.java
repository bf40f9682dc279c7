package app.livingroom;

/** Holds the app's one AR effect manager. */
public final class ArEffectManagerHolder {
    /** The one instance of the app, once the service provider made it. */
    public static volatile ArEffectManagerImpl sInstance;
}
