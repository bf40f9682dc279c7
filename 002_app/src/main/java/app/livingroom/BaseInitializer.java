package app.livingroom;

/**
 * A step of the app's start-up; an initializer that other tasks wait for names the dependency it
 * provides.
 */
public abstract class BaseInitializer {
    /** The dependency this initializer provides, or null when no task waits for it. */
    public DependencyId getDependencyId() {
        return null;
    }

    public abstract void init();
}
