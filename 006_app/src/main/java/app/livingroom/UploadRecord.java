package app.livingroom;

/**
 * One profile video upload as the user's upload state keeps it: the uploaded video's model, the
 * state it was in ("uploading" while it runs) and when the record was made.
 */
public final class UploadRecord {
    public final GraphQLModel model;
    public final long createdAt;
    private final String state;

    public UploadRecord(GraphQLModel model, String state, long createdAt) {
        this.model = model;
        this.state = state;
        this.createdAt = createdAt;
    }

    public final String getState() {
        return this.state;
    }
}
