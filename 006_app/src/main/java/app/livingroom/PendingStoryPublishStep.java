package app.livingroom;

/**
 * The steps of publishing a pending story.
 */
public enum PendingStoryPublishStep {
    MUTATION_PUBLISH_STEP,
    UPLOAD_PUBLISH_STEP
}
