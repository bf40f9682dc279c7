/*
 * Carries an edit of a published post: story ids, text, attachments, media, tags, privacy and the
 * other editable features. It is built once from an EditPostParamsBuilder or rebuilt from a
 * Parcel, and every field is final. The builder constructor stamps the clock time into postTimeMs
 * and CURRENT_VERSION into version, and fixes a few fields itself. The Parcel constructor restores
 * every field exactly as written, those included. writeToParcel and the Parcel constructor walk
 * the fields in the same order. Nullable objects and lists go through the IntentExtras helpers,
 * while strings, ints and longs use Parcel directly.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ComposerEntryPoint;
import app.livingroom.EditPostParamsBuilder;
import app.livingroom.IntentExtras;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * What an edit of a published post sends: the story being edited and every editable feature of
 * it. Params built now carry version 1; a stored copy of another version is dropped on restore.
 */
public final class EditPostParams implements Parcelable {
    /**
     * The builder constructor writes this into version. A Parcel copy keeps the version it was
     * written with, so comparing version to this constant tells stored data of another version
     * apart.
     */
    public static final int CURRENT_VERSION = 1;

    public static final Parcelable.Creator<EditPostParams> CREATOR = new Parcelable.Creator<EditPostParams>() {
        @Override
        public EditPostParams createFromParcel(Parcel parcel) {
            return new EditPostParams(parcel);
        }

        @Override
        public EditPostParams[] newArray(int size) {
            return new EditPostParams[size];
        }
    };
    /**
     * Stored as raw ImmutableLists. After a Parcel round trip, each of attachments, mediaParams
     * and taggedIds is a fresh copy made by readList, or null if null was written.
     */
    public final ImmutableList attachments;
    public final boolean hasAttachmentChanges;
    public final ComposerChatRoomModel chatRoom;
    public final String composerSessionId;
    public final String composerType;
    public final FundraiserForStoryEdit fundraiser;
    public final ComposerGetTogetherData getTogetherData;
    public final boolean hasMediaChanges;
    /**
     * Builder-built params always hold false here; only a Parcel can carry true.
     */
    public final boolean hideAttachment;
    public final boolean isLegacyEdit;
    public final String legacyStoryApiId;
    public final LifeEventAttachment lifeEvent;
    public final LinkEdit linkEdit;
    public final ComposerListData listData;
    public final ImmutableList mediaParams;
    public final GraphQLTextWithEntities message;
    public final MinutiaeTag minutiaeTag;
    /**
     * musicArtist and musicTitle, like pageId, are null when built from a builder and are set only
     * by reading a Parcel.
     */
    public final String musicArtist;
    public final String musicTitle;
    public final long originalPostTime;
    /** When the edit was made, in ms; a pending edit older than three days is dropped. */
    public final long postTimeMs;
    public final ComposerPageRecommendationModel pageRecommendation;
    public final String pageId;
    public final String placeId;
    public final String privacy;
    public final String privacyScope;
    public final ProductItemAttachment productItem;
    public final int publishMode;
    public final ComposerRichTextStyle richTextStyle;
    public final String rootStoryId;
    public final ComposerShiftRequestPostData shiftRequest;
    public final boolean shouldRefreshFeed;
    /**
     * Sent through a Parcel as its analytics name string rather than as an enum value.
     */
    public final ComposerEntryPoint entryPoint;
    public final String storyId;
    public final ImmutableList taggedIds;
    public final long targetId;
    public final int version;

    /**
     * Copies the builder's values field by field with a few exceptions. hideAttachment,
     * musicArtist, musicTitle and pageId get fixed defaults. postTimeMs comes from the clock and
     * version from CURRENT_VERSION at the moment of construction.
     */
    public EditPostParams(EditPostParamsBuilder builder) {
        this.attachments = builder.attachments;
        this.hasAttachmentChanges = builder.hasAttachmentChanges;
        this.chatRoom = builder.chatRoom;
        this.composerSessionId = builder.composerSessionId;
        this.composerType = builder.composerType;
        this.fundraiser = builder.fundraiser;
        this.getTogetherData = builder.getTogetherData;
        this.hasMediaChanges = builder.hasMediaChanges;
        this.hideAttachment = false;
        this.isLegacyEdit = builder.isLegacyEdit;
        this.legacyStoryApiId = builder.legacyStoryApiId;
        this.lifeEvent = builder.lifeEvent;
        this.linkEdit = builder.linkEdit;
        this.listData = builder.listData;
        this.mediaParams = builder.mediaParams;
        this.message = builder.message;
        this.minutiaeTag = builder.minutiaeTag;
        this.musicArtist = null;
        this.musicTitle = null;
        this.originalPostTime = builder.originalPostTime;
        // Read at construction, so two params built from the same builder a few ms apart get
        // different postTimeMs values.
        this.postTimeMs = System.currentTimeMillis();
        this.pageRecommendation = builder.pageRecommendation;
        this.pageId = null;
        this.placeId = builder.placeId;
        this.privacy = builder.privacy;
        this.privacyScope = builder.privacyScope;
        this.productItem = builder.productItem;
        this.publishMode = builder.publishMode;
        this.richTextStyle = builder.richTextStyle;
        this.rootStoryId = builder.rootStoryId;
        this.shiftRequest = builder.shiftRequest;
        this.shouldRefreshFeed = builder.shouldRefreshFeed;
        this.entryPoint = builder.entryPoint;
        this.storyId = builder.storyId;
        this.taggedIds = builder.taggedIds;
        this.targetId = builder.targetId;
        this.version = CURRENT_VERSION;
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it. Moving, adding or dropping
     * one read without the matching write shifts every later field and mis-casts the IntentExtras
     * values.
     */
    public EditPostParams(Parcel parcel) {
        this.attachments = readList(parcel);
        this.hasAttachmentChanges = parcel.readInt() == 1;
        // IntentExtras.readValue returns Object, so each read is cast to the field's type. A value
        // of another type at this position makes the cast throw ClassCastException.
        this.chatRoom = (ComposerChatRoomModel) IntentExtras.readValue(parcel);
        this.composerSessionId = parcel.readString();
        this.composerType = parcel.readString();
        this.fundraiser = (FundraiserForStoryEdit) IntentExtras.readValue(parcel);
        this.getTogetherData = (ComposerGetTogetherData) IntentExtras.readValue(parcel);
        this.hasMediaChanges = parcel.readInt() == 1;
        this.hideAttachment = parcel.readInt() == 1;
        this.isLegacyEdit = parcel.readInt() == 1;
        this.legacyStoryApiId = parcel.readString();
        this.lifeEvent = (LifeEventAttachment) IntentExtras.readValue(parcel);
        this.linkEdit = (LinkEdit) IntentExtras.readValue(parcel);
        this.listData = (ComposerListData) IntentExtras.readValue(parcel);
        this.mediaParams = readList(parcel);
        this.message = (GraphQLTextWithEntities) IntentExtras.readValue(parcel);
        this.minutiaeTag = (MinutiaeTag) IntentExtras.readValue(parcel);
        this.musicArtist = parcel.readString();
        this.musicTitle = parcel.readString();
        this.originalPostTime = parcel.readLong();
        this.postTimeMs = parcel.readLong();
        this.pageRecommendation = (ComposerPageRecommendationModel) IntentExtras.readValue(parcel);
        this.pageId = parcel.readString();
        this.placeId = parcel.readString();
        this.privacy = parcel.readString();
        this.privacyScope = parcel.readString();
        this.productItem = (ProductItemAttachment) IntentExtras.readValue(parcel);
        this.publishMode = parcel.readInt();
        this.richTextStyle = (ComposerRichTextStyle) IntentExtras.readValue(parcel);
        this.rootStoryId = parcel.readString();
        this.shiftRequest = (ComposerShiftRequestPostData) IntentExtras.readValue(parcel);
        this.shouldRefreshFeed = parcel.readInt() == 1;
        // A null name, written when entryPoint was null, is kept as null without calling forName.
        String entryPointName = parcel.readString();
        this.entryPoint = entryPointName == null ? null : ComposerEntryPoint.forName(entryPointName);
        this.storyId = parcel.readString();
        this.taggedIds = readList(parcel);
        this.targetId = parcel.readLong();
        // Read last and not reset to CURRENT_VERSION, so a restored copy reports the version it
        // was written with.
        this.version = parcel.readInt();
    }

    /**
     * Wraps the list that IntentExtras reads in an ImmutableList copy; a null read stays null.
     * Guava's copyOf throws NullPointerException on a null element, so these lists must not hold
     * nulls.
     */
    private static ImmutableList readList(Parcel parcel) {
        List list = (List) IntentExtras.readList(parcel);
        return list == null ? null : ImmutableList.copyOf(list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the wire format the Parcel constructor depends on; change both
     * together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IntentExtras.writeList(parcel, this.attachments);
        parcel.writeInt(this.hasAttachmentChanges ? 1 : 0);
        IntentExtras.writeValue(parcel, this.chatRoom);
        parcel.writeString(this.composerSessionId);
        parcel.writeString(this.composerType);
        IntentExtras.writeValue(parcel, this.fundraiser);
        IntentExtras.writeValue(parcel, this.getTogetherData);
        parcel.writeInt(this.hasMediaChanges ? 1 : 0);
        parcel.writeInt(this.hideAttachment ? 1 : 0);
        parcel.writeInt(this.isLegacyEdit ? 1 : 0);
        parcel.writeString(this.legacyStoryApiId);
        IntentExtras.writeValue(parcel, this.lifeEvent);
        IntentExtras.writeValue(parcel, this.linkEdit);
        IntentExtras.writeValue(parcel, this.listData);
        IntentExtras.writeList(parcel, this.mediaParams);
        IntentExtras.writeValue(parcel, this.message);
        IntentExtras.writeValue(parcel, this.minutiaeTag);
        parcel.writeString(this.musicArtist);
        parcel.writeString(this.musicTitle);
        parcel.writeLong(this.originalPostTime);
        parcel.writeLong(this.postTimeMs);
        IntentExtras.writeValue(parcel, this.pageRecommendation);
        parcel.writeString(this.pageId);
        parcel.writeString(this.placeId);
        parcel.writeString(this.privacy);
        parcel.writeString(this.privacyScope);
        IntentExtras.writeValue(parcel, this.productItem);
        parcel.writeInt(this.publishMode);
        IntentExtras.writeValue(parcel, this.richTextStyle);
        parcel.writeString(this.rootStoryId);
        IntentExtras.writeValue(parcel, this.shiftRequest);
        parcel.writeInt(this.shouldRefreshFeed ? 1 : 0);
        // Writes the entry point's mAnalyticsName, or null when there is no entry point, which
        // matches the null check on read.
        parcel.writeString(this.entryPoint == null ? null : this.entryPoint.mAnalyticsName);
        parcel.writeString(this.storyId);
        IntentExtras.writeList(parcel, this.taggedIds);
        parcel.writeLong(this.targetId);
        parcel.writeInt(this.version);
    }
}
