package app.livingroom;

/**
 * The profile, group or page a draft is to be posted to, by its id.
 */
public final class DraftTarget {
    public final String id;

    public DraftTarget(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
