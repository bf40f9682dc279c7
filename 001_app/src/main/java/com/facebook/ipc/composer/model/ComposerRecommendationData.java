package com.facebook.ipc.composer.model;

/** What the composer knows of a page recommendation being written: whether the post is one. */
public final class ComposerRecommendationData {
    public final boolean isRecommendation;

    public ComposerRecommendationData(boolean isRecommendation) {
        this.isRecommendation = isRecommendation;
    }
}
