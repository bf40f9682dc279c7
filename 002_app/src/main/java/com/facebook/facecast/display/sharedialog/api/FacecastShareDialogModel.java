/*
 * Declares the read-only data a share dialog reads from its model: several forms of the share
 * link, a privacy scope, the actor, title and thumbnail text, and a set of boolean flags. Because
 * it extends Parcelable, an implementation can be put in a Bundle and read back, which the share
 * dialog does with its saved state.
 */
package com.facebook.facecast.display.sharedialog.api;

import app.livingroom.FeedProps;
import app.livingroom.LiveShareMode;

import android.net.Uri;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;

public interface FacecastShareDialogModel extends Parcelable {
    Uri getShareUri();

    String getShareUrl();

    String getCopyLinkUrl();

    String getShareLinkWithReferral();

    String getFormattedUrl(boolean z);

    Integer getPrivacyScope();

    GraphQLActor getActor();

    String getThumbnailUrl();

    String getTitle();

    String getOverrideTitle();

    String getComposerText();

    String getPermalinkUrl();

    String getSourceLabel();

    boolean hasCaption();

    boolean isPostable();

    boolean isEditable();

    boolean isCrossPostable();

    boolean isFriendsOnly();

    boolean hasAttachment();

    boolean isShareable();

    boolean isVideoPlayable();

    boolean isEmbeddable();

    boolean hasPreview();

    GraphQLEntity getTargetEntity();

    LiveShareMode getPlayerType();

    FeedProps getSurface();

    boolean isAutoPlay();

    boolean isDismissible();

    boolean isScheduled();

    /**
     * The share dialog passes this flag through an experiment gate to choose between its compact
     * and default layout and the matching sheet view id.
     */
    boolean isLayoutCompact();

    boolean canRepost();

    String getVideoId();
}
