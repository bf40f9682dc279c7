package com.facebook.facecast.broadcast.model.composer;

import app.livingroom.FacecastComposerDataBuilder;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.collect.ImmutableList;

/** What the broadcaster composed for a live video: text, tags, place, activity, privacy and when it was made. */
public final class FacecastComposerData {
    public final ComposerLocationInfo locationInfo;
    public final Object composerType;
    public final ComposerPrivacyData privacyData;
    public final ImmutableList taggedUsers;
    public final GraphQLTextWithEntities textWithEntities;
    public final MinutiaeObject minutiaeObject;
    public final long timestamp;

    public FacecastComposerData(FacecastComposerDataBuilder builder) {
        this.locationInfo = builder.locationInfo;
        this.composerType = builder.composerType;
        this.privacyData = builder.privacyData;
        this.taggedUsers = builder.taggedUsers;
        this.textWithEntities = builder.textWithEntities;
        this.minutiaeObject = builder.minutiaeObject;
        this.timestamp = builder.timestamp;
    }

    public final ComposerPrivacyData getPrivacyData() {
        return this.privacyData;
    }

    public final ImmutableList getTaggedUsers() {
        return this.taggedUsers;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }

    public final MinutiaeObject getMinutiaeObject() {
        return this.minutiaeObject;
    }

    /** When the data was composed, in milliseconds. */
    public final long getTimestamp() {
        return this.timestamp;
    }
}
