package app.livingroom;

/**
 * A preference key that further keys are made under: each name is added to its path.
 */
public class PrefKeyFactory {
    public static final PrefKey2 ROOT = new PrefKey2("/");

    public final String path;

    public PrefKeyFactory(String path) {
        this.path = path;
    }

    /** A key holds nothing but its path, so nothing is left to clear before it is written again. */
    public void reset() {
    }

    /** The key name under this one; its readers take it as a PrefKey, the keys that make more keys. */
    public PrefKey2 extend(String name) {
        return new PrefKey(this.path + name);
    }

    /** The key of this prefix for the user with the given id. */
    public PrefKey2 forUser(String userId) {
        return extend(userId);
    }

    public PrefKey2 child(String name) {
        return extend(name);
    }

    public PrefKey2 forKey(String name) {
        return extend(name);
    }

    public PrefKey2 keyFor(String name) {
        return extend(name);
    }

    public PrefKey2 createKey(String name) {
        return extend(name);
    }

    public PrefKey2 withPath(String name) {
        return extend(name);
    }

    public PrefKey2 getKey(String name) {
        return extend(name);
    }

    public PrefKey2 createChild(String name) {
        return extend(name);
    }

    public PrefKey2 key(String name) {
        return extend(name);
    }

    public PrefKey2 create(String name) {
        return extend(name);
    }

    public PrefKey2 getPrefKey(String name) {
        return extend(name);
    }

    /** This key's path with the prefix key's path cut from its front; the whole path when it does not start with it. */
    public String stripPrefix(PrefKeyFactory prefix) {
        return this.path.startsWith(prefix.path) ? this.path.substring(prefix.path.length()) : this.path;
    }

    public PrefKey2 getPref(String name) {
        return extend(name);
    }
}
