/*
 * Wraps another share dialog model and answers nearly every question by forwarding to it, so
 * links, privacy, actor, thumbnail and flags all come from the wrapped model. Only four answers
 * differ. The override title prefers the title given to the constructor, the player type is always
 * LIVING_ROOM, and embedding and reposting are always refused. The living room object is read only
 * by getStyle, and parcelling writes just the wrapped model followed by the override title.
 */
package com.facebook.facecast.livingroom.invite;

import app.livingroom.FeedProps;
import app.livingroom.LiveShareMode;

import android.net.Uri;
import android.os.Parcel;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLLivingRoom;

/**
 * The share dialog's model for inviting friends to a living room. It shows the video's model it
 * wraps, under the living room's own title when one is given, with the living room's player type;
 * a living room cannot be reposted or embedded.
 */
public final class LivingRoomShareDialogModel implements FacecastShareDialogModel {
    public final FacecastShareDialogModel wrappedModel;
    public final GraphQLLivingRoom livingRoom;
    public final String overrideTitle;

    /**
     * wrappedModel must not be null, because almost every method calls straight into it;
     * livingRoom and overrideTitle may be null.
     */
    public LivingRoomShareDialogModel(FacecastShareDialogModel wrappedModel, GraphQLLivingRoom livingRoom, String overrideTitle) {
        this.wrappedModel = wrappedModel;
        this.livingRoom = livingRoom;
        this.overrideTitle = overrideTitle;
    }

    /** The living room's style; DEFAULT_VALUE when there is no living room. */
    public GraphQLLivingRoomStyle getStyle() {
        if (this.livingRoom == null) {
            return GraphQLLivingRoomStyle.DEFAULT_VALUE;
        }
        // Reads the style enum field off the living room model, passing DEFAULT_VALUE as the
        // fallback the read can return.
        return (GraphQLLivingRoomStyle) this.livingRoom.getEnum(-1125207901, GraphQLLivingRoomStyle.class, 7, GraphQLLivingRoomStyle.DEFAULT_VALUE);
    }

    @Override
    public Uri getShareUri() {
        return this.wrappedModel.getShareUri();
    }

    @Override
    public String getShareUrl() {
        return this.wrappedModel.getShareUrl();
    }

    @Override
    public String getCopyLinkUrl() {
        return this.wrappedModel.getCopyLinkUrl();
    }

    @Override
    public String getShareLinkWithReferral() {
        return this.wrappedModel.getShareLinkWithReferral();
    }

    @Override
    public String getFormattedUrl(boolean withReferral) {
        return this.wrappedModel.getFormattedUrl(withReferral);
    }

    @Override
    public Integer getPrivacyScope() {
        return this.wrappedModel.getPrivacyScope();
    }

    @Override
    public GraphQLActor getActor() {
        return this.wrappedModel.getActor();
    }

    @Override
    public String getThumbnailUrl() {
        return this.wrappedModel.getThumbnailUrl();
    }

    @Override
    public String getTitle() {
        // Not affected by overrideTitle; the title given to this model changes only
        // getOverrideTitle.
        return this.wrappedModel.getTitle();
    }

    /** The living room's title when given, otherwise the wrapped model's override. */
    @Override
    public String getOverrideTitle() {
        // Example: built with "Movie night", this returns "Movie night" whatever the wrapped model
        // says. Built with null, it returns the wrapped model's own override, which may itself be
        // null.
        return this.overrideTitle != null ? this.overrideTitle : this.wrappedModel.getOverrideTitle();
    }

    @Override
    public String getComposerText() {
        return this.wrappedModel.getComposerText();
    }

    @Override
    public String getPermalinkUrl() {
        return this.wrappedModel.getPermalinkUrl();
    }

    @Override
    public String getSourceLabel() {
        return this.wrappedModel.getSourceLabel();
    }

    @Override
    public boolean hasCaption() {
        return this.wrappedModel.hasCaption();
    }

    @Override
    public boolean isPostable() {
        return this.wrappedModel.isPostable();
    }

    @Override
    public boolean isEditable() {
        return this.wrappedModel.isEditable();
    }

    @Override
    public boolean isCrossPostable() {
        return this.wrappedModel.isCrossPostable();
    }

    @Override
    public boolean isFriendsOnly() {
        return this.wrappedModel.isFriendsOnly();
    }

    @Override
    public boolean hasAttachment() {
        return this.wrappedModel.hasAttachment();
    }

    @Override
    public boolean isShareable() {
        return this.wrappedModel.isShareable();
    }

    @Override
    public boolean isVideoPlayable() {
        return this.wrappedModel.isVideoPlayable();
    }

    @Override
    public boolean isEmbeddable() {
        // Fixed to false, whatever the wrapped model would answer.
        return false;
    }

    @Override
    public boolean hasPreview() {
        return this.wrappedModel.hasPreview();
    }

    @Override
    public GraphQLEntity getTargetEntity() {
        return this.wrappedModel.getTargetEntity();
    }

    @Override
    public LiveShareMode getPlayerType() {
        // Always LIVING_ROOM, whatever mode the wrapped model reports.
        return LiveShareMode.LIVING_ROOM;
    }

    @Override
    public FeedProps getSurface() {
        return this.wrappedModel.getSurface();
    }

    @Override
    public boolean isAutoPlay() {
        return this.wrappedModel.isAutoPlay();
    }

    @Override
    public boolean isDismissible() {
        return this.wrappedModel.isDismissible();
    }

    @Override
    public boolean isScheduled() {
        return this.wrappedModel.isScheduled();
    }

    @Override
    public boolean isLayoutCompact() {
        return this.wrappedModel.isLayoutCompact();
    }

    @Override
    public boolean canRepost() {
        // Always false, even where the wrapped model allows reposting.
        return false;
    }

    @Override
    public String getVideoId() {
        return this.wrappedModel.getVideoId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the wrapped model, then the title override. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The living room is not part of the parcel; only these two pieces are written, in this
        // order.
        this.wrappedModel.writeToParcel(parcel, flags);
        parcel.writeString(this.overrideTitle);
    }
}
