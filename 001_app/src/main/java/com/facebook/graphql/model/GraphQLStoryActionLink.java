package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.google.common.collect.ImmutableList;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLCameraPostNotificationTargetSurface;
import com.facebook.graphql.enums.GraphQLCameraPostType;
import com.facebook.graphql.enums.GraphQLCreateLivingRoomActionLinkTrigger;
import com.facebook.graphql.enums.GraphQLJobsComposerModeEnum;
import com.facebook.graphql.enums.GraphQLStoriesRepliesInBlueNotificationDestination;
import com.facebook.graphql.enums.GraphQLStoryActionLinkDestinationType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A link or call to action attached to a story, read through the tree models that hold it. Each
 * getter's key is the hash of the GraphQL field name; the slot is where flatten writes that field.
 * Callers also read further fields of the link directly by key and slot.
 */
public final class GraphQLStoryActionLink extends BaseModelWithTree implements TypedModel {
    public static final int TYPE_TAG = 196141461;
    /** A slot past the 15 that flatten writes: fields read through it are absent in a flattened copy. */
    private static final int NOT_FLATTENED = 15;

    public GraphQLStoryActionLink(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("StoryActionLink", EnumFieldSetter.class, TYPE_TAG, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(GraphQLStoryActionLink.class, TYPE_TAG);
    }

    public final String getUrl() {
        return super.getString2(116079, 0);
    }

    public final String getActionUrl() {
        return getUrl();
    }

    /** The link's url, under the name the link resolvers call it by. */
    public final String AJD() {
        return getUrl();
    }

    public final String getTitle() {
        return super.getString2(110371416, 1);
    }

    public final String AJC() {
        return getTitle();
    }

    public final String getSubtitle() {
        return super.getString2(-2060497896, 2);
    }

    public final GraphQLTextWithEntities getDescription() {
        return (GraphQLTextWithEntities) super.getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 4);
    }

    /** The media the link opens, such as the story a stories link points at (media). */
    public final GraphQLMedia AHx() {
        return (GraphQLMedia) (Object) super.getTree2("media".hashCode(), GraphQLMedia.class, GraphQLMedia.TYPE_TAG, NOT_FLATTENED);
    }

    public final GraphQLImage getImage() {
        return (GraphQLImage) (Object) super.getTree2(100313435, GraphQLImage.class, -1101815724, 5);
    }

    public final GraphQLPage getPage() {
        return (GraphQLPage) (Object) super.getTree2(3433103, GraphQLPage.class, 423427227, 7);
    }

    public final GraphQLPage AI2() {
        return getPage();
    }

    public final GraphQLEvent getEvent() {
        return (GraphQLEvent) super.getTree2(96891546, GraphQLEvent.class, -1527972752, 8);
    }

    public final GraphQLStory getStory() {
        return (GraphQLStory) (Object) super.getTree2(109770997, GraphQLStory.class, -541423194, 9);
    }

    public final GraphQLCallToActionType getCallToActionType() {
        return (GraphQLCallToActionType) super.getEnum(-1972636704, GraphQLCallToActionType.class, 10, GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLCallToActionType AHS() {
        return getCallToActionType();
    }

    public final GraphQLCameraPostType getCameraPostType() {
        return (GraphQLCameraPostType) super.getEnum(-2095847713, GraphQLCameraPostType.class, 11, GraphQLCameraPostType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The notification kind of a camera post, as the server names it. */
    public final String getCameraPostNotifType() {
        return super.getString2(953499342, 12);
    }

    public final GraphQLCameraPostNotificationTargetSurface getTargetSurface() {
        return (GraphQLCameraPostNotificationTargetSurface) super.getEnum(-1151736833, GraphQLCameraPostNotificationTargetSurface.class, 13, GraphQLCameraPostNotificationTargetSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Where a story reply's notification leads; null for a link that leads nowhere. */
    public final GraphQLStoriesRepliesInBlueNotificationDestination getDestination() {
        return (GraphQLStoriesRepliesInBlueNotificationDestination) super.getEnum(-1429847026, GraphQLStoriesRepliesInBlueNotificationDestination.class, 14, null);
    }

    /** The story action this link stands for (action_id). */
    public final String getActionId() {
        return super.getString2(198295492, NOT_FLATTENED);
    }

    /** The node the link points at. */
    /** The node the link acts on (getNode under its short name). */
    public final GraphQLNode AHy() {
        return getNode();
    }

    public final GraphQLNode getNode() {
        return (GraphQLNode) super.getTree2("node".hashCode(), GraphQLNode.class, 1815767364, NOT_FLATTENED);
    }

    /** The stories a notification's link leads to. */
    /** The request the link acts on, such as a blood donation request, its id among it (key: the hash of "request_info"). */
    public final GQLTypeModelWTreeShape getRequestInfo() {
        return (GQLTypeModelWTreeShape) (Object) super.getTree2("request_info".hashCode(), GQLTypeModelWTreeShape.class, 0, NOT_FLATTENED);
    }

    /** The fundraiser a fundraiser upsell offers to tie the post to, when there is one (key: the hash of "fundraiser_info"). */
    public final GQLTypeModelWTreeShape getFundraiserInfo() {
        return (GQLTypeModelWTreeShape) (Object) super.getTree2("fundraiser_info".hashCode(), GQLTypeModelWTreeShape.class, 0, NOT_FLATTENED);
    }

    /** The beneficiary a new fundraiser of the upsell raises money for (key: the hash of "beneficiary"). */
    public final GQLTypeModelWTreeShape getBeneficiary() {
        return (GQLTypeModelWTreeShape) (Object) super.getTree2("beneficiary".hashCode(), GQLTypeModelWTreeShape.class, 0, NOT_FLATTENED);
    }

    /** The profile the link is for, such as the group or page a living room is made in. */
    public final GraphQLProfile getProfile() {
        return (GraphQLProfile) (Object) super.getTree2("profile".hashCode(), GraphQLProfile.class, -857105319, NOT_FLATTENED);
    }

    /** The model of the link's open action, whose flag 439 asks for the link's icon (link_open_action), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AIh() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("link_open_action".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, NOT_FLATTENED);
    }

    /** The lead form the link opens, whose flag 285 asks for the link's icon (lead_gen_data), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AIb() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("lead_gen_data".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, NOT_FLATTENED);
    }

    /** The text of the follow-up question of the survey the link holds, under a key of its own; null until set. */
    public final String AJ4() {
        return super.getString2("followup_question".hashCode(), NOT_FLATTENED);
    }

    /** The model of what the link opens beside its video (target_model), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getTargetModel() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("target_model".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, NOT_FLATTENED);
    }

    /** The profile a living room made from the link is made for (its id and name), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getTarget() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("target".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, NOT_FLATTENED);
    }

    /** When the link's call to action shows; empty when it shows after what the viewer did with the video. */
    public final ImmutableList getTriggers() {
        return super.getEnumList("triggers".hashCode(), GraphQLCreateLivingRoomActionLinkTrigger.class, NOT_FLATTENED, GraphQLCreateLivingRoomActionLinkTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The videos a living room made from the link starts with, as a connection; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getVideoConnection() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("video_connection".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, NOT_FLATTENED);
    }

    /** The videos the link carries, such as those a living room starts with. */
    public final ImmutableList getVideos() {
        return super.getTreeListByClass("videos".hashCode(), GraphQLVideo.class, GraphQLVideo.TYPE_TAG, NOT_FLATTENED);
    }

    public final ImmutableList getStories() {
        return super.getTreeListByClass("stories".hashCode(), GraphQLStory.class, -541423194, NOT_FLATTENED);
    }

    /** The permalink tab the link opens its stories on. */
    public final String getPermalinkTab() {
        return super.getString2("permalink_tab".hashCode(), NOT_FLATTENED);
    }

    /** The owner of the story the link is on, such as the page or group a living room is in. */
    public final BaseModelWithTree getStoryOwner() {
        return (BaseModelWithTree) (Object) super.getTree2("story_owner".hashCode(), BaseModelWithTree.class, "StoryOwner".hashCode(), NOT_FLATTENED);
    }

    /** The story bucket the link shares. */
    public final GQLTypeModelWithTree getStoryBucket() {
        return (GQLTypeModelWithTree) (Object) super.getTree2("story_bucket".hashCode(), GQLTypeModelWithTree.class, "StoryBucket".hashCode(), NOT_FLATTENED);
    }

    /** The link's lead gen form node, under the key and type the lead gen details read it by. */
    public final GQLTypeModelWTreeShape1S0000000 AIk() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1575117600, GQLTypeModelWTreeShape1S0000000.class, 2029714860, NOT_FLATTENED);
    }

    /** The link's target; its field 398 is the target id the title and subtitle links carry. */
    public final GQLTypeModelWTreeShape1S0000000 AIY() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("target".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "ActionLinkTarget".hashCode(), NOT_FLATTENED);
    }

    /** The node whose text (field 384) titles the link's subtitle link. */
    public final GQLTypeModelWTreeShape1S0000000 AIZ() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("subtitle_object".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "ActionLinkObject".hashCode(), NOT_FLATTENED);
    }

    /** The node whose text (field 384) titles the link's title link. */
    public final GQLTypeModelWTreeShape1S0000000 AIo() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("title_object".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "ActionLinkObject".hashCode(), NOT_FLATTENED);
    }

    /** The link's lead gen data; a link that carries it opens a lead gen form when tapped. */
    public final GQLTypeModelWTreeShape1S0000000 AIa() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("lead_gen_data".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "LeadGenData".hashCode(), NOT_FLATTENED);
    }

    /** The unit the link opens, such as the reported content a reported content link lists (unit), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getUnit() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("unit".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, NOT_FLATTENED);
    }

    /** The link's id (id). */
    public final String getId() {
        return super.getString2(3355, NOT_FLATTENED);
    }

    /** The link's lead gen data, under the name the lead gen click action reads it by. */
    public final GQLTypeModelWTreeShape1S0000000 getActionLinkData() {
        return AIa();
    }

    /** The link's lead gen form node, which records whether the viewer submitted it. */
    public final GQLTypeModelWTreeShape1S0000000 getActionLinkInfo() {
        return AIk();
    }

    /** The event the link opens, under the name the ad break cards read it by. */
    public final GraphQLEvent AHq() {
        return getEvent();
    }

    /** The link's image, under the name the call-to-action end screens read it by. */
    public final GraphQLImage AHu() {
        return getImage();
    }

    /** The node the link stands for: its name (field 85), url (131) and image (515) models. */
    public final GQLTypeModelWTreeShape1S0000000 AId() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("link_node".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "ActionLinkNode".hashCode(), NOT_FLATTENED);
    }

    /** The id of the notification the jobs composer link came from. */
    public final String AJ9() {
        return super.getString2("notif_id".hashCode(), NOT_FLATTENED);
    }

    /** The mode the jobs composer opens in. */
    public final GraphQLJobsComposerModeEnum AHg() {
        return (GraphQLJobsComposerModeEnum) super.getEnum("init_composer_mode".hashCode(), GraphQLJobsComposerModeEnum.class, NOT_FLATTENED, GraphQLJobsComposerModeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The user the link is about, as the friend request link carries it. */
    public final GraphQLUser AII() {
        return (GraphQLUser) (Object) super.getTree2("user".hashCode(), GraphQLUser.class, -1885602147, NOT_FLATTENED);
    }

    /** The users the notification link names, as the notification list reads them. */
    public final ImmutableList AIz() {
        return super.getTreeListByClass("users".hashCode(), GraphQLUser.class, -1885602147, NOT_FLATTENED);
    }

    /** The page that owns the link, such as the page an ad messages (owning_entity). */
    public final GraphQLPage getOwningEntityField() {
        return (GraphQLPage) (Object) super.getTree2("owning_entity".hashCode(), GraphQLPage.class, 423427227, NOT_FLATTENED);
    }

    /** The page that wrote the ad the link is on (author_info), under a key of its own; null until set. */
    public final GraphQLPage getAuthorInfoField() {
        return (GraphQLPage) (Object) super.getTree2("author_info".hashCode(), GraphQLPage.class, 423427227, NOT_FLATTENED);
    }

    /** What a message sent from the link shows on the feed, its title among it (messaging_info). */
    public final GQLTypeModelWTree getMessagingInfo() {
        return (GQLTypeModelWTree) (Object) super.getTree2("messaging_info".hashCode(), GQLTypeModelWTree.class, 0, NOT_FLATTENED);
    }

    /** The ad the link is on, its id among it (ad_info). */
    public final GQLTypeModelWTree getAdInfo() {
        return (GQLTypeModelWTree) (Object) super.getTree2("ad_info".hashCode(), GQLTypeModelWTree.class, 0, NOT_FLATTENED);
    }

    /** What the thread a message from the link opens is told about where it came from. */
    public final String getMessengerContext() {
        return super.getString2("messenger_context".hashCode(), NOT_FLATTENED);
    }

    /** The link's subtype, such as "location_wave". */
    public final String AJA() {
        return super.getString2("link_subtype".hashCode(), NOT_FLATTENED);
    }

    /** Where the link leads, such as the marketplace (destination_type). */
    public final GraphQLStoryActionLinkDestinationType AHl() {
        return (GraphQLStoryActionLinkDestinationType) super.getEnum("destination_type".hashCode(), GraphQLStoryActionLinkDestinationType.class, NOT_FLATTENED, GraphQLStoryActionLinkDestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of link this is, as the server types it. */
    public final GraphQLCallToActionType getLinkType() {
        return (GraphQLCallToActionType) super.getEnum("link_type".hashCode(), GraphQLCallToActionType.class, NOT_FLATTENED, GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Writes the fields the getters read, each at its getter's slot. */
    public final int flatten(BufferBuilder builder) {
        int url = builder.createString(getUrl());
        int title = builder.createString(getTitle());
        int subtitle = builder.createString(getSubtitle());
        int description = OffsetWriter.writeModel(builder, getDescription());
        int image = OffsetWriter.writeModel(builder, getImage());
        int page = OffsetWriter.writeModel(builder, getPage());
        int event = OffsetWriter.writeModel(builder, getEvent());
        int story = OffsetWriter.writeModel(builder, getStory());
        int callToActionType = builder.createEnum(getCallToActionType());
        int cameraPostType = builder.createEnum(getCameraPostType());
        int cameraPostNotifType = builder.createString(getCameraPostNotifType());
        int targetSurface = builder.createEnum(getTargetSurface());
        int destination = builder.createEnum(getDestination());
        builder.startObject(15);
        builder.addOffset(0, url);
        builder.addOffset(1, title);
        builder.addOffset(2, subtitle);
        builder.addOffset(4, description);
        builder.addOffset(5, image);
        builder.addOffset(7, page);
        builder.addOffset(8, event);
        builder.addOffset(9, story);
        builder.addOffset(10, callToActionType);
        builder.addOffset(11, cameraPostType);
        builder.addOffset(12, cameraPostNotifType);
        builder.addOffset(13, targetSurface);
        builder.addOffset(14, destination);
        return builder.endObject();
    }

    /** The description the call to action shows under its caption (link_description), or null. */
    public final String AJ6() {
        return super.getString2("link_description".hashCode(), NOT_FLATTENED);
    }

    /** The caption the call to action shows beside its button (caption), or null. */
    public final String AJ7() {
        return super.getString2("caption".hashCode(), NOT_FLATTENED);
    }

    /** The details line of an event the link opens (event_details), or null. */
    public final String AJ8() {
        return super.getString2("event_details".hashCode(), NOT_FLATTENED);
    }

    /** How the call to action is drawn (cta_style). */
    public final GraphQLCallToActionStyle AHR() {
        return (GraphQLCallToActionStyle) super.getEnum("cta_style".hashCode(), GraphQLCallToActionStyle.class, NOT_FLATTENED, GraphQLCallToActionStyle.BUTTON_WITH_TEXT_ONLY);
    }
}
