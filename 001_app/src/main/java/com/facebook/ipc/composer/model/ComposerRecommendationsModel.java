package com.facebook.ipc.composer.model;

public final class ComposerRecommendationsModel {
    /** The text recommendations are asked for; empty until the user types. */
    public final String query;

    public ComposerRecommendationsModel() {
        this("");
    }

    public ComposerRecommendationsModel(String query) {
        this.query = query == null ? "" : query;
    }
}
