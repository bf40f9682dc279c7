/*
 * Mutable builder holding every value of an EditPostParams, so a caller can start either from
 * defaults or from an existing params object and then change single fields. The no-argument
 * constructor gives the session id, legacy API id and story id empty strings, the media list the
 * shared empty list and the publish mode 1; every other field stays null, false or zero. The
 * copying constructor assigns each field by reference, so lists and nested models end up shared
 * with the source object instead of duplicated.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.FundraiserForStoryEdit;
import com.facebook.composer.publish.api.model.LifeEventAttachment;
import com.facebook.composer.publish.api.model.LinkEdit;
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

public final class EditPostParamsBuilder {
    public String composerSessionId;
    public String legacyStoryApiId;
    public ImmutableList mediaParams;
    public String storyId;
    /**
     * Starts at 1 in the no-argument constructor; the copying constructor takes the source's value
     * instead.
     */
    public int publishMode;
    public ImmutableList attachments;
    public boolean hasAttachmentChanges;
    public ComposerChatRoomModel chatRoom;
    public String composerType;
    public FundraiserForStoryEdit fundraiser;
    public ComposerGetTogetherData getTogetherData;
    public boolean hasMediaChanges;
    public boolean isLegacyEdit;
    public LifeEventAttachment lifeEvent;
    public LinkEdit linkEdit;
    public ComposerListData listData;
    public GraphQLTextWithEntities message;
    public MinutiaeTag minutiaeTag;
    public long originalPostTime;
    public ComposerPageRecommendationModel pageRecommendation;
    public String placeId;
    public String privacy;
    public String privacyScope;
    public ProductItemAttachment productItem;
    public ComposerRichTextStyle richTextStyle;
    public String rootStoryId;
    public ComposerShiftRequestPostData shiftRequest;
    public boolean shouldRefreshFeed;
    public ComposerEntryPoint entryPoint;
    public ImmutableList taggedIds;
    public long targetId;

    /**
     * Only these five fields get defaults; for example, a new builder has storyId "" and
     * publishMode 1, but message, privacy and targetId are still null, null and 0.
     */
    public EditPostParamsBuilder() {
        this.composerSessionId = "";
        this.legacyStoryApiId = "";
        this.mediaParams = EmptyListHolder.EMPTY;
        this.storyId = "";
        this.publishMode = 1;
    }

    /**
     * Copies from an existing params object; the argument is checked before any of its fields is
     * read.
     */
    public EditPostParamsBuilder(EditPostParams editPostParams) {
        // Runs first, so a null argument is rejected here and never reaches the field reads below.
        ArgumentChecks.requireNonNull(editPostParams);
        if (editPostParams instanceof EditPostParams) {
            this.attachments = editPostParams.attachments;
            this.hasAttachmentChanges = editPostParams.hasAttachmentChanges;
            this.chatRoom = editPostParams.chatRoom;
            this.composerSessionId = editPostParams.composerSessionId;
            this.composerType = editPostParams.composerType;
            this.fundraiser = editPostParams.fundraiser;
            this.getTogetherData = editPostParams.getTogetherData;
            this.hasMediaChanges = editPostParams.hasMediaChanges;
            this.isLegacyEdit = editPostParams.isLegacyEdit;
            this.legacyStoryApiId = editPostParams.legacyStoryApiId;
            this.lifeEvent = editPostParams.lifeEvent;
            this.linkEdit = editPostParams.linkEdit;
            this.listData = editPostParams.listData;
            this.mediaParams = editPostParams.mediaParams;
            this.message = editPostParams.message;
            this.minutiaeTag = editPostParams.minutiaeTag;
            this.originalPostTime = editPostParams.originalPostTime;
            this.pageRecommendation = editPostParams.pageRecommendation;
            this.placeId = editPostParams.placeId;
            this.privacy = editPostParams.privacy;
            this.privacyScope = editPostParams.privacyScope;
            this.productItem = editPostParams.productItem;
            this.richTextStyle = editPostParams.richTextStyle;
            this.rootStoryId = editPostParams.rootStoryId;
            this.shiftRequest = editPostParams.shiftRequest;
            this.shouldRefreshFeed = editPostParams.shouldRefreshFeed;
            this.entryPoint = editPostParams.entryPoint;
            this.storyId = editPostParams.storyId;
        } else {
            this.attachments = editPostParams.attachments;
            this.hasAttachmentChanges = editPostParams.hasAttachmentChanges;
            this.chatRoom = editPostParams.chatRoom;
            this.composerSessionId = editPostParams.composerSessionId;
            ArgumentChecks.requireField(this.composerSessionId, "composerSessionId");
            this.composerType = editPostParams.composerType;
            this.fundraiser = editPostParams.fundraiser;
            this.getTogetherData = editPostParams.getTogetherData;
            this.hasMediaChanges = editPostParams.hasMediaChanges;
            this.isLegacyEdit = editPostParams.isLegacyEdit;
            this.legacyStoryApiId = editPostParams.legacyStoryApiId;
            ArgumentChecks.requireField(this.legacyStoryApiId, "legacyStoryApiId");
            this.lifeEvent = editPostParams.lifeEvent;
            this.linkEdit = editPostParams.linkEdit;
            this.listData = editPostParams.listData;
            this.mediaParams = editPostParams.mediaParams;
            ArgumentChecks.requireField(this.mediaParams, "mediaParams");
            this.message = editPostParams.message;
            this.minutiaeTag = editPostParams.minutiaeTag;
            this.originalPostTime = editPostParams.originalPostTime;
            this.pageRecommendation = editPostParams.pageRecommendation;
            this.placeId = editPostParams.placeId;
            this.privacy = editPostParams.privacy;
            this.privacyScope = editPostParams.privacyScope;
            this.productItem = editPostParams.productItem;
            this.richTextStyle = editPostParams.richTextStyle;
            this.rootStoryId = editPostParams.rootStoryId;
            this.shiftRequest = editPostParams.shiftRequest;
            this.shouldRefreshFeed = editPostParams.shouldRefreshFeed;
            this.entryPoint = editPostParams.entryPoint;
            this.storyId = editPostParams.storyId;
            ArgumentChecks.requireField(this.storyId, "storyId");
        }
        // These three are copied outside the branch, so both paths set them; taggedIds points at
        // the source's own list object.
        this.taggedIds = editPostParams.taggedIds;
        this.targetId = editPostParams.targetId;
        this.publishMode = editPostParams.publishMode;
    }
}
