/*
 * Immutable holder of one pending_story row, with one final string per column, in the same order
 * as PendingStoryDatabase.COLUMNS; saveRow copies each field into its column. requestId is the
 * primary key, so saving a second row with the same id replaces the first. The serialization
 * version is kept as a string beside the data.
 */
package app.livingroom;

/**
 * One pending_story row as stored: the request id and the post's parts as JSON.
 */
public final class PendingStoryRow {
    public final String requestId;
    public final String storyJson;
    public final String postParamsJson;
    public final String attemptInfoJson;
    public final String optimisticDataJson;
    public final String mutationResultJson;
    public final String publishState;
    public final String serializationVersion;

    public PendingStoryRow(String requestId, String storyJson, String postParamsJson, String attemptInfoJson, String optimisticDataJson, String mutationResultJson, String publishState, String serializationVersion) {
        this.requestId = requestId;
        this.storyJson = storyJson;
        this.postParamsJson = postParamsJson;
        this.attemptInfoJson = attemptInfoJson;
        this.optimisticDataJson = optimisticDataJson;
        this.mutationResultJson = mutationResultJson;
        this.publishState = publishState;
        this.serializationVersion = serializationVersion;
    }
}
