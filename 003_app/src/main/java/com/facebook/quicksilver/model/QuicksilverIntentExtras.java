package com.facebook.quicksilver.model;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;

/**
 * What the intent that opens an instant game says: the game's app id, where it was opened from and
 * the context (thread, group, ...) it is played in.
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

    public QuicksilverIntentExtras(String appId, String source, String sourceId, String contextToken, GraphQLInstantGameContextType contextType) {
        this.appId = appId;
        this.source = source;
        this.sourceId = sourceId;
        this.contextToken = contextToken;
        this.contextType = contextType;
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
