/*
 * Holds a feed unit's fields in a backing tree and offers two ways to copy them out. Getters read
 * each field by a numeric key together with a slot index, and both copy paths call the same
 * getters, so a field's key and slot must stay in step across them. copyModel2 loads every field
 * into a builder and writes them key by key into a tree builder, which starts from the source tree
 * when one exists; it then hands the builder's extras to the result. flatten instead serializes
 * the same fields into a BufferBuilder table of 16 slots. getExtras lazily fills cachedDefaults,
 * which copyModel2 clones into each copy.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLMessengerGenericFeedUnit extends BaseModelWithTree implements ActionLinkUnit, HideableUnit, FeedUnit, StoryUnit, PrivacyOptionSource, TypedModel {
    /**
     * Passes its int and int array straight to BaseModelWithTree.
     */
    public GraphQLMessengerGenericFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // This model is passed as the builder's source only when isValid() holds, else null; the
        // same type number is given to getResult below.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-111180101, isValid() ? this : null);
        // Index arguments belong to the builder and do not follow the slots flatten uses:
        // secondary text is slot 2 in getSecondaryText but index 3 here, and creation time is slot
        // 9 but index 1.
        builder.setTextField(getPrimaryText(), 1);
        builder.setTextField(getSecondaryText(), 3);
        builder.setLongField(getCreationTime(), 1);
        builder.setTextField(getDescription(), 4);
        // Fields without a named getter are read inline with getModelValue, whose last argument is
        // the slot that flatten writes the same value to, here 12.
        builder.setModel(-642053680, (GraphQLTextWithEntities) getModelValue(-642053680, GraphQLTextWithEntities.class, -618821372, 12));
        builder.setTextField(getActionText(), 8);
        builder.setAuxModel((GQLTypeModelWTreeShape1S0000000) getModelValue(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 15), 4);
        builder.setModel(47242495, (GraphQLTextWithEntities) getModelValue(47242495, GraphQLTextWithEntities.class, -618821372, 13));
        builder.setTextField(getStringValue(457799218, 3), 9);
        builder.setModel(1882622287, (GraphQLTextWithEntities) getModelValue(1882622287, GraphQLTextWithEntities.class, -618821372, 4));
        // The users list is copied as one list under its own key, read from slot 5.
        builder.setModelList(-1766928858, getModelListValue(-1766928858, GraphQLUser.class, -1885602147, 5));
        // setBodyText gets two different models, from slots 6 and 7, with indices 8 and 9; each
        // keeps its own key for the writeModel calls below.
        builder.setBodyText((GraphQLTextWithEntities) getModelValue(-2060497896, GraphQLTextWithEntities.class, -618821372, 6), 8);
        builder.setBodyText((GraphQLTextWithEntities) getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 7), 9);
        builder.setTextField(getStringValue(1270488759, 8), 12);
        // getExtras creates the extras if they are absent, so the clone call always has an
        // object to work on.
        builder.extras = (ModelExtras) getExtras().clone();
        // Called once every field and the extras are set; mFromTree is read only after it.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder makeTreeBuilder;
        // Reuse the source tree when there is one, otherwise start an empty tree
        if (treeJNI != null) {
            makeTreeBuilder = (TreeBuilder) factory.newTreeBuilder("MessengerGenericFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // prepareForBuild is called only on the fresh-tree path; the reuse path passes the
            // existing tree straight to the factory.
            builder.prepareForBuild();
            makeTreeBuilder = (TreeBuilder) factory.newTreeBuilder("MessengerGenericFeedUnit");
        }
        // Keep this list in step with the setters above: each key written here was set there, in
        // the same order, with the write method matching the setter's kind.
        builder.writeString(makeTreeBuilder, -433489160);
        builder.writeString(makeTreeBuilder, -1840544998);
        builder.writeLong(makeTreeBuilder, 571038893);
        builder.writeString(makeTreeBuilder, 33847702);
        builder.writeModel(makeTreeBuilder, -642053680);
        builder.writeString(makeTreeBuilder, 494463728);
        builder.writeModel(makeTreeBuilder, -1138217715);
        builder.writeModel(makeTreeBuilder, 47242495);
        builder.writeString(makeTreeBuilder, 457799218);
        builder.writeModel(makeTreeBuilder, 1882622287);
        builder.writeModelList(makeTreeBuilder, -1766928858);
        builder.writeModel(makeTreeBuilder, -2060497896);
        builder.writeModel(makeTreeBuilder, 110371416);
        builder.writeString(makeTreeBuilder, 1270488759);
        // getResult receives the same type number as the builder constructor, -111180101.
        GraphQLMessengerGenericFeedUnit graphQLMessengerGenericFeedUnit = (GraphQLMessengerGenericFeedUnit) makeTreeBuilder.getResult(GraphQLMessengerGenericFeedUnit.class, -111180101);
        // The copy carries the builder's extras. Without this it would start with no cached
        // defaults, and getExtras would make empty ones.
        graphQLMessengerGenericFeedUnit.cachedDefaults = (ModelExtras) builder.extras;
        return graphQLMessengerGenericFeedUnit;
    }

    public final int flatten(BufferBuilder bt) {
        if (this == null) {
            return 0;
        }
        // All child strings, models and the user list are written into the buffer before
        // startObject, and their offsets kept in locals for the addOffset calls.
        int slot1Offset = bt.createString(getPrimaryText());
        int slot2Offset = bt.createString(getSecondaryText());
        int slot3Offset = bt.createString(getStringValue(457799218, 3));
        int slot4Offset = OffsetWriter.writeModel(bt, (GraphQLTextWithEntities) getModelValue(1882622287, GraphQLTextWithEntities.class, -618821372, 4));
        int slot5Offset = OffsetWriter.writeModelList(bt, getModelListValue(-1766928858, GraphQLUser.class, -1885602147, 5));
        int slot6Offset = OffsetWriter.writeModel(bt, (GraphQLTextWithEntities) getModelValue(-2060497896, GraphQLTextWithEntities.class, -618821372, 6));
        int slot7Offset = OffsetWriter.writeModel(bt, (GraphQLTextWithEntities) getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 7));
        int slot8Offset = bt.createString(getStringValue(1270488759, 8));
        int slot10Offset = bt.createString(getActionText());
        int slot12Offset = OffsetWriter.writeModel(bt, (GraphQLTextWithEntities) getModelValue(-642053680, GraphQLTextWithEntities.class, -618821372, 12));
        int slot13Offset = OffsetWriter.writeModel(bt, (GraphQLTextWithEntities) getModelValue(47242495, GraphQLTextWithEntities.class, -618821372, 13));
        int slot14Offset = bt.createString(getDescription());
        int slot15Offset = OffsetWriter.writeModel(bt, (GQLTypeModelWTreeShape1S0000000) getModelValue(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 15));
        // 16 slots cover indices 0 to 15; slots 0 and 11 are never added, so this table has 14
        // filled slots.
        bt.startObject(16);
        bt.addOffset(1, slot1Offset);
        bt.addOffset(2, slot2Offset);
        bt.addOffset(3, slot3Offset);
        bt.addOffset(4, slot4Offset);
        bt.addOffset(5, slot5Offset);
        bt.addOffset(6, slot6Offset);
        bt.addOffset(7, slot7Offset);
        bt.addOffset(8, slot8Offset);
        // Creation time goes inline into slot 9 rather than by offset, with 0L passed as the third
        // argument.
        bt.addLong(9, getCreationTime(), 0L);
        bt.addOffset(10, slot10Offset);
        bt.addOffset(12, slot12Offset);
        bt.addOffset(13, slot13Offset);
        bt.addOffset(14, slot14Offset);
        bt.addOffset(15, slot15Offset);
        return bt.endObject();
    }

    /**
     * Action text lives in slot 10 under key 494463728, the key copyModel2 writes for it.
     */
    public final String getActionText() {
        return getStringValue(494463728, 10);
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.cachedDefaults == null) {
            this.cachedDefaults = new ModelExtras();
        }
        return this.cachedDefaults;
    }

    public final long getCreationTime() {
        return getLongValue(571038893, 9);
    }

    public final String getDescription() {
        return getStringValue(33847702, 14);
    }

    @Override
    public final Integer getRank() {
        // Rank is computed by RankHelper from the whole unit, not read from a slot.
        return RankHelper.getRank(this);
    }

    public final String getPrimaryText() {
        return getStringValue(-433489160, 1);
    }

    public final String getSecondaryText() {
        return getStringValue(-1840544998, 2);
    }

    /**
     * Title and description are the same stored value, slot 14; there is no separate title slot.
     */
    public final String getTitle() {
        return getDescription();
    }

    /**
     * Writes through setCachedValue under the key that getCreationTime reads, 571038893, rather
     * than into slot 9 directly.
     */
    public final void setCreationTime(long creationTime) {
        setCachedValue(571038893, creationTime);
    }

    @Override
    public final String getTypeName() {
        return "MessengerGenericFeedUnit";
    }

    /**
     * Starts null and is filled either by getExtras on first use or by copyModel2 on the copy it
     * returns.
     */
    public ModelExtras cachedDefaults = null;
}
