/*
 * Static helpers for living-room video data. buildLivingRoomContentItem and
 * buildLivingRoomContentItemForVideo turn a feed story or a video into a LivingRoomContentItem
 * tree, and getStoryWrapperFromModel goes the other way, rebuilding a story around a content
 * item's node. findVideoStoryWrapper finds the first video attachment, following shared stories,
 * and getCtaOfType searches a video's CTA lists. getTargetType and createGroupTargetData read a
 * CTA's chosen target for createTargetData, which builds composer target data, while
 * isPublicVideoStory decides whether a video story qualifies.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelMediaBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTNodeModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.jni.HybridData;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class LivingRoomUtils {
    /**
     * Returns null unless the props, actor, story, a video attachment and its media are all
     * present. The item gets its id from the media id and an actor subtree from the user's id and
     * name. Its video subtree is the converted media plus the attachment's entities text and a
     * playable duration, and its badge text is read from the media.
     */
    public static LivingRoomContentItemModel buildLivingRoomContentItem(GraphQLServiceFactory factory, FeedProps storyWrapper, User actor) {
        LivingRoomContentItemModel contentItem = null;
        if (!(storyWrapper == null || actor == null)) {
            GraphQLStory story = (GraphQLStory) storyWrapper.feedUnit;
            if (story != null) {
                FeedProps videoStoryWrapper = findVideoStoryWrapper(story);
                if (!(videoStoryWrapper == null || ((GraphQLStoryAttachment) videoStoryWrapper.feedUnit).getMedia() == null)) {
                    GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) videoStoryWrapper.feedUnit;
                    GraphQLMedia inputMedia = storyAttachment.getMedia();
                    if (inputMedia != null) {
                        int playableDuration;
                        GSMBuilderShape0S0000000 contentItemBuilder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("LivingRoomContentItem", GSMBuilderShape0S0000000.class, 16993028);
                        contentItemBuilder.setStringField(inputMedia.getId(), 19);
                        GSMBuilderShape0S0000000 actorBuilder = GSTModelShape1S0000000.A19("Actor", factory, 4);
                        actorBuilder.setStringField(actor.userId, 28);
                        actorBuilder.setStringField(actor.name, 19);
                        contentItemBuilder.setTreeField(actorBuilder.buildModel(67), 6);
                        GraphQLMedia graphQLMedia = storyAttachment.getMedia();
                        TreeJNI media = null;
                        if (graphQLMedia != null) {
                            // Media whose native data is still valid converts directly; otherwise
                            // it is rebuilt through the media builder and the built tree is
                            // reinterpreted as the same node shape.
                            if (((HybridData) graphQLMedia).isValid()) {
                                media = ModelConverter.convert(graphQLMedia, GSTNodeModel.class, 651294136);
                            } else {
                                media = ((TreeJNI) GQLTypeModelMediaBuilder.fromMedia(graphQLMedia).buildMedia()).reinterpret(GSTNodeModel.class, 651294136);
                            }
                        }
                        GSMBuilderShape0S0000000 mediaBuilder = GSTModelShape1S0000000.A18(media, factory, 651294136);
                        mediaBuilder.setStringField(StoryAttachmentUtils.getEntitiesText(storyAttachment, story), 28);
                        // Duration falls back in order: the converted tree's playable duration,
                        // then an int field of the original media, then getDurationMs divided by
                        // 1000 with truncation, e.g. 12500 ms gives 12. If all are zero the value
                        // stays 0.
                        playableDuration = GSTNodeModel.getPlayableDuration(media);
                        if (playableDuration == 0) {
                            if (graphQLMedia != null) {
                                playableDuration = ((BaseModelWithTree) graphQLMedia).getInt(1402443813, 86);
                                if (playableDuration == 0) {
                                    playableDuration = graphQLMedia.getDurationMs();
                                    if (playableDuration != 0) {
                                        playableDuration /= 1000;
                                    }
                                }
                            } else {
                                playableDuration = 0;
                            }
                        }
                        ((TreeBuilderJNI) mediaBuilder).setInt("playable_duration", playableDuration);
                        ((TreeBuilderJNI) contentItemBuilder).setTree("video", GSTModelShape1S0000000.A18(mediaBuilder.buildModel(0), factory, 651294136).buildModel(0));
                        ((TreeBuilderJNI) contentItemBuilder).setString("badge_text", ((BaseModelWithTree) inputMedia).getTreeString(122636668, 214));
                        contentItem = contentItemBuilder.getLivingRoomContentItemModel();
                    }
                }
            }
        }
        return contentItem;
    }

    /**
     * Unlike the story path, the item id is a fresh random number rather than the video id, so two
     * calls for the same video give different ids, and no entities text, duration or badge text is
     * set. The actor id comes from the video's actor subtree when present and stays null
     * otherwise. A null video or a failed conversion returns null.
     */
    public static LivingRoomContentItemModel buildLivingRoomContentItemForVideo(GraphQLServiceFactory factory, GraphQLVideo video) {
        if (video == null) {
            return null;
        }
        TreeJNI livingRoomModel = null;
        GraphQLVideo graphQLVideo = video;
        if (graphQLVideo != null) {
            if (((HybridData) graphQLVideo).isValid()) {
                livingRoomModel = ModelConverter.convert(graphQLVideo, GSTNodeModel.class, 651294136);
            } else {
                livingRoomModel = ((TreeJNI) GQLTypeModelMediaBuilder.fromVideo(graphQLVideo).buildVideo()).reinterpret(GSTNodeModel.class, 651294136);
            }
        }
        if (livingRoomModel != null) {
            String actorId = null;
            Object actor = livingRoomModel.getTree(106164915, GraphQLActor.class, 482887193);
            if (actor != null) {
                actorId = GSTModel.getNodeId((PrivacyOptionSource) actor);
            }
            GSMBuilderShape0S0000000 contentItemBuilder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("LivingRoomContentItem", GSMBuilderShape0S0000000.class, 16993028);
            contentItemBuilder.setStringField(String.valueOf(RandomIdGenerator.generateRandomId()), 19);
            GSMBuilderShape0S0000000 actorBuilder = GSTModelShape1S0000000.A19("Actor", factory, 4);
            actorBuilder.setStringField(actorId, 28);
            contentItemBuilder.setTreeField(actorBuilder.buildModel(67), 6);
            ((TreeBuilderJNI) contentItemBuilder).setTree("video", GSTModelShape1S0000000.A18(livingRoomModel, factory, 651294136).buildModel(0));
            return contentItemBuilder.getLivingRoomContentItemModel();
        }
        return null;
    }

    /**
     * Reverses buildLivingRoomContentItem. The content node's first tree field becomes a story,
     * and the attachment found on it is rebuilt with media from the content node and a single
     * VIDEO style. The story is then rebuilt with that attachment as its only one, and a null at
     * any step returns null.
     */
    public static FeedProps getStoryWrapperFromModel(LivingRoomContentItemModel contentItem) {
        FeedProps story = null;
        if (contentItem != null) {
            GSTNodeModel livingRoom = contentItem.getContentNode();
            if (livingRoom != null) {
                GSTModel storyNode = (GSTModel) livingRoom.getTreeField(0);
                if (storyNode != null) {
                    GraphQLStory graphQLStory = StoryConverter.toStory(storyNode);
                    if (graphQLStory != null) {
                        GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(graphQLStory);
                        if (attachment != null) {
                            GQLTypeModelMBuilderShapeCommon attachmentBuilder = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(attachment);
                            attachmentBuilder.setMedia(LivingRoomMediaConverter.toMedia(livingRoom));
                            attachmentBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.VIDEO), 8);
                            GraphQLStoryAttachment graphQLStoryAttachment = attachmentBuilder.buildStoryAttachment();
                            GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
                            storyBuilder.setStoryList(ImmutableList.of(graphQLStoryAttachment), 3);
                            story = FeedProps.of(storyBuilder.buildStory());
                        }
                    }
                }
            }
        }
        return story;
    }

    public static FeedProps findVideoStoryWrapper(GraphQLStory inputStory) {
        if (inputStory == null) {
            return null;
        }
        // The list holds the chain of stories being searched, with the story now being examined at
        // index 0.
        ArrayList<GraphQLStory> q = new ArrayList<>();
        q.add(inputStory);
        return findVideoWrapperInList(q);
    }

    private static FeedProps findVideoWrapperInList(ArrayList<GraphQLStory> q) {
        FeedProps feedProps = null;
        if (!q.isEmpty()) {
            GraphQLStory graphQLStory = q.get(0);
            ImmutableList<GraphQLStoryAttachment> attachments = graphQLStory.getAttachments();
            if (attachments.isEmpty()) {
                // No attachments: look into the shared story instead
                GraphQLStory sharedStory = graphQLStory.getSharedStory();
                if (sharedStory != null) {
                    // Inserting at the front keeps the current story at index 0 with the outer
                    // stories behind it. Descent happens only for a story with no attachments; a
                    // story whose attachments hold no video returns null without looking at its
                    // shared story.
                    q.add(0, sharedStory);
                    return findVideoWrapperInList(q);
                }
            }
            int count = attachments.size();
            int i = 0;
            while (i < count) {
                TreeJNI media;
                GraphQLStoryAttachment attachment = attachments.get(i);
                if (attachment != null) {
                    media = attachment.getMedia();
                    if (media != null && "Video".equals(media.getTypeName())) {
                        // Reversing puts the outermost story first. For example, story A sharing
                        // B, whose attachment is a video, gives the list [B, A] here, and the
                        // props are created with the chain [A, B].
                        return FeedProps.create(attachment, ImmutableList.copyOf(q).reverse());
                    }
                }
                i++;
            }
        }
        return feedProps;
    }

    /**
     * Searches getCallToActions fully before getCallToActionsAlt and returns the first CTA of the
     * requested type; media that is missing or not a Video gives null. The props must wrap a story
     * attachment.
     */
    public static GQLTypeModelWithTree getCtaOfType(FeedProps storyWrapper, GraphQLCreateLivingRoomCTAType type) {
        GraphQLMedia media = ((GraphQLStoryAttachment) storyWrapper.feedUnit).getMedia();
        if (media != null && Objects.equal("Video", ((TreeJNI) media).getTypeName())) {
            Iterator it;
            GQLTypeModelWithTree cta;
            it = media.getCallToActions().iterator();
            while (it.hasNext()) {
                cta = (GQLTypeModelWithTree) it.next();
                if (Objects.equal(cta.getCtaType(), type)) {
                    return cta;
                }
            }
            it = media.getCallToActionsAlt().iterator();
            while (it.hasNext()) {
                cta = (GQLTypeModelWithTree) it.next();
                if (Objects.equal(cta.getCtaType(), type)) {
                    return cta;
                }
            }
        }
        return null;
    }

    /**
     * Maps USER to UNDIRECTED, GROUP to GROUP and PAGE to PAGE; any other type logs a warning and
     * returns null. targetTypeName must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public static ComposerTargetData createTargetData(long targetId, String targetName, String targetTypeName) {
        ComposerTargetType composerTargetType;
        switch (targetTypeName) {
            case "USER":
                composerTargetType = ComposerTargetType.UNDIRECTED;
                break;
            case "GROUP":
                // -1 is the id createGroupTargetData keeps when it found no usable group id, so
                // such a target is rejected here.
                if (targetId == -1) {
                    Logger.warn("LivingRoomCTAUtils", "Cannot create target data - invalid group target ID");
                    return null;
                }
                composerTargetType = ComposerTargetType.GROUP;
                break;
            case "PAGE":
                composerTargetType = ComposerTargetType.PAGE;
                break;
            default:
                composerTargetType = null;
                break;
        }
        if (composerTargetType == null) {
            Logger.warn("LivingRoomCTAUtils", "Cannot create target data - could not find appropriate TargetType");
            return null;
        } else if (targetName == null) {
            targetName = "";
        }
        return ComposerTargetData.builder(targetId, composerTargetType).setName(targetName).build();
    }

    /**
     * Only the GROUP type produces data; any other type returns null without calling
     * createTargetData. Id and name come from the CTA's chosen target only when it has an id
     * string and its type name is Group, e.g. an id string of 12345 becomes id 12345. A target
     * failing those checks keeps id -1 and a null name, so createTargetData returns null.
     */
    public static ComposerTargetData createGroupTargetData(GSTModel cta, String targetTypeName) {
        long id = -1;
        String name = null;
        if (targetTypeName.equals("GROUP")) {
            if (cta != null) {
                GSTModel chosenTarget = cta.getNestedModel(1220);
                if (chosenTarget != null) {
                    String actionTarget = chosenTarget.getStringValue(231);
                    if (actionTarget != null && Objects.equal(((TreeJNI) chosenTarget).getTypeName(), "Group")) {
                        try {
                            // A non-numeric id string is logged and leaves id at -1, which
                            // createTargetData then rejects.
                            id = Long.parseLong(actionTarget);
                        } catch (NumberFormatException e) {
                            Logger.error("LivingRoomCTAUtils", "Could not parse group id", e);
                        }
                    }
                }
            }
            if (cta != null) {
                GSTModel chosenTarget2 = cta.getNestedModel(1220);
                if (!(chosenTarget2 == null || chosenTarget2.getStringValue(231) == null || !Objects.equal(((TreeJNI) chosenTarget2).getTypeName(), "Group"))) {
                    name = chosenTarget2.getStringValue(310);
                }
            }
            return createTargetData(id, name, targetTypeName);
        }
        return null;
    }

    /**
     * Returns the type strings createTargetData accepts for group and user targets; other type
     * names, or a target with no id string, give null. cta must be non-null.
     */
    public static String getTargetType(GSTModel cta) {
        GSTModel chosenTarget = cta.getNestedModel(1220);
        if (chosenTarget != null && chosenTarget.getStringValue(231) != null) {
            String typeName = ((TreeJNI) chosenTarget).getTypeName();
            if (Objects.equal(typeName, "Group")) {
                return "GROUP";
            }
            if (Objects.equal(typeName, "User")) {
                return "USER";
            }
        }
        return null;
    }

    /**
     * Only an unsponsored story whose attachment media is a Video and whose feed unit is a
     * GraphQLStory can qualify. For such a story, skipGatekeeper, an enabled gatekeeper or a
     * PUBLIC privacy scope makes the result true.
     */
    public static boolean isPublicVideoStory(FeedProps storyWrapper, LivingRoomGatekeepers gatekeepers, boolean skipGatekeeper) {
        TreeJNI media = ((GraphQLStoryAttachment) storyWrapper.feedUnit).getMedia();
        if (!(media == null || !Objects.equal("Video", media.getTypeName()) || !(storyWrapper.getFeedUnit() instanceof GraphQLStory))) {
            GraphQLStory story = (GraphQLStory) storyWrapper.getFeedUnit();
            if (!story.hasSponsoredImpression()) {
                if (skipGatekeeper || ((GatekeeperStore) ServiceLocator.getService(1, 41425, gatekeepers.gatekeepers)).isEnabled(284571651805343L)) {
                    return true;
                }
                GraphQLPrivacyScope privacyScope = story.getPrivacyScope();
                String iconImageUri = null;
                if (privacyScope != null) {
                    GraphQLImage icon = privacyScope.getImage();
                    if (icon != null) {
                        iconImageUri = icon.getUri();
                    }
                }
                // When the privacy image gives no URI, a string field of the scope's third scope
                // is used instead. The resulting string is parsed as a privacy option type and
                // must equal PUBLIC.
                if (TextUtils.isEmpty(iconImageUri) && privacyScope != null) {
                    GQLTypeModelWTreeShape cta = privacyScope.getThirdScope();
                    if (cta != null) {
                        iconImageUri = cta.getStringField(524);
                    }
                }
                if (Objects.equal(GraphQLPrivacyOptionType.fromString(iconImageUri), GraphQLPrivacyOptionType.PUBLIC)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
