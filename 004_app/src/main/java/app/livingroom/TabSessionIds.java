package app.livingroom;

/** Makes the ids of new tab sessions. */
public final class TabSessionIds {
    public static final TabSessionIds DEFAULT = new TabSessionIds();

    private TabSessionIds() {
    }

    public String nextId() {
        return UuidGenerator.newId().toString();
    }
}
