/*
 * Wraps a graph-service tree as one feed-unit model that serves seven unit types, chosen by
 * mTypeTag, and every field getter switches on that tag to pick the tree key and slot. The
 * selector readers (getRankValue, getStringField, getTextWithEntities, getAttachmentModel,
 * getItemList) turn a small selector number into a field key, a type key and a slot, and the
 * public getters and both writers go through them. flatten writes the fields of the current tag
 * into a BufferBuilder object, and copyModel2 rebuilds them into a new tree through a builder.
 * Both writers must read each field with the same selector the getters use. The extras object
 * lives beside the tree, is created lazily and is cloned into copies.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.EmptyImmutableList;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelKey;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphStoryTree;
import app.livingroom.ImpressionValidator;
import app.livingroom.FeedUnitHelper;
import app.livingroom.CountHelper;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.PositionedUnit;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.DebugFeedUnit;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.model.EgoUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLBusinessPageReviewFeedUnitItem;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPeopleYouMayInviteFeedUnitContactsEdge;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * One class stands for all seven unit types, and mTypeTag decides which layout each switch below
 * uses. A tag outside the seven makes the tag-switching getters return null or 0. For such a tag,
 * copyModel2 and getTypeName take their shared fallback paths and flatten writes nothing.
 */
public class FeedUnitTreeModel extends BaseModelWithTree implements ModelKey, GraphStoryTree, ScrollableItemListFeedUnit, DebugFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, EgoUnit, TypedModel, PositionedUnit {
    /**
     * Extras live outside the tree. getExtras creates them when first needed, and copyModel
     * hands a clone to the copy.
     */
    public Object extras = null;

    /**
     * Always reads the int under key -1687906619; the selector only picks the slot, because each
     * layout keeps that int at a different slot. Example: flatten's 1365362852 case calls
     * getRankValue(3), which sets i1 to 8 and reads slot 8, the same index it passes to addInt.
     * Selector 0 or any unlisted value falls to slot 9, the rank index of the -1477122043 layout.
     */
    private final int getRankValue(int i) {
        int i1;
        switch (i) {
            case 1:
                i1 = 12;
                break;
            case 2:
                i1 = 15;
                break;
            case 3:
                i1 = 8;
                break;
            case 4:
                i1 = 3;
                break;
            default:
                i1 = 9;
                break;
        }
        return getInt(-1687906619, i1);
    }

    /**
     * Returns one string field chosen from fourteen (key, slot) pairs, with (3355, 6) for selector
     * 0 and any unlisted value. Several selectors share a key but differ in slot, because one key
     * sits at different slots in different layouts. Selector 1 reads key 3355 at slot 12, where
     * flatten's -718875380 case stores getStringField(1). Selector 3 reads the same key at slot 5,
     * which the 1517732961 layout uses for it.
     */
    public final String getStringField(int i) {
        int i1;
        int i2;
        switch (i) {
            case 1:
                i1 = 3355;
                i2 = 12;
                break;
            case 2:
                i1 = 3355;
                i2 = 14;
                break;
            case 3:
                i1 = 3355;
                i2 = 5;
                break;
            case 4:
                i1 = 1949247774;
                i2 = 10;
                break;
            case 5:
                i1 = 1949247774;
                i2 = 13;
                break;
            case 6:
                i1 = 1949247774;
                i2 = 4;
                break;
            case 7:
                i1 = 1949247774;
                i2 = 15;
                break;
            case 8:
                i1 = 457799218;
                i2 = 4;
                break;
            case 9:
                i1 = 457799218;
                i2 = 7;
                break;
            case 10:
                i1 = 457799218;
                i2 = 5;
                break;
            case 11:
                i1 = 457799218;
                i2 = 24;
                break;
            case 12:
                i1 = 116079;
                i2 = 11;
                break;
            case 13:
                i1 = 116079;
                i2 = 14;
                break;
            case 14:
                i1 = 116079;
                i2 = 30;
                break;
            // Selectors above 14, and negative ones, land here and read the default pair instead
            // of failing, so a mistyped selector silently returns a different field.
            default:
                i1 = 3355;
                i2 = 6;
                break;
        }
        return getString2(i1, i2);
    }

    /**
     * Reads a text-with-entities child tree. Every selector shares the class
     * GraphQLTextWithEntities and the type key -618821372, and only the field key and the slot
     * change. Keys -2060497896, 110371416 and -1200267499 each appear at several slots, one per
     * layout that carries them. Example: selector 4 reads key 110371416 at slot 5, and flatten's
     * -1477122043 case writes getTextWithEntities(4) at index 5.
     */
    public final GraphQLTextWithEntities getTextWithEntities(int i) {
        Class cls = GraphQLTextWithEntities.class;
        // These starting values are the selector-0 result: key 954925063 at slot 18, which
        // flatten's 1741361841 case writes at index 18. Cases only overwrite them, so unlisted
        // selectors read the same pair.
        int i2 = 18;
        int i3 = 954925063;
        switch (i) {
            case 1:
                i3 = -1927922342;
                i2 = 20;
                break;
            case 2:
                i3 = -2060497896;
                i2 = 7;
                break;
            case 3:
                i3 = -2060497896;
                i2 = 17;
                break;
            case 4:
                i3 = 110371416;
                i2 = 5;
                break;
            case 5:
                i3 = 110371416;
                i2 = 8;
                break;
            case 6:
                i3 = 110371416;
                i2 = 6;
                break;
            case 7:
                i3 = 110371416;
                i2 = 27;
                break;
            case 8:
                i3 = 110371416;
                i2 = 9;
                break;
            case 9:
                i3 = -1200267499;
                i2 = 9;
                break;
            case 10:
                i3 = -1200267499;
                i2 = 13;
                break;
            case 11:
                i3 = -1200267499;
                i2 = 28;
                break;
            default:
                break;
        }
        return (GraphQLTextWithEntities) getTree2(i3, cls, -618821372, i2);
    }

    /**
     * Reads a nested GQLTypeModelWTreeShape1S0000000 child; unlike getTextWithEntities, the type
     * key here also changes per selector. Selectors 4 to 7 share field key -1138217715 and type
     * key -104850569 and differ only in slot (16, 10, 19, 11). Each of those slots is where one
     * layout keeps that field. Example: selector 7 gives slot 11, the index flatten's -1105985339
     * case uses for getAttachmentModel(7).
     */
    public final GQLTypeModelWTreeShape1S0000000 getAttachmentModel(int i) {
        Class cls = GQLTypeModelWTreeShape1S0000000.class;
        // Selector 0 and unlisted selectors keep field key -1386652367, type key -1501212491 and
        // slot 3. getItemList(4) depends on this default to reach the contacts model.
        int i2 = -1501212491;
        int i3 = 3;
        int i4 = -1386652367;
        switch (i) {
            case 1:
                i4 = 764481995;
                i2 = -743817714;
                i3 = 0;
                break;
            case 2:
                i4 = 776958709;
                i2 = 1250120425;
                i3 = 10;
                break;
            case 3:
                i4 = -1855274545;
                i2 = 1879994096;
                i3 = 4;
                break;
            case 4:
                i4 = -1138217715;
                i2 = -104850569;
                i3 = 16;
                break;
            case 5:
                i4 = -1138217715;
                i2 = -104850569;
                i3 = 10;
                break;
            case 6:
                i4 = -1138217715;
                i2 = -104850569;
                i3 = 19;
                break;
            case 7:
                i4 = -1138217715;
                i2 = -104850569;
                i3 = 11;
                break;
            case 8:
                i4 = 613489352;
                i2 = -242992642;
                i3 = 6;
                break;
            case 9:
                i4 = 1659371867;
                i2 = 59994420;
                i3 = 16;
                break;
            case 10:
                i4 = -132939024;
                i2 = 341202575;
                i3 = 32;
                break;
            default:
                break;
        }
        return (GQLTypeModelWTreeShape1S0000000) getTree2(i4, cls, i2, i3);
    }

    /**
     * Returns a list field through one of several routes. Selectors 0, 1, 2, 5, 7 and unlisted
     * values read a typed tree list. Selector 3 goes to a helper, 4 builds a filtered list here, 6
     * reads a string list and 8 an enum list. Only the tree-list route reaches the final
     * getTreeListByClass call; the others return from inside the switch. Element types differ
     * between routes, so the result is a raw ImmutableList and callers cast the elements
     * themselves.
     */
    public final ImmutableList getItemList(int i) {
        // The defaults describe selector 0: GraphQLActor elements under key -1422944994, type key
        // 482887193, slot 2. flatten's 1741361841 case writes this list at index 2.
        Class cls = GraphQLActor.class;
        int i2 = 482887193;
        int i3 = 2;
        int i4 = -1422944994;
        switch (i) {
            case 1:
                i4 = -738997328;
                cls = GraphQLStoryAttachment.class;
                i2 = 23431254;
                i3 = 5;
                break;
            case 2:
                i4 = -1813145531;
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i2 = 2113224124;
                i3 = 3;
                break;
            case 3:
                // Selector 3 does not read a tree list itself; it returns
                // FeedUnitHelper.getGroupTopStories(this). This is the same helper getSourceUrl
                // uses for the -718875380 tag, so getFeedItems and getSourceUrl see one list for
                // that tag.
                return FeedUnitHelper.getGroupTopStories(this);
            case 4: {
                // Selector 4 builds the contacts list from the selector-0 attachment model. When
                // that model is absent, the result is the shared empty list rather than null, so
                // callers can iterate without a null check.
                GQLTypeModelWTreeShape1S0000000 contactsModel = getAttachmentModel(0);
                if (contactsModel == null) {
                    return EmptyImmutableList.INSTANCE;
                }
                // 105 picks the contact list inside the attachment model. Each element is cast to
                // GraphQLPeopleYouMayInviteFeedUnitContactsEdge in the loop, so any other element
                // type there would throw ClassCastException.
                ImmutableList contacts = contactsModel.getModelList(105);
                // The excluded ids come from selector 6, a string list read at slot 31. contains
                // compares them with each edge's getContactId() by equals, and the check below
                // treats a null list as excluding nothing.
                ImmutableList excludedIds = getItemList(6);
                // A new builder on every call, so each call returns a freshly built list.
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    GraphQLPeopleYouMayInviteFeedUnitContactsEdge edge = (GraphQLPeopleYouMayInviteFeedUnitContactsEdge) iterator.next();
                    // Keeps only complete edges whose id is not already in the excluded list.
                    boolean complete = edge != null && ((BaseModelWithTree) edge).getString2(1277731658, 0) != null
                            && ((BaseModelWithTree) edge).getString2(-411207692, 1) != null
                            && edge.getContactId() != null;
                    // Example: edge A (id "a", both strings present), edge B (one string null) and
                    // edge C (id "c"), with excluded ids ["c"], give [A]. B fails the completeness
                    // check and C is excluded. Two equal edges that both pass are both kept, since
                    // nothing here removes duplicates.
                    if (complete && (excludedIds == null || !excludedIds.contains(edge.getContactId()))) {
                        builder.add(edge);
                    }
                }
                // The built list keeps the iteration order of the contact list.
                return builder.build();
            }
            case 5:
                i4 = 100526016;
                cls = GraphQLBusinessPageReviewFeedUnitItem.class;
                i2 = -363188220;
                i3 = 3;
                break;
            case 6:
                // Selector 6 reads strings under key -1727433395 at slot 31. flatten's 1741361841
                // case stores the same list with createStringList at index 31, and getItemList(4)
                // uses it as the excluded ids.
                return getStringList2(-1727433395, 31);
            case 7:
                i4 = 1116550142;
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i2 = 834218452;
                i3 = 8;
                break;
            case 8:
                // Selector 8 reads an enum list under key -373843937 at slot 26, passing
                // GraphQLSubstoriesGroupingReason.FALLBACK_VALUE as the fallback. flatten stores
                // it with createEnumList at index 26.
                return getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 26, GraphQLSubstoriesGroupingReason.FALLBACK_VALUE);
            default:
                break;
        }
        // Tree-list route. Selectors 1, 2, 5 and 7 overwrite the class, key, type key and slot;
        // selector 0 and unlisted values keep the GraphQLActor defaults. Example: selector 7 reads
        // GQLTypeModelWTreeShape1S0000000 elements under key 1116550142 at slot 8, the index where
        // flatten's -1105985339 case writes its items.
        return getTreeListByClass(i4, cls, i2, i3);
    }

    /**
     * Both arguments go unchanged to BaseModelWithTree; the switches in this class read the tag
     * back as mTypeTag.
     */
    public FeedUnitTreeModel(int typeTag, int[] fieldTypes) {
        super(typeTag, fieldTypes);
    }

    /**
     * True only when node is this class and carries exactly typeTag. A null node, or an object of
     * any other class, fails the instanceof test first, so the cast is never attempted on it.
     */
    public static boolean hasTypeTag(Object node, int typeTag) {
        return (node instanceof FeedUnitTreeModel) && ((FeedUnitTreeModel) node).mTypeTag == typeTag;
    }

    /**
     * Builds a copy through a new tree for the seven known tags; any other tag uses
     * super.copyModel(). Each case follows the same steps. It creates a GQLTypeModelMBuilderShapeCommon,
     * passing this as the source only while isValid() holds. It then sets every field the type
     * carries through the same getters and selectors flatten uses, clones the extras, and writes
     * each field key into the tree builder. The key given to each write call is the key the
     * matching getter reads, for example 571038893 for creation time. A field added on one side
     * needs the same key on the other.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        // Each handled case sets builderTypeTag to this model's own tag and passes it to getResult
        // after the switch, so the copy keeps the same tag and layout as the original.
        int builderTypeTag;
        GQLTypeModelMBuilderShapeCommon builder;
        TreeBuilder treeBuilder;
        switch (this.mTypeTag) {
            case -1477122043:
                builderTypeTag = -1477122043;
                // When isValid() is false, null is passed instead of this as the builder's source.
                // The field values are still copied through the setters that follow.
                builder = new GQLTypeModelMBuilderShapeCommon(-1477122043, isValid() ? this : null);
                builder.setTextField(getUnitId(), 1);
                builder.setTextField(getUnitKey(), 3);
                builder.setLongField(getCreatedTime(), 1);
                // getRankValue(0) reads slot 9, this layout's rank slot, which matches flatten's
                // addInt(9, getRankValue(0)). writeInt below uses the same key, -1687906619.
                builder.setInt(-1687906619, getRankValue(0));
                builder.setTextField(getUrl(), 4);
                builder.setStoryList(getItemList(5), 5);
                builder.setTextField(getStringField(4), 7);
                builder.setTextField(getDisplayName(), 8);
                builder.setTextField(getStringField(8), 9);
                builder.setBodyText(getTextWithEntities(2), 8);
                builder.setBodyText(getTextWithEntities(4), 9);
                builder.setTextField(getDescription(), 12);
                // The copy gets a clone of this model's extras, not the same object.
                // getExtras creates them first if absent, so clone is never called on null.
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                // The service factory is fetched for each copy. Whether the builder has a parent
                // tree in mFromTree decides which newTreeBuilder form is used.
                GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getServiceFactory();
                TreeJNI parentTree = builder.mFromTree;
                if (parentTree != null) {
                    // The type name passed here is the one getTypeName returns for this tag, so a
                    // rename has to change both places together.
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("BusinessPageReviewFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    // prepareForBuild runs only on this path, before the tree builder without a
                    // parent tree is created.
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("BusinessPageReviewFeedUnit");
                }
                // Twelve setters above and twelve writes here, one per field. Each write names the
                // key that field's getter reads: for example, 33847702 matches getUrl and
                // 494463728 matches getDisplayName.
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 33847702);
                builder.writeModelList(treeBuilder, 100526016);
                builder.writeString(treeBuilder, 1949247774);
                builder.writeString(treeBuilder, 494463728);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, -2060497896);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                break;
            case -1105985339:
                builderTypeTag = -1105985339;
                // Same steps for the -1105985339 layout. Its rank is getRankValue(4), which is
                // slot 3, and its item list is selector 7 under key 1116550142, copied with
                // setModelList and written with writeModelList.
                builder = new GQLTypeModelMBuilderShapeCommon(-1105985339, isValid() ? this : null);
                builder.setTextField(getUnitId(), 1);
                builder.setTextField(getUnitKey(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setInt(-1687906619, getRankValue(4));
                builder.setTextField(getUrl(), 4);
                builder.setTextField(getDisplayName(), 8);
                // getAttachmentModel(7) reads key -1138217715, which is the key writeModel uses
                // for this field below.
                builder.setAuxModel(getAttachmentModel(7), 4);
                builder.setTextField(getStringField(9), 9);
                builder.setModelList(1116550142, getItemList(7));
                builder.setBodyText(getTextWithEntities(8), 9);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.prepareBuild();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                parentTree = builder.mFromTree;
                if (parentTree != null) {
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("ShowsYouMayFollowFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("ShowsYouMayFollowFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 494463728);
                builder.writeModel(treeBuilder, -1138217715);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModelList(treeBuilder, 1116550142);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                break;
            case -718875380:
                builderTypeTag = -718875380;
                // The -718875380 layout has the most string and text fields of the smaller types.
                // It also starts with a model field, getAttachmentModel(1) under key 764481995.
                builder = new GQLTypeModelMBuilderShapeCommon(-718875380, isValid() ? this : null);
                builder.setModel(764481995, getAttachmentModel(1));
                builder.setTextField(getUnitId(), 1);
                builder.setTextField(getUnitKey(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setInt(-1687906619, getRankValue(2));
                builder.setTextField(getUrl(), 4);
                builder.setTextField(getStringField(1), 5);
                builder.setTextField(getStringField(6), 7);
                builder.setTextField(getDisplayName(), 8);
                builder.setAuxModel(getAttachmentModel(5), 4);
                builder.setTextField(getStringField(9), 9);
                builder.setAuxModel(getAttachmentModel(9), 7);
                builder.setBodyText(getTextWithEntities(3), 8);
                builder.setBodyText(getTextWithEntities(5), 9);
                builder.setBodyText(getTextWithEntities(10), 10);
                builder.setTextField(getDescription(), 12);
                // getStringField(13) reads key 116079, which is why this layout ends with
                // writeSecondaryString under 116079.
                builder.setTextField(getStringField(13), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.prepareBuild();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                parentTree = builder.mFromTree;
                if (parentTree != null) {
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("GroupTopStoriesFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("GroupTopStoriesFeedUnit");
                }
                builder.writeModel(treeBuilder, 764481995);
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeString(treeBuilder, 1949247774);
                builder.writeString(treeBuilder, 494463728);
                builder.writeModel(treeBuilder, -1138217715);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 1659371867);
                builder.writeModel(treeBuilder, -2060497896);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                builder.writeSecondaryString(treeBuilder, 116079);
                break;
            case 1365362852:
                builderTypeTag = 1365362852;
                // The 1365362852 layout is the smallest here: ten fields, with its one model under
                // key -1855274545 from getAttachmentModel(3).
                builder = new GQLTypeModelMBuilderShapeCommon(1365362852, isValid() ? this : null);
                builder.setTextField(getUnitId(), 1);
                builder.setTextField(getUnitKey(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setInt(-1687906619, getRankValue(3));
                builder.setTextField(getUrl(), 4);
                builder.setTextField(getDisplayName(), 8);
                builder.setModel(-1855274545, getAttachmentModel(3));
                builder.setTextField(getStringField(10), 9);
                builder.setBodyText(getTextWithEntities(6), 9);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.prepareBuild();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                parentTree = builder.mFromTree;
                if (parentTree != null) {
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("MarketplaceStoriesFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("MarketplaceStoriesFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 494463728);
                builder.writeModel(treeBuilder, -1855274545);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                break;
            case 1517732961:
                builderTypeTag = 1517732961;
                // For the 1517732961 layout, the rank is getRankValue(1) at slot 12, and the model
                // under 613489352 is the same one getFeedItems reads its deals from.
                builder = new GQLTypeModelMBuilderShapeCommon(1517732961, isValid() ? this : null);
                builder.setTextField(getUnitId(), 1);
                builder.setTextField(getUnitKey(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setInt(-1687906619, getRankValue(1));
                builder.setTextField(getUrl(), 4);
                builder.setTextField(getStringField(3), 5);
                builder.setTextField(getStringField(5), 7);
                builder.setTextField(getDisplayName(), 8);
                builder.setModel(613489352, getAttachmentModel(8));
                builder.setTextField(getStringField(9), 9);
                builder.setBodyText(getTextWithEntities(5), 9);
                builder.setBodyText(getTextWithEntities(9), 10);
                builder.setTextField(getDescription(), 12);
                builder.setTextField(getStringField(12), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.prepareBuild();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                parentTree = builder.mFromTree;
                if (parentTree != null) {
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("ProductsDealsForYouFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("ProductsDealsForYouFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeString(treeBuilder, 1949247774);
                builder.writeString(treeBuilder, 494463728);
                builder.writeModel(treeBuilder, 613489352);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                builder.writeSecondaryString(treeBuilder, 116079);
                break;
            case 1741361841:
                builderTypeTag = 1741361841;
                builder = new GQLTypeModelMBuilderShapeCommon(1741361841, isValid() ? this : null);
                // The 1741361841 case carries thirty fields. Several are read straight from the
                // tree with getTree2, getLong or getEnum instead of a selector helper. Each still
                // uses the same key as its write call below, for example 1167501271 for the image
                // and -191501435 for the feedback.
                builder.setStoryList(getItemList(0), 1);
                builder.setModel(-1386652367, getAttachmentModel(0));
                builder.setPrimaryImage((GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 4), 0);
                builder.setStoryList(getItemList(1), 3);
                builder.setTextField(getUnitId(), 1);
                // Two longs are set: this one with builder slot 0, and creation time with slot 1.
                // The writes below name keys 1932333101 and 571038893 for them.
                builder.setLongField(getLong(1932333101, 7), 0);
                builder.setTextField(getUnitKey(), 3);
                builder.setFeedback((GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 9));
                builder.setAuxModel(getAttachmentModel(2), 2);
                builder.setLongField(getCreatedTime(), 1);
                builder.setInt(-1687906619, getRankValue(1));
                builder.setTextField(getUrl(), 4);
                builder.setTextField(getStringField(2), 5);
                builder.setTextField(getStringField(7), 7);
                builder.setStoryList(getItemList(6), 6);
                builder.setTextField(getDisplayName(), 8);
                builder.setBodyText(getTextWithEntities(0), 4);
                builder.setAuxModel(getAttachmentModel(6), 4);
                builder.setModel(-1927922342, getTextWithEntities(1));
                builder.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 21));
                // The seen state is read with GraphQLStorySeenState.FALLBACK_VALUE as its fallback
                // and copied as an enum, matching writeEnum under the same key, -1687622195.
                builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 22, GraphQLStorySeenState.FALLBACK_VALUE));
                builder.setEntity((GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 23));
                builder.setTextField(getStringField(11), 9);
                builder.setAuxModel(getAttachmentModel(10), 8);
                builder.setModel(1355995415, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 25));
                builder.setStoryList(getItemList(8), 9);
                builder.setBodyText(getTextWithEntities(7), 9);
                builder.setBodyText(getTextWithEntities(11), 10);
                builder.setTextField(getDescription(), 12);
                builder.setTextField(getStringField(14), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.prepareBuild();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                parentTree = builder.mFromTree;
                if (parentTree != null) {
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("PeopleYouMayInviteFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("PeopleYouMayInviteFeedUnit");
                }
                // Thirty writes, one for each field set above. The first four are the lists and
                // models set at the top, under the keys getItemList(0), getAttachmentModel(0), the
                // image read and getItemList(1) use.
                builder.writeModelList(treeBuilder, -1422944994);
                builder.writeModel(treeBuilder, -1386652367);
                builder.writeModel(treeBuilder, 1167501271);
                builder.writeModelList(treeBuilder, -738997328);
                builder.writeString(treeBuilder, -433489160);
                builder.writeLong(treeBuilder, 1932333101);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeModel(treeBuilder, -191501435);
                builder.writeModel(treeBuilder, 776958709);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeString(treeBuilder, 1949247774);
                builder.writeStringList(treeBuilder, -1727433395);
                builder.writeString(treeBuilder, 494463728);
                builder.writeModel(treeBuilder, 954925063);
                builder.writeModel(treeBuilder, -1138217715);
                builder.writeModel(treeBuilder, -1927922342);
                builder.writeModel(treeBuilder, 1971977949);
                builder.writeEnum(treeBuilder, -1687622195);
                builder.writeModel(treeBuilder, -1581654599);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, -132939024);
                builder.writeModel(treeBuilder, 1355995415);
                builder.writeEnumList(treeBuilder, -373843937);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                builder.writeSecondaryString(treeBuilder, 116079);
                break;
            case 2104160593:
                builderTypeTag = 2104160593;
                // The 2104160593 layout is the only one here that copies a boolean, read under key
                // 169208800 at slot 4, along with the list from getItemList(2) under key
                // -1813145531.
                builder = new GQLTypeModelMBuilderShapeCommon(2104160593, isValid() ? this : null);
                builder.setTextField(getUnitId(), 1);
                builder.setTextField(getUnitKey(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setModelList(-1813145531, getItemList(2));
                builder.setInt(-1687906619, getRankValue(1));
                builder.setBoolean(169208800, getBoolean(169208800, 4));
                builder.setTextField(getUrl(), 4);
                builder.setTextField(getStringField(0), 5);
                builder.setTextField(getStringField(5), 7);
                builder.setTextField(getDisplayName(), 8);
                builder.setAuxModel(getAttachmentModel(4), 4);
                builder.setTextField(getStringField(9), 9);
                builder.setBodyText(getTextWithEntities(5), 9);
                builder.setBodyText(getTextWithEntities(9), 10);
                builder.setTextField(getDescription(), 12);
                builder.setTextField(getStringField(12), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.prepareBuild();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                parentTree = builder.mFromTree;
                if (parentTree != null) {
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("FriendRequestsFeedUnit", TreeBuilderJNI.class, 0, parentTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) serviceFactory.newTreeBuilder("FriendRequestsFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeModelList(treeBuilder, -1813145531);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeBoolean(treeBuilder, 169208800);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeString(treeBuilder, 1949247774);
                builder.writeString(treeBuilder, 494463728);
                builder.writeModel(treeBuilder, -1138217715);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                builder.writeSecondaryString(treeBuilder, 116079);
                break;
            default:
                // Any other tag is copied by
                // GQLTypeModelMBuilderShapeCommon.fromModel(this).build(). This path returns
                // before the extras assignment after the switch, so this method sets no extras on
                // it.
                return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
        }
        // getResult turns the tree into a FeedUnitTreeModel carrying builderTypeTag, so the copy's
        // tag switches select the same layout as this model.
        FeedUnitTreeModel treeShape = (FeedUnitTreeModel) treeBuilder.getResult(FeedUnitTreeModel.class, builderTypeTag);
        // The copy receives the clone held by the builder, not this model's own extras object.
        treeShape.extras = (ModelExtras) builder.extras;
        return treeShape;
    }

    /**
     * Serialises the current tag's fields into one object in jsonGenerator and returns the offset
     * endObject gives; unhandled tags return 0 and write nothing. Each string, list or nested
     * model is written into the buffer first, and only its returned offset goes into the object
     * between startObject and endObject. The index given to each add call is the slot the matching
     * getter reads. For example, getUrl reads slot 8 for the -1477122043 tag, and url goes to
     * index 8 here, so changing one side means changing the other.
     */
    public final int flatten(BufferBuilder jsonGenerator) {
        // Some unit types write their last offset after the switch.
        int trailingOffset;
        int trailingIndex;
        // Four cases (-718875380, 1517732961, 1741361841 and 2104160593) break with trailingOffset
        // and trailingIndex set and finish after the switch. The other three end their object and
        // return inside the switch.
        switch (this.mTypeTag) {
            case -1477122043:
                if (this != null) {
                    // Values are created in an order that differs from the slot order below. A
                    // field's position is set only by the index passed to its add call, not by
                    // when it was created.
                    int unitIdOffset = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset = jsonGenerator.createString(getUnitKey());
                    int itemsOffset = OffsetWriter.writeModelList(jsonGenerator, getItemList(5));
                    int stringField8Offset = jsonGenerator.createString(getStringField(8));
                    int BusinessPageReviewFeedUnitItemsOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(4));
                    int descriptionOffset = jsonGenerator.createString(getDescription());
                    int textContainingAdminOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(2));
                    int urlOffset = jsonGenerator.createString(getUrl());
                    int stringField4Offset = jsonGenerator.createString(getStringField(4));
                    int titleOffset = jsonGenerator.createString(getDisplayName());
                    // startObject(13) opens the object for this layout, and every index added
                    // below, the highest being 11, stays under 13.
                    jsonGenerator.startObject(13);
                    jsonGenerator.addOffset(0, unitIdOffset);
                    jsonGenerator.addOffset(1, unitKeyOffset);
                    jsonGenerator.addLong(2, getCreatedTime(), 0L);
                    jsonGenerator.addOffset(3, itemsOffset);
                    jsonGenerator.addOffset(4, stringField8Offset);
                    jsonGenerator.addOffset(5, BusinessPageReviewFeedUnitItemsOffset);
                    jsonGenerator.addOffset(6, descriptionOffset);
                    jsonGenerator.addOffset(7, textContainingAdminOffset);
                    jsonGenerator.addOffset(8, urlOffset);
                    // Rank goes to index 9, the slot getRankValue(0) reads, while creation time
                    // goes to index 2, the slot getCreatedTime reads for this tag.
                    jsonGenerator.addInt(9, getRankValue(0), 0);
                    jsonGenerator.addOffset(10, stringField4Offset);
                    jsonGenerator.addOffset(11, titleOffset);
                    return jsonGenerator.endObject();
                }
                return 0;
            case -1105985339:
                if (this != null) {
                    int unitIdOffset2 = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset2 = jsonGenerator.createString(getUnitKey());
                    int urlOffset2 = jsonGenerator.createString(getUrl());
                    int titleOffset2 = jsonGenerator.createString(getDisplayName());
                    int stringField9Offset = jsonGenerator.createString(getStringField(9));
                    int itemsOffset2 = OffsetWriter.writeModelList(jsonGenerator, getItemList(7));
                    int AssociatedFollowsHeaderOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(8));
                    int descriptionOffset2 = jsonGenerator.createString(getDescription());
                    int associatedFollowsOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(7));
                    // startObject(12) for the -1105985339 layout. Indices 0 to 5 and 7 to 11
                    // receive values; index 6 gets none.
                    jsonGenerator.startObject(12);
                    jsonGenerator.addOffset(0, unitIdOffset2);
                    jsonGenerator.addOffset(1, unitKeyOffset2);
                    jsonGenerator.addLong(2, getCreatedTime(), 0L);
                    // getRankValue(4) reads slot 3, which matches index 3 here.
                    jsonGenerator.addInt(3, getRankValue(4), 0);
                    jsonGenerator.addOffset(4, urlOffset2);
                    jsonGenerator.addOffset(5, titleOffset2);
                    jsonGenerator.addOffset(7, stringField9Offset);
                    jsonGenerator.addOffset(8, itemsOffset2);
                    jsonGenerator.addOffset(9, AssociatedFollowsHeaderOffset);
                    jsonGenerator.addOffset(10, descriptionOffset2);
                    jsonGenerator.addOffset(11, associatedFollowsOffset);
                    return jsonGenerator.endObject();
                }
                return 0;
            case -718875380:
                if (this != null) {
                    int associatedGroupLogoOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(1));
                    int unitIdOffset3 = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset3 = jsonGenerator.createString(getUnitKey());
                    int topicIdOffset = jsonGenerator.createString(getStringField(6));
                    int titleOffset3 = jsonGenerator.createString(getDisplayName());
                    int topicNameOffset = jsonGenerator.createString(getStringField(9));
                    int badgeTextOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(5));
                    int descriptionOffset3 = jsonGenerator.createString(getDescription());
                    int metaDataOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(5));
                    int urlOffset3 = jsonGenerator.createString(getUrl());
                    int associatedGroupNameOffset = jsonGenerator.createString(getStringField(1));
                    int BusinessPageReviewFeedUnitItemsOffset2 = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(10));
                    int headerTextOffset = jsonGenerator.createString(getStringField(13));
                    int contextRowOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(9));
                    // The last value, getTextWithEntities(3), is created before startObject and
                    // held in trailingOffset. It is added at index 17 after the switch, which is
                    // the slot selector 3 reads.
                    trailingOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(3));
                    jsonGenerator.startObject(18);
                    jsonGenerator.addOffset(0, associatedGroupLogoOffset);
                    jsonGenerator.addOffset(1, unitIdOffset3);
                    jsonGenerator.addOffset(2, unitKeyOffset3);
                    jsonGenerator.addLong(3, getCreatedTime(), 0L);
                    jsonGenerator.addOffset(4, topicIdOffset);
                    jsonGenerator.addOffset(5, titleOffset3);
                    jsonGenerator.addOffset(7, topicNameOffset);
                    jsonGenerator.addOffset(8, badgeTextOffset);
                    jsonGenerator.addOffset(9, descriptionOffset3);
                    jsonGenerator.addOffset(10, metaDataOffset);
                    jsonGenerator.addOffset(11, urlOffset3);
                    jsonGenerator.addOffset(12, associatedGroupNameOffset);
                    jsonGenerator.addOffset(13, BusinessPageReviewFeedUnitItemsOffset2);
                    jsonGenerator.addOffset(14, headerTextOffset);
                    // getRankValue(2) reads slot 15, and index 6 gets no value for this tag.
                    jsonGenerator.addInt(15, getRankValue(2), 0);
                    jsonGenerator.addOffset(16, contextRowOffset);
                    trailingIndex = 17;
                    break;
                }
                return 0;
            case 1365362852:
                if (this != null) {
                    int unitIdOffset4 = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset4 = jsonGenerator.createString(getUnitKey());
                    int urlOffset4 = jsonGenerator.createString(getUrl());
                    int dataOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(3));
                    int stringField10Offset = jsonGenerator.createString(getStringField(10));
                    int messageOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(6));
                    int descriptionOffset4 = jsonGenerator.createString(getDescription());
                    int titleOffset5 = jsonGenerator.createString(getDisplayName());
                    // Indices 9 and 11 get no value for the 1365362852 layout. Rank sits at index
                    // 8, the slot getRankValue(3) reads, and the title at 10, the slot
                    // getDisplayName reads for this tag.
                    jsonGenerator.startObject(12);
                    jsonGenerator.addOffset(0, unitIdOffset4);
                    jsonGenerator.addOffset(1, unitKeyOffset4);
                    jsonGenerator.addLong(2, getCreatedTime(), 0L);
                    jsonGenerator.addOffset(3, urlOffset4);
                    jsonGenerator.addOffset(4, dataOffset);
                    jsonGenerator.addOffset(5, stringField10Offset);
                    jsonGenerator.addOffset(6, messageOffset);
                    jsonGenerator.addOffset(7, descriptionOffset4);
                    jsonGenerator.addInt(8, getRankValue(3), 0);
                    jsonGenerator.addOffset(10, titleOffset5);
                    return jsonGenerator.endObject();
                }
                return 0;
            case 1517732961:
                if (this != null) {
                    int unitIdOffset5 = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset5 = jsonGenerator.createString(getUnitKey());
                    int urlOffset5 = jsonGenerator.createString(getUrl());
                    int titleOffset6 = jsonGenerator.createString(getStringField(3));
                    int startPriceOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(8));
                    int priceSuffixOffset = jsonGenerator.createString(getStringField(9));
                    int badgeTextOffset2 = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(5));
                    int sellerInformationOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(9));
                    int descriptionOffset5 = jsonGenerator.createString(getDescription());
                    int metaDataOffset2 = jsonGenerator.createString(getStringField(12));
                    int stringField5Offset = jsonGenerator.createString(getStringField(5));
                    // getDisplayName reads slot 14 for this tag, so its offset is held back as the
                    // trailing value for index 14.
                    trailingOffset = jsonGenerator.createString(getDisplayName());
                    jsonGenerator.startObject(16);
                    // Index 0 gets no value for this tag; the first field is the unit id at index
                    // 1, the slot getUnitId reads for 1517732961.
                    jsonGenerator.addOffset(1, unitIdOffset5);
                    jsonGenerator.addOffset(2, unitKeyOffset5);
                    jsonGenerator.addLong(3, getCreatedTime(), 0L);
                    jsonGenerator.addOffset(4, urlOffset5);
                    jsonGenerator.addOffset(5, titleOffset6);
                    jsonGenerator.addOffset(6, startPriceOffset);
                    jsonGenerator.addOffset(7, priceSuffixOffset);
                    jsonGenerator.addOffset(8, badgeTextOffset2);
                    jsonGenerator.addOffset(9, sellerInformationOffset);
                    jsonGenerator.addOffset(10, descriptionOffset5);
                    jsonGenerator.addOffset(11, metaDataOffset2);
                    jsonGenerator.addInt(12, getRankValue(1), 0);
                    jsonGenerator.addOffset(13, stringField5Offset);
                    trailingIndex = 14;
                    break;
                }
                return 0;
            case 1741361841:
                if (this != null) {
                    // The 1741361841 layout has 33 slots. Indices 0, 1 and 17 get no value, and
                    // index 32 is filled after the switch from getAttachmentModel(10), which reads
                    // slot 32.
                    int peopleItemsOffset = OffsetWriter.writeModelList(jsonGenerator, getItemList(0));
                    int topicImageOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(0));
                    int headerImageOffset = OffsetWriter.writeModel(jsonGenerator, (GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 4));
                    int fullBleedMediaOffset = OffsetWriter.writeModelList(jsonGenerator, getItemList(1));
                    int unitIdOffset6 = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset6 = jsonGenerator.createString(getUnitKey());
                    int feedbackOffset = OffsetWriter.writeModel(jsonGenerator, (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 9));
                    int mediaOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(2));
                    int urlOffset6 = jsonGenerator.createString(getUrl());
                    int call_to_action_urlOffset = jsonGenerator.createString(getStringField(2));
                    int edges_data_urlOffset = jsonGenerator.createString(getStringField(7));
                    int titleOffset7 = jsonGenerator.createString(getDisplayName());
                    int DGWV2BodyOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(0));
                    int DGWV2FootersOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(6));
                    int DGWV2SuggestedActorsHeaderOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(1));
                    int privacyScopeOffset = OffsetWriter.writeModel(jsonGenerator, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 21));
                    // createEnum turns the seen state into an offset, so it goes in with addOffset
                    // at index 22, the slot getEnum reads.
                    int seenStateOffset = jsonGenerator.createEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 22, GraphQLStorySeenState.FALLBACK_VALUE));
                    int entityOffset = OffsetWriter.writeModel(jsonGenerator, (GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 23));
                    int DGWV2LogCollectionDataOffset = jsonGenerator.createString(getStringField(11));
                    int DGWV2HeaderOffset = OffsetWriter.writeModel(jsonGenerator, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 25));
                    // Selector 8 returns the enum list, which createEnumList stores at index 26.
                    int sponsoredImpressionsOffset = jsonGenerator.createEnumList(getItemList(8));
                    int item_titleOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(7));
                    int item_subtitleOffset = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(11));
                    int accessibilityCaptionOffset = jsonGenerator.createString(getDescription());
                    int actionBatchIdOffset = jsonGenerator.createString(getStringField(14));
                    // Selector 6 returns the string list of excluded ids, which createStringList
                    // stores at index 31.
                    int spritesheet_infoOffset = jsonGenerator.createStringList(getItemList(6));
                    trailingOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(10));
                    jsonGenerator.startObject(33);
                    jsonGenerator.addOffset(2, peopleItemsOffset);
                    jsonGenerator.addOffset(3, topicImageOffset);
                    jsonGenerator.addOffset(4, headerImageOffset);
                    jsonGenerator.addOffset(5, fullBleedMediaOffset);
                    jsonGenerator.addOffset(6, unitIdOffset6);
                    // The long under key 1932333101 is read straight from slot 7, the same pair
                    // copyModel2 reads. Creation time follows at index 11, the slot getCreatedTime
                    // reads for this tag.
                    jsonGenerator.addLong(7, getLong(1932333101, 7), 0L);
                    jsonGenerator.addOffset(8, unitKeyOffset6);
                    jsonGenerator.addOffset(9, feedbackOffset);
                    jsonGenerator.addOffset(10, mediaOffset);
                    jsonGenerator.addLong(11, getCreatedTime(), 0L);
                    jsonGenerator.addInt(12, getRankValue(1), 0);
                    jsonGenerator.addOffset(13, urlOffset6);
                    jsonGenerator.addOffset(14, call_to_action_urlOffset);
                    jsonGenerator.addOffset(15, edges_data_urlOffset);
                    jsonGenerator.addOffset(16, titleOffset7);
                    jsonGenerator.addOffset(18, DGWV2BodyOffset);
                    jsonGenerator.addOffset(19, DGWV2FootersOffset);
                    jsonGenerator.addOffset(20, DGWV2SuggestedActorsHeaderOffset);
                    jsonGenerator.addOffset(21, privacyScopeOffset);
                    jsonGenerator.addOffset(22, seenStateOffset);
                    jsonGenerator.addOffset(23, entityOffset);
                    jsonGenerator.addOffset(24, DGWV2LogCollectionDataOffset);
                    jsonGenerator.addOffset(25, DGWV2HeaderOffset);
                    jsonGenerator.addOffset(26, sponsoredImpressionsOffset);
                    jsonGenerator.addOffset(27, item_titleOffset);
                    jsonGenerator.addOffset(28, item_subtitleOffset);
                    jsonGenerator.addOffset(29, accessibilityCaptionOffset);
                    jsonGenerator.addOffset(30, actionBatchIdOffset);
                    jsonGenerator.addOffset(31, spritesheet_infoOffset);
                    trailingIndex = 32;
                    break;
                }
                return 0;
            case 2104160593:
                if (this != null) {
                    int unitIdOffset7 = jsonGenerator.createString(getUnitId());
                    int unitKeyOffset7 = jsonGenerator.createString(getUnitKey());
                    int friendRequestsOffset = OffsetWriter.writeModelList(jsonGenerator, getItemList(2));
                    int urlOffset7 = jsonGenerator.createString(getUrl());
                    int titleOffset8 = jsonGenerator.createString(getStringField(0));
                    int topicNameOffset2 = jsonGenerator.createString(getStringField(9));
                    int BusinessPageReviewFeedUnitItemsOffset3 = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(5));
                    int headerTextOffset2 = OffsetWriter.writeModel(jsonGenerator, getTextWithEntities(9));
                    int descriptionOffset6 = jsonGenerator.createString(getDescription());
                    int actionBatchIdOffset2 = jsonGenerator.createString(getStringField(12));
                    int topicIdOffset2 = jsonGenerator.createString(getStringField(5));
                    int associatedGroupNameOffset2 = jsonGenerator.createString(getDisplayName());
                    // getAttachmentModel(4) reads slot 16, so it becomes the trailing value for
                    // index 16; index 15 gets no value for this tag.
                    trailingOffset = OffsetWriter.writeModel(jsonGenerator, getAttachmentModel(4));
                    jsonGenerator.startObject(17);
                    jsonGenerator.addOffset(0, unitIdOffset7);
                    jsonGenerator.addOffset(1, unitKeyOffset7);
                    jsonGenerator.addLong(2, getCreatedTime(), 0L);
                    jsonGenerator.addOffset(3, friendRequestsOffset);
                    // The boolean under key 169208800 is read from slot 4 and added at index 4,
                    // the same key and slot copyModel2 uses.
                    jsonGenerator.addBoolean(4, getBoolean(169208800, 4));
                    jsonGenerator.addOffset(5, urlOffset7);
                    jsonGenerator.addOffset(6, titleOffset8);
                    jsonGenerator.addOffset(7, topicNameOffset2);
                    jsonGenerator.addOffset(8, BusinessPageReviewFeedUnitItemsOffset3);
                    jsonGenerator.addOffset(9, headerTextOffset2);
                    jsonGenerator.addOffset(10, descriptionOffset6);
                    jsonGenerator.addOffset(11, actionBatchIdOffset2);
                    jsonGenerator.addInt(12, getRankValue(1), 0);
                    jsonGenerator.addOffset(13, topicIdOffset2);
                    jsonGenerator.addOffset(14, associatedGroupNameOffset2);
                    trailingIndex = 16;
                    break;
                }
                return 0;
            default:
                // Unhandled tags write nothing and return 0.
                return 0;
        }
        // Reached only by the four cases that break. Each of them assigns both variables before
        // its break, which Java's definite-assignment rule requires for this line to compile.
        jsonGenerator.addOffset(trailingIndex, trailingOffset);
        return jsonGenerator.endObject();
    }

    /**
     * Reads key -433489160 at the slot this tag's layout uses: 0 for four tags, 1 for -718875380
     * and 1517732961, and 6 for 1741361841. Other tags get null. Each slot equals the index
     * flatten gives the unit id for that tag.
     */
    @Override
    public final String getUnitId() {
        switch (this.mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1365362852:
            case 2104160593:
                return getString2(-433489160, 0);
            case -718875380:
            case 1517732961:
                return getString2(-433489160, 1);
            case 1741361841:
                return getString2(-433489160, 6);
            default:
                return null;
        }
    }

    /**
     * Reads key -1840544998 at slot 1, 2 or 8, always one past the unit id's slot, which matches
     * flatten's order. Unhandled tags get null.
     */
    public final String getUnitKey() {
        switch (this.mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1365362852:
            case 2104160593:
                return getString2(-1840544998, 1);
            case -718875380:
            case 1517732961:
                return getString2(-1840544998, 2);
            case 1741361841:
                return getString2(-1840544998, 8);
            default:
                return null;
        }
    }

    /**
     * Five tags return their own getUrl(). The -718875380 and 1365362852 tags instead take the
     * story at getPosition() from a helper list and return that story's URL, so the result changes
     * with the position CountHelper reports. Other tags get null.
     */
    public final String getSourceUrl() {
        ImmutableList stories;
        switch (this.mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1517732961:
            case 1741361841:
            case 2104160593:
                return getUrl();
            case -718875380:
                stories = FeedUnitHelper.getGroupTopStories(this);
                break;
            case 1365362852:
                stories = FeedUnitHelper.getMarketplaceStories(this);
                break;
            default:
                return null;
        }
        // The element is cast to ActionLinkUnit before getUrl is called. getPosition() must be a
        // valid index into the list, or ImmutableList.get throws IndexOutOfBoundsException.
        return ((ActionLinkUnit) stories.get(getPosition())).getUrl();
    }

    /**
     * Returns the text-with-entities field that each layout uses as its message. Example:
     * -1477122043 uses selector 4, which is key 110371416 at slot 5, and flatten writes it at
     * index 5. Three tags share selector 5, and unhandled tags get null.
     */
    public final GraphQLTextWithEntities getMessage() {
        switch (this.mTypeTag) {
            case -1477122043:
                return getTextWithEntities(4);
            case -1105985339:
                return getTextWithEntities(8);
            case -718875380:
            case 1517732961:
            case 2104160593:
                return getTextWithEntities(5);
            case 1365362852:
                return getTextWithEntities(6);
            case 1741361841:
                return getTextWithEntities(7);
            default:
                return null;
        }
    }

    /**
     * Reads key 571038893 at slot 2, 3 or 11 by tag; unhandled tags return 0 without touching the
     * tree. setCreationTime and copyModel2's writeLong use the same key.
     */
    public final long getCreatedTime() {
        switch (this.mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1365362852:
            case 2104160593:
                return getLong(571038893, 2);
            case -718875380:
            case 1517732961:
                return getLong(571038893, 3);
            case 1741361841:
                return getLong(571038893, 11);
            default:
                return 0;
        }
    }

    /**
     * Key 33847702 sits at a different slot in most layouts, from 3 for 1365362852 to 13 for
     * 1741361841; -1105985339 and 1517732961 share slot 4. Unhandled tags get null.
     */
    @Override
    public final String getUrl() {
        switch (this.mTypeTag) {
            case -1477122043:
                return getString2(33847702, 8);
            case -1105985339:
            case 1517732961:
                return getString2(33847702, 4);
            case -718875380:
                return getString2(33847702, 11);
            case 1365362852:
                return getString2(33847702, 3);
            case 1741361841:
                return getString2(33847702, 13);
            case 2104160593:
                return getString2(33847702, 5);
            default:
                return null;
        }
    }

    /**
     * Returns the items a unit shows, built per tag. Five tags go through getItemList: selector 3
     * for -718875380 reaches FeedUnitHelper, and selector 4 for 1741361841 builds the filtered
     * contacts list. 1365362852 uses FeedUnitHelper.getMarketplaceStories, and 1517732961 builds a
     * deal list here. Unhandled tags return null rather than an empty list.
     */
    public final List getFeedItems() {
        switch (this.mTypeTag) {
            case -1477122043:
                return getItemList(5);
            case -1105985339:
                return getItemList(7);
            case -718875380:
                return getItemList(3);
            case 1365362852:
                return FeedUnitHelper.getMarketplaceStories(this);
            case 1517732961: {
                GQLTypeModelWTreeShape1S0000000 dealsModel = getAttachmentModel(8);
                // If the model from getAttachmentModel(8) is absent, the list is empty rather than
                // null; otherwise 112 picks the deal list inside it.
                ImmutableList deals = dealsModel != null ? dealsModel.getModelList(112) : EmptyImmutableList.INSTANCE;
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = deals.iterator();
                while (iterator.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 deal = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                    // Deals that fail ImpressionValidator.isValid are dropped, and what is kept is
                    // each deal's getNode(6), not the deal itself. Example: deals [d1 valid, d2
                    // invalid, d3 valid] give [d1.getNode(6), d3.getNode(6)] in that order.
                    if (ImpressionValidator.isValid(deal)) {
                        builder.add(deal.getNode(6));
                    }
                }
                return builder.build();
            }
            case 1741361841:
                return getItemList(4);
            case 2104160593:
                return getItemList(2);
            default:
                return null;
        }
    }

    /**
     * Key 494463728 sits at slot 11, 5, 10, 14 or 16 by tag; unhandled tags get null. For
     * 1517732961, flatten holds this value back as its trailing field at index 14.
     */
    public final String getDisplayName() {
        switch (this.mTypeTag) {
            case -1477122043:
                return getString2(494463728, 11);
            case -1105985339:
            case -718875380:
                return getString2(494463728, 5);
            case 1365362852:
                return getString2(494463728, 10);
            case 1517732961:
            case 2104160593:
                return getString2(494463728, 14);
            case 1741361841:
                return getString2(494463728, 16);
            default:
                return null;
        }
    }

    /**
     * Creates the extras on the first call and keeps them in the field, so later calls return the
     * same object. This is what lets copyModel2 call clone without a null check.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return (ModelExtras) this.extras;
    }

    /**
     * Delegates to RankHelper.getUnitCount; it does not read the int under key -1687906619 that
     * getRankValue returns.
     */
    @Override
    public final Integer getRank() {
        return RankHelper.getUnitCount(this);
    }

    /**
     * Reads key 1270488759 at slot 6, 10, 9, 7 or 29 by tag, each equal to flatten's index for the
     * description; unhandled tags get null.
     */
    public final String getDescription() {
        switch (this.mTypeTag) {
            case -1477122043:
                return getString2(1270488759, 6);
            case -1105985339:
            case 1517732961:
            case 2104160593:
                return getString2(1270488759, 10);
            case -718875380:
                return getString2(1270488759, 9);
            case 1365362852:
                return getString2(1270488759, 7);
            case 1741361841:
                return getString2(1270488759, 29);
            default:
                return null;
        }
    }

    /**
     * Delegates to CountHelper.getCurrentIndex; getSourceUrl uses the result as an index into a
     * story list.
     */
    @Override
    public final int getPosition() {
        return CountHelper.getCurrentIndex(this);
    }

    /**
     * Builds the tracking codes through FeedTrackingCodes.getTrackingCodes, passing this model.
     */
    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getTrackingCodes(this);
    }

    /**
     * Stores value as a cached long under 571038893, the key getCreatedTime reads and copyModel2
     * writes with writeLong.
     */
    public final void setCreationTime(long value) {
        setCachedValue(571038893, value);
    }

    /**
     * Maps each of the seven tags to the type name copyModel2 passes to newTreeBuilder for it; any
     * other tag uses the base class's name.
     */
    @Override
    public final String getTypeName() {
        switch (this.mTypeTag) {
            case -1477122043:
                return "BusinessPageReviewFeedUnit";
            case -1105985339:
                return "ShowsYouMayFollowFeedUnit";
            case -718875380:
                return "GroupTopStoriesFeedUnit";
            case 1365362852:
                return "MarketplaceStoriesFeedUnit";
            case 1517732961:
                return "ProductsDealsForYouFeedUnit";
            case 1741361841:
                return "PeopleYouMayInviteFeedUnit";
            case 2104160593:
                return "FriendRequestsFeedUnit";
            default:
                return super.getTypeName();
        }
    }
}
