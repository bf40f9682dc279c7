package app.livingroom;

/**
 * A preload registered for one jewel. It is its own listener: the preload reports whether it
 * started and finished to the entry itself.
 */
public abstract class PreloadEntry implements PrefetchListener2 {
    public final PrefetchListener2 getListener() {
        return this;
    }
}
