package com.facebook.quicksilver.model;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.AnalyticsEvent4;
import app.livingroom.ExtrasBuilder;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;

/**
 * What the intent that opens an instant game says: the game's app id, where it was opened from and
 * the context (thread, group, ...) it is played in, the payload and context id handed to the game,
 * the funnel its session logs to (null for the default) and whether it was reached by redirecting
 * from a tab.
 */
public final class QuicksilverIntentExtras {
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_SOURCE_ID = "source_id";

    public final String appId;
    public final String source;
    public final String sourceId;
    public final String contextToken;
    public final GraphQLInstantGameContextType contextType;
    public final String payload;
    public final String contextId;
    public final AnalyticsEvent4 analyticsKey;
    public final boolean tabRedirection;

    public QuicksilverIntentExtras(String appId, String source, String sourceId, String contextToken, GraphQLInstantGameContextType contextType) {
        this.appId = appId;
        this.source = source;
        this.sourceId = sourceId;
        this.contextToken = contextToken;
        this.contextType = contextType;
        this.payload = null;
        this.contextId = null;
        this.analyticsKey = null;
        this.tabRedirection = false;
    }

    public QuicksilverIntentExtras(ExtrasBuilder builder) {
        this.appId = builder.gameId;
        this.source = builder.source;
        this.sourceId = builder.sourceId;
        this.contextToken = builder.contextToken;
        this.contextType = builder.contextType;
        this.payload = builder.payload;
        this.contextId = builder.contextId;
        this.analyticsKey = builder.analyticsKey;
        this.tabRedirection = builder.tabRedirection;
    }

    /**
     * The extras of a launch bundle (null reads as empty). The context type and invitation token
     * are not among the plain extras and stay unset.
     */
    public static QuicksilverIntentExtras fromBundle(Bundle extras) {
        Bundle bundle = extras == null ? Bundle.EMPTY : extras;
        return new QuicksilverIntentExtras(bundle.getString(EXTRA_APP_ID), bundle.getString(EXTRA_SOURCE), bundle.getString(EXTRA_SOURCE_ID), null, null);
    }

    public static QuicksilverIntentExtras fromIntent(Intent intent) {
        return fromBundle(intent == null ? null : intent.getExtras());
    }
}
