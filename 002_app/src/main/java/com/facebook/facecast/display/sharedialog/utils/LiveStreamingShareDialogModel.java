/*
 * Serves a share dialog for a live video story. The permission and layout flags, player mode,
 * privacy scope and texts are fixed at construction, while the links, title, actor, target,
 * thumbnail and video id are looked up from the story on each call rather than stored. Story
 * lookups go through getStory, then getAttachment for the first attachment, then getMedia, and
 * each step returns null when its input is missing, so the derived getters give null or false when
 * any link in that chain is absent. Only the stored values survive a parcel, so a model rebuilt
 * from one has no story.
 */
package com.facebook.facecast.display.sharedialog.utils;

import app.livingroom.ActivityStatus;
import app.livingroom.FeedProps;
import app.livingroom.LiveShareMode;

import android.net.Uri;
import android.os.Parcel;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.List;

/**
 * The share dialog's model for a live video story. What the dialog permits comes from the flags it
 * is made with; what it shows (links, title, thumbnail, video) is read from the story in feedProps:
 * its first attachment gives the link and its media the thumbnail and video.
 */
public final class LiveStreamingShareDialogModel implements FacecastShareDialogModel {
    public final boolean shareable;
    public final boolean autoPlay;
    public final boolean scheduled;
    public final boolean layoutCompact;
    public final boolean dismissible;
    public final LiveShareMode playerType;
    public final boolean editable;
    public final boolean caption;
    public final boolean crossPostable;
    public final boolean preview;
    public final boolean embeddable;
    public final FeedProps feedProps;
    public final ActivityStatus activityStatus;
    public final GraphQLPrivacyOption privacyOption;
    public final int privacyScope;
    public final String overrideTitle;
    public final boolean friendsOnly;
    public final boolean postable;
    public final boolean repostable;
    public final String composerText;
    public final String sourceLabel;

    /**
     * Stores every argument as given with no checks; feedProps may be null, and the story getters
     * then return null.
     */
    public LiveStreamingShareDialogModel(boolean shareable, boolean autoPlay, boolean scheduled, boolean layoutCompact,
            boolean dismissible, LiveShareMode playerType, boolean editable, boolean caption, boolean crossPostable,
            boolean preview, boolean embeddable, FeedProps feedProps, ActivityStatus activityStatus,
            GraphQLPrivacyOption privacyOption, int privacyScope, String overrideTitle, boolean friendsOnly,
            boolean postable, boolean repostable, String composerText, String sourceLabel) {
        this.shareable = shareable;
        this.autoPlay = autoPlay;
        this.scheduled = scheduled;
        this.layoutCompact = layoutCompact;
        this.dismissible = dismissible;
        this.playerType = playerType;
        this.editable = editable;
        this.caption = caption;
        this.crossPostable = crossPostable;
        this.preview = preview;
        this.embeddable = embeddable;
        this.feedProps = feedProps;
        this.activityStatus = activityStatus;
        this.privacyOption = privacyOption;
        this.privacyScope = privacyScope;
        this.overrideTitle = overrideTitle;
        this.friendsOnly = friendsOnly;
        this.postable = postable;
        this.repostable = repostable;
        this.composerText = composerText;
        this.sourceLabel = sourceLabel;
    }

    /** Reads what writeToParcel wrote; the story and the privacy option are not carried, so they are null. */
    public LiveStreamingShareDialogModel(Parcel parcel) {
        // The thirteen flags come back as ints, nonzero meaning true, in the order of the values
        // array in writeToParcel rather than in declaration order; playerType is declared among
        // them but is written after them.
        this.shareable = parcel.readInt() != 0;
        this.autoPlay = parcel.readInt() != 0;
        this.scheduled = parcel.readInt() != 0;
        this.layoutCompact = parcel.readInt() != 0;
        this.dismissible = parcel.readInt() != 0;
        this.editable = parcel.readInt() != 0;
        this.caption = parcel.readInt() != 0;
        this.crossPostable = parcel.readInt() != 0;
        this.preview = parcel.readInt() != 0;
        this.embeddable = parcel.readInt() != 0;
        this.friendsOnly = parcel.readInt() != 0;
        this.postable = parcel.readInt() != 0;
        this.repostable = parcel.readInt() != 0;
        String playerTypeName = parcel.readString();
        // Enum values travel by name; a null string restores null, and a name not in the enum
        // makes valueOf throw IllegalArgumentException.
        this.playerType = playerTypeName == null ? null : LiveShareMode.valueOf(playerTypeName);
        String activityStatusName = parcel.readString();
        this.activityStatus = activityStatusName == null ? null : ActivityStatus.valueOf(activityStatusName);
        this.privacyScope = parcel.readInt();
        this.overrideTitle = parcel.readString();
        this.composerText = parcel.readString();
        this.sourceLabel = parcel.readString();
        // With feedProps null after unparcelling, getStory returns null, so the share URLs, title,
        // thumbnail and video id are null, and hasAttachment and isVideoPlayable are false.
        this.feedProps = null;
        this.privacyOption = null;
    }

    /** The story being shared, or null when feedProps holds none. */
    public GraphQLStory getStory() {
        // The instanceof test also covers a null story, and it rejects story objects of any other
        // type.
        if (this.feedProps != null && this.feedProps.story instanceof GraphQLStory) {
            return (GraphQLStory) this.feedProps.story;
        }
        return null;
    }

    private GraphQLStoryAttachment getAttachment() {
        GraphQLStory story = getStory();
        List<GraphQLStoryAttachment> attachments = story == null ? null : story.getAttachments();
        // Only the first attachment is used; a missing story, a null attachments list or an empty
        // one all give null.
        return attachments == null || attachments.isEmpty() ? null : attachments.get(0);
    }

    private GraphQLMedia getMedia() {
        GraphQLStoryAttachment attachment = getAttachment();
        return attachment == null ? null : attachment.getMedia();
    }

    @Override
    public Uri getShareUri() {
        String url = getShareUrl();
        // Parses only when a share URL exists, so a story without an attachment yields a null Uri
        // rather than a parse of null.
        return url == null ? null : Uri.parse(url);
    }

    @Override
    public String getShareUrl() {
        GraphQLStoryAttachment attachment = getAttachment();
        // The attachment's URL is the base for the copy link, the referral link, the formatted URL
        // and the permalink.
        return attachment == null ? null : attachment.getUrl();
    }

    @Override
    public String getCopyLinkUrl() {
        return withReferral("cl");
    }

    @Override
    public String getShareLinkWithReferral() {
        return withReferral("share_link");
    }

    /** The share URL with referral_platform set to platform, or null without a share URL. */
    private String withReferral(String platform) {
        String url = getShareUrl();
        // appendQueryParameter keeps the URL's existing query, adds the pair after it and encodes
        // the value; for example, a URL whose query is id=5 gets
        // id=5&referral_platform=share_link.
        return url == null ? null : Uri.parse(url).buildUpon().appendQueryParameter("referral_platform", platform).toString();
    }

    @Override
    public String getFormattedUrl(boolean withReferral) {
        // true gives the share_link referral URL and false the bare share URL; both are null
        // without an attachment.
        return withReferral ? getShareLinkWithReferral() : getShareUrl();
    }

    @Override
    public Integer getPrivacyScope() {
        // Autoboxes the stored int, so callers never see a null scope, even after unparcelling,
        // where the int is read back.
        return this.privacyScope;
    }

    @Override
    public GraphQLActor getActor() {
        GraphQLStory story = getStory();
        return story == null ? null : story.getActor();
    }

    @Override
    public String getThumbnailUrl() {
        GraphQLMedia media = getMedia();
        GraphQLImage image = media == null ? null : media.getImage();
        // Walks from the first attachment to its media and then to the media's image; any missing
        // link gives null.
        return image == null ? null : image.getUri();
    }

    @Override
    public String getTitle() {
        GraphQLStory story = getStory();
        GraphQLTextWithEntities title = story == null ? null : story.getTitle();
        // Returns the plain text of the story's title, dropping its entities; getOverrideTitle
        // returns the separate stored title.
        return title == null ? null : title.getText();
    }

    @Override
    public String getOverrideTitle() {
        return this.overrideTitle;
    }

    @Override
    public String getComposerText() {
        return this.composerText;
    }

    @Override
    public String getPermalinkUrl() {
        // The permalink is the same first-attachment URL that getShareUrl returns, without a
        // referral parameter.
        return getShareUrl();
    }

    @Override
    public String getSourceLabel() {
        return this.sourceLabel;
    }

    @Override
    public boolean hasCaption() {
        return this.caption;
    }

    @Override
    public boolean isPostable() {
        return this.postable;
    }

    @Override
    public boolean isEditable() {
        return this.editable;
    }

    @Override
    public boolean isCrossPostable() {
        return this.crossPostable;
    }

    @Override
    public boolean isFriendsOnly() {
        return this.friendsOnly;
    }

    @Override
    public boolean hasAttachment() {
        // True only when the story has at least one attachment; always false after unparcelling.
        return getAttachment() != null;
    }

    @Override
    public boolean isShareable() {
        return this.shareable;
    }

    /** Playable when the story's media has a URL to play. */
    @Override
    public boolean isVideoPlayable() {
        GraphQLMedia media = getMedia();
        return media != null && media.getPlayableUrl() != null;
    }

    @Override
    public boolean isEmbeddable() {
        return this.embeddable;
    }

    @Override
    public boolean hasPreview() {
        return this.preview;
    }

    @Override
    public GraphQLEntity getTargetEntity() {
        GraphQLStory story = getStory();
        // The target entity comes from the story, not from the attachment, so it can be present
        // when the story has no attachments.
        return story == null ? null : story.getEntity();
    }

    @Override
    public LiveShareMode getPlayerType() {
        return this.playerType;
    }

    @Override
    public FeedProps getSurface() {
        // Returns the feed props the story is read from, which are null after unparcelling.
        return this.feedProps;
    }

    @Override
    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    @Override
    public boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public boolean isScheduled() {
        return this.scheduled;
    }

    @Override
    public boolean isLayoutCompact() {
        return this.layoutCompact;
    }

    @Override
    public boolean canRepost() {
        return this.repostable;
    }

    /** The video id of the story's media, or the media's id when it has no video id. */
    @Override
    public String getVideoId() {
        GraphQLMedia media = getMedia();
        if (media == null) {
            return null;
        }
        return media.getVideoId() != null ? media.getVideoId() : media.getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the flags, the player type's name, the privacy scope and the texts, in field order.
     * The story and the privacy option stay with the live model and are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        boolean[] values = {this.shareable, this.autoPlay, this.scheduled, this.layoutCompact, this.dismissible,
                this.editable, this.caption, this.crossPostable, this.preview, this.embeddable, this.friendsOnly,
                this.postable, this.repostable};
        for (boolean value : values) {
            // Each flag is written as a 1 or 0 int in the array's order, and the Parcel
            // constructor reads them back in the same sequence.
            parcel.writeInt(value ? 1 : 0);
        }
        // Enums are written as their names and null as a null string; the privacy scope and the
        // texts follow in the order the Parcel constructor reads them.
        parcel.writeString(this.playerType == null ? null : this.playerType.name());
        parcel.writeString(this.activityStatus == null ? null : this.activityStatus.name());
        parcel.writeInt(this.privacyScope);
        parcel.writeString(this.overrideTitle);
        parcel.writeString(this.composerText);
        parcel.writeString(this.sourceLabel);
    }
}
