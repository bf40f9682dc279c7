/*
 * Wraps a story attachment held in a GraphQL tree. Its readers cover media, texts, links, styles
 * and nested sub attachments, each read by a hashed key, a type tag for nested models and a slot
 * index. flatten writes slots 0 to 33 into a flat buffer in the slot order the getters use, while
 * a few readers use keys built from field name hashes and lie outside those slots. Copies go
 * through a builder. Equality and hashing rest on the attachment key, so two attachments with the
 * same key count as one. Several short-named methods only forward to a named getter.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import com.facebook.graphservice.tree.TreeJNI;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.HasTrackingCodes;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class GraphQLStoryAttachment extends BaseModelWithTree
    implements StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * After construction, only getExtras assigns this field.
     */
    public ModelExtras cachedState;

    /**
     * Built from a model builder; like the int array constructor below, it leaves the extras unset
     * until getExtras.
     */
    public GraphQLStoryAttachment(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
        this.cachedState = null;
    }

    /**
     * An empty common-shape builder with no source model, carrying the same type tag as
     * newBuilder; the two differ only in builder class.
     */
    public static GQLTypeModelMBuilderShapeCommon A00() {
        return new GQLTypeModelMBuilderShapeCommon(23431254, null);
    }

    public GraphQLStoryAttachment(int i, int[] data) {
        super(i, data);
        this.cachedState = null;
    }

    /**
     * The type tag here is the same one getSubAttachments uses to read each nested attachment.
     */
    public static GQLTypeModelMBuilderShape0S0000000 newBuilder() {
        return new GQLTypeModelMBuilderShape0S0000000(23431254, null);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder does the whole copy: fromStoryAttachment loads this model and
        // buildStoryAttachment returns the new attachment.
        return GQLTypeModelMBuilderShape0S0000000.fromStoryAttachment(this).buildStoryAttachment();
    }

    public final GraphQLMedia getMedia() {
        return (GraphQLMedia) getTree2(103772132, GraphQLMedia.class, 995505444, 8);
    }

    /**
     * Forwards to getMedia, slot 8.
     */
    public final GraphQLMedia AHP() {
        return getMedia();
    }

    /** The details the attachment adds to its media; under a key of its own, null until set. */
    public final TreeJNI getAttachmentDetails() {
        // Slot 34 lies past the slots 0 to 33 that flatten writes, so this field is not part of
        // the flattened attachment.
        return getTree("attachment_details".hashCode(), GraphQLNode.class, GraphQLNode.TYPE_TAG, 34);
    }

    public final GraphQLNode getNode() {
        return (GraphQLNode) getTree2(-880905839, GraphQLNode.class, 1815767364, 16);
    }

    public final GraphQLNode AHQ() {
        return getNode();
    }

    public final GraphQLTextWithEntities getSubtitle() {
        return (GraphQLTextWithEntities) getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 4);
    }

    public final GraphQLTextWithEntities getDescriptionText() {
        return (GraphQLTextWithEntities) getTree2(-896505829, GraphQLTextWithEntities.class, -618821372, 11);
    }

    /** The title of a shared link's preview, under the key GQLTypeModelMBuilderShapeCommon.setTitleText selector 4 writes. */
    public final GraphQLTextWithEntities getTitle() {
        // Returns the slot 20 field, the same one getFooter reads.
        return getFooter();
    }

    /** The description of a shared link's preview, under the key setBodyText selector 1 writes. */
    public final GraphQLTextWithEntities getDescription() {
        // Returns the slot 4 field, the same one getSubtitle reads.
        return getSubtitle();
    }

    public final GraphQLTextWithEntities getFooter() {
        return (GraphQLTextWithEntities) getTree2(281035123, GraphQLTextWithEntities.class, -618821372, 20);
    }

    public final GraphQLTextWithEntities getCaptionText() {
        return (GraphQLTextWithEntities) getTree2(-944280756, GraphQLTextWithEntities.class, -618821372, 33);
    }

    public final GQLTypeModelWTreeShape1S0000000 getStyleModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(1130300366, GQLTypeModelWTreeShape1S0000000.class, -1573648529, 31);
    }

    public final GQLTypeModelWTreeShape1S0000000 getTarget() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1526931561, GQLTypeModelWTreeShape1S0000000.class, 300819792, 1);
    }

    /** How the attachment's media set is laid out, with the count of its media (42) (style_info); null until a tree sets it. */
    public final GQLTypeModelWTreeShape1S0000000 AHV() {
        // Looked up by the field name's hash alone, with no slot index or type tag, so flatten
        // writes no value for it.
        return getTreeModel("style_info".hashCode());
    }

    /** The token the attachment's media set is paged by (mediaset_token); null until a tree sets it. */
    public final String AHd() {
        // Keyed by the field name's hash alone, like getDedupKey, and not written by flatten.
        return getStringField("mediaset_token".hashCode());
    }

    /** The attachment's title (title); read under a key of its own, null until a tree sets it. */
    public final GraphQLTextWithEntities AHT() {
        // A name-hashed key with slot 34 puts this field, like getAttachmentDetails, outside what
        // flatten writes.
        return (GraphQLTextWithEntities) getTree2("title".hashCode(), GraphQLTextWithEntities.class, -618821372, 34);
    }

    /** The attachment's dedup key. */
    public final String AHc() {
        return getDedupKey();
    }

    /** The key attachments that show the same thing share (dedup_key); read under a key of its own, null until a tree sets it. */
    public final String getDedupKey() {
        return getStringField("dedup_key".hashCode());
    }

    /** The attachment's own media set, under the key an album's media set is read by; null when absent. */
    public final GQLTypeModelWTreeShape1S0000000 getMediaSet() {
        // Read by key alone with no slot, so flatten, which writes by slot, leaves it out.
        return getTreeModel(-501728709);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSourceModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1532946243, GQLTypeModelWTreeShape1S0000000.class, -888441607, 29);
    }

    public final ImmutableList getActionLinks() {
        // Each list item is read as the given class with its type tag; flatten writes this list to
        // slot 0 through writeTreeList.
        return getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 0);
    }

    public final ImmutableList getStyleInfos() {
        return getTreeListByClass(38267255, GraphQLStoryAttachmentStyleInfo.class, -1028775367, 12);
    }

    public final ImmutableList getStyles() {
        // Slot 13 is read as GraphQLStoryAttachmentStyle values, with FALLBACK_VALUE passed as the
        // enum's fallback.
        return getEnumList(139866732, GraphQLStoryAttachmentStyle.class, 13, GraphQLStoryAttachmentStyle.FALLBACK_VALUE);
    }

    public final ImmutableList getStyleList() {
        // getStyleList and AHa both return this same getStyles list.
        return getStyles();
    }

    public final ImmutableList AHa() {
        return getStyles();
    }

    public final ImmutableList getSubAttachments() {
        // Nested items are read as this same class with its own type tag, so each can hold sub
        // attachments in turn; flatten writes them to slot 14.
        return getTreeListByClass(1048094064, GraphQLStoryAttachment.class, 23431254, 14);
    }

    public final ImmutableList AHb() {
        return getSubAttachments();
    }

    public final String getAccessibilityText() {
        return getString2(-2060497896, 15);
    }

    /**
     * Slot 3 holds the key that equals and hashCode rest on.
     */
    public final String getAttachmentKey() {
        return getString2(-1384375507, 3);
    }

    public final String getTypeLabel() {
        return getString2(110371416, 17);
    }

    public final String getTitleLabel() {
        return getString2(116079, 19);
    }

    public final String getUrl() {
        return getString2(1160967594, 10);
    }

    public final String getAttachmentUrl() {
        // The same slot 10 string as getUrl.
        return getUrl();
    }

    /**
     * Strings, lists and nested trees go into the buffer first, with their offsets kept. A 34 slot
     * object is then opened, and the offsets and five flags are stored by slot index before
     * endObject's result is returned. Slot numbers follow each getter's last argument:
     * getCaptionText reads slot 33 and its offset goes to slot 33.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int actionLinksOffset = OffsetWriter.writeTreeList(bufferBuilder, getActionLinks());
        int targetOffset = OffsetWriter.writeTree(bufferBuilder, getTarget());
        // Fields without a named getter are read inline, using the same key, type tag and slot
        // triple the getters would.
        int propertiesOffset = OffsetWriter.writeTreeList(bufferBuilder, getTreeListByClass(-1642297905, GraphQLAttachmentProperty.class, 419573620, 2));
        int attachmentKeyOffset = bufferBuilder.createString(getAttachmentKey());
        int subtitleOffset = OffsetWriter.writeTree(bufferBuilder, getSubtitle());
        int field5Offset = OffsetWriter.writeTree(bufferBuilder, (GraphQLNode) getTree2(1890353972, GraphQLNode.class, 1815767364, 5));
        int mediaOffset = OffsetWriter.writeTree(bufferBuilder, getMedia());
        int field9Offset = bufferBuilder.createString(getString2(298481972, 9));
        int urlOffset = bufferBuilder.createString(getUrl());
        int descriptionTextOffset = OffsetWriter.writeTree(bufferBuilder, getDescriptionText());
        int styleInfosOffset = OffsetWriter.writeTreeList(bufferBuilder, getStyleInfos());
        // Styles are stored as an enum list through createEnumList rather than as strings or
        // trees.
        int stylesOffset = bufferBuilder.createEnumList(getStyles());
        int subAttachmentsOffset = OffsetWriter.writeTreeList(bufferBuilder, getSubAttachments());
        int accessibilityTextOffset = bufferBuilder.createString(getAccessibilityText());
        int nodeOffset = OffsetWriter.writeTree(bufferBuilder, getNode());
        int typeLabelOffset = bufferBuilder.createString(getTypeLabel());
        int field18Offset = bufferBuilder.createString(getString2(1270488759, 18));
        int titleLabelOffset = bufferBuilder.createString(getTitleLabel());
        int footerOffset = OffsetWriter.writeTree(bufferBuilder, getFooter());
        int field21Offset = bufferBuilder.createString(getString2(-2061635299, 21));
        int field22Offset = bufferBuilder.createString(getString2(-1191245906, 22));
        int field25Offset = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) getTree2(1359191096, GQLTypeModelWTreeShape1S0000000.class, 264703363, 25));
        int field26Offset = OffsetWriter.writeTreeList(bufferBuilder, getTreeListByClass(-1685376370, GQLTypeModelWTreeShape1S0000000.class, -322765143, 26));
        int field27Offset = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) getTree2(-2120982461, GQLTypeModelWTreeShape1S0000000.class, -322765143, 27));
        int sourceModelOffset = OffsetWriter.writeTree(bufferBuilder, getSourceModel());
        int field30Offset = OffsetWriter.writeTree(bufferBuilder, (GraphQLMedia) getTree2(700235949, GraphQLMedia.class, 995505444, 30));
        int styleModelOffset = OffsetWriter.writeTree(bufferBuilder, getStyleModel());
        int field32Offset = OffsetWriter.writeTreeList(bufferBuilder, getTreeListByClass(-2001608275, GQLTypeModelWTreeShape1S0000000.class, 1593804161, 32));
        int captionTextOffset = OffsetWriter.writeTree(bufferBuilder, getCaptionText());
        // Every offset exists before this point, because the slot calls below only store values
        // already returned; each slot from 0 to 33 gets one.
        bufferBuilder.startObject(34);
        bufferBuilder.addOffset(0, actionLinksOffset);
        bufferBuilder.addOffset(1, targetOffset);
        bufferBuilder.addOffset(2, propertiesOffset);
        bufferBuilder.addOffset(3, attachmentKeyOffset);
        bufferBuilder.addOffset(4, subtitleOffset);
        bufferBuilder.addOffset(5, field5Offset);
        // Flags are read and stored directly at slots 6, 7, 23, 24 and 28, with no offset.
        bufferBuilder.addBoolean(6, getBoolean(-2087963800, 6));
        bufferBuilder.addBoolean(7, getBoolean(-1548799045, 7));
        bufferBuilder.addOffset(8, mediaOffset);
        bufferBuilder.addOffset(9, field9Offset);
        bufferBuilder.addOffset(10, urlOffset);
        bufferBuilder.addOffset(11, descriptionTextOffset);
        bufferBuilder.addOffset(12, styleInfosOffset);
        bufferBuilder.addOffset(13, stylesOffset);
        bufferBuilder.addOffset(14, subAttachmentsOffset);
        bufferBuilder.addOffset(15, accessibilityTextOffset);
        bufferBuilder.addOffset(16, nodeOffset);
        bufferBuilder.addOffset(17, typeLabelOffset);
        bufferBuilder.addOffset(18, field18Offset);
        bufferBuilder.addOffset(19, titleLabelOffset);
        bufferBuilder.addOffset(20, footerOffset);
        bufferBuilder.addOffset(21, field21Offset);
        bufferBuilder.addOffset(22, field22Offset);
        bufferBuilder.addBoolean(23, getBoolean(191402847, 23));
        bufferBuilder.addBoolean(24, getBoolean(-994342867, 24));
        bufferBuilder.addOffset(25, field25Offset);
        bufferBuilder.addOffset(26, field26Offset);
        bufferBuilder.addOffset(27, field27Offset);
        bufferBuilder.addBoolean(28, getBoolean(-324274639, 28));
        bufferBuilder.addOffset(29, sourceModelOffset);
        bufferBuilder.addOffset(30, field30Offset);
        bufferBuilder.addOffset(31, styleModelOffset);
        bufferBuilder.addOffset(32, field32Offset);
        bufferBuilder.addOffset(33, captionTextOffset);
        return bufferBuilder.endObject();
    }

    @Override
    public final ModelExtras getExtras() {
        // Made on the first call and kept, so later calls share one instance and its changes
        // persist on this model.
        if (this.cachedState == null) {
            this.cachedState = new ModelExtras();
        }
        return this.cachedState;
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Always throws, so any caller reaching this through HasTrackingCodes fails at run time.
        throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes");
    }

    @Override
    public final boolean equals(Object obj) {
        // Stays false unless a non-null key is found and matches.
        boolean equal = false;
        // A null obj fails instanceof too and returns false here.
        if (!(obj instanceof GraphQLStoryAttachment)) {
            return false;
        }
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) obj;
        // Identity is checked before the key, so an attachment still equals itself when the key is
        // null.
        if (this == graphQLStoryAttachment) {
            return true;
        }
        // Attachments without a key are only equal to themselves.
        String attachmentKey = getAttachmentKey();
        // For example, keys "a" and "a" give true; "a" and null give false; two distinct objects
        // both with null keys give false.
        if (attachmentKey != null) {
            equal = Objects.equal(attachmentKey, graphQLStoryAttachment.getAttachmentKey());
        }
        return equal;
    }

    @Override
    public final String getTypeName() {
        return "StoryAttachment";
    }

    @Override
    public final int hashCode() {
        String attachmentKey = getAttachmentKey();
        // Agrees with equals: equal attachments share one non-null key and so one hash, and a null
        // key falls back to the identity hash that only identity equality needs.
        return attachmentKey != null ? attachmentKey.hashCode() : System.identityHashCode(this);
    }

    /** The text of the attachment's call to action button (call_to_action_text), or null. */
    public final String AHg() {
        // Read by name hash alone, like getDedupKey and AHd, and not written by flatten.
        return getStringField("call_to_action_text".hashCode());
    }
}
