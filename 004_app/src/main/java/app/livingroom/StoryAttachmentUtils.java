/*
 * Reads living-room and video data from story attachments and rebuilds stories around media.
 * getStory picks a node model's story field by its type tag, converts it, and gives it a single
 * video attachment carrying media converted from the same node. findLivingRoomStyleInfo finds the
 * style info from which both getLivingRoomModel and getStyleInfoString read the living room.
 * getEntitiesText prefers the attachment footer over the story message.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTNodeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

public final class StoryAttachmentUtils {
    public static GraphQLStory getStory(Object obj) {
        GraphQLStory graphQLStory = null;
        if (obj != null) {
            Object feedUnit;
            // The model field holding the story depends on the model's type tag
            if (GSTNodeModel.hasTypeTag(obj, 1625966051)) {
                feedUnit = ((GSTNodeModel) obj).getModelField(0);
            } else if (GSTNodeModel.hasTypeTag(obj, -415025862)) {
                feedUnit = ((GSTNodeModel) obj).getTreeModel(-227809387, GSTModel.class, 1933158215);
            } else if (GSTNodeModel.hasTypeTag(obj, 447559301)) {
                feedUnit = ((GSTNodeModel) obj).getModelField(1);
            } else if (GSTNodeModel.hasTypeTag(obj, 1652067381)) {
                feedUnit = ((GSTNodeModel) obj).getModelField(0);
            } else if (GSTNodeModel.hasTypeTag(obj, 651294136)) {
                feedUnit = ((GSTNodeModel) obj).getTreeField(0);
            } else if (GSTNodeModel.hasTypeTag(obj, 2060012993)) {
                feedUnit = ((GSTNodeModel) obj).getModelField(1);
            } else {
                // Tags not listed above read model field 0; obj must be a GSTNodeModel for the
                // cast to succeed.
                feedUnit = ((GSTNodeModel) obj).getModelField(0);
            }
            // A story that fails to convert, or a node with no convertible media, returns null.
            // Otherwise the story keeps its other fields, but its attachment list is replaced by
            // one VIDEO-styled attachment.
            GraphQLStory graphQLStory2 = StoryConverter.toStory(feedUnit);
            if (graphQLStory2 != null) {
                GraphQLMedia media = LivingRoomMediaConverter.toMedia(obj);
                if (media != null) {
                    GraphQLStoryAttachment graphQLStoryAttachment = GraphQLStoryAttachment.newBuilder().setMedia(media).setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.VIDEO), 8).buildStoryAttachment();
                    GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory2);
                    storyBuilder.setStoryList(ImmutableList.of(graphQLStoryAttachment), 3);
                    graphQLStory = storyBuilder.buildStory();
                }
            }
        }
        return graphQLStory;
    }

    private static GraphQLStoryAttachmentStyleInfo findLivingRoomStyleInfo(GraphQLStoryAttachment attachment) {
        ImmutableList<GraphQLStoryAttachmentStyleInfo> styleInfos = attachment.getStyleInfos();
        int count = styleInfos.size();
        for (int i = 0; i < count; i++) {
            GraphQLStoryAttachmentStyleInfo info = styleInfos.get(i);
            // The first style info whose type name equals the string table entry is taken; null
            // when none matches.
            if (StringTable.getString(194).equals(((TreeJNI) info).getTypeName())) {
                return info;
            }
        }
        return null;
    }

    /** The attachment's video style info, or null when it has none. */
    public static GSTModelShape1S0000000 findVideoStyleInfo(GraphQLStoryAttachment attachment) {
        ImmutableList<GraphQLStoryAttachmentStyleInfo> styleInfos = attachment.getStyleInfos();
        int count = styleInfos.size();
        for (int i = 0; i < count; i++) {
            TreeJNI info = (TreeJNI) styleInfos.get(i);
            if ("VideoAttachmentStyleInfo".equals(info.getTypeName())) {
                return info.reinterpret(GSTModelShape1S0000000.class, 0);
            }
        }
        return null;
    }

    public static GSTModel getLivingRoomModel(GraphQLStoryAttachment attachment) {
        GSTModel model = null;
        if (attachment != null) {
            GraphQLLivingRoom livingRoom;
            GraphQLStoryAttachmentStyleInfo info = findLivingRoomStyleInfo(attachment);
            // Returns null when the attachment, its living-room style info or that info's living
            // room is missing.
            if (!(info == null || (livingRoom = (GraphQLLivingRoom) info.getLivingRoom()) == null)) {
                GraphQLLivingRoom copy = livingRoom;
                if (copy != null) {
                    Object obj;
                    // Valid native data converts directly; otherwise a built copy is made and
                    // reinterpreted in the same model shape.
                    if (((HybridData) copy).isValid()) {
                        obj = ModelConverter.convert(copy, GSTModel.class, -1549490698);
                    } else {
                        obj = ((TreeJNI) copy.copyAsBuilt()).reinterpret(GSTModel.class, -1549490698);
                    }
                    model = (GSTModel) obj;
                }
            }
        }
        return model;
    }

    public static String getStyleInfoString(GraphQLStory story) {
        String livingRoom = null;
        if (story != null) {
            ImmutableList<GraphQLStoryAttachment> attachments = story.getAttachments();
            // Only the first attachment is examined. The string is read from its living-room node,
            // and null comes back when any link is missing.
            if (!attachments.isEmpty()) {
                GraphQLStoryAttachment attachment = attachments.get(0);
                if (attachment != null) {
                    GraphQLStoryAttachmentStyleInfo styleInfo = findLivingRoomStyleInfo(attachment);
                    if (styleInfo != null) {
                        BaseModelWithTree livingRoomNode = styleInfo.getLivingRoom();
                        if (livingRoomNode != null) {
                            livingRoom = livingRoomNode.getTreeString(3355, 2);
                        }
                    }
                }
            }
        }
        return livingRoom;
    }

    public static String getEntitiesText(GraphQLStoryAttachment attachment, GraphQLStory story) {
        GraphQLTextWithEntities text = attachment.getFooter();
        // Falls back to the story message when the attachment has no footer, so story must then be
        // non-null; returns null when neither exists.
        if (text == null) {
            text = story.getMessage();
            if (text == null) {
                return null;
            }
        }
        return text.getText();
    }
}
