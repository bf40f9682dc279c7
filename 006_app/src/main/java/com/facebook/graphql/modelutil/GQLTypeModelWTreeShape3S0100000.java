/*
 * Wraps one stored tree as any of nine feed-unit types. mTypeTag chooses the type, and every
 * accessor switches on the tag, or on a selector chosen per tag, to turn a field into a key and
 * slot for the inherited getString2, getTree2, getTreeListByClass, getStringList2, getLong and
 * getInt readers. copyModel2 copies those fields into a GQLTypeModelMBuilderShapeCommon, replays
 * them into a tree builder from GraphQLServiceHolder's factory, and returns a new instance of this
 * class. flatten writes the same fields into a BufferBuilder table. For each tag, the slot a
 * getter reads matches the table slot flatten writes for that field, so the two must change
 * together.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.EmptyImmutableList;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ListUtils;
import app.livingroom.Shareable;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphStoryTree;
import app.livingroom.PlaceReviewHelper;
import app.livingroom.FeedUnitHelper;
import app.livingroom.CountHelper;
import app.livingroom.TypedModel;
import app.livingroom.Renderable;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.DebugFeedUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLFriendsLocationsFeedType;
import com.facebook.graphql.enums.GraphQLGroupCreationSuggestionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPlaceReviewFeedUnitItem;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public class GQLTypeModelWTreeShape3S0100000 extends BaseModelWithTree implements Shareable, GraphStoryTree, ScrollableItemListFeedUnit, DebugFeedUnit, FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, TypedModel, Renderable {
    /**
     * Holds this model's ModelExtras. It stays null until getExtras or copyModel2 sets it. The
     * shown code only ever stores ModelExtras here, even though the field is typed Object.
     */
    public Object treeCache = null;

    /**
     * Turns a selector into a key and slot for getTree2, always with the GraphQLTextWithEntities
     * class and the same third argument. Key 110371416 appears under selectors 6 to 10 at slots 9,
     * 7, 8, 6 and 5, because each feed type keeps that field in its own slot. For example,
     * getSummaryText on tag -2131008843 uses selector 9, which reaches slot 6, the slot flatten
     * fills with summaryOffset for that tag.
     */
    public final GraphQLTextWithEntities getTextWithEntities(int i) {
        int i2;
        int i3;
        Class<?> cls = GraphQLTextWithEntities.class;
        if (i == 1) {
            i2 = -1268861541;
            i3 = 6;
        } else if (i == 2) {
            i2 = 1098551633;
            i3 = 10;
        } else if (i == 3) {
            i2 = 841249974;
            i3 = 4;
        } else if (i == 4) {
            i2 = -1357550376;
            i3 = 4;
        } else if (i == 5) {
            i2 = -2060497896;
            i3 = 9;
        } else if (i == 6) {
            i2 = 110371416;
            i3 = 9;
        } else if (i == 7) {
            i2 = 110371416;
            i3 = 7;
        } else if (i == 8) {
            i2 = 110371416;
            i3 = 8;
        } else if (i == 9) {
            i2 = 110371416;
            i3 = 6;
        } else if (i == 10) {
            i2 = 110371416;
            i3 = 5;
        } else if (i == 11) {
            i2 = -1200267499;
            i3 = 11;
        } else if (i == 12) {
            i2 = -1200267499;
            i3 = 9;
        } else {
            // Selector 0 and any value outside 1 to 12 land here. Tag -1921509048 reaches this
            // branch through getTextWithEntities(0) and reads slot 3, which is where flatten
            // stores firstTextOffset for that tag.
            i2 = -1724546052;
            i3 = 3;
        }
        return (GraphQLTextWithEntities) super.getTree2(i2, cls, -618821372, i3);
    }

    /**
     * Uses the same scheme as getTextWithEntities, but for nested GQLTypeModelWTreeShape1S0000000
     * models, and the third argument also varies per selector. Each slot mirrors flatten. Selector
     * 0, the default branch, reads slot 1, where tag 1734525737 writes its nested model. Selector
     * 2 reads slot 5, the modelOffset slot of tag -1076995547. Selectors 3 and 4 both read slot 6,
     * used by tags -1544120432 and -1596999195 respectively.
     */
    public final GQLTypeModelWTreeShape1S0000000 getNestedModel(int i) {
        Class<?> cls;
        int i2;
        int i3;
        int i4;
        Class<?> cls2 = GQLTypeModelWTreeShape1S0000000.class;
        if (i == 1) {
            i2 = 1632220927;
            cls = cls2;
            i3 = -660954305;
            i4 = 1;
        } else if (i == 2) {
            i2 = -1138217715;
            cls = cls2;
            i3 = -104850569;
            i4 = 5;
        } else if (i == 3) {
            i2 = 1830071044;
            cls = cls2;
            i3 = -822885080;
            i4 = 6;
        } else if (i == 4) {
            i2 = 1659371867;
            cls = cls2;
            i3 = 59994420;
            i4 = 6;
        } else {
            i2 = 584775470;
            cls = cls2;
            i3 = 10056657;
            i4 = 1;
        }
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(i2, (Class) cls, i3, i4);
    }

    /**
     * Returns a raw ImmutableList whose element type depends on the selector. Selectors 1, 2, 3,
     * 7, 8, 9 and any selector not listed fall through to getTreeListByClass with a key, an
     * element class, an extra argument and a slot. Selectors 10 and 11 return string lists
     * straight from getStringList2. Selectors 4, 5 and 6 build new filtered lists by calling this
     * method again with other selectors, so their casts rely on the element classes chosen here.
     */
    public final ImmutableList getNodeList(int j) {
        int i;
        Class<?> cls2;
        int i3;
        int i4;
        // Selectors 2, 3, 7 and 8 read GQLTypeModelWTreeShape2S0000000 elements. Selector 1 and
        // the default branch read GQLTypeModelWTreeShape1S0100000 elements.
        Class<?> cls3 = GQLTypeModelWTreeShape2S0000000.class;
        Class<?> cls4 = GQLTypeModelWTreeShape1S0100000.class;
        if (j == 1) {
            i4 = 593475575;
            i3 = 7;
            cls2 = cls4;
            i = -761776504;
        } else if (j == 2) {
            i4 = 831404574;
            i3 = 3;
            cls2 = cls3;
            i = -800317504;
        } else if (j == 3) {
            i4 = -1367395776;
            i3 = 3;
            cls2 = cls3;
            i = 774019438;
        } else if (j == 4) {
            // Selector 4, used by getItemList for tag -899376698, starts from list 8 and falls
            // back to list 2 when list 8 is empty. flatten stores both lists for that tag, at
            // slots 6 and 3.
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList list = getNodeList(8);
            if (ListUtils.isEmpty(list)) {
                list = getNodeList(2);
            }
            if (ListUtils.isNotEmpty(list)) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape2S0000000 suggestion = (GQLTypeModelWTreeShape2S0000000) it.next();
                    boolean usable;
                    // The null checks come before the creation-type test. A suggestion is dropped
                    // whatever its type if its users, string 0 or string 3 is missing. If all
                    // three are present, a NO_IMAGE suggestion passes without an image, while any
                    // other type is dropped unless its image has a URI.
                    if (suggestion.getUsers() != null && suggestion.getStringAt(0) != null
                            && suggestion.getStringAt(3) != null) {
                        // Only suggestions of other types need an image URI
                        usable = suggestion.getCreationSuggestionType() == GraphQLGroupCreationSuggestionType.NO_IMAGE
                                || (suggestion.getImage() != null && suggestion.getImage().getUri() != null);
                    } else {
                        usable = false;
                    }
                    if (usable) {
                        builder.add(suggestion);
                    }
                }
            }
            // The result is an empty list, not null, when neither source list has usable entries.
            return builder.build();
        } else if (j == 5) {
            // Selector 5, used by getItemList for tag -2131008843, filters list 3. It keeps an
            // item only when nested model 0 has string field 526 and a model field 250 whose
            // string fields 88 and 380 are both non-null. A missing link at any step leaves usable
            // false, so the item is dropped. An empty list 3 gives an empty result.
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList list = getNodeList(3);
            if (ListUtils.isNotEmpty(list)) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape2S0000000 item = (GQLTypeModelWTreeShape2S0000000) it.next();
                    GQLTypeModelWTreeShape1S0000000 game = item.getNestedModel(0);
                    boolean usable = false;
                    if (game != null && game.getStringField(526) != null) {
                        GQLTypeModelWTreeShape1S0000000 nested = game.getModelField(250);
                        if (nested != null && nested.getStringField(88) != null) {
                            usable = nested.getStringField(380) != null;
                        }
                    }
                    if (usable) {
                        builder.add(item);
                    }
                }
            }
            return builder.build();
        } else if (j == 6) {
            // Selector 6 is used by getItemList for tag 1734525737. The excluded ids come from
            // string list 10. The candidates come from list field 117 of nested model 0, or from
            // an empty list when that model is null, in which case the loop runs zero times.
            ImmutableList list6 = getNodeList(10);
            GQLTypeModelWTreeShape1S0000000 nestedModel = getNestedModel(0);
            ImmutableList groups = nestedModel != null ? nestedModel.getListField(117) : EmptyImmutableList.INSTANCE;
            ImmutableList.Builder builder3 = ImmutableList.builder();
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                // An item qualifies when its nested model 5 has string fields 398 and 536 and an
                // image in field 258 with a URI. String 398 is then compared against the
                // exclusions. For example, with excluded ids ["a"], a qualifying group whose field
                // 398 is "a" is skipped and one with "b" is kept. A null exclusion list keeps
                // every qualifying group.
                GQLTypeModelWTreeShape1S0100000 item = (GQLTypeModelWTreeShape1S0100000) it.next();
                GQLTypeModelWTreeShape1S0000000 group = item.getNestedModel(5);
                GQLTypeModelWTreeShape1S0000000 res = item.getNestedModel(5);
                boolean usable = false;
                if (res != null && res.getStringField(398) != null && res.getStringField(536) != null) {
                    GraphQLImage image2 = res.getImageField(258);
                    usable = image2 != null && image2.getUri() != null;
                }
                // Skip groups whose id is in the excluded list
                if (usable && group != null && (list6 == null || !list6.contains(group.getStringField(398)))) {
                    builder3.add(item);
                }
            }
            return builder3.build();
        } else if (j == 7) {
            // Selectors 7, 8 and 9 share key 100526016 at slots 5, 6 and 3, one slot for each of
            // tags -2021939460, -899376698 and -218571823. Selector 9 alone reads
            // GraphQLPlaceReviewFeedUnitItem elements.
            i4 = 100526016;
            i3 = 5;
            cls2 = cls3;
            i = 435231723;
        } else if (j == 8) {
            i4 = 100526016;
            i3 = 6;
            cls2 = cls3;
            i = -800317504;
        } else if (j == 9) {
            i4 = 100526016;
            i3 = 3;
            cls2 = GraphQLPlaceReviewFeedUnitItem.class;
            i = -1556915275;
        } else if (j == 10) {
            // The string-list selectors return here directly, so cls2 and i are never set for
            // them. Selector 10 reads slot 12, and flatten writes tag 1734525737's string list
            // there. Selector 11, handled below, reads slot 7 for tag -218571823.
            i4 = -1727433395;
            i3 = 12;
            return super.getStringList2(i4, i3);
        } else if (j != 11) {
            i4 = 1230021845;
            i3 = 9;
            cls2 = cls4;
            i = -1481275127;
        } else {
            i4 = 1350656745;
            i3 = 7;
            return super.getStringList2(i4, i3);
        }
        // This is the common exit for every tree-list selector; the filtered and string-list
        // selectors have already returned.
        return super.getTreeListByClass(i4, cls2, i, i3);
    }

    /**
     * Maps selector i to a string key and slot. Selector 0 and any value outside 1 to 13 read key
     * 33847702 at slot 3. GroupEventsFeedUnit and MobilePageAdminPanelFeedUnit use that pair
     * through getSelectedString(0), and flatten writes it at slot 3 for both.
     */
    public final String getSelectedString(int i) {
        int i3;
        int i2;
        if (i == 1) {
            i3 = 33847702;
            i2 = 4;
        } else if (i == 2) {
            i3 = 33847702;
            i2 = 5;
        } else if (i == 3) {
            // Key 3355 at slots 10, 5 and 6 serves tags -1596999195, -1544120432 and 1734525737
            // through selectors 3, 4 and 5. flatten writes each of these strings at the same slot
            // for its tag.
            i3 = 3355;
            i2 = 10;
        } else if (i == 4) {
            i3 = 3355;
            i2 = 5;
        } else if (i == 5) {
            i3 = 3355;
            i2 = 6;
        } else if (i == 6) {
            i3 = 503834339;
            i2 = 4;
        } else if (i == 7) {
            // Key 457799218 serves selectors 7 to 11 at slots 8, 6, 5, 7 and 4, one pair per group
            // of tags. For example, tags -1544120432, -899376698 and 1734525737 all use selector
            // 10, and flatten writes that string at slot 7 for each of them.
            i3 = 457799218;
            i2 = 8;
        } else if (i == 8) {
            i3 = 457799218;
            i2 = 6;
        } else if (i == 9) {
            i3 = 457799218;
            i2 = 5;
        } else if (i == 10) {
            i3 = 457799218;
            i2 = 7;
        } else if (i == 11) {
            i3 = 457799218;
            i2 = 4;
        } else if (i == 12) {
            // Selector 12 is used only by tag -2131008843, and flatten writes it at slot 8 for
            // that tag.
            i3 = -1698410561;
            i2 = 8;
        } else if (i == 13) {
            i3 = 116079;
            i2 = 11;
        } else {
            i3 = 33847702;
            i2 = 3;
        }
        return super.getString2(i3, i2);
    }

    /**
     * The tag passed here becomes mTypeTag, which every switch in this class reads to pick its
     * case.
     */
    public GQLTypeModelWTreeShape3S0100000(int typeTag, int[] intArray) {
        super(typeTag, intArray);
    }

    /**
     * Returns true only for an instance of this class whose mTypeTag equals type2. A null object
     * fails the instanceof test and gives false.
     */
    public static boolean compare(Object object1, int type2) {
        return object1 instanceof GQLTypeModelWTreeShape3S0100000
                && ((GQLTypeModelWTreeShape3S0100000) object1).mTypeTag == type2;
    }

    /**
     * Rebuilds this model as a new tree of the same type. Eight tags run one inline sequence: copy
     * each field into a GQLTypeModelMBuilderShapeCommon, clone the extras, call finishSetup, open
     * a tree builder, replay every field with write calls, and read the result. Tag -899376698 and
     * unknown tags hand off to static builder helpers and return early.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder;
        TreeBuilder treeBuilder;
        int typeTag;
        switch (mTypeTag) {
            case -2131008843: {
                // The builder receives this model as its source only when isValid() is true;
                // otherwise it receives null.
                builder = new GQLTypeModelMBuilderShapeCommon(-2131008843, isValid() ? this : null);
                builder.setTextField(getStableId(), 1);
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setModelList(-1367395776, getNodeList(3));
                builder.setModel(-1357550376, getTextWithEntities(4));
                builder.setTextField(getSelectedString(9), 9);
                builder.setString(-1698410561, getSelectedString(12));
                builder.setBodyText(getTextWithEntities(9), 9);
                builder.setTextField(getDescription(), 12);
                // The builder gets a clone of the extras rather than this model's instance.
                // Calling getExtras here also creates extras on this model if it had none.
                builder.extras = (ModelExtras) getExtras().clone();
                // finishSetup runs after every set call and the extras clone, and before
                // builder.mFromTree is read.
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                // With a source tree, the four-argument newTreeBuilder call starts from that tree.
                // Without one, prepareForBuild runs first and the builder is created from the type
                // name alone. In both paths the name is the one getTypeName returns for this tag.
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("InstantGamesFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("InstantGamesFeedUnit");
                }
                // Each write call replays one key set above. The keys are the ones the getters
                // read: -433489160 for getStableId, -1840544998 for getSecondaryId, 571038893 for
                // getCreatedTime and 1270488759 for getDescription.
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeModelList(treeBuilder, -1367395776);
                builder.writeModel(treeBuilder, -1357550376);
                builder.writeString(treeBuilder, 457799218);
                builder.writeString(treeBuilder, -1698410561);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                typeTag = -2131008843;
                break;
            }
            case -2021939460: {
                builder = new GQLTypeModelMBuilderShapeCommon(-2021939460, isValid() ? this : null);
                builder.setTextField(getStableId(), 1);
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setTextField(getSelectedString(0), 4);
                builder.setTextField(getSelectedString(6), 6);
                builder.setStoryList(getNodeList(7), 5);
                builder.setTextField(getSelectedString(8), 9);
                builder.setBodyText(getTextWithEntities(7), 9);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupEventsFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupEventsFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 503834339);
                builder.writeModelList(treeBuilder, 100526016);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                typeTag = -2021939460;
                break;
            }
            case -1921509048: {
                builder = new GQLTypeModelMBuilderShapeCommon(-1921509048, isValid() ? this : null);
                builder.setTextField(getStableId(), 1);
                // In the shown code, only this tag stores an extra long under key 1932333101. It
                // is read at slot 1, and flatten writes it at slot 1 as well.
                builder.setLongField(this.getLong(1932333101, 1), 0);
                builder.setTextField(getSecondaryId(), 3);
                builder.setBodyText(getTextWithEntities(0), 1);
                // The enum is read from key -1643760325 at slot 4, with
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback value. flatten reads it
                // the same way and stores its offset at slot 4.
                builder.setEnum(-1643760325,
                        (GraphQLFriendsLocationsFeedType) super.getEnumValue(-1643760325,
                                GraphQLFriendsLocationsFeedType.class, 4,
                                GraphQLFriendsLocationsFeedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                builder.setLongField(getCreatedTime(), 1);
                builder.setBodyText(getTextWithEntities(1), 2);
                builder.setModelList(593475575, getNodeList(1));
                builder.setTextField(getSelectedString(7), 9);
                builder.setBodyText(getTextWithEntities(6), 9);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("FriendsLocationsFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("FriendsLocationsFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeLong(treeBuilder, 1932333101);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeModel(treeBuilder, -1724546052);
                builder.writeEnum(treeBuilder, -1643760325);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeModel(treeBuilder, -1268861541);
                builder.writeModelList(treeBuilder, 593475575);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                typeTag = -1921509048;
                break;
            }
            case -1596999195: {
                builder = new GQLTypeModelMBuilderShapeCommon(-1596999195, isValid() ? this : null);
                builder.setTextField(getStableId(), 1);
                // Selector 1 goes in by key 1632220927 through setModel. Selector 4 goes in
                // through setAuxModel and is later written under key 1659371867, the key
                // getNestedModel(4) reads.
                builder.setModel(1632220927, getNestedModel(1));
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setTextField(getSelectedString(1), 4);
                builder.setTextField(getSelectedString(3), 5);
                builder.setTextField(getSelectedString(9), 9);
                builder.setAuxModel(getNestedModel(4), 7);
                builder.setBodyText(getTextWithEntities(5), 8);
                builder.setBodyText(getTextWithEntities(7), 9);
                builder.setBodyText(getTextWithEntities(11), 10);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupParticipationCategorizedStoriesFeedUnit",
                            TreeBuilderJNI.class, 0, mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupParticipationCategorizedStoriesFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeModel(treeBuilder, 1632220927);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 1659371867);
                builder.writeModel(treeBuilder, -2060497896);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                typeTag = -1596999195;
                break;
            }
            case -1544120432: {
                builder = new GQLTypeModelMBuilderShapeCommon(-1544120432, isValid() ? this : null);
                builder.setTextField(getStableId(), 1);
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setTextField(getSelectedString(1), 4);
                builder.setTextField(getSelectedString(4), 5);
                builder.setModel(1830071044, getNestedModel(3));
                builder.setTextField(getSelectedString(10), 9);
                builder.setBodyText(getTextWithEntities(8), 9);
                builder.setBodyText(getTextWithEntities(12), 10);
                builder.setTextField(getDescription(), 12);
                // Only tags -1544120432 and 1734525737 use getSelectedString(13), and both pass it
                // with 14 as the second argument.
                builder.setTextField(getSelectedString(13), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PeopleYouShouldFollowFeedUnit", TreeBuilderJNI.class, 0,
                            mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PeopleYouShouldFollowFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeModel(treeBuilder, 1830071044);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                // Key 116079 is the only string added as optional. It is read by
                // getSelectedString(13) at slot 11, where flatten also writes it.
                builder.writeString(treeBuilder, 116079);
                typeTag = -1544120432;
                break;
            }
            case -1076995547: {
                builder = new GQLTypeModelMBuilderShapeCommon(-1076995547, isValid() ? this : null);
                builder.setModelList(1230021845, getNodeList(0));
                builder.setTextField(getStableId(), 1);
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setModel(1098551633, getTextWithEntities(2));
                builder.setTextField(getSelectedString(0), 4);
                // setAuxModel stores getNestedModel(2), and writeModel later emits it under
                // -1138217715, the key getNestedModel(2) reads.
                builder.setAuxModel(getNestedModel(2), 4);
                // The page is read inline with getTree2 from key 859781947 at slot 11. flatten
                // reads it the same way and writes pageOffset at slot 11.
                builder.setModel(859781947, (GraphQLPage) super.getTree2(859781947, GraphQLPage.class, 423427227, 11));
                builder.setTextField(getSelectedString(8), 9);
                builder.setBodyText(getTextWithEntities(7), 9);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("MobilePageAdminPanelFeedUnit", TreeBuilderJNI.class, 0,
                            mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("MobilePageAdminPanelFeedUnit");
                }
                builder.writeModelList(treeBuilder, 1230021845);
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeModel(treeBuilder, 1098551633);
                builder.writeString(treeBuilder, 33847702);
                builder.writeModel(treeBuilder, -1138217715);
                builder.writeModel(treeBuilder, 859781947);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                typeTag = -1076995547;
                break;
            }
            case -899376698:
                // Returns the builder helper's result directly. For this tag no extras clone is
                // made in this method, and treeCache is not assigned at its end.
                return GQLTypeModelMBuilderShapeCommon.toBuilder(this).buildGroupsYouShouldCreateFeedUnit();
            case -218571823: {
                builder = new GQLTypeModelMBuilderShapeCommon(-218571823, isValid() ? this : null);
                builder.setTextField(getStableId(), 1);
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                builder.setStoryList(getNodeList(9), 5);
                // The string list from selector 11 is stored under 1350656745, the key
                // getNodeList(11) reads, and later written with writeStringList.
                builder.setStringList(1350656745, getNodeList(11));
                builder.setTextField(getSelectedString(11), 9);
                builder.setBodyText(getTextWithEntities(10), 9);
                builder.setTextField(getDescription(), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PlaceReviewFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PlaceReviewFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeModelList(treeBuilder, 100526016);
                builder.writeStringList(treeBuilder, 1350656745);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, 1270488759);
                typeTag = -218571823;
                break;
            }
            case 1734525737: {
                builder = new GQLTypeModelMBuilderShapeCommon(1734525737, isValid() ? this : null);
                builder.setModel(584775470, getNestedModel(0));
                builder.setTextField(getStableId(), 1);
                builder.setTextField(getSecondaryId(), 3);
                builder.setLongField(getCreatedTime(), 1);
                // The int under key -1687906619 is copied through getInt at slot 5, the slot where
                // flatten writes it with addInt.
                builder.setInt(-1687906619, this.getInt(-1687906619, 5));
                builder.setTextField(getSelectedString(5), 5);
                // setStoryList receives the string list from selector 10. It is later written with
                // writeStringList under -1727433395, the key getNodeList(10) reads.
                builder.setStoryList(getNodeList(10), 6);
                builder.setTextField(getSelectedString(10), 9);
                builder.setBodyText(getTextWithEntities(8), 9);
                builder.setBodyText(getTextWithEntities(12), 10);
                builder.setTextField(getDescription(), 12);
                builder.setTextField(getSelectedString(13), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI mFromTree = builder.mFromTree;
                if (mFromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("SaleGroupsNearYouFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("SaleGroupsNearYouFeedUnit");
                }
                builder.writeModel(treeBuilder, 584775470);
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.writeLong(treeBuilder, 571038893);
                builder.writeInt(treeBuilder, -1687906619);
                builder.writeString(treeBuilder, 3355);
                builder.writeStringList(treeBuilder, -1727433395);
                builder.writeString(treeBuilder, 457799218);
                builder.writeModel(treeBuilder, 110371416);
                builder.writeModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, 1270488759);
                builder.writeString(treeBuilder, 116079);
                typeTag = 1734525737;
                break;
            }
            default:
                // Tags outside this switch are copied by the generic fromModel(this).build() path.
                return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
        }
        // typeTag is the tag of the case that just ran, so the result has the same mTypeTag and
        // getTypeName as this model.
        GQLTypeModelWTreeShape3S0100000 result = (GQLTypeModelWTreeShape3S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class,
                typeTag);
        // The copy keeps the builder's extras, which the shown code set to the clone above. Later
        // changes made through the copy's getExtras therefore go to that clone, not to this
        // model's instance.
        result.treeCache = (ModelExtras) builder.extras;
        return result;
    }

    /**
     * Writes this model as one table into bufferBuilder and returns the table's offset, or 0 for
     * unknown tags. Each case first creates all strings, nested models and lists, then calls
     * startObject with the slot count, adds the values slot by slot, and closes with endObject.
     * The add calls only take offsets that already exist. Slots match the getters: getStableId
     * reads slot 1 for tag -1544120432 and slot 2 for 1734525737, exactly where those cases add
     * stableIdOffset.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        switch (mTypeTag) {
            case -2131008843: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int nodeListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(3));
                int textOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(4));
                int titleOffset = bufferBuilder.createString(getSelectedString(9));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(9));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                String str = getSelectedString(12);
                int strOffset = bufferBuilder.createString(str);
                // The count passed to startObject is one more than the highest slot added: here
                // nine slots, 0 to 8, each filled once.
                bufferBuilder.startObject(9);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addOffset(1, secondaryIdOffset);
                // createdTime is added with 0L as the third argument. Every addLong and addInt in
                // this method passes zero there.
                bufferBuilder.addLong(2, getCreatedTime(), 0L);
                bufferBuilder.addOffset(3, nodeListOffset);
                bufferBuilder.addOffset(4, textOffset);
                bufferBuilder.addOffset(5, titleOffset);
                bufferBuilder.addOffset(6, summaryOffset);
                bufferBuilder.addOffset(7, descriptionOffset);
                bufferBuilder.addOffset(8, strOffset);
                return bufferBuilder.endObject();
            }
            case -2021939460: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int firstStringOffset = bufferBuilder.createString(getSelectedString(0));
                int secondStringOffset = bufferBuilder.createString(getSelectedString(6));
                int nodeListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(7));
                int titleOffset = bufferBuilder.createString(getSelectedString(8));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(7));
                String str = getDescription();
                int descriptionOffset = bufferBuilder.createString(str);
                bufferBuilder.startObject(9);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addOffset(1, secondaryIdOffset);
                bufferBuilder.addLong(2, getCreatedTime(), 0L);
                bufferBuilder.addOffset(3, firstStringOffset);
                bufferBuilder.addOffset(4, secondStringOffset);
                bufferBuilder.addOffset(5, nodeListOffset);
                bufferBuilder.addOffset(6, titleOffset);
                bufferBuilder.addOffset(7, summaryOffset);
                bufferBuilder.addOffset(8, descriptionOffset);
                return bufferBuilder.endObject();
            }
            case -1921509048: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int firstTextOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(0));
                int feedTypeOffset = bufferBuilder.createEnum((GraphQLFriendsLocationsFeedType) super.getEnumValue(-1643760325,
                        GraphQLFriendsLocationsFeedType.class, 4,
                        GraphQLFriendsLocationsFeedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                int secondTextOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(1));
                int nodeListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(1));
                int titleOffset = bufferBuilder.createString(getSelectedString(7));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(6));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                // Slot 1 holds the long under key 1932333101 and slot 4 holds the enum offset. The
                // time goes to slot 5, the slot getCreatedTime reads for this tag.
                bufferBuilder.startObject(11);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addLong(1, this.getLong(1932333101, 1), 0L);
                bufferBuilder.addOffset(2, secondaryIdOffset);
                bufferBuilder.addOffset(3, firstTextOffset);
                bufferBuilder.addOffset(4, feedTypeOffset);
                bufferBuilder.addLong(5, getCreatedTime(), 0L);
                bufferBuilder.addOffset(6, secondTextOffset);
                bufferBuilder.addOffset(7, nodeListOffset);
                bufferBuilder.addOffset(8, titleOffset);
                bufferBuilder.addOffset(9, summaryOffset);
                bufferBuilder.addOffset(10, descriptionOffset);
                return bufferBuilder.endObject();
            }
            case -1596999195: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int firstModelOffset = OffsetWriter.createModelOffset(bufferBuilder, getNestedModel(1));
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int firstStringOffset = bufferBuilder.createString(getSelectedString(1));
                int titleOffset = bufferBuilder.createString(getSelectedString(9));
                int secondModelOffset = OffsetWriter.createModelOffset(bufferBuilder, getNestedModel(4));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(7));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                int firstTextOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(5));
                int secondStringOffset = bufferBuilder.createString(getSelectedString(3));
                int secondTextOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(11));
                bufferBuilder.startObject(12);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addOffset(1, firstModelOffset);
                bufferBuilder.addOffset(2, secondaryIdOffset);
                bufferBuilder.addLong(3, getCreatedTime(), 0L);
                bufferBuilder.addOffset(4, firstStringOffset);
                bufferBuilder.addOffset(5, titleOffset);
                bufferBuilder.addOffset(6, secondModelOffset);
                bufferBuilder.addOffset(7, summaryOffset);
                bufferBuilder.addOffset(8, descriptionOffset);
                bufferBuilder.addOffset(9, firstTextOffset);
                bufferBuilder.addOffset(10, secondStringOffset);
                bufferBuilder.addOffset(11, secondTextOffset);
                return bufferBuilder.endObject();
            }
            case -1544120432: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int firstStringOffset = bufferBuilder.createString(getSelectedString(1));
                int secondStringOffset = bufferBuilder.createString(getSelectedString(4));
                int modelOffset = OffsetWriter.createModelOffset(bufferBuilder, getNestedModel(3));
                int titleOffset = bufferBuilder.createString(getSelectedString(10));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(8));
                int textOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(12));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                int lastStringOffset = bufferBuilder.createString(getSelectedString(13));
                // Thirteen slots are declared, but this case adds only slots 1 to 11, so slots 0
                // and 12 receive nothing. Slot 1 is where getStableId reads for this tag.
                bufferBuilder.startObject(13);
                bufferBuilder.addOffset(1, stableIdOffset);
                bufferBuilder.addOffset(2, secondaryIdOffset);
                bufferBuilder.addLong(3, getCreatedTime(), 0L);
                bufferBuilder.addOffset(4, firstStringOffset);
                bufferBuilder.addOffset(5, secondStringOffset);
                bufferBuilder.addOffset(6, modelOffset);
                bufferBuilder.addOffset(7, titleOffset);
                bufferBuilder.addOffset(8, summaryOffset);
                bufferBuilder.addOffset(9, textOffset);
                bufferBuilder.addOffset(10, descriptionOffset);
                bufferBuilder.addOffset(11, lastStringOffset);
                return bufferBuilder.endObject();
            }
            case -1076995547: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int firstStringOffset = bufferBuilder.createString(getSelectedString(0));
                int modelOffset = OffsetWriter.createModelOffset(bufferBuilder, getNestedModel(2));
                int titleOffset = bufferBuilder.createString(getSelectedString(8));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(7));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                int nodeListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(0));
                int textOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(2));
                int pageOffset = OffsetWriter.createModelOffset(bufferBuilder,
                        (GraphQLPage) super.getTree2(859781947, GraphQLPage.class, 423427227, 11));
                // No value is added at slot 4 for this tag. The page offset goes to slot 11, the
                // slot getTree2 reads it from.
                bufferBuilder.startObject(12);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addOffset(1, secondaryIdOffset);
                bufferBuilder.addLong(2, getCreatedTime(), 0L);
                bufferBuilder.addOffset(3, firstStringOffset);
                bufferBuilder.addOffset(5, modelOffset);
                bufferBuilder.addOffset(6, titleOffset);
                bufferBuilder.addOffset(7, summaryOffset);
                bufferBuilder.addOffset(8, descriptionOffset);
                bufferBuilder.addOffset(9, nodeListOffset);
                bufferBuilder.addOffset(10, textOffset);
                bufferBuilder.addOffset(11, pageOffset);
                return bufferBuilder.endObject();
            }
            // Both sources of getNodeList(4) are written: list 2 at slot 3 and list 8 at slot 6,
            // the slots those selectors read. The filtered list itself is not stored.
            case -899376698: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int firstListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(2));
                int textOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(3));
                int stringOffset = bufferBuilder.createString(getSelectedString(2));
                int secondListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(8));
                int titleOffset = bufferBuilder.createString(getSelectedString(10));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(8));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                bufferBuilder.startObject(10);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addOffset(1, secondaryIdOffset);
                bufferBuilder.addLong(2, getCreatedTime(), 0L);
                bufferBuilder.addOffset(3, firstListOffset);
                bufferBuilder.addOffset(4, textOffset);
                bufferBuilder.addOffset(5, stringOffset);
                bufferBuilder.addOffset(6, secondListOffset);
                bufferBuilder.addOffset(7, titleOffset);
                bufferBuilder.addOffset(8, summaryOffset);
                bufferBuilder.addOffset(9, descriptionOffset);
                return bufferBuilder.endObject();
            }
            case -218571823: {
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int nodeListOffset = OffsetWriter.createModelListOffset(bufferBuilder, getNodeList(9));
                int titleOffset = bufferBuilder.createString(getSelectedString(11));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(10));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                int stringListOffset = bufferBuilder.createStringList(getNodeList(11));
                // This case uses eight slots, and the string list from getNodeList(11) ends the
                // table at slot 7.
                bufferBuilder.startObject(8);
                bufferBuilder.addOffset(0, stableIdOffset);
                bufferBuilder.addOffset(1, secondaryIdOffset);
                bufferBuilder.addLong(2, getCreatedTime(), 0L);
                bufferBuilder.addOffset(3, nodeListOffset);
                bufferBuilder.addOffset(4, titleOffset);
                bufferBuilder.addOffset(5, summaryOffset);
                bufferBuilder.addOffset(6, descriptionOffset);
                bufferBuilder.addOffset(7, stringListOffset);
                return bufferBuilder.endObject();
            }
            case 1734525737: {
                int modelOffset = OffsetWriter.createModelOffset(bufferBuilder, getNestedModel(0));
                int stableIdOffset = bufferBuilder.createString(getStableId());
                int secondaryIdOffset = bufferBuilder.createString(getSecondaryId());
                int stringOffset = bufferBuilder.createString(getSelectedString(5));
                int titleOffset = bufferBuilder.createString(getSelectedString(10));
                int summaryOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(8));
                int textOffset = OffsetWriter.createModelOffset(bufferBuilder, getTextWithEntities(12));
                int descriptionOffset = bufferBuilder.createString(getDescription());
                int lastStringOffset = bufferBuilder.createString(getSelectedString(13));
                int stringListOffset = bufferBuilder.createStringList(getNodeList(10));
                // No value is added at slot 0. The nested model from getNestedModel(0) takes slot
                // 1, and the int under key -1687906619 takes slot 5.
                bufferBuilder.startObject(13);
                bufferBuilder.addOffset(1, modelOffset);
                bufferBuilder.addOffset(2, stableIdOffset);
                bufferBuilder.addOffset(3, secondaryIdOffset);
                bufferBuilder.addLong(4, getCreatedTime(), 0L);
                bufferBuilder.addInt(5, this.getInt(-1687906619, 5), 0);
                bufferBuilder.addOffset(6, stringOffset);
                bufferBuilder.addOffset(7, titleOffset);
                bufferBuilder.addOffset(8, summaryOffset);
                bufferBuilder.addOffset(9, textOffset);
                bufferBuilder.addOffset(10, descriptionOffset);
                bufferBuilder.addOffset(11, lastStringOffset);
                bufferBuilder.addOffset(12, stringListOffset);
                return bufferBuilder.endObject();
            }
            default:
                // Unknown tags write nothing and return 0.
                return 0;
        }
    }

    /**
     * Reads key -433489160 at the slot this tag's layout uses: slot 0 for seven tags, slot 1 for
     * -1544120432 and slot 2 for 1734525737. Any other tag gives null.
     */
    public final String getStableId() {
        switch (this.mTypeTag) {
            case -2131008843:
            case -2021939460:
            case -1921509048:
            case -1596999195:
            case -1076995547:
            case -899376698:
            case -218571823:
                return super.getString2(-433489160, 0);
            case -1544120432:
                return super.getString2(-433489160, 1);
            case 1734525737:
                return super.getString2(-433489160, 2);
            default:
                return null;
        }
    }

    /**
     * Returns the stable id, so it is null for an unknown tag.
     */
    @Override
    public final String getId() {
        return getStableId();
    }

    /**
     * Reads key -1840544998 at slot 1, 2 or 3 by tag. Tag -1921509048 uses slot 2 because its slot
     * 1 holds the extra long. Tag -1596999195 uses slot 2 because its slot 1 holds a nested model.
     */
    public final String getSecondaryId() {
        switch (this.mTypeTag) {
            case -2131008843:
            case -2021939460:
            case -1076995547:
            case -899376698:
            case -218571823:
                return super.getString2(-1840544998, 1);
            case -1921509048:
            case -1596999195:
            case -1544120432:
                return super.getString2(-1840544998, 2);
            case 1734525737:
                return super.getString2(-1840544998, 3);
            default:
                return null;
        }
    }

    /**
     * Picks the getTextWithEntities selector for each tag. Selectors 6 to 10 all read key
     * 110371416, so the tag only changes the slot. Unknown tags give null.
     */
    public final GraphQLTextWithEntities getSummaryText() {
        switch (this.mTypeTag) {
            case -2131008843:
                return getTextWithEntities(9);
            case -2021939460:
            case -1596999195:
            case -1076995547:
                return getTextWithEntities(7);
            case -1544120432:
            case -899376698:
            case 1734525737:
                return getTextWithEntities(8);
            case -1921509048:
                return getTextWithEntities(6);
            case -218571823:
                return getTextWithEntities(10);
            default:
                return null;
        }
    }

    /**
     * Reads key 571038893, the key setTimestamp writes, at slot 2, 3, 4 or 5 by tag. Unknown tags
     * return 0, which is the same value as a stored time of zero.
     */
    public final long getCreatedTime() {
        switch (this.mTypeTag) {
            case -2131008843:
            case -2021939460:
            case -1076995547:
            case -899376698:
            case -218571823:
                return this.getLong(571038893, 2);
            case -1921509048:
                return this.getLong(571038893, 5);
            case -1596999195:
            case -1544120432:
                return this.getLong(571038893, 3);
            case 1734525737:
                return this.getLong(571038893, 4);
            default:
                return 0L;
        }
    }

    /**
     * Returns the items to show for each tag. Tags -2131008843, -899376698 and 1734525737 use the
     * filtered selectors 5, 4 and 6. Tag -1076995547 returns selector 0's list unfiltered. Four
     * tags delegate to helper classes, and -1544120432 filters inline. Unknown tags get null
     * rather than an empty list.
     */
    public final List getItemList() {
        switch (this.mTypeTag) {
            case -2131008843:
                return getNodeList(5);
            case -2021939460:
                return FeedUnitHelper.getGroupEvents(this);
            case -1921509048:
                return FeedUnitHelper.getFriendsLocations(this);
            case -1596999195:
                return FeedUnitHelper.getGroupParticipationStories(this);
            case -1544120432: {
                // Keeps an entry from list field 251 of nested model 3 only when its user has a
                // name, a subscribe status and a profile image with a URI, and the entry's text 6
                // is non-null. A null nested model yields an empty list.
                ImmutableList.Builder items2 = ImmutableList.builder();
                GQLTypeModelWTreeShape1S0000000 nestedModel = getNestedModel(3);
                if (nestedModel != null) {
                    ImmutableList list = nestedModel.getListField(251);
                    if (ListUtils.isEmpty(list)) {
                        GQLTypeModelWTreeShape1S0000000 nestedModel2 = getNestedModel(3);
                        if (nestedModel2 == null) {
                            list = EmptyImmutableList.INSTANCE;
                        } else {
                            list = nestedModel2.getListField(251);
                        }
                    }
                    if (ListUtils.isNotEmpty(list)) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            GQLTypeModelWTreeShape1S0100000 recommendedUser = (GQLTypeModelWTreeShape1S0100000) iterator.next();
                            GraphQLUser user = recommendedUser.getUser(3);
                            boolean usable = false;
                            if (user != null && user.getName() != null && user.getSubscribeStatus() != null
                                    && recommendedUser.getTextWithEntities(6) != null) {
                                GraphQLImage image = user.getProfileImage();
                                usable = image != null && image.getUri() != null;
                            }
                            if (usable) {
                                items2.add(recommendedUser);
                            }
                        }
                    }
                }
                return items2.build();
            }
            case -1076995547:
                return getNodeList(0);
            case -899376698:
                return getNodeList(4);
            case -218571823:
                return PlaceReviewHelper.getReviewItems(this);
            case 1734525737:
                return getNodeList(6);
            default:
                return null;
        }
    }

    @Override
    public final ModelExtras getExtras() {
        // The first call creates and stores a new ModelExtras in treeCache, and later calls return
        // that same object.
        if (this.treeCache == null) {
            this.treeCache = new ModelExtras();
        }
        return (ModelExtras) this.treeCache;
    }

    /**
     * Reads key 1270488759 at a slot from 6 to 10, chosen by tag. Each slot is the one flatten
     * uses for descriptionOffset with the same tag. Unknown tags give null.
     */
    public final String getDescription() {
        switch (this.mTypeTag) {
            case -2131008843:
                return super.getString2(1270488759, 7);
            case -2021939460:
            case -1596999195:
            case -1076995547:
                return super.getString2(1270488759, 8);
            case -1921509048:
            case -1544120432:
            case 1734525737:
                return super.getString2(1270488759, 10);
            case -899376698:
                return super.getString2(1270488759, 9);
            case -218571823:
                return super.getString2(1270488759, 6);
            default:
                return null;
        }
    }

    public final int getSortIndex() {
        // The index comes from CountHelper.getCurrentIndex applied to this model.
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // The tracking codes come from FeedTrackingCodes.getStoryTrackingCodes applied to this
        // model.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final void setTimestamp(long timestamp) {
        // Stores the time with setCachedValue under key 571038893. getCreatedTime reads that key,
        // and copyModel2 writes it with writeLong.
        super.setCachedValue(571038893, timestamp);
    }

    @Override
    public final String getTypeName() {
        // For the eight tags copyModel2 rebuilds inline, each name here is the one that case
        // passes to newTreeBuilder. Unknown tags use the base class's name.
        switch (this.mTypeTag) {
            case -2131008843:
                return "InstantGamesFeedUnit";
            case -2021939460:
                return "GroupEventsFeedUnit";
            case -1921509048:
                return "FriendsLocationsFeedUnit";
            case -1596999195:
                return "GroupParticipationCategorizedStoriesFeedUnit";
            case -1544120432:
                return "PeopleYouShouldFollowFeedUnit";
            case -1076995547:
                return "MobilePageAdminPanelFeedUnit";
            case -899376698:
                return "GroupsYouShouldCreateFeedUnit";
            case -218571823:
                return "PlaceReviewFeedUnit";
            case 1734525737:
                return "SaleGroupsNearYouFeedUnit";
            default:
                return super.getTypeName();
        }
    }
}
