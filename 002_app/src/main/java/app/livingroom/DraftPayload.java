package app.livingroom;

/**
 * What a draft holds: its content, serialized as the draft table keeps it, and where it is to be
 * posted.
 */
public final class DraftPayload {
    public final String blob;
    public final DraftTarget target;

    public DraftPayload(String blob, DraftTarget target) {
        this.blob = blob;
        this.target = target;
    }

    /** Null when the draft has no target of its own. */
    public final DraftTarget getTarget() {
        return this.target;
    }
}
