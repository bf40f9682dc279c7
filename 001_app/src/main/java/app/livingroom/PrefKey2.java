package app.livingroom;

/**
 * The key of a stored preference: a path of names, so that keys group under a common parent.
 */
public class PrefKey2 extends PrefKeyFactory implements Comparable<PrefKey2> {
    public PrefKey2(String path) {
        super(path);
    }

    public PrefKey2(PrefKey2 parent, String name) {
        this(parent.path + name);
    }

    @Override
    public int compareTo(PrefKey2 other) {
        return this.path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey2 && this.path.equals(((PrefKey2) other).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path;
    }
}
