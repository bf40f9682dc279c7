package app.livingroom;

/**
 * Makes the objects of one class for a pool and readies them for each use.
 */
public abstract class ObjectAllocator {
    public final Class type;

    public ObjectAllocator(Class type) {
        this.type = type;
    }

    public abstract Object create();

    /** Called on an object each time the pool hands it out. */
    public void prepare(Object obj) {
    }

    /** Called when an object goes back to the pool; by default it is reset. */
    public void recycle(Object obj) {
        reset(obj);
    }

    public void reset(Object obj) {
    }
}
