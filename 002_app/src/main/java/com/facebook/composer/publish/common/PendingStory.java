package com.facebook.composer.publish.common;

import app.livingroom.PendingStoryPublishStep;
import app.livingroom.PendingStoryBuilder;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A post being published: what its database row holds (dbRepresentation) and, for this run of the
 * app only, when its progress started and last moved (runtimeState).
 */
public final class PendingStory {
    public final PendingStoryPersistentData dbRepresentation;
    public final RuntimeState runtimeState;

    public PendingStory(PendingStoryBuilder builder) {
        this.dbRepresentation = builder.persistentData;
        this.runtimeState = builder.runtimeState;
    }

    /** Progress times of one pending story, kept in memory only. */
    public static final class RuntimeState {
        public long startTimeMs;
        public long progressTimeMs;
        public boolean serializationVersioned;
    }

    public final PostParamsWrapper getPostParamsWrapper() {
        return this.dbRepresentation.getPostParamsWrapper();
    }

    /** The step the story's publishing is at; null before it started. */
    public final PendingStoryPublishStep getPublishState() {
        return this.dbRepresentation.publishStep;
    }

    public final GraphQLStory getStory() {
        return this.dbRepresentation.story;
    }

    public final StoryOptimisticData getOptimisticData() {
        return this.dbRepresentation.optimisticData;
    }

    public final CreateMutationResult getMutationResult() {
        return this.dbRepresentation.mutationResult;
    }

    public final int getAttemptCount() {
        PublishAttemptInfo info = this.dbRepresentation.getPublishAttemptInfo();
        return info == null ? 0 : info.attemptCount;
    }

    public final ErrorDetails getErrorDetails() {
        PublishAttemptInfo info = this.dbRepresentation.getPublishAttemptInfo();
        return info == null ? null : info.errorDetails;
    }

    public final boolean isPublishing() {
        return "PUBLISHING".equals(this.dbRepresentation.publishState);
    }

    /** Progress has been started in this run and the post has not failed. */
    public final boolean isInProgress() {
        return this.runtimeState.startTimeMs != 0 && !"FAILED".equals(this.dbRepresentation.publishState);
    }

    public final void restartProgress(long nowMs, boolean serializationVersioned) {
        this.runtimeState.startTimeMs = nowMs;
        this.runtimeState.progressTimeMs = nowMs;
        this.runtimeState.serializationVersioned = serializationVersioned;
    }

    public final void updateProgressTime(long nowMs) {
        this.runtimeState.progressTimeMs = nowMs;
    }

    /** How long the publish has been making progress in this run, in ms. */
    public final long getPublishProgress() {
        return this.runtimeState.progressTimeMs - this.runtimeState.startTimeMs;
    }

    public final long getStartTime() {
        return this.runtimeState.startTimeMs;
    }

    /**
     * The progress a bar shows for the publish at nowMs, 0 to 99: half after PROGRESS_HALF_MS of
     * the run, and ever nearer the end after; 0 before progress started.
     */
    public final int getProgress(long nowMs) {
        if (this.runtimeState.startTimeMs == 0) {
            return 0;
        }
        long elapsed = Math.max(0L, nowMs - this.runtimeState.startTimeMs);
        return (int) Math.min(99L, elapsed * 100L / (elapsed + PROGRESS_HALF_MS));
    }

    private static final long PROGRESS_HALF_MS = 5000L;

    public final int elapsedSince(long nowMs) {
        return (int) (nowMs - this.runtimeState.startTimeMs);
    }
}
