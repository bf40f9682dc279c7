/*
 * Wraps a notification model and reads its fields on demand for the NotificationItem interface.
 * The constructor keeps the outer model in shape and the nested model at key 889 in storyShape,
 * and every getter reads from storyShape. Fields are addressed either by fixed integer keys or by
 * the String hashCode of a field name. Missing nested models mostly give null, but the attachment
 * list gives an empty list and the seen state gives a fallback enum value.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLNotificationTag;
import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class NotificationStoryWrapper implements NotificationItem {
    /**
     * The model exactly as passed to the constructor; it is public, and no getter here reads it.
     */
    public final GSTModelShape1S0000000 shape;
    /**
     * The nested model at key 889 of shape; the constructor guarantees it is non-null.
     */
    private final GSTModelShape1S0000000 storyShape;

    /**
     * True when getNotificationTags contains the tag; the tag list is fetched again on each call.
     */
    public final boolean hasNotificationTag(GraphQLNotificationTag graphQLNotificationTag) {
        return getNotificationTags().contains(graphQLNotificationTag);
    }

    /**
     * Returns an empty list rather than null when the attachment model at 836 is absent.
     * getMediaItems returns null in the same case.
     */
    public final ImmutableList getAttachmentList() {
        if (this.storyShape.getModel(836) == null) {
            return EmptyImmutableList.INSTANCE;
        }
        return this.storyShape.getModel(836).getList(2);
    }

    /**
     * The style argument is not used, so every style gives the same list as getAttachmentList.
     */
    public final ImmutableList getAttachmentListForStyle(GraphQLStoryAttachmentStyle graphQLStoryAttachmentStyle) {
        return getAttachmentList();
    }

    public final GraphQLComment getComment() {
        return this.storyShape.getComment(0);
    }

    /**
     * Goes through getStory, so the result is null when the attachment node is missing or not a
     * Story, or when the story has no message.
     */
    public final String getStoryText() {
        GraphQLStory story = getStory();
        if (story == null || story.getMessage() == null) {
            return null;
        }
        return story.getMessage().getText();
    }

    public final Object getPayload() {
        return this.storyShape.getObject(14);
    }

    public final String getPlaceholderText() {
        return null;
    }

    /**
     * Walks two nested models, 251 then 1425, and returns null if either level is missing.
     */
    public final String getProfileName() {
        if (this.storyShape.getModel(251) == null || this.storyShape.getModel(251).getModel(1425) == null) {
            return null;
        }
        return this.storyShape.getModel(251).getModel(1425).getString(508);
    }

    public final ImmutableList getItems() {
        return this.storyShape.getList(183);
    }

    public final long getSortOrder() {
        return this.storyShape.getLong(15);
    }

    public final long getStartTime() {
        return this.storyShape.getLong(17);
    }

    public final long getEndTime() {
        return this.storyShape.getLong(18);
    }

    /**
     * Follows 1370, then 1333, to a component list at 420. It returns the icon model at 1358 of
     * the first FRIEND_ACTION component whose primary icon has that model. The result is null if
     * any link in the chain is missing or no component matches. For example, with [OTHER,
     * FRIEND_ACTION without icon, FRIEND_ACTION with icon], the third component's model is
     * returned. Each list entry is cast to ReactionUnitComponentModel.
     */
    @Override
    public final GSTModelShape1S0000000 findStyledShape() {
        GSTModelShape1S0000000 styledShape = null;
        if (this.storyShape.getModel(1370) == null || this.storyShape.getModel(1370).getModel(1333) == null || this.storyShape.getModel(1370).getModel(1333).getList(420) == null) {
            return null;
        }
        Iterator it = ((ImmutableList) this.storyShape.getModel(1370).getModel(1333).getList(420)).iterator();
        while (it.hasNext()) {
            ReactionUnitComponentModel reactionUnitComponentModel = (ReactionUnitComponentModel) it.next();
            if (reactionUnitComponentModel.getComponentStyle() == GraphQLReactionUnitComponentStyle.FRIEND_ACTION && reactionUnitComponentModel.getPrimaryIcon() != null && reactionUnitComponentModel.getPrimaryIcon().getModel(1358) != null) {
                styledShape = reactionUnitComponentModel.getPrimaryIcon().getModel(1358);
                break;
            }
        }
        return styledShape;
    }

    /**
     * Null whenever findStyledShape finds no matching FRIEND_ACTION icon.
     */
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        GSTModelShape1S0000000 styledShape = findStyledShape();
        return styledShape == null ? null : styledShape.getFriendshipStatus();
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException when the model is null or has no
     * nested model at 889. So a constructed wrapper always holds a non-null storyShape.
     */
    public NotificationStoryWrapper(GSTModelShape1S0000000 model) {
        Preconditions.checkNotNull(model);
        GSTModelShape1S0000000 inner = model.getModel(889);
        Preconditions.checkNotNull(inner);
        this.shape = model;
        this.storyShape = inner;
    }

    /**
     * Reads the same key, 231, as getLabel, so the two always return the same value.
     */
    @Override
    public final String getTitle() {
        return this.storyShape.getString(231);
    }

    /**
     * The type name is checked here and again inside GraphQLNodeCasts.asStory. A missing
     * attachment or a node of any other type gives null.
     */
    @Override
    public final GraphQLStory getStory() {
        if (this.storyShape.getModel(836) == null || this.storyShape.getModel(836).getNode() == null || !"Story".equals(((TreeJNI) this.storyShape.getModel(836).getNode()).getTypeName())) {
            return null;
        }
        return GraphQLNodeCasts.asStory(this.storyShape.getModel(836).getNode());
    }

    /**
     * The caption comes from the model at 113, while the subtitle and label come from one typed
     * tree lookup. Each is null on its own when its source is absent. They are passed in the order
     * HeaderInfo's constructor expects.
     */
    public final HeaderInfo getHeaderInfo() {
        GSTModelShape1S0000000 headerShape = (GSTModelShape1S0000000) this.storyShape.getTree(-1390915664, GSTModelShape1S0000000.class, -836255937);
        String caption = this.storyShape.getModel(113) == null ? null : this.storyShape.getModel(113).getString(538);
        String subtitle = headerShape == null ? null : headerShape.getString(210);
        String label = headerShape != null ? headerShape.getString(38) : null;
        return new HeaderInfo(caption, subtitle, label);
    }

    @Override
    public final String getId() {
        return this.storyShape.getId();
    }

    /** The notification's cache key (cache_id). */
    @Override
    public final String getKey() {
        return this.storyShape.getString("cache_id".hashCode());
    }

    /** The id of the node the notification is about. */
    @Override
    public final String getTag() {
        GraphQLNode node = getNode();
        // Null when there is no attachment node, so the helper is never given null.
        return node == null ? null : GSTModelShape1S0000000.A2w(node);
    }

    /** The bucket types it may be sorted into (bucket_types), or null when it names none. */
    @Override
    public final ImmutableList getBucketTypes() {
        return ((GraphQLModel) this.storyShape).getEnumList("bucket_types".hashCode(), com.facebook.graphql.enums.GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final ImmutableList getTags() {
        return getNotificationTags();
    }

    /** How many times the notification has been seen (seen_count). */
    @Override
    public final int getSeenCount() {
        return this.storyShape.getInt("seen_count".hashCode());
    }

    public final boolean isEnabled() {
        return this.storyShape.getBoolean(216);
    }

    public final long getLastUpdated() {
        return this.storyShape.getLong(22);
    }

    public final long getExpiryTime() {
        return this.storyShape.getLong(23);
    }

    public final boolean isHidden() {
        return this.storyShape.getBoolean(242);
    }

    public final int getCount() {
        return this.storyShape.getInt(71);
    }

    public final GSTModelShape1S0000000 getAttachmentNode() {
        return this.storyShape.getModel(836);
    }

    public final String getSourceName() {
        return this.storyShape.getString(320);
    }

    public final String getLabel() {
        return this.storyShape.getString(231);
    }

    public final String getCaption() {
        return this.storyShape.getString(322);
    }

    public final String getBylineName() {
        if (this.storyShape.getModel(972) == null) {
            return null;
        }
        return this.storyShape.getModel(972).getString(538);
    }

    /**
     * Returns the typed tree as Object; storyShape is cast to GraphQLModel for the lookup.
     */
    public final Object getExtraModel() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this.storyShape).getTree(-1843026390, GSTModelShape1S0000000.class, 369377121);
    }

    /**
     * Returns null, not an empty list, when the model at 973 is absent.
     */
    public final ImmutableList getMediaItems() {
        if (this.storyShape.getModel(973) == null) {
            return null;
        }
        return this.storyShape.getModel(973).getList(291);
    }

    public final GSTModelShape1S0000000 getStyleContainer() {
        return this.storyShape.getModel(1370);
    }

    public final Object getAdditionalData() {
        return this.storyShape.getObject(181);
    }

    /**
     * Reads the enum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and maps a null result
     * to that same value, so callers never get null. The lookup runs twice.
     */
    public final GraphQLStorySeenState getSeenState() {
        if (((GraphQLModel) this.storyShape).getEnum(-1687622195, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == null) {
            return GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return (GraphQLStorySeenState) ((GraphQLModel) this.storyShape).getEnum(-1687622195, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final boolean isSponsored() {
        return this.storyShape.getBoolean(270);
    }

    public final boolean isPromoted() {
        return this.storyShape.getBoolean(271);
    }

    public final ImmutableList getReactions() {
        return this.storyShape.getList(453);
    }

    /**
     * Reads the tag enum list with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. Both
     * hasNotificationTag and getTags go through here.
     */
    @Override
    public final ImmutableList getNotificationTags() {
        return ((GraphQLModel) this.storyShape).getEnumList(-1187996728, GraphQLNotificationTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Null when the attachment model at 836 is absent; the node it holds may also be null.
     */
    public final GraphQLNode getNode() {
        if (this.storyShape.getModel(836) == null) {
            return null;
        }
        return this.storyShape.getModel(836).getNode();
    }

    /**
     * Picks the text source by type. Types 0, 4 and 5 use the model's own text, 1, 2 and 6 use
     * tree field -359729270, and 3 and 7 use field 110371416. Any other type leaves both unset and
     * falls back to the model's text. A null type returns null. Any other type never returns null,
     * because an empty text is built as the last resort.
     */
    public final GraphQLTextWithEntities getTextForType(Integer num) {
        if (num == null) {
            return null;
        }
        GraphQLTextWithEntities text = null;
        // 0 means the text comes straight from the model rather than from a cached tree field
        int fieldHash = 0;
        switch (num.intValue()) {
            case 0:
            case 4:
            case 5:
                text = this.storyShape.getTextWithEntities();
                break;
            case 1:
            case 2:
            case 6:
                fieldHash = -359729270;
                break;
            case 3:
            case 7:
                fieldHash = 110371416;
                break;
        }
        // The first call for a field resolves it through resolveTree and stores the result in the
        // model's cache, so later calls skip resolution. For example, type 3 resolves field
        // 110371416 once. If the cached value is the null marker, text stays null and falls back
        // below.
        if (fieldHash != 0) {
            GraphQLModel accessor = this.storyShape;
            Object cached = accessor.getCachedValue(fieldHash);
            if (cached == null) {
                cached = BaseModelWithTree.resolveTree(accessor, fieldHash, GraphQLTextWithEntities.class, -618821372);
                accessor.setCachedValue(fieldHash, cached);
            }
            // the cache stores a marker object for fields known to be null
            if (cached != TreeModelSentinel.NULL_MARKER) {
                text = (GraphQLTextWithEntities) cached;
            }
        }
        // Also reached when a cached field held the null marker, so a missing tree field falls
        // back to the model's own text.
        if (text == null) {
            text = this.storyShape.getTextWithEntities();
        }
        if (text == null) {
            return StoryFeedbackHelper.createText("");
        }
        return text;
    }

    @Override
    public final String getMessage() {
        return this.storyShape.getString(523);
    }

    /**
     * Reads key 175 of the attachment model; null when that model is absent.
     */
    public final String getUrl() {
        if (this.storyShape.getModel(836) == null) {
            return null;
        }
        return this.storyShape.getModel(836).getString(175);
    }

    /**
     * Defaults to 0 when the model at 285 is absent; the stored value is read as an int and
     * widened to long.
     */
    public final long getCreationTime() {
        return this.storyShape.getModel(285) == null ? 0 : this.storyShape.getModel(285).getInt(130);
    }

    /** The notification's GraphQL id, the same as getId. */
    @Override
    public final String getGraphQLId() {
        return getId();
    }

    /** The notification's cache id, the same as getKey. */
    @Override
    public final String getCacheId() {
        return getKey();
    }

    /**
     * Like the other name-addressed getters, the key is "notif_type".hashCode(), computed on each
     * call.
     */
    @Override
    public final String getNotificationType() {
        return this.storyShape.getString("notif_type".hashCode());
    }

    /** The buckets the notification may go into (eligible_buckets), or an empty list. */
    @Override
    public final ImmutableList getEligibleBuckets() {
        return ((GraphQLModel) this.storyShape).getEnumList("eligible_buckets".hashCode(), com.facebook.graphql.enums.GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final ImmutableList getSortKeys() {
        return this.storyShape.getList("sort_keys".hashCode());
    }

    @Override
    public final ImmutableList getActionLinks() {
        return this.storyShape.getList("action_links".hashCode());
    }

    /** When the viewer first saw the notification, in seconds; 0 when not yet. */
    @Override
    public final long getFirstSeen() {
        return this.storyShape.getLong("first_seen_time".hashCode());
    }

    /** When this device first showed the notification, in seconds; 0 when not yet. */
    @Override
    public final long getLocalFirstSeen() {
        return this.storyShape.getLong("local_first_seen_time".hashCode());
    }

    /** When the viewer first opened the notification, in seconds; 0 when not yet. */
    @Override
    public final long getFirstRead() {
        return this.storyShape.getLong("first_read_time".hashCode());
    }

    /** Whether the notification leads to Watch. */
    @Override
    public final boolean isVideoHome() {
        return this.storyShape.getBoolean("is_video_home".hashCode());
    }

    @Override
    public final String getStoryId() {
        return this.storyShape.getString("story_id".hashCode());
    }

    /** Whether opening it puts its story into the Watch feed. */
    @Override
    public final boolean isInjectStory() {
        return this.storyShape.getBoolean("should_inject_story".hashCode());
    }

    /** Whether opening it plays its video in the social player. */
    @Override
    public final boolean isOpenSocialPlayer() {
        return this.storyShape.getBoolean("should_open_social_player".hashCode());
    }

    /** The id of the saved collection the notification's item is saved to, or null. */
    @Override
    public final String getSavedCollectionId() {
        return this.storyShape.getString("saved_collection_id".hashCode());
    }
}
