/*
 * Copies a surface string and a target type from a ShareAnalyticsBuilder into two final fields; it
 * is not Parcelable.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ComposerTargetType;
import app.livingroom.ShareAnalyticsBuilder;

public final class NewsFeedShareAnalyticsData {
    public final String surface;
    public final ComposerTargetType shareTargetType;

    public NewsFeedShareAnalyticsData(ShareAnalyticsBuilder builder) {
        this.surface = builder.surface;
        this.shareTargetType = builder.shareTargetType;
    }
}
