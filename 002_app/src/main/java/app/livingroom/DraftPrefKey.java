package app.livingroom;

/** The preference key of a composer draft; the keys made under it are draft keys too. */
public final class DraftPrefKey extends PrefKey2 {
    public DraftPrefKey(String path) {
        super(path);
    }

    public DraftPrefKey(PrefKey2 parent, String name) {
        super(parent, name);
    }

    @Override
    public DraftPrefKey extend(String name) {
        return new DraftPrefKey(this, name);
    }
}
