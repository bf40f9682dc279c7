/*
 * Narrows PrefKey2 so that extending a key yields a PrefKey. child, get and the static child all
 * go through extend, so changing extend changes each of them.
 */
package app.livingroom;

/**
 * A preference key; the keys made from it are PrefKeys too.
 */
public class PrefKey extends PrefKey2 {
    public PrefKey(String path) {
        super(path);
    }

    public PrefKey(PrefKey2 parent, String name) {
        super(parent, name);
    }

    @Override
    public PrefKey extend(String name) {
        return new PrefKey(this, name);
    }

    @Override
    public PrefKey child(String name) {
        return extend(name);
    }

    public PrefKey get(String name) {
        return extend(name);
    }

    public static PrefKey child(PrefKey parent, String name) {
        return parent.extend(name);
    }
}
