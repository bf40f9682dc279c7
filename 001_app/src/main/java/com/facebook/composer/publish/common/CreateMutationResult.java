/*
 * Holds what a publish mutation returned and moves it through JSON and parcels. It can be built
 * from PublishResultBuilder, from JSON through the @JsonCreator constructor, or from a parcel.
 * Jackson maps each field to the JSON name in its @JsonProperty: A00 to story, A01 to story_cards,
 * A02 to story_fbtrace_id, A03 to story_id and A04 to story_cards_fbtrace_id.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.IntentExtras;
import app.livingroom.NullChecks;
import app.livingroom.PublishResultBuilder;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.redex.PCreatorEBaseShape23S0000000_23;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * What a publish mutation gave back: the published story (null while it is still pending), its
 * id, the story cards and the trace ids of both requests.
 */
public final class CreateMutationResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape23S0000000_23(9);

    @JsonProperty("story")
    public final GraphQLStory A00;
    @JsonProperty("story_cards")
    public final ImmutableList A01;
    @JsonProperty("story_fbtrace_id")
    public final String A02;
    @JsonProperty("story_id")
    public final String A03;
    @JsonProperty("story_cards_fbtrace_id")
    public final String A04;

    public CreateMutationResult(PublishResultBuilder builder) {
        this.A02 = builder.storyFbTraceId;
        this.A00 = builder.story;
        this.A03 = builder.storyId;
        this.A04 = builder.storyCardsFbTraceId;
        ImmutableList storyCards = builder.storyCards;
        // The builder path hands storyCards to NullChecks.checkNotNull instead of defaulting it.
        // The JSON and parcel constructors instead replace a null list with an empty one, so a
        // missing story_cards key reads back as an empty A01.
        NullChecks.checkNotNull(storyCards, "storyCards");
        this.A01 = storyCards;
    }

    @JsonCreator
    public CreateMutationResult(@JsonProperty("story") GraphQLStory story, @JsonProperty("story_cards") ImmutableList storyCards, @JsonProperty("story_fbtrace_id") String storyFbTraceId, @JsonProperty("story_id") String storyId, @JsonProperty("story_cards_fbtrace_id") String storyCardsFbTraceId) {
        this.A00 = story;
        this.A01 = storyCards == null ? ImmutableList.of() : storyCards;
        this.A02 = storyFbTraceId;
        this.A03 = storyId;
        this.A04 = storyCardsFbTraceId;
    }

    public CreateMutationResult(Parcel parcel) {
        // The story and the card list go through the IntentExtras readValue and writeValue pair,
        // and the three strings go through plain writeString. The reads must keep writeToParcel's
        // order: story, cards, A02, A03, A04.
        this.A00 = (GraphQLStory) IntentExtras.readValue(parcel);
        ImmutableList storyCards = IntentExtras.readValue(parcel);
        this.A01 = storyCards == null ? ImmutableList.of() : storyCards;
        this.A02 = parcel.readString();
        this.A03 = parcel.readString();
        this.A04 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IntentExtras.writeValue(parcel, this.A00);
        IntentExtras.writeValue(parcel, this.A01);
        parcel.writeString(this.A02);
        parcel.writeString(this.A03);
        parcel.writeString(this.A04);
    }
}
