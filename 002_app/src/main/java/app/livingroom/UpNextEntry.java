package app.livingroom;

/** The up-next item the player shows now, with what kind of item it is. */
public final class UpNextEntry {
    /** What an entry is: its type flags (FlagUtils reads them). */
    public static final class Info {
        public final Integer type;

        public Info(Integer type) {
            this.type = type;
        }
    }

    public final UpNextStoryItem item;
    private final Info info;

    public UpNextEntry(UpNextStoryItem item, Integer type) {
        this.item = item;
        this.info = new Info(type);
    }

    public final Info getInfo() {
        return this.info;
    }
}
