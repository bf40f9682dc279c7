package app.livingroom;

/**
 * The feed's config holder (service 9693), which also keeps the number of home stories rows read
 * back once it has been read from config.
 */
public final class CachedLimit extends ExperimentHolder {
    /** The row limit; -1 until read. */
    public int value = -1;

    public CachedLimit(InjectorLike injector) {
        super(injector);
    }
}
