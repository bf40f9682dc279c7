/*
 * Wraps another share dialog model and overrides part of it. The share URL, the repost and embed
 * flags and an optional title override come from the constructor. Many capability flags are fixed,
 * the privacy scope, player type and composer text are fixed, and the remaining getters delegate
 * to the wrapped model. Referral links start from shareUrl, or from the wrapped model's copy link
 * when that is null, and add a referral_platform query parameter. writeToParcel writes the wrapped
 * model first and then its own fields in a fixed order.
 */
package com.facebook.facecast.display.sharedialog.utils;

import app.livingroom.FeedProps;
import app.livingroom.LiveShareMode;
import app.livingroom.StringConstants5;
import app.livingroom.VisibilityState2;

import android.net.Uri;
import android.os.Parcel;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;

public final class GameshowShareDialogModel implements FacecastShareDialogModel {
    private final boolean canRepost;
    private final boolean isEmbeddable;
    /**
     * May be null; the referral builders then use the wrapped model's copy link instead.
     */
    private String shareUrl;
    /**
     * When null, getOverrideTitle returns the wrapped model's override title.
     */
    private String titleOverride;
    /**
     * Most getters delegate here, so it must be non-null.
     */
    private final FacecastShareDialogModel wrappedModel;

    @Override
    public final String getSourceLabel() {
        return null;
    }

    @Override
    public final boolean hasAttachment() {
        return false;
    }

    @Override
    public final boolean hasCaption() {
        return false;
    }

    @Override
    public final boolean hasPreview() {
        return false;
    }

    @Override
    public final boolean isAutoPlay() {
        return false;
    }

    @Override
    public final boolean isCrossPostable() {
        return false;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isPostable() {
        return false;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    /**
     * This is the only fixed flag in this group that returns true.
     */
    @Override
    public final boolean isVideoPlayable() {
        return true;
    }

    /**
     * The arguments are, in order: wrapped model, share URL, canRepost, isEmbeddable and title
     * override.
     */
    public GameshowShareDialogModel(FacecastShareDialogModel facecastShareDialogModel, String str, boolean z, boolean z2, String str2) {
        this.wrappedModel = facecastShareDialogModel;
        this.shareUrl = str;
        this.canRepost = z;
        this.isEmbeddable = z2;
        this.titleOverride = str2;
    }

    @Override
    public final Uri getShareUri() {
        return this.wrappedModel.getShareUri();
    }

    @Override
    public final String getShareUrl() {
        return this.shareUrl;
    }

    @Override
    public final String getCopyLinkUrl() {
        return buildUrlWithReferral("cl");
    }

    @Override
    public final String getFormattedUrl(boolean z) {
        return this.wrappedModel.getFormattedUrl(z);
    }

    /**
     * Appends the platform tag to the chosen base URL. For example, the base "v?id=1" with tag
     * "cl" gives "v?id=1&referral_platform=cl". Returns null only when both shareUrl and the
     * wrapped copy link are null.
     */
    private String buildUrlWithReferral(String str) {
        String url = this.shareUrl;
        if (url == null) {
            url = this.wrappedModel.getCopyLinkUrl();
        }
        return url == null ? null : Uri.parse(url).buildUpon().appendQueryParameter("referral_platform", str).toString();
    }

    @Override
    public final String getShareLinkWithReferral() {
        // Built the same way as the copy link, but with a platform tag taken from the shared
        // string table.
        return buildUrlWithReferral(StringConstants5.$const$string(315));
    }

    @Override
    public final Integer getPrivacyScope() {
        // Returns the same scope whatever the wrapped model reports.
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final GraphQLActor getActor() {
        return this.wrappedModel.getActor();
    }

    @Override
    public final String getThumbnailUrl() {
        return this.wrappedModel.getThumbnailUrl();
    }

    @Override
    public final String getTitle() {
        return this.wrappedModel.getTitle();
    }

    @Override
    public final String getOverrideTitle() {
        String str = this.titleOverride;
        return str == null ? this.wrappedModel.getOverrideTitle() : str;
    }

    @Override
    public final String getComposerText() {
        // Always null, so the group share dialog's Strings.isNullOrEmpty check skips prefilling
        // the message.
        return null;
    }

    @Override
    public final String getPermalinkUrl() {
        return this.wrappedModel.getPermalinkUrl();
    }

    @Override
    public final FeedProps getSurface() {
        return null;
    }

    @Override
    public final LiveShareMode getPlayerType() {
        return LiveShareMode.GAMESHOW_PLAYER;
    }

    @Override
    public final GraphQLEntity getTargetEntity() {
        return this.wrappedModel.getTargetEntity();
    }

    @Override
    public final boolean isEmbeddable() {
        return this.isEmbeddable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isDismissible() {
        return this.wrappedModel.isDismissible();
    }

    @Override
    public final boolean isLayoutCompact() {
        return this.wrappedModel.isLayoutCompact();
    }

    @Override
    public final boolean isScheduled() {
        return this.wrappedModel.isScheduled();
    }

    @Override
    public final boolean isFriendsOnly() {
        return this.wrappedModel.isFriendsOnly();
    }

    @Override
    public final boolean canRepost() {
        return this.canRepost;
    }

    @Override
    public final String getVideoId() {
        return this.wrappedModel.getVideoId();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        // A reader must read the fields in this order: wrapped model, shareUrl, canRepost as an
        // int, isEmbeddable as an int, then titleOverride.
        this.wrappedModel.writeToParcel(parcel, i);
        parcel.writeString(this.shareUrl);
        parcel.writeInt(this.canRepost ? 1 : 0);
        // Booleans are written as 1 or 0, the same as canRepost on the line above.
        if (this.isEmbeddable) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        parcel.writeInt(i2);
        parcel.writeString(this.titleOverride);
    }
}
