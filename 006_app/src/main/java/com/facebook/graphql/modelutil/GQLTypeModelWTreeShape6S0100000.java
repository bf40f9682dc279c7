/*
 * A tree-backed GraphQL model that serves five type tags, with the inherited mTypeTag deciding
 * which fields apply and how the object is copied or serialized. The accessors read each field
 * from the underlying tree by a hash key and a slot index. copyModel2 copies the fields of the
 * current tag into a GQLTypeModelMBuilderShapeCommon and rebuilds a tree of the same shape.
 * flatten writes the same fields into a BufferBuilder table at the same slot indexes. getTypeName
 * maps each tag to the GraphQL type name that copyModel2 passes to the tree factory. The lazily
 * created extras are cloned into every copy.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.TypedModel;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Which accessors matter depends on mTypeTag. The story tags use getStory, the Megaphone tag uses
 * the text, image, enum and boolean fields, and tag 2145211222 uses the nested models and lists.
 */
public class GQLTypeModelWTreeShape6S0100000 extends BaseModelWithTree implements StoryUnit, TypedModel {

    /**
     * Held as Object and cast on every read. It is null until getExtras first needs it.
     */
    public Object extras = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder;
        int hashCode;
        GQLTypeModelWTreeShape6S0100000 treeCopy;
        TreeBuilder treeBuilder;
        switch (this.mTypeTag) {
            case -373842577:
                // The builder is seeded with this model only when isValid() holds. Otherwise it
                // gets null and starts from no source model.
                builder = new GQLTypeModelMBuilderShapeCommon(-373842577, isValid() ? this : null);
                builder.setModel(3386882, getStory());
                // Index 6 reads key 787204023 at slot 1, the same key the setter and the
                // writeString below use.
                builder.setString(787204023, getStringField(6));
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                // mFromTree is read only after finishSetup. When it is non-null, the new
                // TreeBuilder is based on that tree; when null, prepareForBuild runs and an empty
                // builder is made from the type name alone.
                TreeJNI treeJNI = builder.mFromTree;
                if (treeJNI != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupTopStoriesFeedUnitStoriesEdge", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupTopStoriesFeedUnitStoriesEdge");
                }
                // Only keys that were set above are written, one write per setter, so a field
                // added to the setters also needs a matching write here.
                builder.writeModel(treeBuilder, 3386882);
                builder.writeString(treeBuilder, 787204023);
                hashCode = -373842577;
                // The hash code handed to getResult equals the case tag, so the result reports the
                // same mTypeTag as this model.
                treeCopy = (GQLTypeModelWTreeShape6S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape6S0100000.class, hashCode);
                // Only the fields written above reach the result, so the cloned extras are
                // attached to the result separately.
                treeCopy.extras = builder.extras;
                return treeCopy;
            case 102367137:
                GQLTypeModelMBuilderShapeCommon builder3 = new GQLTypeModelMBuilderShapeCommon(102367137, isValid() ? this : null);
                builder3.setModel(-1422950858, getNestedModel(0));
                // Index 2 reads key -433489160. The matching writeString below uses that same key,
                // while the setter is addressed by position 1.
                builder3.setTextField(getStringField(2), 1);
                builder3.setString(508650989, getStringField(3));
                builder3.setModel(951530617, getPrimaryText());
                builder3.setTextField(getStringField(4), 5);
                // getImage reads key 100313435, and the writeModel below uses that key for this
                // value.
                builder3.setPrimaryImage(getImage(), 2);
                builder3.setStringValue(219129242, getStringField(5));
                // The boolean is read with key -1477125940 at slot 7, the slot flatten also uses
                // for it.
                builder3.setBoolean(-1477125940, getBoolean(-1477125940, 7));
                builder3.setEnum(1901043637, getMegaphoneLocation());
                // getSecondaryText reads key -823445795, the key of the matching writeModel below.
                builder3.setBodyText(getSecondaryText(), 7);
                builder3.setTextField(getStringField(8), 11);
                builder3.setTextField(getStringField(9), 12);
                builder3.setString(388431405, getStringField(10));
                builder3.extras = (ModelExtras) getExtras().clone();
                builder3.finishSetup();
                GraphQLServiceFactory factory2 = GraphQLServiceHolder.getFactory();
                TreeJNI treeJNI2 = builder3.mFromTree;
                if (treeJNI2 != null) {
                    treeBuilder = (TreeBuilder) factory2.newTreeBuilder("Megaphone", TreeBuilderJNI.class, 0, treeJNI2);
                } else {
                    builder3.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory2.newTreeBuilder("Megaphone");
                }
                // The writes use the same keys as the reads above, in setter order, including the
                // keys of the values set by position (text fields, image and body text).
                builder3.writeModel(treeBuilder, -1422950858);
                builder3.writeString(treeBuilder, -433489160);
                builder3.writeString(treeBuilder, 508650989);
                builder3.writeModel(treeBuilder, 951530617);
                builder3.writeString(treeBuilder, 3355);
                builder3.writeModel(treeBuilder, 100313435);
                builder3.writeString(treeBuilder, 219129242);
                builder3.writeBoolean(treeBuilder, -1477125940);
                builder3.writeEnum(treeBuilder, 1901043637);
                builder3.writeModel(treeBuilder, -823445795);
                builder3.writeString(treeBuilder, 110371416);
                builder3.writeString(treeBuilder, 1270488759);
                builder3.writeString(treeBuilder, 388431405);
                hashCode = 102367137;
                treeCopy = (GQLTypeModelWTreeShape6S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape6S0100000.class, hashCode);
                treeCopy.extras = builder3.extras;
                return treeCopy;
            // This tag and 1594115924 differ only in the type name given to the tree factory.
            // flatten handles both with one branch.
            case 1546552448:
                builder = new GQLTypeModelMBuilderShapeCommon(1546552448, isValid() ? this : null);
                builder.setModel(3386882, getStory());
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory3 = GraphQLServiceHolder.getFactory();
                TreeJNI treeJNI3 = builder.mFromTree;
                if (treeJNI3 != null) {
                    treeBuilder = (TreeBuilder) factory3.newTreeBuilder("MarketplaceStoriesFeedUnitStoriesEdge", TreeBuilderJNI.class, 0, treeJNI3);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory3.newTreeBuilder("MarketplaceStoriesFeedUnitStoriesEdge");
                }
                builder.writeModel(treeBuilder, 3386882);
                hashCode = 1546552448;
                treeCopy = (GQLTypeModelWTreeShape6S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape6S0100000.class, hashCode);
                treeCopy.extras = builder.extras;
                return treeCopy;
            case 1594115924:
                builder = new GQLTypeModelMBuilderShapeCommon(1594115924, isValid() ? this : null);
                builder.setModel(3386882, getStory());
                builder.extras = (ModelExtras) getExtras().clone();
                builder.finishSetup();
                GraphQLServiceFactory factory4 = GraphQLServiceHolder.getFactory();
                TreeJNI treeJNI4 = builder.mFromTree;
                if (treeJNI4 != null) {
                    treeBuilder = (TreeBuilder) factory4.newTreeBuilder("CommerceSaleStoriesFeedUnitStoriesEdge", TreeBuilderJNI.class, 0, treeJNI4);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory4.newTreeBuilder("CommerceSaleStoriesFeedUnitStoriesEdge");
                }
                builder.writeModel(treeBuilder, 3386882);
                hashCode = 1594115924;
                treeCopy = (GQLTypeModelWTreeShape6S0100000) treeBuilder.getResult(GQLTypeModelWTreeShape6S0100000.class, hashCode);
                treeCopy.extras = builder.extras;
                return treeCopy;
            case 2145211222:
                GQLTypeModelMBuilderShapeCommon builder4 = new GQLTypeModelMBuilderShapeCommon(2145211222, isValid() ? this : null);
                builder4.setString(1854912573, getStringField(0));
                builder4.setString(1854931530, getStringField(1));
                // getNestedModels indexes 0, 1 and 3 give model lists, and index 2 gives the
                // string list passed to setAttachmentList.
                builder4.setModelList(-2062589081, getNestedModels(0));
                builder4.setModelList(-2099708886, getNestedModels(1));
                builder4.setAttachmentList(getNestedModels(2), 5);
                builder4.setModelList(-497772920, getNestedModels(3));
                builder4.setString(469985661, getStringField(7));
                builder4.setModel(458355275, getNestedModel(1));
                builder4.setModel(-977454716, getNestedModel(2));
                builder4.extras = (ModelExtras) getExtras().clone();
                // This tag uses no TreeBuilder. The builder is frozen after its extras are set and
                // builds the model itself, so extras travel inside the builder rather than being
                // assigned afterwards.
                builder4.freeze();
                return builder4.buildModel();
            default:
                // A tag not listed above is copied generically from this model.
                return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
        }
    }

    public final GraphQLMegaphoneLocation getMegaphoneLocation() {
        // Reads the enum at key 1901043637, slot 8. The fallback passed is
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not null.
        return (GraphQLMegaphoneLocation) getEnum(1901043637, GraphQLMegaphoneLocation.class, 8, GraphQLMegaphoneLocation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLImage getImage() {
        // getTree2 takes the field key, the result class, the type hash and the slot. Slot 5 here
        // matches addOffset(5, ...) for the image in flatten's Megaphone table.
        return (GraphQLImage) getTree2(100313435, GraphQLImage.class, -1101815724, 5);
    }

    public final GraphQLStory getStory() {
        // Slot 0 is where flatten stores the story for all three story-edge tags.
        return (GraphQLStory) getTree2(3386882, GraphQLStory.class, -541423194, 0);
    }

    public final GraphQLTextWithEntities getPrimaryText() {
        // Slot 3 matches the primary text offset in the Megaphone table.
        return (GraphQLTextWithEntities) getTree2(951530617, GraphQLTextWithEntities.class, -618821372, 3);
    }

    public final GraphQLTextWithEntities getSecondaryText() {
        // Shares the primary text's class and type hash but reads key -823445795 at slot 9.
        return (GraphQLTextWithEntities) getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 9);
    }

    /**
     * Any index other than 1 or 2 falls to the default, the Megaphone field at slot 0, which uses
     * type hash -70835169 instead of 1436655048. For example, getNestedModel(5) reads key
     * -1422950858.
     */
    public final GQLTypeModelWTreeShape1S0000000 getNestedModel(int i) {
        switch (i) {
            case 1:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(458355275, GQLTypeModelWTreeShape1S0000000.class, 1436655048, 7);
            case 2:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(-977454716, GQLTypeModelWTreeShape1S0000000.class, 1436655048, 8);
            default:
                return (GQLTypeModelWTreeShape1S0000000) getTree2(-1422950858, GQLTypeModelWTreeShape1S0000000.class, -70835169, 0);
        }
    }

    /**
     * Index 2 returns strings, not models, because it reads a string list. flatten therefore
     * writes it with createStringList, while the other indexes use OffsetWriter.writeList.
     */
    public final ImmutableList getNestedModels(int i) {
        // Indexes map to slots as 0→2, 1→3, 2→4 and 3→5, the same slots flatten fills for tag
        // 2145211222. Unknown indexes return the slot-2 list.
        switch (i) {
            case 1:
                return getTreeListByClass(-2099708886, GQLTypeModelWTreeShape1S0000000.class, 1436655048, 3);
            case 2:
                return getStringList2(1991258031, 4);
            case 3:
                return getTreeListByClass(-497772920, GQLTypeModelWTreeShape1S0000000.class, 1436655048, 5);
            default:
                return getTreeListByClass(-2062589081, GQLTypeModelWTreeShape1S0000000.class, 1436655048, 2);
        }
    }

    /**
     * The index selects a key and a slot, and several indexes share a slot because they belong to
     * different tags. For example, index 6 (key 787204023) and index 2 (key -433489160) both use
     * slot 1. Indexes 0 and 8 both use slot 10. Any index not listed reads key 1854912573.
     */
    public final String getStringField(int i) {
        switch (i) {
            case 1:
                return getString2(1854931530, 11);
            case 2:
                return getString2(-433489160, 1);
            case 3:
                return getString2(508650989, 2);
            case 4:
                return getString2(3355, 4);
            case 5:
                return getString2(219129242, 6);
            case 6:
                return getString2(787204023, 1);
            case 7:
                return getString2(469985661, 6);
            case 8:
                return getString2(110371416, 10);
            case 9:
                return getString2(1270488759, 11);
            case 10:
                return getString2(388431405, 12);
            default:
                return getString2(1854912573, 10);
        }
    }

    /**
     * Both arguments are passed unchanged to BaseModelWithTree.
     */
    public GQLTypeModelWTreeShape6S0100000(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Each tag creates every child value first, then opens a table of the given size, places each
     * offset at the slot its accessor reads, and returns what endTable gives. A tag not listed
     * returns 0.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        switch (this.mTypeTag) {
            case -373842577:
                if (this != null) {
                    int write = OffsetWriter.write(bufferBuilder, getStory());
                    int createString = bufferBuilder.createString(getStringField(6));
                    // Two slots: the story at 0 and the string from key 787204023 at 1.
                    bufferBuilder.startTable(2);
                    bufferBuilder.addOffset(0, write);
                    bufferBuilder.addOffset(1, createString);
                    return bufferBuilder.endTable();
                }
                return 0;
            case 102367137:
                if (this != null) {
                    int write3 = OffsetWriter.write(bufferBuilder, getNestedModel(0));
                    int createString5 = bufferBuilder.createString(getStringField(2));
                    int createString6 = bufferBuilder.createString(getStringField(3));
                    int write9 = OffsetWriter.write(bufferBuilder, getPrimaryText());
                    int createString7 = bufferBuilder.createString(getStringField(4));
                    int write10 = OffsetWriter.write(bufferBuilder, getImage());
                    int createString8 = bufferBuilder.createString(getStringField(5));
                    int createEnum2 = bufferBuilder.createEnum(getMegaphoneLocation());
                    int write11 = OffsetWriter.write(bufferBuilder, getSecondaryText());
                    int createString9 = bufferBuilder.createString(getStringField(8));
                    int createString10 = bufferBuilder.createString(getStringField(9));
                    int createString2 = bufferBuilder.createString(getStringField(10));
                    // The table has 14 slots, and the 13 fields fill slots 0 to 12 in the order of
                    // their accessor slots.
                    bufferBuilder.startTable(14);
                    bufferBuilder.addOffset(0, write3);
                    bufferBuilder.addOffset(1, createString5);
                    bufferBuilder.addOffset(2, createString6);
                    bufferBuilder.addOffset(3, write9);
                    bufferBuilder.addOffset(4, createString7);
                    bufferBuilder.addOffset(5, write10);
                    bufferBuilder.addOffset(6, createString8);
                    // The boolean is a scalar added directly in the table, so unlike the other
                    // fields it needs no value created before startTable.
                    bufferBuilder.addBoolean(7, getBoolean(-1477125940, 7));
                    bufferBuilder.addOffset(8, createEnum2);
                    bufferBuilder.addOffset(9, write11);
                    bufferBuilder.addOffset(10, createString9);
                    bufferBuilder.addOffset(11, createString10);
                    bufferBuilder.addOffset(12, createString2);
                    return bufferBuilder.endTable();
                }
                return 0;
            // Both story-edge tags hold only the story, so they share a one-slot table.
            case 1546552448:
            case 1594115924:
                if (this != null) {
                    int write7 = OffsetWriter.write(bufferBuilder, getStory());
                    bufferBuilder.startTable(1);
                    bufferBuilder.addOffset(0, write7);
                    return bufferBuilder.endTable();
                }
                return 0;
            case 2145211222:
                if (this != null) {
                    int write4 = OffsetWriter.writeList(bufferBuilder, getNestedModels(0));
                    int write5 = OffsetWriter.writeList(bufferBuilder, getNestedModels(1));
                    int createList = bufferBuilder.createStringList(getNestedModels(2));
                    int write6 = OffsetWriter.writeList(bufferBuilder, getNestedModels(3));
                    int createString3 = bufferBuilder.createString(getStringField(7));
                    int write12 = OffsetWriter.write(bufferBuilder, getNestedModel(1));
                    int write13 = OffsetWriter.write(bufferBuilder, getNestedModel(2));
                    int createString4 = bufferBuilder.createString(getStringField(0));
                    int createString11 = bufferBuilder.createString(getStringField(1));
                    // In this 13-slot table, slots 0, 1 and 9 get no offset. Only slots 2 to 8, 10
                    // and 11 are filled.
                    bufferBuilder.startTable(13);
                    bufferBuilder.addOffset(2, write4);
                    bufferBuilder.addOffset(3, write5);
                    bufferBuilder.addOffset(4, createList);
                    bufferBuilder.addOffset(5, write6);
                    bufferBuilder.addOffset(6, createString3);
                    bufferBuilder.addOffset(7, write12);
                    bufferBuilder.addOffset(8, write13);
                    bufferBuilder.addOffset(10, createString4);
                    bufferBuilder.addOffset(11, createString11);
                    return bufferBuilder.endTable();
                }
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final ModelExtras getExtras() {
        if ((ModelExtras) this.extras == null) {
            this.extras = new ModelExtras();
        }
        return (ModelExtras) this.extras;
    }

    @Override
    public final String getTypeName() {
        // These names match the type names copyModel2 passes to newTreeBuilder, plus
        // GraphSearchResultDecoration for the builder-only tag. Unlisted tags defer to the
        // superclass.
        switch (this.mTypeTag) {
            case -373842577:
                return "GroupTopStoriesFeedUnitStoriesEdge";
            case 102367137:
                return "Megaphone";
            case 1546552448:
                return "MarketplaceStoriesFeedUnitStoriesEdge";
            case 1594115924:
                return "CommerceSaleStoriesFeedUnitStoriesEdge";
            case 2145211222:
                return "GraphSearchResultDecoration";
            default:
                return super.getTypeName();
        }
    }
}
