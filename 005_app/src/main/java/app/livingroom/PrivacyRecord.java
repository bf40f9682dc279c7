/*
 * Plain mutable holder for a story's identifiers and its invalidation flag.
 */
package app.livingroom;

public final class PrivacyRecord {
    public String storyId;
    public String dedupKey;
    public String feedbackId;
    public String actorId;
    public boolean isInvalidated;
}
