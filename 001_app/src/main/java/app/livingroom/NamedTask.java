package app.livingroom;

/**
 * A runnable that carries the class it was created for, a name and a tag, so a queue or a trace
 * can tell what the work is.
 */
public abstract class NamedTask implements Runnable {
    public final Class owner;
    public final String name;
    public final String tag;

    public NamedTask(Class owner, String name, String tag) {
        this.owner = owner;
        this.name = name;
        this.tag = tag;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name + "/" + this.tag;
    }
}
