/*
 * Wraps a tree-backed GraphQL model whose type tag, mTypeTag from the base class, selects one of
 * ten unit types, and reads each field from the tree by key and by a per-type slot index.
 * Marker-switched getters map a small number to one fixed key and index, while the tag-switched
 * getters pick the index from mTypeTag. flatten writes the current type's fields into a
 * BufferBuilder. copyModel2 and copyModelVariant copy the model by loading a builder from the same
 * getters, opening a tree builder for the type name, replaying each key and attaching cloned
 * extras. treeCache holds the lazily made ModelExtras.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.StringConstants5;
import app.livingroom.ModelKey;
import app.livingroom.GraphStoryTree;
import app.livingroom.TypedModel;
import app.livingroom.ModelMarker;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.ModelBuilder;
import app.livingroom.TreeBuilder;
import app.livingroom.DebugFeedUnit;

import com.facebook.graphql.enums.GraphQLGroupCategoryType;
import com.facebook.graphql.enums.GraphQLGroupsTabDiscoverTabUnitStyle;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Field reads go through inherited helpers (getString2, getTree2, getLong, getEnum, getBoolean,
 * getInt) that take a key and an index. Across this class that index equals the slot flatten
 * writes the field to for the owning tag: getFeedback reads index 9, and tag 207243103 writes
 * feedback at slot 9. Changing a slot in flatten without changing the matching getter index puts
 * the two out of step.
 */
public class GQLTypeModelWTreeFeedUnit extends BaseModelWithTree implements ModelKey, GraphStoryTree, DebugFeedUnit, FeedUnit, StoryUnit, TypedModel, ModelMarker {
    /**
     * Holds this instance's ModelExtras, created by the first getExtras call or assigned by a copy
     * path from the builder's extras. It is typed Object, so each read casts it. Copies are given
     * the result of getExtras().clone() rather than this reference.
     */
    public Object treeCache = null;

    /**
     * The marker picks the list field: 1 is the attachment list, 2 the category model list, 3 and
     * 4 are enum lists, and 0 or any other value is the actor list. Tree lists go through
     * getTreeListByClass with key, element class, a second number and the index. Enum lists go
     * through getEnumList with UNSET passed as the default constant. Markers 0, 1 and 3 serve tag
     * -1207716926 at slots 1, 3 and 20, marker 2 serves 383255773 at slot 7, and marker 4 serves
     * -2053936379 at slot 8.
     */
    private final ImmutableList getListValue(int setMarker) {
        switch (setMarker) {
            case 1:
                return getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3);
            case 2:
                return getTreeListByClass(1296516636, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 7);
            case 3:
                return getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 20, GraphQLSubstoriesGroupingReason.UNSET);
            case 4:
                return getEnumList(1383514109, GraphQLGroupsTabDiscoverTabUnitStyle.class, 8, GraphQLGroupsTabDiscoverTabUnitStyle.UNSET);
            default:
                return getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1);
        }
    }

    /**
     * Key -1001203648 is held by three types at different slots, so markers 1, 2 and 3 read it at
     * index 25 (tag -1207716926), 7 (-1322779798) and 5 (207243103). Marker 0 and any other marker
     * read key 1932333101 at index 5, which only -1207716926 writes, at its slot 5. The caller
     * must pass the marker that fits the tag; a 207243103 model, for example, needs marker 3.
     */
    public final long getLongValue(int setMarker) {
        switch (setMarker) {
            case 1:
                return getLong(-1001203648, 25);
            case 2:
                return getLong(-1001203648, 7);
            case 3:
                return getLong(-1001203648, 5);
            default:
                return getLong(1932333101, 5);
        }
    }

    /**
     * Reads feedback at index 9, the slot tag 207243103 uses. Tag -1207716926 keeps the same key
     * at index 7, so its flatten and copy paths call getTree2 inline instead of this method.
     */
    public final GraphQLFeedback getFeedback() {
        return (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 9);
    }

    /**
     * Markers 1 to 3 read key -2060497896 at 7, 5 and 6 (tags 551320549, -2053936379, 383255773).
     * Markers 4 to 7 read key 110371416 at 21, 5, 6 and 4 (-1207716926, 551320549, -2053936379,
     * and both 383255773 and -1298696133 at slot 4). Markers 8 and 9 read single-owner keys for
     * -1207716926 slot 22 and -1298696133 slot 5. Marker 0 and any unlisted marker read key
     * 954925063 at 12, the -1207716926 slot.
     */
    public final GraphQLTextWithEntities getTextWithEntities(int setMarker) {
        switch (setMarker) {
            case 1:
                return (GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 7);
            case 2:
                return (GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 5);
            case 3:
                return (GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 6);
            case 4:
                return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 21);
            case 5:
                return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 5);
            case 6:
                return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 6);
            case 7:
                return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 4);
            case 8:
                return (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 22);
            case 9:
                return (GraphQLTextWithEntities) getTree2(-1773366604, GraphQLTextWithEntities.class, -618821372, 5);
            default:
                return (GraphQLTextWithEntities) getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 12);
        }
    }

    /**
     * Marker 1 reads key 338546511 at index 1 for tag 551320549. Markers 2 and 3 read key
     * 776958709 at 8 (-1207716926) and 10 (207243103). Markers 4 and 7 read -801074910 at 13 and
     * -132939024 at 26, both for -1207716926. Markers 5 and 6 read key -1138217715 at 14
     * (-1207716926) and 4 (-1322779798). Marker 0 and unlisted markers read key 50511102 at 11,
     * the -2053936379 slot.
     */
    public final GQLTypeModelWTreeShape1S0000000 getNestedModel(int setMarker) {
        switch (setMarker) {
            case 1:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(338546511, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 1);
            case 2:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8);
            case 3:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 10);
            case 4:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 13);
            case 5:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 14);
            case 6:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 4);
            case 7:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 26);
            default:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(50511102, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 11);
        }
    }

    /**
     * Every type with a primary string stores it under key -433489160. Eight tags keep it at slot
     * 0 and -1207716926 keeps it at slot 4. Tag -1465080216 and unknown tags get null, and neither
     * flatten nor copyModel2 calls this for -1465080216.
     */
    @Override
    public final String getPrimaryString() {
        switch (this.mTypeTag) {
            case 551320549:
            case 207243103:
            case -1322779798:
            case -984916452:
            case 883530781:
            case -1298696133:
            case 383255773:
            case -2053936379:
                return getString2(-433489160, 0);
            case -1207716926:
                return getString2(-433489160, 4);
            default:
                return null;
        }
    }

    /**
     * One key, -1840544998, with three slot layouts. Index 2 is used for 551320549 and
     * -2053936379, whose slot 1 holds another field. Index 1 is used for the six tags with the
     * plain layout, and index 6 for -1207716926. As with the primary string, -1465080216 and
     * unknown tags return null.
     */
    @Override
    public final String getSecondaryString() {
        switch (this.mTypeTag) {
            case 551320549:
            case -2053936379:
                return getString2(-1840544998, 2);
            case 207243103:
            case -1322779798:
            case -984916452:
            case 883530781:
            case -1298696133:
            case 383255773:
                return getString2(-1840544998, 1);
            case -1207716926:
                return getString2(-1840544998, 6);
            default:
                return null;
        }
    }

    /**
     * All ten known tags carry key 571038893, each at its own slot (3, 0, 2 or 9), matching the
     * addLong slot flatten uses for that tag. Unknown tags return 0 without reading the tree, so
     * getCreatedTime is 0 for them too.
     */
    @Override
    public final long getSharedLong() {
        switch (this.mTypeTag) {
            case 551320549:
            case -2053936379:
                return getLong(571038893, 3);
            case -1465080216:
                return getLong(571038893, 0);
            case -984916452:
            case 207243103:
            case -1322779798:
            case 883530781:
            case -1298696133:
            case 383255773:
                return getLong(571038893, 2);
            case -1207716926:
                return getLong(571038893, 9);
            default:
                return 0;
        }
    }

    /**
     * The first call creates the extras and stores them in treeCache, and later calls return that
     * same instance. Every copy path calls clone on this value, so copying a model also creates
     * extras on the source if it had none.
     */
    @Override
    public final ModelExtras getExtras() {
        if (treeCache == null) {
            treeCache = new ModelExtras();
        }
        return (ModelExtras) treeCache;
    }

    @Override
    public final void setSharedLong(long value) {
        // Stores the value through setCachedValue under key 571038893, the key getSharedLong
        // reads, with no check of mTypeTag. For unknown tags the stored value is never read back,
        // because getSharedLong returns 0 for them without a lookup.
        setCachedValue(571038893, value);
    }

    /** Key 571038893 is the unit's creation time, read at its type's slot by getSharedLong. */
    @Override
    public final long getCreatedTime() {
        return getSharedLong();
    }

    // Rebuilds this model for one of the group unit type tags through a fresh tree builder.
    public final GQLTypeModelWTreeFeedUnit copyModelVariant(int setMarker) {
        // Every switch branch assigns result and extras before it breaks, and the two lines after
        // the switch depend on that. Marker 1 declares its own builder and tree builder locals but
        // still fills these two.
        GQLTypeModelMBuilderShapeCommon builder;
        TreeBuilder treeBuilder;
        GQLTypeModelWTreeFeedUnit result;
        Object extras;
        // Marker 1 builds tag -2053936379, 2 builds 383255773, 3 builds -984916452, 4 builds
        // -1298696133, and 0 or any other marker builds 551320549. The output type comes from the
        // marker, not from this model's tag, so the caller must pass the marker that matches
        // mTypeTag, as copyModel2 does.
        switch (setMarker) {
            case 1: {
                // This model is passed as the builder's source only when isValid() is true;
                // otherwise the builder gets null.
                GQLTypeModelMBuilderShapeCommon suggestionBuilder = new GQLTypeModelMBuilderShapeCommon(-2053936379, isValid() ? this : null);
                // Each setter copies one field read from this model. Keyed setters name the tree
                // key directly. The put and setBodyText calls take a small number whose key
                // appears in the replay below: putString slot 1 pairs with writeString key
                // -433489160, and slot 9 with 457799218.
                suggestionBuilder.setInt(-867317389, getInt(-867317389, 12));
                suggestionBuilder.putString(getPrimaryString(), 1);
                suggestionBuilder.setModel(50511102, getNestedModel(0));
                // Reads the category enum from key 338885083 at index 1 with UNSET as the default,
                // the same read flatten makes for slot 1 of this type.
                suggestionBuilder.setEnum(338885083, (GraphQLGroupCategoryType) getEnum(338885083, GraphQLGroupCategoryType.class, 1, GraphQLGroupCategoryType.UNSET));
                suggestionBuilder.putString(getSecondaryString(), 3);
                suggestionBuilder.putLong(getSharedLong(), 1);
                suggestionBuilder.setBoolean(-766043746, getBoolean(-766043746, 10));
                suggestionBuilder.putString(getStringField(7), 9);
                suggestionBuilder.setBodyText(getTextWithEntities(2), 8);
                suggestionBuilder.setBodyText(getTextWithEntities(6), 9);
                suggestionBuilder.putString(getStringField(16), 13);
                // The unit-style enum list goes in under key 1383514109 and is replayed with
                // applyEnumList rather than writeEnum.
                suggestionBuilder.setEnumList(1383514109, getListValue(4));
                suggestionBuilder.setEnum(-472268523, (GraphQLGroupsTabUnitType) getEnum(-472268523, GraphQLGroupsTabUnitType.class, 9, GraphQLGroupsTabUnitType.UNSET));
                // The extras clone is set before finishSetup and carried out in the extras local.
                // It is put on the result's treeCache once the tree builder has produced the new
                // model.
                suggestionBuilder.extras = (ModelExtras) getExtras().clone();
                suggestionBuilder.finishSetup();
                // The factory is fetched from GraphQLServiceHolder on each copy. If finishSetup
                // left a source tree in mFromTree, the new tree builder is seeded from it under
                // the type name. Otherwise initEmptyTree runs first and a blank builder is made
                // from the name alone. The name must match what getTypeName returns for
                // -2053936379.
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = suggestionBuilder.mFromTree;
                TreeBuilder suggestionTreeBuilder;
                if (fromTree != null) {
                    suggestionTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsSuggestionUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    suggestionBuilder.initEmptyTree();
                    suggestionTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsSuggestionUnit");
                }
                // Replays each loaded field into the tree builder by key, so adding a field needs
                // both a setter call above and a matching apply or write call here. Key 457799218
                // carries getStringField(7), -2060497896 and 110371416 carry the two body texts,
                // and -472470426 carries getStringField(16).
                suggestionBuilder.applyInt(suggestionTreeBuilder, -867317389);
                suggestionBuilder.writeString(suggestionTreeBuilder, -433489160);
                suggestionBuilder.applyModel(suggestionTreeBuilder, 50511102);
                suggestionBuilder.writeEnum(suggestionTreeBuilder, 338885083);
                suggestionBuilder.writeString(suggestionTreeBuilder, -1840544998);
                suggestionBuilder.applyLong(suggestionTreeBuilder, 571038893);
                suggestionBuilder.applyFlag(suggestionTreeBuilder, -766043746);
                suggestionBuilder.writeString(suggestionTreeBuilder, 457799218);
                suggestionBuilder.applyModel(suggestionTreeBuilder, -2060497896);
                suggestionBuilder.applyModel(suggestionTreeBuilder, 110371416);
                suggestionBuilder.writeString(suggestionTreeBuilder, -472470426);
                suggestionBuilder.applyEnumList(suggestionTreeBuilder, 1383514109);
                suggestionBuilder.writeEnum(suggestionTreeBuilder, -472268523);
                // getResult builds the new model with the tag given here, so the copy's tag is
                // -2053936379 whatever this model's tag was.
                result = (GQLTypeModelWTreeFeedUnit) suggestionTreeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -2053936379);
                extras = suggestionBuilder.extras;
                break;
            }
            case 2: {
                // Categories unit: the only variant with a model list, set under key 1296516636
                // from marker 2 and replayed with applyModelList.
                builder = new GQLTypeModelMBuilderShapeCommon(383255773, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.setModelList(1296516636, getListValue(2));
                builder.putString(getSecondaryString(), 3);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(8), 9);
                builder.setBodyText(getTextWithEntities(3), 8);
                builder.setBodyText(getTextWithEntities(7), 9);
                builder.putString(getStringField(17), 13);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsTabCategoriesUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsTabCategoriesUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.applyModelList(treeBuilder, 1296516636);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 457799218);
                builder.applyModel(treeBuilder, -2060497896);
                builder.applyModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, -472470426);
                result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 383255773);
                extras = builder.extras;
                break;
            }
            case 3: {
                // Hoist story unit: carries the two strings under keys 33847702 and 3355 (put
                // slots 4 and 5) and a story read inline from key 109770997.
                builder = new GQLTypeModelMBuilderShapeCommon(-984916452, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.putString(getSecondaryString(), 3);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(1), 4);
                builder.putString(getStringField(3), 5);
                builder.putString(getStringField(6), 9);
                // No marker getter covers key 109770997, so the story is read with getTree2 at
                // index 6, the same slot flatten writes it to.
                builder.setModel(109770997, (GraphQLStory) getTree2(109770997, GraphQLStory.class, -541423194, 6));
                builder.putString(getStringField(13), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsTabHoistStoryUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsTabHoistStoryUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.writeString(treeBuilder, 457799218);
                builder.applyModel(treeBuilder, 109770997);
                builder.writeString(treeBuilder, 1270488759);
                result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -984916452);
                extras = builder.extras;
                break;
            }
            case 4: {
                // Invitation unit: its second text, key -1773366604, goes in through setModel with
                // the explicit key rather than setBodyText, and is replayed with applyModel after
                // key 110371416.
                builder = new GQLTypeModelMBuilderShapeCommon(-1298696133, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.putString(getSecondaryString(), 3);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(8), 9);
                builder.setBodyText(getTextWithEntities(7), 9);
                builder.setModel(-1773366604, getTextWithEntities(9));
                builder.putString(getStringField(15), 13);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsUserInvitationUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsUserInvitationUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 457799218);
                builder.applyModel(treeBuilder, 110371416);
                builder.applyModel(treeBuilder, -1773366604);
                builder.writeString(treeBuilder, -472470426);
                result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1298696133);
                extras = builder.extras;
                break;
            }
            default: {
                // Variant for tag 551320549, reached by marker 0 from copyModel2 and by any marker
                // outside 1 to 4. Its nested model goes in through setAuxModel slot 0 and comes
                // back out under key 338546511.
                builder = new GQLTypeModelMBuilderShapeCommon(551320549, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.setAuxModel(getNestedModel(1), 0);
                builder.putString(getSecondaryString(), 3);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(7), 9);
                builder.setBodyText(getTextWithEntities(1), 8);
                builder.setBodyText(getTextWithEntities(5), 9);
                builder.putString(getStringField(15), 13);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    // The type name comes from StringConstants5.get(24), the same call getTypeName
                    // makes for 551320549, so the two names cannot drift apart.
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder(StringConstants5.get(24), TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder(StringConstants5.get(24));
                }
                builder.writeString(treeBuilder, -433489160);
                builder.applyModel(treeBuilder, 338546511);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 457799218);
                builder.applyModel(treeBuilder, -2060497896);
                builder.applyModel(treeBuilder, 110371416);
                builder.writeString(treeBuilder, -472470426);
                result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 551320549);
                extras = builder.extras;
                break;
            }
        }
        // Attaches the cloned extras to the new model. Without this, the copy's getExtras would
        // create a fresh, empty ModelExtras.
        result.treeCache = (ModelExtras) extras;
        return result;
    }

    /**
     * Marker numbers line up with the local names in flatten, so string7Offset always comes from
     * getStringField(7). Key 457799218 is read at 18, 5, 4 and 3 by markers 5 to 8, one index per
     * owning type. Marker 0 and any marker outside 1 to 19 read key 33847702 at index 10.
     */
    public final String getStringField(int setMarker) {
        switch (setMarker) {
            case 1:
                // Key 33847702 sits at index 3 for tags -1322779798 and -984916452. The default
                // case reads the same key at index 10, the slot -1207716926 uses.
                return getString2(33847702, 3);
            case 2:
                // Key 3355 is read at 11, 4 and 3 for tags -1207716926, -984916452 and 207243103.
                // In copies it goes in by putString slot 5.
                return getString2(3355, 11);
            case 3:
                return getString2(3355, 4);
            case 4:
                return getString2(3355, 3);
            case 5:
                return getString2(457799218, 18);
            case 6:
                return getString2(457799218, 5);
            case 7:
                return getString2(457799218, 4);
            case 8:
                return getString2(457799218, 3);
            case 9:
                // Keys -165350015 and -2004092920 belong only to -1207716926, at slots 27 and 29.
                // copyModel2 sets them with setString under the explicit key instead of a numbered
                // putString.
                return getString2(-165350015, 27);
            case 10:
                return getString2(-2004092920, 29);
            case 11:
                // Key 1270488759 is read at 23, 6, 7 and 8 for -1207716926, -1322779798,
                // -984916452 and 207243103. Copies put it in under slot 12.
                return getString2(1270488759, 23);
            case 12:
                return getString2(1270488759, 6);
            case 13:
                return getString2(1270488759, 7);
            case 14:
                return getString2(1270488759, 8);
            case 15:
                // Key -472470426 is read at 6 for 551320549 and -1298696133, at 7 for -2053936379
                // and at 5 for 383255773. Copies put it under slot 13.
                return getString2(-472470426, 6);
            case 16:
                return getString2(-472470426, 7);
            case 17:
                return getString2(-472470426, 5);
            case 18:
                // Key 116079 is read at 24 for -1207716926 and at 6 for 207243103. Copies load it
                // with putString slot 14 and replay it with applyRawString rather than
                // writeString.
                return getString2(116079, 24);
            case 19:
                return getString2(116079, 6);
            default:
                return getString2(33847702, 10);
        }
    }

    /**
     * Adds no setup of its own; treeCache stays null until getExtras runs or a copy path assigns
     * it.
     */
    public GQLTypeModelWTreeFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    public GQLTypeModelWTreeFeedUnit(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    /**
     * Returns false for null and for any other class, since instanceof is false for both.
     * Otherwise it compares the stored tag, so isInstanceWithTag(m, 883530781) is true only for a
     * model whose tag is 883530781.
     */
    public static boolean isInstanceWithTag(Object obj, int i) {
        return !(obj instanceof GQLTypeModelWTreeFeedUnit) ? false : ((GQLTypeModelWTreeFeedUnit) obj).mTypeTag == i;
    }

    // Writes the fields of the current type tag into the buffer and returns the object's offset.
    public final int flatten(BufferBuilder bufferBuilder) {
        // Each case first writes every child value and keeps its offset: strings through
        // createString, models and model lists through OffsetWriter, enums and enum lists through
        // createEnum and createEnumList. Only then does it open the object with startObject(n),
        // where n is the number of slots the type uses, add offsets and scalars by slot, and close
        // it with endObject. Nothing else is written while the object is open.
        switch (this.mTypeTag) {
            case -1465080216:
                if (this == null) {
                    return 0;
                }
                // The no-content type has only the shared long, at slot 0, matching the index 0
                // that getSharedLong uses for this tag.
                bufferBuilder.startObject(1);
                bufferBuilder.addLong(0, getSharedLong(), 0L);
                return bufferBuilder.endObject();
            case -1322779798: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string1Offset = bufferBuilder.createString(getStringField(1));
                int nested6Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(6));
                int string6Offset = bufferBuilder.createString(getStringField(6));
                int string12Offset = bufferBuilder.createString(getStringField(12));
                // Eight slots. The shared long at slot 2 and key -1001203648 (marker 2) at slot 7
                // are stored inline as longs; the other slots take the offsets made above.
                bufferBuilder.startObject(8);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, secondaryOffset);
                bufferBuilder.addLong(2, getSharedLong(), 0L);
                bufferBuilder.addOffset(3, string1Offset);
                bufferBuilder.addOffset(4, nested6Offset);
                bufferBuilder.addOffset(5, string6Offset);
                bufferBuilder.addOffset(6, string12Offset);
                bufferBuilder.addLong(7, getLongValue(2), 0L);
                return bufferBuilder.endObject();
            }
            case -1298696133: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string8Offset = bufferBuilder.createString(getStringField(8));
                int text7Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(7));
                int text9Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(9));
                int string15Offset = bufferBuilder.createString(getStringField(15));
                // Seven slots. Slots 4 and 5 hold the two text models written above, from keys
                // 110371416 and -1773366604.
                bufferBuilder.startObject(7);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, secondaryOffset);
                bufferBuilder.addLong(2, getSharedLong(), 0L);
                bufferBuilder.addOffset(3, string8Offset);
                bufferBuilder.addOffset(4, text7Offset);
                bufferBuilder.addOffset(5, text9Offset);
                bufferBuilder.addOffset(6, string15Offset);
                return bufferBuilder.endObject();
            }
            case -1207716926: {
                if (this == null) {
                    return 0;
                }
                // Feedback is read inline here at index 7. The image, privacy scope, entity and
                // header are read at their own slot indexes 2, 15, 17 and 19, since no marker
                // getter covers them.
                int actorsOffset = OffsetWriter.writeModelList(bufferBuilder, getListValue(0));
                int imageOffset = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 2));
                int attachmentsOffset = OffsetWriter.writeModelList(bufferBuilder, getListValue(1));
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int feedbackOffset = OffsetWriter.writeModel(bufferBuilder, (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
                int nested2Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(2));
                int string0Offset = bufferBuilder.createString(getStringField(0));
                int string2Offset = bufferBuilder.createString(getStringField(2));
                int text0Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(0));
                int nested4Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(4));
                int nested5Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(5));
                int privacyScopeOffset = OffsetWriter.writeModel(bufferBuilder, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
                // Enum fields become offsets through createEnum, with UNSET passed to getEnum as
                // the default.
                int seenStateOffset = bufferBuilder.createEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET));
                int entityOffset = OffsetWriter.writeModel(bufferBuilder, (GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 17));
                int string5Offset = bufferBuilder.createString(getStringField(5));
                int headerOffset = OffsetWriter.writeModel(bufferBuilder, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
                int groupingReasonsOffset = bufferBuilder.createEnumList(getListValue(3));
                int text4Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(4));
                int text8Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(8));
                int string11Offset = bufferBuilder.createString(getStringField(11));
                int string18Offset = bufferBuilder.createString(getStringField(18));
                int nested7Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(7));
                int string9Offset = bufferBuilder.createString(getStringField(9));
                // The nested feed unit at index 28 is written as a union, with
                // GraphQLTypeModelResolver.INSTANCE handed to createUnion along with it.
                int feedUnitOffset = bufferBuilder.createUnion((FeedUnit) getObject(-45154469, 28), GraphQLTypeModelResolver.INSTANCE);
                int string10Offset = bufferBuilder.createString(getStringField(10));
                // Slots 5, 9 and 25 hold longs read inline from keys 1932333101, 571038893 and
                // -1001203648. Every other filled slot gets an offset created above.
                bufferBuilder.startObject(30);
                bufferBuilder.addOffset(1, actorsOffset);
                bufferBuilder.addOffset(2, imageOffset);
                bufferBuilder.addOffset(3, attachmentsOffset);
                bufferBuilder.addOffset(4, primaryOffset);
                bufferBuilder.addLong(5, getLongValue(0), 0L);
                bufferBuilder.addOffset(6, secondaryOffset);
                bufferBuilder.addOffset(7, feedbackOffset);
                bufferBuilder.addOffset(8, nested2Offset);
                bufferBuilder.addLong(9, getSharedLong(), 0L);
                bufferBuilder.addOffset(10, string0Offset);
                bufferBuilder.addOffset(11, string2Offset);
                bufferBuilder.addOffset(12, text0Offset);
                bufferBuilder.addOffset(13, nested4Offset);
                bufferBuilder.addOffset(14, nested5Offset);
                bufferBuilder.addOffset(15, privacyScopeOffset);
                bufferBuilder.addOffset(16, seenStateOffset);
                bufferBuilder.addOffset(17, entityOffset);
                bufferBuilder.addOffset(18, string5Offset);
                bufferBuilder.addOffset(19, headerOffset);
                bufferBuilder.addOffset(20, groupingReasonsOffset);
                bufferBuilder.addOffset(21, text4Offset);
                bufferBuilder.addOffset(22, text8Offset);
                bufferBuilder.addOffset(23, string11Offset);
                bufferBuilder.addOffset(24, string18Offset);
                bufferBuilder.addLong(25, getLongValue(1), 0L);
                bufferBuilder.addOffset(26, nested7Offset);
                bufferBuilder.addOffset(27, string9Offset);
                bufferBuilder.addOffset(28, feedUnitOffset);
                bufferBuilder.addOffset(29, string10Offset);
                return bufferBuilder.endObject();
            }
            case -984916452: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string1Offset = bufferBuilder.createString(getStringField(1));
                int string3Offset = bufferBuilder.createString(getStringField(3));
                int string6Offset = bufferBuilder.createString(getStringField(6));
                int storyOffset = OffsetWriter.writeModel(bufferBuilder, (GraphQLStory) getTree2(109770997, GraphQLStory.class, -541423194, 6));
                int string13Offset = bufferBuilder.createString(getStringField(13));
                // Eight slots, with the story at slot 6, read from key 109770997 at the same
                // index.
                bufferBuilder.startObject(8);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, secondaryOffset);
                bufferBuilder.addLong(2, getSharedLong(), 0L);
                bufferBuilder.addOffset(3, string1Offset);
                bufferBuilder.addOffset(4, string3Offset);
                bufferBuilder.addOffset(5, string6Offset);
                bufferBuilder.addOffset(6, storyOffset);
                bufferBuilder.addOffset(7, string13Offset);
                return bufferBuilder.endObject();
            }
            case 207243103: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string4Offset = bufferBuilder.createString(getStringField(4));
                int string7Offset = bufferBuilder.createString(getStringField(7));
                int string19Offset = bufferBuilder.createString(getStringField(19));
                int string14Offset = bufferBuilder.createString(getStringField(14));
                int feedbackOffset = OffsetWriter.writeModel(bufferBuilder, getFeedback());
                int nested3Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(3));
                // Eleven slots. Slot 5 is key -1001203648 through marker 3, and slot 7 is a
                // boolean flag read from key 480235106 at index 7.
                bufferBuilder.startObject(11);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, secondaryOffset);
                bufferBuilder.addLong(2, getSharedLong(), 0L);
                bufferBuilder.addOffset(3, string4Offset);
                bufferBuilder.addOffset(4, string7Offset);
                bufferBuilder.addLong(5, getLongValue(3), 0L);
                bufferBuilder.addOffset(6, string19Offset);
                bufferBuilder.addFlag(7, getBoolean(480235106, 7));
                bufferBuilder.addOffset(8, string14Offset);
                bufferBuilder.addOffset(9, feedbackOffset);
                bufferBuilder.addOffset(10, nested3Offset);
                return bufferBuilder.endObject();
            }
            case 383255773: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string8Offset = bufferBuilder.createString(getStringField(8));
                int text7Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(7));
                int string17Offset = bufferBuilder.createString(getStringField(17));
                int text3Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(3));
                int categoriesOffset = OffsetWriter.writeModelList(bufferBuilder, getListValue(2));
                // Slot 7 holds the category model list from getListValue(2).
                bufferBuilder.startObject(8);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, secondaryOffset);
                bufferBuilder.addLong(2, getSharedLong(), 0L);
                bufferBuilder.addOffset(3, string8Offset);
                bufferBuilder.addOffset(4, text7Offset);
                bufferBuilder.addOffset(5, string17Offset);
                bufferBuilder.addOffset(6, text3Offset);
                bufferBuilder.addOffset(7, categoriesOffset);
                return bufferBuilder.endObject();
            }
            case 551320549: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int nested1Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(1));
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string7Offset = bufferBuilder.createString(getStringField(7));
                int text5Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(5));
                int string15Offset = bufferBuilder.createString(getStringField(15));
                int text1Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(1));
                // This type puts its nested model at slot 1, which moves the secondary string to 2
                // and the shared long to 3. Those are the indexes the tag getters use for
                // 551320549.
                bufferBuilder.startObject(8);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, nested1Offset);
                bufferBuilder.addOffset(2, secondaryOffset);
                bufferBuilder.addLong(3, getSharedLong(), 0L);
                bufferBuilder.addOffset(4, string7Offset);
                bufferBuilder.addOffset(5, text5Offset);
                bufferBuilder.addOffset(6, string15Offset);
                bufferBuilder.addOffset(7, text1Offset);
                return bufferBuilder.endObject();
            }
            case 883530781: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                // Three slots only: primary, secondary and the shared long, the same three fields
                // copyModel2 copies for 883530781.
                bufferBuilder.startObject(3);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, secondaryOffset);
                bufferBuilder.addLong(2, getSharedLong(), 0L);
                return bufferBuilder.endObject();
            }
            case -2053936379: {
                if (this == null) {
                    return 0;
                }
                int primaryOffset = bufferBuilder.createString(getPrimaryString());
                int categoryTypeOffset = bufferBuilder.createEnum((GraphQLGroupCategoryType) getEnum(338885083, GraphQLGroupCategoryType.class, 1, GraphQLGroupCategoryType.UNSET));
                int secondaryOffset = bufferBuilder.createString(getSecondaryString());
                int string7Offset = bufferBuilder.createString(getStringField(7));
                int text2Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(2));
                int text6Offset = OffsetWriter.writeModel(bufferBuilder, getTextWithEntities(6));
                int string16Offset = bufferBuilder.createString(getStringField(16));
                int unitStylesOffset = bufferBuilder.createEnumList(getListValue(4));
                int unitTypeOffset = bufferBuilder.createEnum((GraphQLGroupsTabUnitType) getEnum(-472268523, GraphQLGroupsTabUnitType.class, 9, GraphQLGroupsTabUnitType.UNSET));
                int nested0Offset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(0));
                // Thirteen slots, and the only type with an int slot: key -867317389 at slot 12.
                // The flag from key -766043746 sits at slot 10, and the category and unit type
                // enums are offsets at 1 and 9.
                bufferBuilder.startObject(13);
                bufferBuilder.addOffset(0, primaryOffset);
                bufferBuilder.addOffset(1, categoryTypeOffset);
                bufferBuilder.addOffset(2, secondaryOffset);
                bufferBuilder.addLong(3, getSharedLong(), 0L);
                bufferBuilder.addOffset(4, string7Offset);
                bufferBuilder.addOffset(5, text2Offset);
                bufferBuilder.addOffset(6, text6Offset);
                bufferBuilder.addOffset(7, string16Offset);
                bufferBuilder.addOffset(8, unitStylesOffset);
                bufferBuilder.addOffset(9, unitTypeOffset);
                bufferBuilder.addFlag(10, getBoolean(-766043746, 10));
                bufferBuilder.addOffset(11, nested0Offset);
                bufferBuilder.addInt(12, getInt(-867317389, 12), 0);
                return bufferBuilder.endObject();
            }
            default:
                // Tags outside the ten known ones write nothing and return offset 0.
                return 0;
        }
    }

    /**
     * The five group tags go through copyModelVariant with markers 1, 4, 3, 2 and 0. The other
     * tags are rebuilt inline the same way, and unknown tags are copied field by field through the builder.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        switch (this.mTypeTag) {
            case -2053936379:
                return copyModelVariant(1);
            case -1465080216: {
                // No-content type: copies only the shared long (put slot 1, replayed as key
                // 571038893) and the cloned extras.
                GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1465080216, isValid() ? this : null);
                builder.putLong(getSharedLong(), 1);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("NoContentFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("NoContentFeedUnit");
                }
                builder.applyLong(treeBuilder, 571038893);
                GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1465080216);
                // Hands the cloned extras to the copy; without this, its getExtras would start
                // from an empty ModelExtras.
                result.treeCache = (ModelExtras) builder.extras;
                return result;
            }
            case -1322779798: {
                // Upsell unit. In the replay, putLong slot 2 pairs with key -1001203648 and the
                // aux model at slot 4 pairs with -1138217715.
                GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1322779798, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.putString(getSecondaryString(), 3);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(1), 4);
                builder.setAuxModel(getNestedModel(6), 4);
                builder.putString(getStringField(6), 9);
                builder.putLong(getLongValue(2), 2);
                builder.putString(getStringField(12), 12);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("EndOfFeedUpsellFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("EndOfFeedUpsellFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 33847702);
                builder.applyModel(treeBuilder, -1138217715);
                builder.writeString(treeBuilder, 457799218);
                builder.applyLong(treeBuilder, -1001203648);
                builder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1322779798);
                result.treeCache = (ModelExtras) builder.extras;
                return result;
            }
            case -1298696133:
                return copyModelVariant(4);
            case -1207716926: {
                // Copies every field flatten writes for this tag. setStoryList loads the actor
                // list, the attachment list and the grouping-reason enum list at slots 1, 3 and 9,
                // which replay as keys -1422944994, -738997328 and -373843937.
                GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-1207716926, isValid() ? this : null);
                builder.setStoryList(getListValue(0), 1);
                // putImage and putFeedback take the inline reads at indexes 2 and 7, and the
                // replay writes them under keys 1167501271 and -191501435.
                builder.putImage((GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 2), 0);
                builder.setStoryList(getListValue(1), 3);
                builder.putString(getPrimaryString(), 1);
                builder.putLong(getLongValue(0), 0);
                builder.putString(getSecondaryString(), 3);
                builder.putFeedback((GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
                builder.setAuxModel(getNestedModel(2), 2);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(0), 4);
                builder.putString(getStringField(2), 5);
                builder.setBodyText(getTextWithEntities(0), 4);
                builder.setAuxModel(getNestedModel(4), 3);
                builder.setAuxModel(getNestedModel(5), 4);
                // The privacy scope and header go in by explicit key, matching their applyModel
                // keys 1971977949 and 1355995415.
                builder.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
                builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET));
                builder.putEntity((GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 17));
                builder.putString(getStringField(5), 9);
                builder.setAuxModel(getNestedModel(7), 8);
                builder.setModel(1355995415, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
                builder.putLong(getLongValue(1), 2);
                builder.setStoryList(getListValue(3), 9);
                builder.setBodyText(getTextWithEntities(4), 9);
                builder.setBodyText(getTextWithEntities(8), 10);
                builder.setString(-165350015, getStringField(9));
                // The nested feed unit has no numbered put slot. It goes straight into the
                // builder's values map under key -45154469 and is replayed by applyObject with the
                // same key.
                FeedUnit unit = (FeedUnit) getObject(-45154469, 28);
                ((ModelBuilder) builder).values.put(-45154469, unit);
                builder.setString(-2004092920, getStringField(10));
                builder.putString(getStringField(11), 12);
                builder.putString(getStringField(18), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("EndOfFeedUpsellCustomNTFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("EndOfFeedUpsellCustomNTFeedUnit");
                }
                // Replays all fields by key; each key loaded above appears once here.
                builder.applyModelList(treeBuilder, -1422944994);
                builder.applyModel(treeBuilder, 1167501271);
                builder.applyModelList(treeBuilder, -738997328);
                builder.writeString(treeBuilder, -433489160);
                builder.applyLong(treeBuilder, 1932333101);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyModel(treeBuilder, -191501435);
                builder.applyModel(treeBuilder, 776958709);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 33847702);
                builder.writeString(treeBuilder, 3355);
                builder.applyModel(treeBuilder, 954925063);
                builder.applyModel(treeBuilder, -801074910);
                builder.applyModel(treeBuilder, -1138217715);
                builder.applyModel(treeBuilder, 1971977949);
                builder.writeEnum(treeBuilder, -1687622195);
                builder.applyModel(treeBuilder, -1581654599);
                builder.writeString(treeBuilder, 457799218);
                builder.applyModel(treeBuilder, -132939024);
                builder.applyModel(treeBuilder, 1355995415);
                builder.applyLong(treeBuilder, -1001203648);
                builder.applyEnumList(treeBuilder, -373843937);
                builder.applyModel(treeBuilder, 110371416);
                builder.applyModel(treeBuilder, -1200267499);
                builder.writeString(treeBuilder, -165350015);
                builder.applyObject(treeBuilder, -45154469);
                builder.writeString(treeBuilder, -2004092920);
                builder.writeString(treeBuilder, 1270488759);
                builder.applyRawString(treeBuilder, 116079);
                GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1207716926);
                result.treeCache = (ModelExtras) builder.extras;
                return result;
            }
            case -984916452:
                return copyModelVariant(3);
            case 207243103: {
                // PartialStory. The flag at setBooleanFlag slot 2 pairs with key 480235106, and
                // putLong slot 2 pairs with -1001203648. Feedback goes through putFeedback with no
                // key and is replayed as -191501435.
                GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(207243103, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.putString(getSecondaryString(), 3);
                builder.putFeedback(getFeedback());
                builder.setAuxModel(getNestedModel(3), 2);
                builder.putLong(getSharedLong(), 1);
                builder.putString(getStringField(4), 5);
                builder.setBooleanFlag(getBoolean(480235106, 7), 2);
                builder.putString(getStringField(7), 9);
                builder.putLong(getLongValue(3), 2);
                builder.putString(getStringField(14), 12);
                builder.putString(getStringField(19), 14);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PartialStory", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PartialStory");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyModel(treeBuilder, -191501435);
                builder.applyModel(treeBuilder, 776958709);
                builder.applyLong(treeBuilder, 571038893);
                builder.writeString(treeBuilder, 3355);
                builder.applyFlag(treeBuilder, 480235106);
                builder.writeString(treeBuilder, 457799218);
                builder.applyLong(treeBuilder, -1001203648);
                builder.writeString(treeBuilder, 1270488759);
                builder.applyRawString(treeBuilder, 116079);
                GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 207243103);
                result.treeCache = (ModelExtras) builder.extras;
                return result;
            }
            case 383255773:
                return copyModelVariant(2);
            case 551320549:
                return copyModelVariant(0);
            case 883530781: {
                // Unknown unit: copies only the primary string, the secondary string and the
                // shared long, the same three fields flatten writes for this tag.
                GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(883530781, isValid() ? this : null);
                builder.putString(getPrimaryString(), 1);
                builder.putString(getSecondaryString(), 3);
                builder.putLong(getSharedLong(), 1);
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("UnknownFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.initEmptyTree();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("UnknownFeedUnit");
                }
                builder.writeString(treeBuilder, -433489160);
                builder.writeString(treeBuilder, -1840544998);
                builder.applyLong(treeBuilder, 571038893);
                GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 883530781);
                result.treeCache = (ModelExtras) builder.extras;
                return result;
            }
            default:
                // Tags outside the ten known ones are copied through
                // GQLTypeModelMBuilderShapeCommon.fromModel and build instead of a tree builder
                // path.
                return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
        }
    }

    @Override
    public final String getTypeName() {
        // Each name here must equal the one passed to newTreeBuilder for the same tag in the copy
        // paths; 551320549 uses StringConstants5.get(24) in both places. Unknown tags defer to the
        // base class.
        switch (this.mTypeTag) {
            case 551320549:
                return StringConstants5.get(24);
            case 207243103:
                return "PartialStory";
            case 883530781:
                return "UnknownFeedUnit";
            case -1465080216:
                return "NoContentFeedUnit";
            case -1322779798:
                return "EndOfFeedUpsellFeedUnit";
            case -1298696133:
                return "GroupsUserInvitationUnit";
            case -1207716926:
                return "EndOfFeedUpsellCustomNTFeedUnit";
            case -984916452:
                return "GroupsTabHoistStoryUnit";
            case 383255773:
                return "GroupsTabCategoriesUnit";
            case -2053936379:
                return "GroupsSuggestionUnit";
            default:
                return super.getTypeName();
        }
    }
}
