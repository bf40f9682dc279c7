/*
 * Works out every display value of a story card from whichever concrete card kind this is, by
 * testing the instance against RegularStoryCard, TimestampedStoryCard, PreviewStoryCard and the
 * composer card types and reading that kind's own backing data. For a RegularStoryCard nearly
 * every getter reads its storyNode, usually through StoryModel.getMediaAt with key 1483 and then
 * one keyed lookup, and falls back to a fixed default (null, false, zero, an empty list or an
 * unset enum) as soon as a step is missing. The costlier values are built once and stored back
 * into fields of the RegularStoryCard or TimestampedStoryCard, with null meaning not yet computed,
 * so a result that comes out null is rebuilt on every later call. getAllFieldValues gathers all of
 * these into one fixed-order array, while hashCode uses only the timestamp and the id.
 */
package com.facebook.ipc.stories.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.AttachmentLink;
import app.livingroom.AttachmentLinkBuilder;
import app.livingroom.ColorUtil;
import app.livingroom.ComposerStoryCard;
import app.livingroom.ComposerTextStoryCard;
import app.livingroom.DelightAtRange;
import app.livingroom.EmptyListHolder;
import app.livingroom.EmptyMapHolder;
import app.livingroom.EntityRangeConverter;
import app.livingroom.EquatableModel;
import app.livingroom.GraphQLModel;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.InlineActivityInfoBuilder;
import app.livingroom.InlineActivityNode;
import app.livingroom.LocationInfo;
import app.livingroom.LocationInfoBuilder;
import app.livingroom.NegativeFeedbackAction;
import app.livingroom.NegativeFeedbackActionBuilder;
import app.livingroom.ObjectionableContentInfo;
import app.livingroom.PreviewStoryCard;
import app.livingroom.StoryBackgroundInfoBuilder;
import app.livingroom.StoryCardTextModelBuilder;
import app.livingroom.StoryHelper;
import app.livingroom.StoryMedia;
import app.livingroom.StoryMediaBuilder;
import app.livingroom.StoryModel;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryPrivacyInfo;
import app.livingroom.StoryPrivacyInfoFactory;
import app.livingroom.StoryPrivacyNode;
import app.livingroom.TextFormatMetadata;
import app.livingroom.TimestampedStoryCard;
import app.livingroom.TraceSection;
import app.livingroom.TrackingInfoModel;
import app.livingroom.TreeValueConverter;
import app.livingroom.UuidGenerator;

import com.facebook.audience.snacks.model.RegularStoryCard;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLAttachmentAttributionType;
import com.facebook.graphql.enums.GraphQLCameraPostSourceEnum;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphql.enums.GraphQLStoryProducerSupportedFeature;
import com.facebook.graphql.enums.GraphQLThreadReviewStatus;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

@AutoGenJsonSerializer
public abstract class StoryCard extends EquatableModel {
    /**
     * Getters in this class start by testing the card kind, because only a RegularStoryCard
     * carries storyNode; other kinds return a default at once. Here that default is a fixed large
     * constant rather than zero. For a regular card the media's A4R(1345145629) string is parsed
     * as a whole number and multiplied by 1000, so "90" gives 90000. A missing media node or a
     * missing string gives 0. A string that is not a plain integer makes Long.parseLong throw
     * NumberFormatException.
     */
    private final long getExpiryTimeMs() {
        if (!(this instanceof RegularStoryCard)) {
            return 9223372036854775L;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            String expiry = media.A4R(1345145629);
            if (expiry != null) {
                return Long.parseLong(expiry) * 1000L;
            }
        }
        return 0L;
    }

    /**
     * Reads the gender from the same model that getAuthor resolves, so it inherits that method's
     * fallback to the first attachment. The result is null when no author model is found or the
     * card is not regular.
     */
    private final GraphQLGender getGender() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GSTModelShape1S0000000 author = getAuthor();
        if (author != null) {
            return author.A51();
        }
        return null;
    }

    /**
     * Picks the author model for a regular card. The first choice is storyNode's A4K(116750)
     * child. When that child is absent and the node has attachments, the first attachment is
     * returned in its place. With neither, the result is null. A null storyNode returns null
     * before any lookup. The author getters below all depend on this order of preference.
     */
    private final GSTModelShape1S0000000 getAuthor() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        Object node = ((RegularStoryCard) this).storyNode;
        GSTModelShape1S0000000 author;
        if (node == null) {
            author = null;
        } else {
            // storyNode may be a StoryModel or a GSTModelShape1S0000000. Both branches call A4K
            // with the same key and model id, so they read the same child. Any other type fails
            // the cast with ClassCastException.
            if (node instanceof StoryModel) {
                author = (GSTModelShape1S0000000) ((StoryModel) node).A4K(116750, GSTModelShape1S0000000.class, -513290010);
            } else {
                author = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                        .A4K(116750, GSTModelShape1S0000000.class, -513290010);
            }
            ImmutableList attachments = StoryModel.getAttachments((PrivacyOptionSource) node);
            // Fallback path. With no author child and, for example, two attachments,
            // attachments.get(0) is cast and returned as the author model. The attachment list is
            // fetched even when an author child exists.
            if (author == null) {
                boolean empty = attachments.isEmpty();
                author = null;
                if (!empty) {
                    return (GSTModelShape1S0000000) attachments.get(0);
                }
            }
        }
        return author;
    }

    /**
     * Returns storyNode's A4K(-191501435) child without going through the media node. Unlike
     * getAuthor there is no null check here, so storyNode must be non-null on this path.
     */
    private final GSTModelShape1S0000000 getOwnerModel() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        Object node = ((RegularStoryCard) this).storyNode;
        if (node instanceof StoryModel) {
            return (GSTModelShape1S0000000) ((StoryModel) node).A4K(-191501435, GSTModelShape1S0000000.class, -501082061);
        }
        return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                .A4K(-191501435, GSTModelShape1S0000000.class, -501082061);
    }

    /**
     * A media-level child read through A8R(427). It is null when the card is not regular or
     * StoryModel.getMediaAt finds no media at key 1483.
     */
    private final GSTModelShape1S0000000 getHeaderModel() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return null;
        }
        return media.A8R(427);
    }

    /**
     * Reads the media's A4K(257497477) child. As with the other media-based getters, a non-regular
     * card or missing media yields null.
     */
    private final GSTModelShape1S0000000 getStoryModel() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return null;
        }
        return (GSTModelShape1S0000000) media.A4K(257497477, GSTModelShape1S0000000.class, -59929843);
    }

    /**
     * A child read straight from storyNode, not from its media, using the same two-branch cast as
     * getOwnerModel. storyNode must therefore be non-null.
     */
    private final GSTModelShape1S0000000 getCreatorModel() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        Object node = ((RegularStoryCard) this).storyNode;
        if (node instanceof StoryModel) {
            return (GSTModelShape1S0000000) ((StoryModel) node).A4K(714215497, GSTModelShape1S0000000.class, 366126690);
        }
        return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                .A4K(714215497, GSTModelShape1S0000000.class, 366126690);
    }

    /**
     * Falls back to the shared EmptyListHolder.EMPTY rather than null, so callers can iterate the
     * result without a null check.
     */
    private final ImmutableList getMediaAttachments() {
        if (!(this instanceof RegularStoryCard)) {
            return EmptyListHolder.EMPTY;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return EmptyListHolder.EMPTY;
        }
        return media.A4N(-665266081, GSTModelShape1S0000000.class, 1803517286);
    }

    /**
     * A4O reads an enum list from the media, with GraphQLStoryProducerSupportedFeature.A01 passed
     * alongside the key. Non-regular cards and cards without media get the shared empty list.
     */
    private final ImmutableList getSupportedFeatures() {
        if (!(this instanceof RegularStoryCard)) {
            return EmptyListHolder.EMPTY;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return EmptyListHolder.EMPTY;
        }
        return media.A4O(-221512069, GraphQLStoryProducerSupportedFeature.A01);
    }

    /**
     * Returns null, not an empty list, when the card is not regular, has no media, or the media
     * has no A4K(625521824) container. A container with no items yields an empty list. Each item's
     * A8R(956) child is collected in source order. ImmutableList.Builder rejects null elements, so
     * an item without that child makes add throw NullPointerException.
     */
    private final ImmutableList getStickerModels() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            GraphQLModel stickers = (GSTModelShape1S0000000) media.A4K(625521824, GSTModelShape1S0000000.class, 1201804355);
            if (stickers != null) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = ((ImmutableList) stickers.A4N(96356950, GSTModelShape1S0000000.class, 772580618)).iterator();
                while (iterator.hasNext()) {
                    builder.add(((GSTModelShape1S0000000) iterator.next()).A8R(956));
                }
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Same shape as getStickerModels, but the container sits under key -1762677907 and its items
     * are read with a different model id. The same null-versus-empty rules apply.
     */
    private final ImmutableList getOverlayStickerModels() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            GraphQLModel stickers = (GSTModelShape1S0000000) media.A4K(-1762677907, GSTModelShape1S0000000.class, 561360955);
            if (stickers != null) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = ((ImmutableList) stickers.A4N(96356950, GSTModelShape1S0000000.class, 1033627188)).iterator();
                while (iterator.hasNext()) {
                    builder.add(((GSTModelShape1S0000000) iterator.next()).A8R(956));
                }
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Reads a list from the media under key -6647270, and gives the shared empty list when the
     * card is not regular or has no media.
     */
    private final ImmutableList getReactionList() {
        if (!(this instanceof RegularStoryCard)) {
            return EmptyListHolder.EMPTY;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return EmptyListHolder.EMPTY;
        }
        return media.A4N(-6647270, GSTModelShape1S0000000.class, 1625604529);
    }

    /**
     * Reads the media's A4R(617722726) string. It is null for non-regular cards and when media is
     * missing.
     */
    private final String getTitle() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return null;
        }
        return media.A4R(617722726);
    }

    /**
     * Memoised in the card's displayName field. On first use the text comes from
     * StoryModel.getPreviewAt(node, 1559) through StoryHelper.getText. Because null means not yet
     * computed, a card whose storyNode is null, or whose text comes out null, repeats the lookup
     * on every call.
     */
    private final String getDisplayName() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        RegularStoryCard card = (RegularStoryCard) this;
        if (card.displayName == null) {
            Object node = card.storyNode;
            card.displayName = node != null ? StoryHelper.getText(StoryModel.getPreviewAt((PrivacyOptionSource) node, 1559)) : null;
        }
        return card.displayName;
    }

    /**
     * Reads A8i(272) from the media node. It is null whenever the card is not regular or the media
     * is absent.
     */
    private final String getSubtitle() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            return media.A8i(272);
        }
        return null;
    }

    /**
     * Takes the A8i(231) string of the first attachment. This ignores the A4K(116750) author child
     * that getAuthor prefers, so it can differ from getAuthorId. With no attachments the result is
     * null.
     */
    private final String getFirstAuthorId() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        RegularStoryCard card = (RegularStoryCard) this;
        ImmutableList attachments = StoryModel.getAttachments((PrivacyOptionSource) card.storyNode);
        GSTModelShape1S0000000 first;
        if (attachments.isEmpty()) {
            first = null;
        } else {
            first = (GSTModelShape1S0000000) attachments.get(0);
        }
        return first != null ? first.A8i(231) : null;
    }

    /**
     * A flag read directly on storyNode rather than on its media. Other card kinds report false.
     * storyNode must be non-null, since there is no null check.
     */
    private final boolean isSponsored() {
        if (!(this instanceof RegularStoryCard)) {
            return false;
        }
        Object node = ((RegularStoryCard) this).storyNode;
        if (node instanceof StoryModel) {
            return ((StoryModel) node).getBooleanValue(1525994146);
        }
        return ((GSTModelShape1S0000000) node).getBooleanValue(1525994146);
    }

    /**
     * Reads the media's flag. Missing media and non-regular cards count as not hidden.
     */
    private final boolean isHidden() {
        if (!(this instanceof RegularStoryCard)) {
            return false;
        }
        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return false;
        }
        return media.getBooleanValue(-1460300349);
    }

    /**
     * A flag on storyNode itself, read through whichever of the two model types storyNode is. It
     * defaults to false for other card kinds.
     */
    private final boolean isEditable() {
        if (!(this instanceof RegularStoryCard)) {
            return false;
        }
        Object node = ((RegularStoryCard) this).storyNode;
        if (node instanceof StoryModel) {
            return ((StoryModel) node).getBooleanValue(752194180);
        }
        return ((GSTModelShape1S0000000) node).getBooleanValue(752194180);
    }

    /**
     * True only when media exists and its flag is set. The local result variable just carries the
     * true return. Missing media gives false.
     */
    private final boolean isPinned() {
        if (!(this instanceof RegularStoryCard)) {
            return false;
        }
        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            boolean pinned = media.getBooleanValue(307562813);
            boolean result = true;
            if (pinned) {
                return result;
            }
        }
        return false;
    }

    /**
     * Reads the media flag. Missing media and non-regular cards are reported as not muted.
     */
    private final boolean isMuted() {
        if (!(this instanceof RegularStoryCard)) {
            return false;
        }
        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return false;
        }
        return media.getBooleanValue(-605483504);
    }

    /**
     * Defaults to true. Non-regular cards and regular cards without media count as visible, and
     * only media that reports the flag as false makes this false. isEnabled differs: there,
     * missing media means false.
     */
    private final boolean isVisible() {
        if (!(this instanceof RegularStoryCard)) {
            return true;
        }
        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            boolean visible = media.getBooleanValue(956223814);
            boolean result = false;
            if (!visible) {
                return result;
            }
        }
        return true;
    }

    /**
     * Non-regular cards are enabled, but a regular card with no media is not. When media exists,
     * its flag decides.
     */
    private final boolean isEnabled() {
        if (!(this instanceof RegularStoryCard)) {
            return true;
        }
        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return false;
        }
        return media.getBooleanValue(-1007812884);
    }

    /**
     * True only when media exists and reports the flag. Every other case, non-regular cards
     * included, is false.
     */
    private final boolean isSaved() {
        if (!(this instanceof RegularStoryCard)) {
            return false;
        }
        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media != null) {
            boolean saved = media.getBooleanValue(-1615612096);
            boolean result = true;
            if (saved) {
                return result;
            }
        }
        return false;
    }

    /**
     * Collects 84 values in a fixed order, one slot per getter, from slot 0 (timestamp) to slot
     * 83. The positions carry meaning, so new values must be appended and the array size raised to
     * match. Calling it also fills every lazily cached field of a RegularStoryCard (display name,
     * action link, feedback actions, inline activity, privacy, location, background, both text
     * models, tag map). With this class's getId and getMedia, a non-text composer card gets new
     * random ids in slots 1, 2 and 6 on each call, so two calls on one card give different arrays.
     */
    public final Object[] getAllFieldValues() {
        Object[] fields = new Object[84];
        fields[0] = getTimestamp();
        fields[1] = getId();
        fields[2] = getCacheId();
        fields[3] = isRead();
        fields[4] = isReadByViewer();
        fields[5] = getPreviewUrl();
        fields[6] = getMedia();
        fields[7] = getRepostCount();
        fields[8] = getReactionCount();
        fields[9] = getShareCount();
        fields[10] = getViewCount();
        fields[11] = getCameraPostType();
        fields[12] = getCardType();
        fields[13] = getUploadState();
        fields[14] = getMessageText();
        fields[15] = isAuthorVerified();
        fields[16] = getAuthorName();
        fields[17] = getAuthorAvatarUrl();
        fields[18] = getAuthorUrl();
        fields[19] = getAuthorId();
        fields[20] = getThreadModel();
        fields[21] = getStoryModel();
        fields[22] = getSupportedFeatures();
        fields[23] = getCameraSource();
        fields[24] = getTagList();
        fields[25] = getAttachmentList();
        fields[26] = getPollModel();
        fields[27] = getCoverModel();
        fields[28] = getCtaUrl();
        fields[29] = getBackgroundInfo();
        fields[30] = getFeedbackModel();
        fields[31] = isTrending();
        fields[32] = isPinned();
        fields[33] = isEditable();
        fields[34] = isMuted();
        fields[35] = getTextOverlayModel();
        fields[36] = getOptionList();
        fields[37] = getCreationTimeMs();
        fields[38] = getTrackingInfo();
        fields[39] = getHeaderModel();
        fields[40] = getTagMap();
        fields[41] = getLocationInfo();
        fields[42] = getInlineActivityInfo();
        fields[43] = getPrivacyInfo();
        fields[44] = getSubtitle();
        fields[45] = getDisplayName();
        fields[46] = getNegativeFeedbackActions();
        fields[47] = getReviewStatus();
        fields[48] = getAttributionType();
        fields[49] = getProfileModel();
        fields[50] = getOverlayStickerModels();
        fields[51] = getStickerModels();
        fields[52] = isSponsored();
        fields[53] = isLocked();
        fields[54] = isPromoted();
        fields[55] = isHidden();
        fields[56] = isShareable();
        fields[57] = isBoosted();
        fields[58] = getTextModel();
        fields[59] = getObjectionableContentInfo();
        fields[60] = getImageUrl();
        fields[61] = isVisible();
        fields[62] = isArchived();
        fields[63] = isFeatured();
        fields[64] = getRawModel();
        fields[65] = getTitle();
        fields[66] = getCommentCount();
        fields[67] = isSaved();
        fields[68] = getActionInfo();
        fields[69] = getExpiryTimeMs();
        fields[70] = getCreatorModel();
        fields[71] = isCommentable();
        fields[72] = getGender();
        fields[73] = getFirstAuthorId();
        fields[74] = getInsightsData();
        fields[75] = getButtonList();
        fields[76] = getNotice();
        fields[77] = getPhotoCount();
        fields[78] = getReactionList();
        fields[79] = getMediaAttachments();
        fields[80] = isEnabled();
        fields[81] = getAuthor();
        fields[82] = getOwnerModel();
        // Slot 83 is computed inline: getRawModel's node, then its media at key 1483, then that
        // media's A4R(-1154778999) string, with null at the first missing step. Because it goes
        // through getRawModel, a TimestampedStoryCard's storyObject is read here as well as a
        // regular card's storyNode.
        Object rawModel = getRawModel();
        GraphQLModel media;
        String mediaValue;
        if (rawModel == null || (media = StoryModel.getMediaAt((PrivacyOptionSource) rawModel, 1483)) == null
                || (mediaValue = media.A4R(-1154778999)) == null) {
            mediaValue = null;
        }
        fields[83] = mediaValue;
        return fields;
    }

    /**
     * The media's A4U(152) integer. It is 0 for non-regular cards and for missing media, so a zero
     * does not tell those cases apart from a real count of zero.
     */
    public final int getCommentCount() {
        if (!(this instanceof RegularStoryCard)) {
            return 0;
        }
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        if (media == null) {
            return 0;
        }
        return media.A4U(152);
    }

    /**
     * Non-regular cards return the same fixed constant as getExpiryTimeMs. Otherwise
     * StoryModel.getCreatedTime(node, 14) is multiplied by 1000 in long arithmetic, so 12 becomes
     * 12000.
     */
    public final long getCreationTimeMs() {
        if (!(this instanceof RegularStoryCard)) {
            return 9223372036854775L;
        }
        return StoryModel.getCreatedTime((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 14) * 1000L;
    }

    /**
     * Unlike most getters, both regular and timestamped cards are read here, each from its own
     * backing node. Every other kind is UNKNOWN. UNKNOWN is also returned when media is missing or
     * the media reports no type, so this method never returns null.
     */
    public GraphQLStoryCardTypes getCardType() {
        Object node;
        if (!(this instanceof RegularStoryCard)) {
            if (!(this instanceof TimestampedStoryCard)) {
                return GraphQLStoryCardTypes.UNKNOWN;
            }
            node = ((TimestampedStoryCard) this).storyObject;
        } else {
            node = ((RegularStoryCard) this).storyNode;
        }
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) node, 1483);
        GraphQLStoryCardTypes types;
        if (media != null) {
            types = media.getStoryCardType();
            if (types != null) {
                return types;
            }
        }
        types = GraphQLStoryCardTypes.UNKNOWN;
        return types;
    }

    /**
     * Reads the attachment list directly from storyNode under key 1843998832. Non-regular cards
     * get null here rather than an empty list, unlike getButtonList or getReactionList, so callers
     * must check.
     */
    public final ImmutableList getAttachmentList() {
        if (!(this instanceof RegularStoryCard)) {
            return null;
        }
        Object node = ((RegularStoryCard) this).storyNode;
        if (node instanceof StoryModel) {
            return ((StoryModel) node).A4N(1843998832, GSTModelShape1S0000000.class, -2031491028);
        }
        return ((GSTModelShape1S0000000) node).A4N(1843998832, GSTModelShape1S0000000.class, -2031491028);
    }

    /**
     * Walks the media, then its A8R(1487) child, then that child's A8g(97) list. It returns EMPTY
     * as soon as any step is null, so callers always get a list.
     */
    public final ImmutableList getButtonList() {
        if (!(this instanceof RegularStoryCard)) {
            return EmptyListHolder.EMPTY;
        }
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
        ImmutableList buttons;
        if (media != null) {
            GSTModelShape1S0000000 buttonModel = media.A8R(1487);
            if (buttonModel != null) {
                buttons = buttonModel.A8g(97);
                if (buttons != null) {
                    return buttons;
                }
            }
        }
        buttons = EmptyListHolder.EMPTY;
        return buttons;
    }

    /**
     * Regular cards delegate to StoryHelper.getImageUrl. Timestamped cards prefer the A8i(538) url
     * of the media's A4K(-459057630) image and otherwise fall back to getPreviewUrl, which may
     * itself be null. Any other card kind gets null.
     */
    public final String getImageUrl() {
        if (!(this instanceof RegularStoryCard)) {
            if (!(this instanceof TimestampedStoryCard)) {
                return null;
            }
            TimestampedStoryCard card = (TimestampedStoryCard) this;
            Object node = card.storyObject;
            String imageUrl;
            if (node != null) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) node, 1483);
                if (media != null) {
                    GSTModelShape1S0000000 image = (GSTModelShape1S0000000) media.A4K(-459057630,
                            GSTModelShape1S0000000.class, 719168625);
                    if (image != null) {
                        imageUrl = image.A8i(538);
                        if (imageUrl != null) {
                            return imageUrl;
                        }
                    }
                }
            }
            imageUrl = card.getPreviewUrl();
            return imageUrl;
        }
        return StoryHelper.getImageUrl(((RegularStoryCard) this).storyNode);
    }

    /**
     * The base value is null. The method is not final, so a subclass may override it, and
     * getAllFieldValues then picks up the override in slot 59.
     */
    public ObjectionableContentInfo getObjectionableContentInfo() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Only the timestamp and the id contribute to the hash; every other field is ignored. The
        // running value starts at 1 and folds in the timestamp, then the id. Card kinds whose id
        // is generated afresh on every call fold in null instead, so their hash stays stable.
        Object id = this instanceof PreviewStoryCard
                || (this instanceof ComposerStoryCard && !(this instanceof ComposerTextStoryCard)) ? null : getId();
        return ArgumentChecks.hashObject(ArgumentChecks.hashLong(1, getTimestamp()), id);
    }

    /**
     * Reads A4U(22) from the media's A4K(-1559130114) child. Preview, timestamped and other cards
     * report 0, and so do regular cards missing either node. A4U(22) is the same key the four
     * counter getters below read from their counter children.
     */
    private final int getPhotoCount() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media != null) {
                    GSTModelShape1S0000000 photos = (GSTModelShape1S0000000) media.A4K(-1559130114,
                            GSTModelShape1S0000000.class, 1438628283);
                    if (photos != null) {
                        return photos.A4U(22);
                    }
                }
                return 0;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return 0;
    }

    /**
     * Read from storyNode itself, with GraphQLAttachmentAttributionType.A01 passed to A4P. Every
     * non-regular card also returns A01, so that value is the common default.
     */
    private final GraphQLAttachmentAttributionType getAttributionType() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                if (node instanceof StoryModel) {
                    return (GraphQLAttachmentAttributionType) ((StoryModel) node)
                            .A4P(1035676345, GraphQLAttachmentAttributionType.A01);
                }
                return (GraphQLAttachmentAttributionType) ((GSTModelShape1S0000000) node)
                        .A4P(1035676345, GraphQLAttachmentAttributionType.A01);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return GraphQLAttachmentAttributionType.A01;
    }

    /**
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE is both the default handed to A4P and the value returned
     * for non-regular cards and for missing media. This method's own fallbacks are therefore never
     * null.
     */
    private final GraphQLThreadReviewStatus getReviewStatus() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media != null) {
                    return (GraphQLThreadReviewStatus) media.A4P(-1984763580,
                            GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                }
                return GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * The media's A4K(1657309607) child. It is null unless the card is regular and has media.
     */
    private final GSTModelShape1S0000000 getThreadModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return null;
                }
                return (GSTModelShape1S0000000) media.A4K(1657309607, GSTModelShape1S0000000.class, 64200499);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * The media's A4K(-907859004) child, with the same null defaults as getThreadModel.
     */
    private final GSTModelShape1S0000000 getCoverModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return null;
                }
                return (GSTModelShape1S0000000) media.A4K(-907859004, GSTModelShape1S0000000.class, -1444825274);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Reads from storyNode directly rather than from the media. Only regular cards can return
     * non-null.
     */
    private final GSTModelShape1S0000000 getProfileModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                if (node instanceof StoryModel) {
                    return (GSTModelShape1S0000000) ((StoryModel) node).A4K(1934545495, GSTModelShape1S0000000.class, -1412386228);
                }
                return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                        .A4K(1934545495, GSTModelShape1S0000000.class, -1412386228);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Builds the card's AttachmentLink once and memoises it in card.attachmentLink. It scans the
     * attachments that StoryModel.getAttachmentsAt gives for key 37, in order. If no target
     * qualifies, the stored link stays null, so the scan runs again on the next call. With no
     * attachments the scan is skipped and null is returned.
     */
    private final AttachmentLink getActionInfo() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                RegularStoryCard card = (RegularStoryCard) this;
                if (card.attachmentLink == null && !StoryModel.getAttachmentsAt((PrivacyOptionSource) card.storyNode, 37).isEmpty()) {
                    Iterator attachments = ((ImmutableList) StoryModel.getAttachmentsAt((PrivacyOptionSource) card.storyNode, 37)).iterator();
                    AttachmentLink link = null;
                    // the first titled target of the first attachment with the matching style wins
                    search:
                    while (attachments.hasNext()) {
                        GSTModelShape1S0000000 attachment = (GSTModelShape1S0000000) attachments.next();
                        // An attachment qualifies only if its A8g(463) style list contains
                        // GraphQLStoryAttachmentStyle.A36. For example, [one without A36, one with
                        // A36 whose targets have titles "" and "Shop"] yields the link built from
                        // "Shop".
                        if (!attachment.A8g(463).contains(GraphQLStoryAttachmentStyle.A36)) {
                            continue;
                        }
                        Iterator targets = ((ImmutableList) ((GraphQLModel) attachment)
                                .A4N(38267255, GSTModelShape1S0000000.class, -1092005829)).iterator();
                        while (targets.hasNext()) {
                            GSTModelShape1S0000000 target = (GSTModelShape1S0000000) targets.next();
                            String title = ((GraphQLModel) target).A4R(308121520);
                            // Strings.isNullOrEmpty skips null and empty titles alike, so a
                            // present but empty title never becomes the link.
                            if (Strings.isNullOrEmpty(title)) {
                                continue;
                            }
                            AttachmentLinkBuilder builder = new AttachmentLinkBuilder();
                            builder.title = title;
                            ArgumentChecks.checkNotNull(title, "title");
                            // The description and target url may be null. The title and icon uri
                            // are passed through ArgumentChecks.checkNotNull with their field
                            // names.
                            builder.description = ((GraphQLModel) target).A4R(712687552);
                            ArgumentChecks.checkNotNull(builder.iconUri = target.A8i(230), "iconUri");
                            builder.targetUrl = ((GraphQLModel) target).A4R(547196756);
                            link = new AttachmentLink(builder);
                            // The labelled break leaves both loops at once, so later targets and
                            // attachments are never examined.
                            break search;
                        }
                    }
                    card.attachmentLink = link;
                }
                return card.attachmentLink;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Regular cards return StoryModel.getSubStoriesAt(node, 458). All other kinds get the shared
     * empty list.
     */
    private final ImmutableList getOptionList() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                return StoryModel.getSubStoriesAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 458);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * Builds the card's negative-feedback actions once and stores them in
     * card.negativeFeedbackActions. An empty list is stored too, so unlike the null-cached values
     * the build is not repeated. The container is storyNode's A4K(-1138217715) child, and its
     * items come from A4N(104993457). A missing container or an empty item list gives EMPTY.
     */
    private final ImmutableList getNegativeFeedbackActions() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                RegularStoryCard card = (RegularStoryCard) this;
                if (card.negativeFeedbackActions == null) {
                    Object node = card.storyNode;
                    GraphQLModel feedback;
                    if (node instanceof StoryModel) {
                        feedback = (GSTModelShape1S0000000) ((StoryModel) node)
                                .A4K(-1138217715, GSTModelShape1S0000000.class, -1329937725);
                    } else {
                        feedback = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                                .A4K(-1138217715, GSTModelShape1S0000000.class, -1329937725);
                    }
                    ImmutableList actionNodes;
                    ImmutableList actions;
                    if (feedback != null && !(actionNodes = feedback.A4N(104993457, GSTModelShape1S0000000.class, -1091382299)).isEmpty()) {
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        Iterator iterator = actionNodes.iterator();
                        while (iterator.hasNext()) {
                            // An item is skipped when its A5V type, its A8i(231) id or its
                            // A4K(110371416) title node is missing. For example, three items where
                            // the second lacks an id give a two-element list in source order.
                            GSTModelShape1S0000000 actionNode = (GSTModelShape1S0000000) iterator.next();
                            GraphQLNegativeFeedbackActionType type = actionNode.A5V();
                            if (type != null) {
                                String actionId = actionNode.A8i(231);
                                if (actionId != null) {
                                    GSTModelShape1S0000000 titleNode = (GSTModelShape1S0000000) ((GraphQLModel) actionNode)
                                            .A4K(110371416, GSTModelShape1S0000000.class, -59999438);
                                    if (titleNode != null) {
                                        NegativeFeedbackActionBuilder actionBuilder = new NegativeFeedbackActionBuilder();
                                        actionBuilder.actionType = type;
                                        ArgumentChecks.checkNotNull(type, "actionType");
                                        actionBuilder.id = actionId;
                                        ArgumentChecks.checkNotNull(actionId, "id");
                                        // Each of the six text fields comes from
                                        // RegularStoryCard.getText on its own child node. All six
                                        // children use model id -59999438 but different keys. Only
                                        // the title node is null-checked before use. Each text
                                        // goes through ArgumentChecks.checkNotNull with its field
                                        // name.
                                        ArgumentChecks.checkNotNull(actionBuilder.title = RegularStoryCard.getText(titleNode), "title");
                                        ArgumentChecks.checkNotNull(actionBuilder.confirmationHeader = RegularStoryCard.getText((GSTModelShape1S0000000) ((GraphQLModel) actionNode)
                                                .A4K(602873303, GSTModelShape1S0000000.class, -59999438)),
                                                "confirmationHeader");
                                        ArgumentChecks.checkNotNull(actionBuilder.confirmationMessage = RegularStoryCard.getText((GSTModelShape1S0000000) ((GraphQLModel) actionNode)
                                                .A4K(1668820477, GSTModelShape1S0000000.class, -59999438)),
                                                "confirmationMessage");
                                        ArgumentChecks.checkNotNull(actionBuilder.confirmationButtonLabel = RegularStoryCard.getText((GSTModelShape1S0000000) ((GraphQLModel) actionNode)
                                                .A4K(537622385, GSTModelShape1S0000000.class, -59999438)),
                                                "confirmationButtonLabel");
                                        ArgumentChecks.checkNotNull(actionBuilder.completedTitle = RegularStoryCard.getText((GSTModelShape1S0000000) ((GraphQLModel) actionNode)
                                                .A4K(1232361316, GSTModelShape1S0000000.class, -59999438)),
                                                "completedTitle");
                                        ArgumentChecks.checkNotNull(actionBuilder.completedSubtitle = RegularStoryCard.getText((GSTModelShape1S0000000) ((GraphQLModel) actionNode)
                                                .A4K(-294884468, GSTModelShape1S0000000.class, -59999438)),
                                                "completedSubtitle");
                                        builder.add(new NegativeFeedbackAction(actionBuilder));
                                    }
                                }
                            }
                        }
                        actions = builder.build();
                    } else {
                        actions = EmptyListHolder.EMPTY;
                    }
                    card.negativeFeedbackActions = actions;
                }
                return card.negativeFeedbackActions;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * Reads a list from the media under key -777804756. Like getAttachmentList, it defaults to
     * null, not to an empty list.
     */
    private final ImmutableList getTagList() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return null;
                }
                return media.A4N(-777804756, GSTModelShape1S0000000.class, 1032110864);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * The media's A4K(368705273) child, returned as Object. It is null for non-regular cards and
     * missing media.
     */
    private final Object getPollModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return null;
                }
                return (GSTModelShape1S0000000) media.A4K(368705273, GSTModelShape1S0000000.class, 8102497);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Returns StoryHelper.getPrimaryMedia(storyNode) itself, the same node that getTextModel reads
     * its header text from.
     */
    private final Object getFeedbackModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                return StoryHelper.getPrimaryMedia(((RegularStoryCard) this).storyNode);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Follows three nested children from storyNode: A4K(2121427030), then A4K(103772132), then
     * A4K(100313435). It returns the last one's A8i(538) string, and null at the first missing
     * level.
     */
    private final String getCtaUrl() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                GraphQLModel cta;
                if (node instanceof StoryModel) {
                    cta = (GSTModelShape1S0000000) ((StoryModel) node).A4K(2121427030, GSTModelShape1S0000000.class, 2079028776);
                } else {
                    cta = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                            .A4K(2121427030, GSTModelShape1S0000000.class, 2079028776);
                }
                if (cta != null) {
                    GraphQLModel link = (GSTModelShape1S0000000) cta.A4K(103772132, GSTModelShape1S0000000.class, 261383590);
                    if (link != null) {
                        GSTModelShape1S0000000 target = (GSTModelShape1S0000000) link.A4K(100313435,
                                GSTModelShape1S0000000.class, -1021451906);
                        if (target != null) {
                            return target.A8i(538);
                        }
                    }
                }
                return null;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * A flag read on storyNode itself. Preview, timestamped and other cards report false.
     */
    private final boolean isPromoted() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                if (node instanceof StoryModel) {
                    return ((StoryModel) node).getBooleanValue(-1891131831);
                }
                return ((GSTModelShape1S0000000) node).getBooleanValue(-1891131831);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Reads A8j(53) from the media. A missing media node or a non-regular card gives false.
     */
    private final boolean isLocked() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return false;
                }
                return media.A8j(53);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * A flag read on storyNode, not on the media. It is false for every non-regular card.
     */
    private final boolean isTrending() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                if (node instanceof StoryModel) {
                    return ((StoryModel) node).getBooleanValue(143667788);
                }
                return ((GSTModelShape1S0000000) node).getBooleanValue(143667788);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * True only when media exists and its flag is set. All other paths give false.
     */
    private final boolean isFeatured() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media != null) {
                    boolean featured = media.getBooleanValue(423027653);
                    boolean result = true;
                    if (featured) {
                        return result;
                    }
                }
                return false;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Uses getAuthor, so when the author comes from the first-attachment fallback, the A8j(221)
     * flag is read from that attachment.
     */
    private final boolean isAuthorVerified() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 author = getAuthor();
                if (author != null) {
                    boolean verified = author.A8j(221);
                    boolean result = true;
                    if (verified) {
                        return result;
                    }
                }
                return false;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Reads the media's flag, with false for missing media and for non-regular cards.
     */
    private final boolean isBoosted() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return false;
                }
                return media.getBooleanValue(260584889);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Gives the same value as isRead for regular cards. Timestamped cards report false here, even
     * though isRead reads their thumbnail.
     */
    private final boolean isReadByViewer() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                return ((RegularStoryCard) this).isRead();
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Defaults to true, unlike the other boolean getters: preview cards, and any card that is
     * neither regular nor timestamped, are commentable. Regular and timestamped cards read the
     * flag from storyNode or storyObject respectively. That node must be a StoryModel or a GST
     * model.
     */
    private final boolean isCommentable() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                if (node instanceof StoryModel) {
                    return ((StoryModel) node).getBooleanValue(-159694830);
                }
                return ((GSTModelShape1S0000000) node).getBooleanValue(-159694830);
            }
            if (this instanceof TimestampedStoryCard) {
                Object node = ((TimestampedStoryCard) this).storyObject;
                if (node instanceof StoryModel) {
                    return ((StoryModel) node).getBooleanValue(-159694830);
                }
                return ((GSTModelShape1S0000000) node).getBooleanValue(-159694830);
            }
        }
        return true;
    }

    /**
     * Reads the media's flag. Missing media and non-regular cards are not shareable.
     */
    private final boolean isShareable() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return false;
                }
                return media.getBooleanValue(-1478906091);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Reads the media's flag, defaulting to false.
     */
    private final boolean isArchived() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return false;
                }
                return media.getBooleanValue(514885006);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return false;
    }

    /**
     * Counts are read through StoryModel.getThumbnailAt(node, 1484) rather than the media at 1483.
     * The view counter is the thumbnail's A4K(1984291924) child, and the number is that child's
     * A4U(22). Any missing step leaves the count at 0.
     */
    public final int getViewCount() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                int count = 0;
                GraphQLModel thumbnail = StoryModel.getThumbnailAt((PrivacyOptionSource) node, 1484);
                if (thumbnail != null) {
                    GSTModelShape1S0000000 counter = (GSTModelShape1S0000000) thumbnail.A4K(1984291924,
                            GSTModelShape1S0000000.class, -264934689);
                    if (counter != null) {
                        count = counter.A4U(22);
                    }
                }
                return count;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return 0;
    }

    /**
     * Same path as getViewCount, but the counter child sits under key -1837878786. A missing
     * thumbnail or counter gives 0.
     */
    public final int getReactionCount() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                int count = 0;
                GraphQLModel thumbnail = StoryModel.getThumbnailAt((PrivacyOptionSource) node, 1484);
                if (thumbnail != null) {
                    GSTModelShape1S0000000 counter = (GSTModelShape1S0000000) thumbnail.A4K(-1837878786,
                            GSTModelShape1S0000000.class, 137274284);
                    if (counter != null) {
                        count = counter.A4U(22);
                    }
                }
                return count;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return 0;
    }

    /**
     * The counter here is the thumbnail's A8R(1403) child, read with the same A4U(22) key. Absent
     * nodes give 0.
     */
    public final int getShareCount() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                int count = 0;
                GSTModelShape1S0000000 thumbnail = StoryModel.getThumbnailAt((PrivacyOptionSource) node, 1484);
                if (thumbnail != null) {
                    GSTModelShape1S0000000 counter = thumbnail.A8R(1403);
                    if (counter != null) {
                        count = counter.A4U(22);
                    }
                }
                return count;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return 0;
    }

    /**
     * Uses the neighbouring A8R(1404) child of the thumbnail. The defaults match the other
     * counters.
     */
    public final int getRepostCount() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                int count = 0;
                GSTModelShape1S0000000 thumbnail = StoryModel.getThumbnailAt((PrivacyOptionSource) node, 1484);
                if (thumbnail != null) {
                    GSTModelShape1S0000000 counter = thumbnail.A8R(1404);
                    if (counter != null) {
                        count = counter.A4U(22);
                    }
                }
                return count;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return 0;
    }

    /**
     * The detour through Object lets the compiler accept the cast to TrackingInfoModel. The cast
     * is checked at run time and throws ClassCastException if the child is of another type.
     */
    public final TrackingInfoModel getTrackingInfo() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                Object node = ((RegularStoryCard) this).storyNode;
                if (node instanceof StoryModel) {
                    return (TrackingInfoModel) (Object) ((StoryModel) node).A4K(486896598, TrackingInfoModel.class, -684097254);
                }
                return (TrackingInfoModel) (Object) ((GSTModelShape1S0000000) node)
                        .A4K(486896598, TrackingInfoModel.class, -684097254);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Reads the camera post info through StoryHelper.getCameraPostInfo, not through the media path
     * that getCameraPostType uses. When that info is missing the result is null, not an enum
     * default.
     */
    public final GraphQLCameraPostSourceEnum getCameraSource() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel cameraPost = StoryHelper.getCameraPostInfo(((RegularStoryCard) this).storyNode);
                if (cameraPost == null) {
                    return null;
                }
                return (GraphQLCameraPostSourceEnum) cameraPost.A4P(-896505829, GraphQLCameraPostSourceEnum.A06);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Walks the media, then its A4K(991870335) child, then reads an enum from it. Each missing
     * step, and every non-regular card, yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
     */
    public final GraphQLCameraPostTypesEnum getCameraPostType() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media != null) {
                    GraphQLModel cameraPost = (GSTModelShape1S0000000) media.A4K(991870335, GSTModelShape1S0000000.class, -2001262225);
                    if (cameraPost != null) {
                        return (GraphQLCameraPostTypesEnum) cameraPost.A4P(-2095847713,
                                GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                }
                return GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Builds an InlineActivityInfo once per regular card and caches it in card.inlineActivityInfo.
     * A null result is not cached, so the build is retried on each call. Only the first item under
     * storyNode's A4K(-817986221) container is used. The build stops, leaving info null, when the
     * item's activity node, its object, the object's A8i(310) name, the verb, or the verb's
     * A8i(381) description is missing.
     */
    public final InlineActivityInfo getInlineActivityInfo() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                RegularStoryCard card = (RegularStoryCard) this;
                if (card.inlineActivityInfo == null) {
                    Object node = card.storyNode;
                    GraphQLModel activity;
                    if (node instanceof StoryModel) {
                        activity = (GSTModelShape1S0000000) ((StoryModel) node)
                                .A4K(-817986221, GSTModelShape1S0000000.class, 1868115397);
                    } else {
                        activity = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                                .A4K(-817986221, GSTModelShape1S0000000.class, 1868115397);
                    }
                    InlineActivityInfo info = null;
                    // The trace section is closed in the finally block, so a throw during the
                    // build cannot leave it open.
                    TraceSection.beginSection("StoryCardModelFactory.getStoryInlineActivityInfo");
                    try {
                        // The labelled block lets each missing piece jump straight past the build
                        // with info still null.
                        build:
                        if (activity != null) {
                            ImmutableList items = activity.A4N(96356950, GSTModelShape1S0000000.class, -1304737704);
                            if (items.isEmpty()) {
                                break build;
                            }
                            GraphQLModel activityNode = (InlineActivityNode) ((GSTModelShape1S0000000) items.get(0))
                                    .A4K(3386882, InlineActivityNode.class, 1823532100);
                            if (activityNode == null) {
                                break build;
                            }
                            GSTModelShape1S0000000 object = (GSTModelShape1S0000000) activityNode.A4K(-1023368385,
                                    GSTModelShape1S0000000.class, 522836058);
                            if (object == null) {
                                break build;
                            }
                            String objectName = object.A8i(310);
                            if (objectName == null) {
                                break build;
                            }
                            GSTModelShape1S0000000 verb = (GSTModelShape1S0000000) activityNode.A4K(848199015,
                                    GSTModelShape1S0000000.class, -956028891);
                            if (verb == null) {
                                break build;
                            }
                            String description = verb.A8i(381);
                            if (description == null) {
                                break build;
                            }
                            GSTModelShape1S0000000 taggableObject = (GSTModelShape1S0000000) activityNode.A4K(1643923931,
                                    GSTModelShape1S0000000.class, 801357311);
                            String taggableName;
                            InlineActivityInfoBuilder builder;
                            // With a named taggable object, its A8i(310) name replaces the
                            // activity object's name. Its category, A8i(231) id and A8R(1300)
                            // image url are filled in, and iconUri comes from the icon's A8R(659)
                            // image.
                            if (taggableObject != null && (taggableName = taggableObject.A8i(310)) != null) {
                                builder = new InlineActivityInfoBuilder();
                                builder.activityDescription = description;
                                ArgumentChecks.checkNotNull(description, "activityDescription");
                                builder.objectName = taggableName;
                                ArgumentChecks.checkNotNull(taggableName, "objectName");
                                builder.objectCategory = taggableObject.A8i(79);
                                builder.objectId = taggableObject.A8i(231);
                                GSTModelShape1S0000000 image = taggableObject.A8R(1300);
                                builder.imageUri = image == null ? null : image.A8i(538);
                                GSTModelShape1S0000000 icon = (GSTModelShape1S0000000) activityNode.A4K(958840913,
                                        GSTModelShape1S0000000.class, 304897280);
                                if (icon != null) {
                                    GSTModelShape1S0000000 iconImage = icon.A8R(659);
                                    builder.iconUri = iconImage != null ? iconImage.A8i(538) : null;
                                }
                            } else {
                                // Without a named taggable object, the activity object's name is
                                // used. imageUri, not iconUri, is filled from the icon: the
                                // A4K(1911932220) custom icon's url if present, else the A8R(659)
                                // image. iconUri stays unset.
                                builder = new InlineActivityInfoBuilder();
                                builder.activityDescription = description;
                                ArgumentChecks.checkNotNull(description, "activityDescription");
                                builder.objectName = objectName;
                                ArgumentChecks.checkNotNull(objectName, "objectName");
                                GSTModelShape1S0000000 icon = (GSTModelShape1S0000000) activityNode.A4K(958840913,
                                        GSTModelShape1S0000000.class, 304897280);
                                if (icon != null) {
                                    GSTModelShape1S0000000 customIcon = (GSTModelShape1S0000000) ((GraphQLModel) icon)
                                            .A4K(1911932220, GSTModelShape1S0000000.class, -883578209);
                                    if (customIcon != null) {
                                        builder.imageUri = customIcon.A8i(538);
                                    } else {
                                        GSTModelShape1S0000000 iconImage = icon.A8R(659);
                                        if (iconImage != null) {
                                            builder.imageUri = iconImage.A8i(538);
                                        }
                                    }
                                }
                            }
                            info = new InlineActivityInfo(builder);
                        }
                    } finally {
                        TraceSection.endSection();
                    }
                    card.inlineActivityInfo = info;
                }
                return card.inlineActivityInfo;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Preview cards return their own privacyInfo field directly. Regular cards build it once from
     * the first entry of StoryModel.getPrivacyNodes, through StoryPrivacyInfoFactory.fromNode, and
     * keep it in card.privacyInfo. With no privacy nodes it stays null and the list is fetched
     * again next call. All other kinds get null.
     */
    public final StoryPrivacyInfo getPrivacyInfo() {
        if (!(this instanceof PreviewStoryCard)) {
            if (!(this instanceof RegularStoryCard)) {
                boolean z = this instanceof TimestampedStoryCard;
                return null;
            }
            RegularStoryCard card = (RegularStoryCard) this;
            if (card.privacyInfo == null) {
                ImmutableList privacyNodes = StoryModel.getPrivacyNodes((PrivacyOptionSource) card.storyNode);
                if (!privacyNodes.isEmpty()) {
                    card.privacyInfo = StoryPrivacyInfoFactory.fromNode((StoryPrivacyNode) privacyNodes.get(0));
                }
            }
            return card.privacyInfo;
        }
        return ((PreviewStoryCard) this).privacyInfo;
    }

    /**
     * Builds a LocationInfo once per regular card from storyNode's A4K(-589485252) place child and
     * caches it in card.locationInfo. The build needs both the place's A8i(310) name and its
     * A8i(231) id. Without either, null is stored and the build is retried next call. Category and
     * city name may be null.
     */
    public final LocationInfo getLocationInfo() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                RegularStoryCard card = (RegularStoryCard) this;
                if (card.locationInfo == null) {
                    Object node = card.storyNode;
                    GSTModelShape1S0000000 place;
                    if (node instanceof StoryModel) {
                        place = (GSTModelShape1S0000000) ((StoryModel) node).A4K(-589485252, GSTModelShape1S0000000.class, 1338736151);
                    } else {
                        place = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                                .A4K(-589485252, GSTModelShape1S0000000.class, 1338736151);
                    }
                    LocationInfo location = null;
                    TraceSection.beginSection("StoryCardModelFactory.getStoryLocationInfo");
                    try {
                        build:
                        if (place != null) {
                            String name = place.A8i(310);
                            if (name == null) {
                                break build;
                            }
                            String placeId = place.A8i(231);
                            if (placeId == null) {
                                break build;
                            }
                            LocationInfoBuilder builder = new LocationInfoBuilder();
                            builder.id = placeId;
                            ArgumentChecks.checkNotNull(placeId, "id");
                            builder.name = name;
                            ArgumentChecks.checkNotNull(name, "name");
                            GSTModelShape1S0000000 coordinates = (GSTModelShape1S0000000) ((GraphQLModel) place)
                                    .A4K(1901043637, GSTModelShape1S0000000.class, -1194331075);
                            // Missing coordinates give latitude and longitude 0.0 each. Here, a
                            // place with no coordinate child looks the same as one at 0.0, 0.0.
                            builder.latitude = coordinates != null ? coordinates.A4T(7) : 0.0;
                            builder.longitude = coordinates != null ? coordinates.A4T(8) : 0.0;
                            builder.category = place.A8i(79);
                            GSTModelShape1S0000000 city = (GSTModelShape1S0000000) ((GraphQLModel) place)
                                    .A4K(3053931, GSTModelShape1S0000000.class, 225284335);
                            builder.cityName = city != null ? city.A8i(310) : null;
                            location = new LocationInfo(builder);
                        }
                    } finally {
                        TraceSection.endSection();
                    }
                    card.locationInfo = location;
                }
                return card.locationInfo;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Preview cards return their stored backgroundInfo. For regular cards the result is computed
     * once into card.backgroundInfo from two sources in order: the media's A4K(1811196859)
     * background first, then storyNode's A4K(1624934774) text format as a fallback. A null outcome
     * is not remembered, so it is recomputed on each call.
     */
    public final StoryBackgroundInfo getBackgroundInfo() {
        if (!(this instanceof PreviewStoryCard)) {
            if (!(this instanceof RegularStoryCard)) {
                boolean z = this instanceof TimestampedStoryCard;
                return null;
            }
            RegularStoryCard card = (RegularStoryCard) this;
            if (card.backgroundInfo == null) {
                GraphQLModel media = StoryModel.getMediaAt((PrivacyOptionSource) card.storyNode, 1483);
                GraphQLModel background;
                if (media == null) {
                    background = null;
                } else {
                    background = (GSTModelShape1S0000000) media.A4K(1811196859, GSTModelShape1S0000000.class, -1315010290);
                }
                Object node = card.storyNode;
                GSTModelShape1S0000000 textFormat;
                if (node instanceof StoryModel) {
                    textFormat = (GSTModelShape1S0000000) ((StoryModel) node).A4K(1624934774, GSTModelShape1S0000000.class, -129057156);
                } else {
                    textFormat = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                            .A4K(1624934774, GSTModelShape1S0000000.class, -129057156);
                }
                StoryBackgroundInfo info = null;
                // Only the first gradient entry is used. Both its top and bottom colours must
                // survive ColorUtil.normalizeColor, or this source is abandoned. The accent colour
                // may be null. The direction is always GraphQLPostGradientDirection.A07, and
                // "direction" is added to setFields.
                if (background != null) {
                    ImmutableList gradients = background.A4N(1289360394, GSTModelShape1S0000000.class, 534217893);
                    if (!gradients.isEmpty()) {
                        String topColor = ColorUtil.normalizeColor(((GSTModelShape1S0000000) gradients.get(0)).A4R(102907897));
                        if (topColor != null) {
                            String bottomColor = ColorUtil.normalizeColor(((GSTModelShape1S0000000) gradients.get(0)).A4R(-1713266609));
                            if (bottomColor != null) {
                                ImmutableList colors = ImmutableList.of(topColor, bottomColor);
                                StoryBackgroundInfoBuilder builder = new StoryBackgroundInfoBuilder();
                                builder.colors = colors;
                                ArgumentChecks.checkNotNull(colors, "colors");
                                builder.accentColor = ColorUtil.normalizeColor(((GSTModelShape1S0000000) gradients.get(0)).A4R(2076612460));
                                ArgumentChecks.checkNotNull(builder.direction = GraphQLPostGradientDirection.A07, "direction");
                                builder.setFields.add("direction");
                                info = new StoryBackgroundInfo(builder);
                            }
                        }
                    }
                }
                // Fallback source, reached only when the background gave no result. It needs the
                // text format to exist and to carry either an A8i(92) colour or a gradient that
                // RegularStoryCard.isEmptyGradient does not count as empty.
                if (info == null) {
                    info = null;
                    if (textFormat != null) {
                        String color = textFormat.A8i(92);
                        if (color != null || !RegularStoryCard.isEmptyGradient(textFormat.A8R(488))) {
                            GSTModelShape1S0000000 gradient = textFormat.A8R(488);
                            // With a non-empty gradient, the A8i(92) colours of its A8g(461) stops
                            // are used in order, with null stops dropped. The direction comes from
                            // A4P, with A09 as the default. "direction" is added to setFields only
                            // when a non-null direction is assigned.
                            if (!RegularStoryCard.isEmptyGradient(gradient)) {
                                ImmutableList.Builder colorsBuilder = ImmutableList.builder();
                                Preconditions.checkNotNull(gradient);
                                Iterator iterator = ((ImmutableList) gradient.A8g(461)).iterator();
                                while (iterator.hasNext()) {
                                    String stopColor = ((GSTModelShape1S0000000) iterator.next()).A8i(92);
                                    if (stopColor != null) {
                                        colorsBuilder.add(stopColor);
                                    }
                                }
                                ImmutableList colors = colorsBuilder.build();
                                StoryBackgroundInfoBuilder builder = new StoryBackgroundInfoBuilder();
                                builder.colors = colors;
                                ArgumentChecks.checkNotNull(colors, "colors");
                                GraphQLPostGradientDirection direction = (GraphQLPostGradientDirection) ((GraphQLModel) gradient)
                                        .A4P(-962590849, GraphQLPostGradientDirection.A09);
                                if (direction != null) {
                                    builder.direction = direction;
                                    ArgumentChecks.checkNotNull(direction, "direction");
                                    builder.setFields.add("direction");
                                }
                                info = new StoryBackgroundInfo(builder);
                            } else {
                                // Single-colour case: a one-element list of the text format's
                                // colour, with no direction set. ImmutableList.of rejects null, so
                                // this relies on the colour being present.
                                ImmutableList colors = ImmutableList.of(color);
                                StoryBackgroundInfoBuilder builder = new StoryBackgroundInfoBuilder();
                                builder.colors = colors;
                                ArgumentChecks.checkNotNull(colors, "colors");
                                info = new StoryBackgroundInfo(builder);
                            }
                        }
                    }
                }
                card.backgroundInfo = info;
            }
            return card.backgroundInfo;
        }
        return ((PreviewStoryCard) this).backgroundInfo;
    }

    /**
     * Regular cards build the header text once into card.headerText from the A4K(954925063) text
     * node of StoryHelper.getPrimaryMedia. It returns null early, without caching, when the
     * primary media, its A8R(650) child, the text node or its A8i(508) text is missing. Entity
     * ranges come from the node's A8g(413) list, converted with the shared GraphQL service
     * factory. The method is not final, so a subclass may replace it.
     */
    public StoryCardTextModel getTextModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                RegularStoryCard card = (RegularStoryCard) this;
                if (card.headerText == null) {
                    GSTModelShape1S0000000 media = StoryHelper.getPrimaryMedia(card.storyNode);
                    if (media == null || media.A8R(650) == null) {
                        return null;
                    }
                    GSTModelShape1S0000000 textNode = (GSTModelShape1S0000000) ((GraphQLModel) media)
                            .A4K(954925063, GSTModelShape1S0000000.class, 2002299530);
                    if (textNode == null) {
                        return null;
                    }
                    String text = textNode.A8i(508);
                    if (text == null) {
                        return null;
                    }
                    StoryCardTextModelBuilder builder = new StoryCardTextModelBuilder();
                    builder.text = text;
                    ArgumentChecks.checkNotNull(text, "text");
                    builder.entityRanges = EntityRangeConverter.convert(StoryHelper.toRangeList(textNode.A8g(413)), GraphQLServiceHolder.getFactory());
                    card.headerText = new StoryCardTextModel(builder);
                }
                return card.headerText;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Preview cards return their stored textOverlayModel. For regular cards the footer text is
     * built once into card.footerText from StoryModel.getStoryAttachment's text node. The build
     * needs both that node's A8i(508) text and the media at key 1483; otherwise null is stored and
     * the build is retried next call. Alongside the text it gathers a media flag, the text format
     * metadata, the delight ranges and the entity ranges.
     */
    public final StoryCardTextModel getTextOverlayModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (!(this instanceof RegularStoryCard)) {
                boolean z = this instanceof TimestampedStoryCard;
                return null;
            }
            RegularStoryCard card = (RegularStoryCard) this;
            if (card.footerText == null) {
                Object node = card.storyNode;
                StoryCardTextModel model = null;
                GSTModelShape1S0000000 textNode = StoryModel.getStoryAttachment((PrivacyOptionSource) node);
                if (textNode != null) {
                    String text = textNode.A8i(508);
                    if (text != null) {
                        TreeJNI media = StoryModel.getMediaAt((PrivacyOptionSource) node, 1483);
                        if (media != null) {
                            StoryCardTextModelBuilder textBuilder = new StoryCardTextModelBuilder();
                            textBuilder.text = text;
                            ArgumentChecks.checkNotNull(text, "text");
                            textBuilder.useTextFormat = media.getBooleanValue(-967836489);
                            TextFormatMetadata textFormat;
                            if (node instanceof StoryModel) {
                                textFormat = (TextFormatMetadata) ((StoryModel) node).A4K(-1071752347, TextFormatMetadata.class, 1530798005);
                            } else {
                                textFormat = (TextFormatMetadata) ((GSTModelShape1S0000000) node).A4K(-1071752347, TextFormatMetadata.class, 1530798005);
                            }
                            GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                            TextFormatMetadata convertedFormat;
                            // A valid TreeJNI is reinterpreted in place as TextFormatMetadata. A
                            // valid Tree of another kind is rebuilt through the factory's tree
                            // builder under the same model id, 1530798005. Anything else,
                            // including null or an invalid tree, becomes null.
                            convert: {
                                if (textFormat instanceof TreeJNI) {
                                    TreeJNI formatTree = (TreeJNI) textFormat;
                                    if (((HybridData) formatTree).isValid()) {
                                        convertedFormat = (TextFormatMetadata) formatTree.reinterpret(TextFormatMetadata.class, 1530798005);
                                        break convert;
                                    }
                                }
                                TreeBuilderJNI formatBuilder;
                                if (textFormat != null && textFormat instanceof Tree && ((Tree) textFormat).isValid()) {
                                    formatBuilder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("TextFormatMetadata",
                                            GSMBuilderShape0S0000000.class, 1530798005, (Tree) textFormat);
                                } else {
                                    formatBuilder = null;
                                }
                                convertedFormat = formatBuilder == null ? null : (TextFormatMetadata) formatBuilder.getResult(TextFormatMetadata.class, 1530798005);
                            }
                            textBuilder.textFormatMetadata = convertedFormat;
                            // Each delight range is first rebuilt as a generic tree model holding
                            // its optional inner delight node and two integers. The resulting list
                            // is then converted into DelightAtRange objects in the same way as the
                            // format metadata. Null ranges are dropped in the first pass and
                            // failed conversions in the second, so the output may be shorter than
                            // the input: ranges [r1, null, r2] give at most two delights.
                            ImmutableList delightRanges = ((GraphQLModel) textNode).A4N(-1510456032, GSTModelShape1S0000000.class, 430066825);
                            ImmutableList.Builder delightsBuilder = new ImmutableList.Builder();
                            if (delightRanges != null) {
                                Iterator iterator = delightRanges.iterator();
                                while (iterator.hasNext()) {
                                    GSTModelShape1S0000000 delightRange = (GSTModelShape1S0000000) iterator.next();
                                    if (delightRange != null) {
                                        GQLTypeModelWTreeShape1S0000000 delight;
                                        if (delightRange == null) {
                                            delight = null;
                                        } else {
                                            GQLTypeModelMBuilderShape0S0000000 rangeBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(4);
                                            GSTModelShape1S0000000 delightNode;
                                            GQLTypeModelWTreeShape1S0000000 delightModel;
                                            if ((delightNode = (GSTModelShape1S0000000) ((GraphQLModel) delightRange)
                                                    .A4K(-139919088, GSTModelShape1S0000000.class, 843241910)) == null) {
                                                delightModel = null;
                                            } else {
                                                // The inner delight keeps three values from its
                                                // node: the A8i(231) string, one value converted
                                                // with TreeValueConverter.convertValue, and one list
                                                // converted with convertList.
                                                GQLTypeModelMBuilderShape0S0000000 delightBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(27);
                                                delightBuilder.A2W(delightNode.A8i(231), 130);
                                                delightBuilder.A2D(TreeValueConverter.convertValue(delightNode.A8h(154)), 18);
                                                delightBuilder.A2I(TreeValueConverter.convertList(delightNode.A8g(398)), 19);
                                                delightModel = delightBuilder.A1B(63);
                                            }
                                            rangeBuilder.A2D(delightModel, 2);
                                            // The range's A4U(65) and A4U(89) integers are copied
                                            // as is, so their meaning carries over unchanged from
                                            // the source node.
                                            rangeBuilder.A1G(delightRange.A4U(65), 23);
                                            rangeBuilder.A1G(delightRange.A4U(89), 27);
                                            delight = rangeBuilder.A1B(11);
                                        }
                                        delightsBuilder.add(delight);
                                    }
                                }
                            }
                            ImmutableList delights = delightsBuilder.build();
                            GraphQLServiceFactory delightFactory = GraphQLServiceHolder.getFactory();
                            ImmutableList convertedDelights;
                            // An empty first pass yields the shared empty list instead of building
                            // a new one.
                            if (delights != null && !delights.isEmpty()) {
                                ImmutableList.Builder convertedBuilder = new ImmutableList.Builder();
                                Iterator iterator = delights.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    TreeJNI itemTree;
                                    DelightAtRange converted;
                                    // Same two-way conversion as the format metadata, here under
                                    // model id -1699100550. A valid TreeJNI is reinterpreted;
                                    // another valid Tree is rebuilt by the factory.
                                    if (item instanceof TreeJNI && ((HybridData) (itemTree = (TreeJNI) item)).isValid()) {
                                        converted = (DelightAtRange) itemTree.reinterpret(DelightAtRange.class, -1699100550);
                                    } else {
                                        Tree tree;
                                        TreeBuilderJNI delightTreeBuilder;
                                        if (item != null && item instanceof Tree && (tree = (Tree) item).isValid()) {
                                            delightTreeBuilder = (GSMBuilderShape0S0000000) delightFactory.newTreeBuilder("DelightAtRange",
                                                    GSMBuilderShape0S0000000.class, -1699100550, tree);
                                        } else {
                                            delightTreeBuilder = null;
                                        }
                                        if (delightTreeBuilder == null) {
                                            converted = null;
                                        } else {
                                            converted = (DelightAtRange) delightTreeBuilder.getResult(DelightAtRange.class, -1699100550);
                                        }
                                    }
                                    if (converted != null) {
                                        convertedBuilder.add(converted);
                                    }
                                }
                                convertedDelights = convertedBuilder.build();
                            } else {
                                convertedDelights = EmptyListHolder.EMPTY;
                            }
                            textBuilder.delights = convertedDelights;
                            textBuilder.entityRanges = EntityRangeConverter.convert(StoryHelper.toRangeList(textNode.A8g(413)), GraphQLServiceHolder.getFactory());
                            model = new StoryCardTextModel(textBuilder);
                        }
                    }
                }
                card.footerText = model;
            }
            return card.footerText;
        }
        return ((PreviewStoryCard) this).textOverlayModel;
    }

    /**
     * Builds a map from each tag's A8i(231) string to its image url once and caches it in
     * card.tagMap. The empty map is cached too when storyNode has no A4K(912705522) tag container.
     * Tags without an id are skipped, and tags without an image map to the empty string, so values
     * are never null. ImmutableMap.Builder.build throws IllegalArgumentException if two tags share
     * an id.
     */
    public final ImmutableMap getTagMap() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                RegularStoryCard card = (RegularStoryCard) this;
                if (card.tagMap == null) {
                    Object node = card.storyNode;
                    GraphQLModel withTags;
                    if (node instanceof StoryModel) {
                        withTags = (GSTModelShape1S0000000) ((StoryModel) node)
                                .A4K(912705522, GSTModelShape1S0000000.class, 2092558347);
                    } else {
                        withTags = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                                .A4K(912705522, GSTModelShape1S0000000.class, 2092558347);
                    }
                    TraceSection.beginSection("StoryCardModelFactory.getStoryWithTags");
                    ImmutableMap tags;
                    try {
                        if (withTags == null) {
                            tags = EmptyMapHolder.EMPTY;
                        } else {
                            ImmutableMap.Builder builder = ImmutableMap.builder();
                            Iterator iterator = ((ImmutableList) withTags.A4N(104993457, GSTModelShape1S0000000.class, 1365527022))
                                    .iterator();
                            while (iterator.hasNext()) {
                                GSTModelShape1S0000000 tag = (GSTModelShape1S0000000) iterator.next();
                                String tagId = tag.A8i(231);
                                if (tagId != null) {
                                    GSTModelShape1S0000000 tagImage = (GSTModelShape1S0000000) ((GraphQLModel) tag)
                                            .A4K(1782764648, GSTModelShape1S0000000.class, -517486356);
                                    if (tagImage != null) {
                                        String imageUri = tagImage.A8i(538);
                                        if (imageUri != null) {
                                            builder.put(tagId, imageUri);
                                            // continue skips the empty-string put below, so this
                                            // loop puts each tag exactly once.
                                            continue;
                                        }
                                    }
                                    builder.put(tagId, "");
                                }
                            }
                            tags = builder.build();
                        }
                    } finally {
                        TraceSection.endSection();
                    }
                    card.tagMap = tags;
                }
                return card.tagMap;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return EmptyMapHolder.EMPTY;
    }

    /**
     * Returns the backing node without conversion: storyNode for regular cards, storyObject for
     * timestamped ones, and null for preview and other kinds. The regular test comes first.
     * getAllFieldValues calls this for slot 64 and again to derive slot 83.
     */
    public Object getRawModel() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                return ((RegularStoryCard) this).storyNode;
            }
            if (this instanceof TimestampedStoryCard) {
                return ((TimestampedStoryCard) this).storyObject;
            }
        }
        return null;
    }

    /**
     * The A8i(455) string of the author that getAuthor chooses, including its first-attachment
     * fallback.
     */
    public String getAuthorAvatarUrl() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 author = getAuthor();
                if (author != null) {
                    return author.A8i(455);
                }
                return null;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * The author's A8R(1279) child, then that child's A8i(538) string. It is null if either is
     * missing or the card is not regular.
     */
    public String getAuthorUrl() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 author = getAuthor();
                if (author != null) {
                    GSTModelShape1S0000000 profile = author.A8R(1279);
                    if (profile != null) {
                        return profile.A8i(538);
                    }
                }
                return null;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * The base version yields null for every card kind. It is not final, so subclasses may
     * override it.
     */
    public String getNotice() {
        if (!(this instanceof PreviewStoryCard) && !(this instanceof RegularStoryCard)) {
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Delegates to StoryHelper.getMessageText with storyNode. Every other kind gets null.
     */
    public final String getMessageText() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                return StoryHelper.getMessageText(((RegularStoryCard) this).storyNode);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Both regular and timestamped cards read the A8j(201) flag from the thumbnail at key 1484 of
     * their own backing node. The result is true only when that thumbnail exists and the flag is
     * set. Preview and other cards count as unread.
     */
    public final boolean isRead() {
        if (!(this instanceof PreviewStoryCard)) {
            Object node;
            if (!(this instanceof RegularStoryCard)) {
                if (!(this instanceof TimestampedStoryCard)) {
                    return false;
                }
                node = ((TimestampedStoryCard) this).storyObject;
            } else {
                node = ((RegularStoryCard) this).storyNode;
            }
            GSTModelShape1S0000000 thumbnail = StoryModel.getThumbnailAt((PrivacyOptionSource) node, 1484);
            if (thumbnail != null) {
                boolean read = thumbnail.A8j(201);
                boolean result = true;
                if (read) {
                    return result;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Serialised as author_id. It uses the same A8i(231) key as getFirstAuthorId, but on
     * getAuthor's result, which prefers the dedicated author child over the first attachment, so
     * the two can differ.
     */
    @JsonProperty("author_id")
    public String getAuthorId() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 author = getAuthor();
                if (author != null) {
                    return author.A8i(231);
                }
                return null;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Serialised as author_name. It reads A8i(310) from getAuthor's choice, the same key used for
     * place and object names elsewhere in this class.
     */
    @JsonProperty("author_name")
    public String getAuthorName() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 author = getAuthor();
                if (author != null) {
                    return author.A8i(310);
                }
                return null;
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Serialised as cache_id. It delegates to getId on the card's own kind, so for kinds whose
     * getId generates a UUID the cache id also changes on every call.
     */
    @JsonProperty("cache_id")
    public String getCacheId() {
        if (!(this instanceof PreviewStoryCard)) {
            if (!(this instanceof TimestampedStoryCard)) {
                return ((ComposerStoryCard) this).getId();
            }
            return ((TimestampedStoryCard) this).getId();
        }
        return ((PreviewStoryCard) this).getId();
    }

    /**
     * Serialised as id. Preview cards, and composer cards other than ComposerTextStoryCard, get a
     * new random UUID string on each call; that is why hashCode leaves the id out for them. A text
     * composer card returns its storyId. A timestamped card returns the A8i(231) of its primary
     * media, or null without primary media.
     */
    @JsonProperty("id")
    public String getId() {
        if (!(this instanceof PreviewStoryCard)) {
            if (!(this instanceof TimestampedStoryCard)) {
                ComposerStoryCard composerCard = (ComposerStoryCard) this;
                if (!(composerCard instanceof ComposerTextStoryCard)) {
                    return UuidGenerator.randomUuid().toString();
                }
                return ((ComposerTextStoryCard) composerCard).storyId;
            }
            GSTModelShape1S0000000 media = StoryHelper.getPrimaryMedia(((TimestampedStoryCard) this).storyObject);
            if (media == null) {
                return null;
            }
            return media.A8i(231);
        }
        return UuidGenerator.randomUuid().toString();
    }

    /**
     * Serialised as page_insights_data. It is the media's A8R(1082) child, null unless the card is
     * regular and has media.
     */
    @JsonProperty("page_insights_data")
    public GSTModelShape1S0000000 getInsightsData() {
        if (!(this instanceof PreviewStoryCard)) {
            if (this instanceof RegularStoryCard) {
                GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) ((RegularStoryCard) this).storyNode, 1483);
                if (media == null) {
                    return null;
                }
                return media.A8R(1082);
            }
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /**
     * Serialised as media. Cards that are neither preview nor timestamped get a fresh placeholder
     * on each call: a random UUID media id and "no_uri" for both image and preview. Timestamped
     * cards build a full StoryMedia from the primary media once and cache it in card.cachedMedia.
     * With no primary media the result is null and the build is retried next call. Preview cards
     * get null.
     */
    @JsonProperty("media")
    public StoryMedia getMedia() {
        if (!(this instanceof PreviewStoryCard)) {
            if (!(this instanceof TimestampedStoryCard)) {
                StoryMediaBuilder builder = new StoryMediaBuilder();
                ArgumentChecks.checkNotNull(builder.mediaId = UuidGenerator.randomUuid().toString(), "mediaId");
                builder.imageUri = "no_uri";
                builder.previewUri = "no_uri";
                return new StoryMedia(builder);
            }
            TimestampedStoryCard card = (TimestampedStoryCard) this;
            StoryMedia media = card.cachedMedia;
            if (media == null) {
                GSTModelShape1S0000000 mediaNode = StoryHelper.getPrimaryMedia(card.storyObject);
                if (mediaNode != null) {
                    StoryMediaBuilder builder = new StoryMediaBuilder();
                    // previewUri comes from getPreviewUrl, which re-reads the A8R(762) child of
                    // the same primary media. The id, urls, sizes, duration, bitrate and source
                    // sizes below are each copied from their own key on that node.
                    builder.previewUri = card.getPreviewUrl();
                    ArgumentChecks.checkNotNull(builder.mediaId = mediaNode.A8i(231), "mediaId");
                    builder.videoUrl = mediaNode.A8i(370);
                    builder.videoHdUrl = mediaNode.A8i(374);
                    builder.height = mediaNode.A4U(9);
                    builder.width = mediaNode.A4U(16);
                    builder.durationMs = mediaNode.A4U(52);
                    builder.dashManifest = mediaNode.A8i(379);
                    GSTModelShape1S0000000 image = mediaNode.A8R(650);
                    builder.imageUri = image != null ? image.A8i(538) : null;
                    builder.bitrate = mediaNode.A4U(102);
                    builder.sourceHeight = mediaNode.A4U(157);
                    builder.sourceWidth = mediaNode.A4U(53);
                    card.cachedMedia = new StoryMedia(builder);
                }
                media = card.cachedMedia;
            }
            return media;
        }
        return null;
    }

    /**
     * Serialised as preview_url. Only timestamped cards have one: the A8i(538) string of the
     * primary media's A8R(762) child. It is null if either node is missing.
     */
    @JsonProperty("preview_url")
    public String getPreviewUrl() {
        if (!(this instanceof PreviewStoryCard) && this instanceof TimestampedStoryCard) {
            GSTModelShape1S0000000 media = StoryHelper.getPrimaryMedia(((TimestampedStoryCard) this).storyObject);
            if (media != null) {
                GSTModelShape1S0000000 preview = media.A8R(762);
                if (preview != null) {
                    return preview.A8i(538);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Serialised as timestamp. A timestamped card returns its stored timestampMs and every other
     * kind returns 0. That same value is what hashCode folds in for them.
     */
    @JsonProperty("timestamp")
    public long getTimestamp() {
        if (!(this instanceof PreviewStoryCard) && this instanceof TimestampedStoryCard) {
            return ((TimestampedStoryCard) this).timestampMs;
        }
        return 0L;
    }

    /**
     * Serialised as upload_state. This base version yields null for every card kind. It is not
     * final, so subclasses may override it.
     */
    @JsonProperty("upload_state")
    public GraphQLOptimisticUploadState getUploadState() {
        if (!(this instanceof PreviewStoryCard)) {
            boolean z = this instanceof TimestampedStoryCard;
        }
        return null;
    }

    /** The card's image url: its media image, else its preview. */
    public final String A0w() {
        return getImageUrl();
    }
}
