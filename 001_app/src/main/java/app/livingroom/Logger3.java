package app.livingroom;

/**
 * Names the class that makes a change, so that edits and their logs say who made them.
 */
public final class Logger3 {
    public final String name;

    public Logger3(String name) {
        this.name = name;
    }

    public static Logger3 forClass(Class owner) {
        return new Logger3(owner.getSimpleName());
    }

    public static Logger3 getLogger(Class owner) {
        return forClass(owner);
    }

    public static Logger3 of(Class owner) {
        return forClass(owner);
    }

    public static Logger3 get(Class owner) {
        return forClass(owner);
    }

    public static Logger3 create(Class owner) {
        return forClass(owner);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
