/*
 * Wraps a native GraphQL tree whose mTypeTag selects one of six feed-unit item types, and every
 * switch here dispatches on that tag. Typed getters read a field by field id and slot;
 * getNestedModel and getStringAt map a small index to such a pair. copyModel2 rebuilds an
 * equivalent tree through a GQLTypeModelMBuilderShape0S0000000 and a factory tree builder. flatten
 * writes the same fields into a BufferBuilder table whose reference indexes equal the getter
 * slots. getUnitId and getTypeName supply the per-type unit-id slot and type name, and tags
 * outside the six fall back to a shared builder, 0, null or the base name.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.OffsetWriter;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLGroupCreationSuggestionType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

public class GQLTypeModelWTreeShape2S0000000 extends BaseModelWithTree implements FeedUnitMarker, TypedModel {
    public final GraphQLGroupCreationSuggestionType getCreationSuggestionType() {
        return (GraphQLGroupCreationSuggestionType) this.getEnum(-1649467243, GraphQLGroupCreationSuggestionType.class, 6, GraphQLGroupCreationSuggestionType.UNRECOGNIZED);
    }

    public final GraphQLGroupVisibility getVisibility() {
        return (GraphQLGroupVisibility) this.getEnum(-1829101616, GraphQLGroupVisibility.class, 2, GraphQLGroupVisibility.UNRECOGNIZED);
    }

    public final GraphQLImage getImage() {
        return (GraphQLImage) this.getTree2(1296416024, GraphQLImage.class, -1101815724, 4);
    }

    public final GraphQLProfile getProfile() {
        return (GraphQLProfile) this.getTree2(-309425751, GraphQLProfile.class, -857105319, 3);
    }

    public final GraphQLStory getStory() {
        return (GraphQLStory) this.getTree2(109770997, GraphQLStory.class, -541423194, 2);
    }

    public final GraphQLStoryActionLink getActionLink() {
        return (GraphQLStoryActionLink) this.getTree2(1583504483, GraphQLStoryActionLink.class, 196141461, 0);
    }

    /**
     * Maps an index to a field id, tree type id and slot for getTree2. For example,
     * getNestedModel(2) reads field 640235809 at slot 8; any index other than 1, 2 or 3, including
     * 0 and negatives, reads field 1554253136 at slot 0.
     */
    public final GQLTypeModelWTreeShape1S0000000 getNestedModel(int i) {
        int i2;
        Class cls;
        int i3;
        int i4;
        switch (i) {
            case 1:
                i2 = 945583387;
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i3 = 1339406768;
                i4 = 1;
                break;
            case 2:
                i2 = 640235809;
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i3 = -1582490560;
                i4 = 8;
                break;
            case 3:
                i2 = -801074910;
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i3 = -1954025168;
                i4 = 3;
                break;
            default:
                i2 = 1554253136;
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i3 = -459770721;
                i4 = 0;
                break;
        }
        return (GQLTypeModelWTreeShape1S0000000) this.getTree2(i2, cls, i3, i4);
    }

    /**
     * Reads the users field as a list of GraphQLUser trees from slot 3.
     */
    public final ImmutableList getUsers() {
        return this.getTreeListByClass(1919961085, GraphQLUser.class, -1885602147, 3);
    }

    /**
     * Same index scheme as getNestedModel but for strings. getStringAt(3) reads field 2020052420
     * at slot 5, and any unlisted index reads field 1806840073 at slot 0.
     */
    public final String getStringAt(int i) {
        int i2;
        int i3;
        switch (i) {
            case 1:
                i2 = 128166971;
                i3 = 6;
                break;
            case 2:
                i2 = 33847702;
                i3 = 2;
                break;
            case 3:
                i2 = 2020052420;
                i3 = 5;
                break;
            default:
                i2 = 1806840073;
                i3 = 0;
                break;
        }
        return this.getString2(i2, i3);
    }

    public GQLTypeModelWTreeShape2S0000000(int i, int[] iArr) {
        super(i, iArr);
    }

    // Rebuilds a fresh tree of the same feed unit item type from this model's fields.
    @Override
    public final BaseModelWithTree copyModel2() {
        // Each listed case fills a builder, calls prepareForBuild, picks a tree builder, writes
        // the fields, then breaks to the shared getResult at the end.
        TreeBuilder treeBuilder;
        // The tag decides both which fields are copied and the type name passed to the factory.
        // The default case returns early, so only the six listed tags reach the final cast.
        int typeTag = ((TreeJNI) this).mTypeTag;
        switch (typeTag) {
            case -1608609529: {
                // The builder gets this model as its source only while its HybridData is valid;
                // otherwise it gets null and the tree is built from a blank builder.
                GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-1608609529,
                        ((HybridData) this).isValid() ? this : null);
                builder.setTextWithEntities((GraphQLTextWithEntities) this.getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 0), 15);
                builder.setModel(-309425751, (GraphQLUser) this.getTree2(-309425751, GraphQLUser.class, -1885602147, 1));
                // The unit id is stored at builder index 283 but written out under field id
                // 1270488759, the same id getUnitId reads, so the copy keeps its unit id.
                builder.setStringAt(getUnitId(), 283);
                builder.prepareForBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                // When the builder kept a source tree, the new tree builder is seeded from it;
                // otherwise a blank builder is created for the type name alone.
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("CelebrationsFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("CelebrationsFeedUnitItem");
                }
                // Writes happen only after a tree builder exists. Each one emits a field id set on
                // the builder above, and the unit id always goes last.
                builder.writeModel(treeBuilder, -1724546052);
                builder.writeModel(treeBuilder, -309425751);
                builder.writeString(treeBuilder, 1270488759);
                break;
            }
            case -800317504: {
                GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-800317504,
                        ((HybridData) this).isValid() ? this : null);
                // Values are gathered through this model's own getters, so the copy carries
                // whatever those getters return, including null fields and the UNRECOGNIZED enum
                // fallback.
                builder.setStringAt(getStringAt(0), 74);
                builder.setModel(945583387, getNestedModel(1));
                builder.setEnum(-1829101616, getVisibility());
                builder.setModel(640235809, getNestedModel(2));
                builder.setModelList(1919961085, getUsers());
                builder.setModel(1296416024, getImage());
                builder.setString(2020052420, getStringAt(3));
                builder.setEnum(-1649467243, getCreationSuggestionType());
                builder.setStringAt(getUnitId(), 283);
                builder.prepareForBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldCreateFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldCreateFeedUnitItem");
                }
                // The string set at index 74 is written under 1806840073, the field id
                // getStringAt(0) reads, so the two stay paired.
                builder.writeString(treeBuilder, 1806840073);
                builder.writeModel(treeBuilder, 945583387);
                builder.writeEnum(treeBuilder, -1829101616);
                builder.writeModel(treeBuilder, 640235809);
                builder.writeModelList(treeBuilder, 1919961085);
                builder.writeModel(treeBuilder, 1296416024);
                builder.writeString(treeBuilder, 2020052420);
                builder.writeEnum(treeBuilder, -1649467243);
                builder.writeString(treeBuilder, 1270488759);
                break;
            }
            case -736058416: {
                GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-736058416,
                        ((HybridData) this).isValid() ? this : null);
                // Reads field -309425751 as a GraphQLPage at slot 0: the same field id getProfile
                // uses, but with a different type and slot for this item type.
                builder.setModel(-309425751, (GraphQLPage) this.getTree2(-309425751, GraphQLPage.class, 423427227, 0));
                builder.setStringAt(getUnitId(), 283);
                builder.prepareForBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("SocialWifiFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("SocialWifiFeedUnitItem");
                }
                builder.writeModel(treeBuilder, -309425751);
                builder.writeString(treeBuilder, 1270488759);
                break;
            }
            case -183733456: {
                GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-183733456,
                        ((HybridData) this).isValid() ? this : null);
                builder.setModel(1583504483, getActionLink());
                // The feed unit goes into values under its field id, with no typed setter. It
                // is then carried over by copyObjectTo.
                FeedUnit unit = (FeedUnit) this.getObject(-1405242098, 1);
                builder.values.put(-1405242098, unit);
                // getStringAt(1) goes back under its own field id 128166971. getStringAt(2) is set
                // at index 127 and written under 33847702, the id getStringAt(2) reads.
                builder.setString(128166971, getStringAt(1));
                builder.setStringAt(getStringAt(2), 127);
                builder.setProfile(getProfile(), 5);
                builder.setStringAt(getUnitId(), 283);
                builder.prepareForBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PagesYouMayAdvertiseFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("PagesYouMayAdvertiseFeedUnitItem");
                }
                builder.writeModel(treeBuilder, 1583504483);
                builder.writeModel(treeBuilder, -1405242098);
                builder.writeString(treeBuilder, 128166971);
                builder.writeString(treeBuilder, 33847702);
                builder.writeModel(treeBuilder, -309425751);
                builder.writeString(treeBuilder, 1270488759);
                break;
            }
            case 435231723: {
                GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(435231723,
                        ((HybridData) this).isValid() ? this : null);
                // Nested model 3 is set at index 152 and written as -801074910, the field id
                // getNestedModel(3) reads; the story is set at 11 and written as 109770997.
                builder.setModelField(getNestedModel(3), 152);
                builder.setStory(getStory(), 11);
                builder.setStringAt(getUnitId(), 283);
                builder.prepareForBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupEventsFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupEventsFeedUnitItem");
                }
                builder.writeModel(treeBuilder, -801074910);
                builder.writeModel(treeBuilder, 109770997);
                builder.writeString(treeBuilder, 1270488759);
                break;
            }
            case 774019438: {
                GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(774019438,
                        ((HybridData) this).isValid() ? this : null);
                // Nested model 0 comes from the default branch of getNestedModel and is written
                // under its field id 1554253136.
                builder.setModelValue(getNestedModel(0), 0);
                builder.setStringAt(getUnitId(), 283);
                builder.prepareForBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("InstantGamesFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareForBuild();
                    treeBuilder = (TreeBuilder) factory.newTreeBuilder("InstantGamesFeedUnitItem");
                }
                builder.writeModel(treeBuilder, 1554253136);
                builder.writeString(treeBuilder, 1270488759);
                break;
            }
            default:
                // Any other tag is copied by the common builder, whose result is returned as is.
                return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
        }
        // The tree builder produces an instance of this class with the same type tag, so the copy
        // dispatches through the same switches.
        return (GQLTypeModelWTreeShape2S0000000) treeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, typeTag);
    }

    // Writes this model's fields into the buffer and returns the offset of the written object.
    public final int flatten(BufferBuilder bufferBuilder) {
        // Each case creates every child offset (strings, enums, nested models, lists) before
        // startObject(n), then attaches them with addReference(slot, offset), and endObject
        // returns the table's offset. Each reference index equals the slot the matching getter
        // reads, and n is the highest slot plus one.
        int i;
        int typeTag = ((TreeJNI) this).mTypeTag;
        switch (typeTag) {
            case -1608609529:
                if (this == null) {
                    return 0;
                }
                int textOffset = OffsetWriter.writeModel(bufferBuilder, this.getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 0));
                int userOffset = OffsetWriter.writeModel(bufferBuilder, this.getTree2(-309425751, GraphQLUser.class, -1885602147, 1));
                int unitIdOffset = bufferBuilder.createString(getUnitId());
                bufferBuilder.startObject(3);
                // Slots 0, 1 and 2 match the getTree2 slots for the text and user models and the
                // slot 2 that getUnitId reads for this tag.
                bufferBuilder.addReference(0, textOffset);
                bufferBuilder.addReference(1, userOffset);
                bufferBuilder.addReference(2, unitIdOffset);
                return bufferBuilder.endObject();
            case -800317504:
                if (this == null) {
                    return 0;
                }
                int firstStringOffset = bufferBuilder.createString(getStringAt(0));
                int firstModelOffset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(1));
                int visibilityOffset = bufferBuilder.createEnum(getVisibility());
                int usersOffset = OffsetWriter.writeModelList(bufferBuilder, getUsers());
                int imageOffset = OffsetWriter.writeModel(bufferBuilder, getImage());
                int thirdStringOffset = bufferBuilder.createString(getStringAt(3));
                int suggestionTypeOffset = bufferBuilder.createEnum(getCreationSuggestionType());
                int groupUnitIdOffset = bufferBuilder.createString(getUnitId());
                i = OffsetWriter.writeModel(bufferBuilder, getNestedModel(2));
                // Nine slots: index 8 holds nested model 2, matching getNestedModel(2)'s slot 8,
                // and index 7 holds the unit id, matching getUnitId's slot 7.
                bufferBuilder.startObject(9);
                bufferBuilder.addReference(0, firstStringOffset);
                bufferBuilder.addReference(1, firstModelOffset);
                bufferBuilder.addReference(2, visibilityOffset);
                bufferBuilder.addReference(3, usersOffset);
                bufferBuilder.addReference(4, imageOffset);
                bufferBuilder.addReference(5, thirdStringOffset);
                bufferBuilder.addReference(6, suggestionTypeOffset);
                bufferBuilder.addReference(7, groupUnitIdOffset);
                bufferBuilder.addReference(8, i);
                return bufferBuilder.endObject();
            case -736058416:
                if (this == null) {
                    return 0;
                }
                int pageOffset = OffsetWriter.writeModel(bufferBuilder, this.getTree2(-309425751, GraphQLPage.class, 423427227, 0));
                int wifiUnitIdOffset = bufferBuilder.createString(getUnitId());
                bufferBuilder.startObject(2);
                bufferBuilder.addReference(0, pageOffset);
                bufferBuilder.addReference(1, wifiUnitIdOffset);
                return bufferBuilder.endObject();
            case -183733456:
                if (this == null) {
                    return 0;
                }
                int actionLinkOffset = OffsetWriter.writeModel(bufferBuilder, getActionLink());
                // The stored object is known only as a FeedUnit, so it is written through
                // createTypedObject with GraphQLTypeModelResolver.INSTANCE instead of
                // OffsetWriter.
                int feedUnitOffset = bufferBuilder.createTypedObject((FeedUnit) this.getObject(-1405242098, 1), GraphQLTypeModelResolver.INSTANCE);
                int secondStringOffset = bufferBuilder.createString(getStringAt(2));
                int profileOffset = OffsetWriter.writeModel(bufferBuilder, getProfile());
                int pagesUnitIdOffset = bufferBuilder.createString(getUnitId());
                i = bufferBuilder.createString(getStringAt(1));
                // Seven slots with index 5 left unset: getStringAt(1) reads slot 6, which is where
                // it is referenced.
                bufferBuilder.startObject(7);
                bufferBuilder.addReference(0, actionLinkOffset);
                bufferBuilder.addReference(1, feedUnitOffset);
                bufferBuilder.addReference(2, secondStringOffset);
                bufferBuilder.addReference(3, profileOffset);
                bufferBuilder.addReference(4, pagesUnitIdOffset);
                bufferBuilder.addReference(6, i);
                return bufferBuilder.endObject();
            case 435231723:
                if (this == null) {
                    return 0;
                }
                int eventsUnitIdOffset = bufferBuilder.createString(getUnitId());
                int storyOffset = OffsetWriter.writeModel(bufferBuilder, getStory());
                i = OffsetWriter.writeModel(bufferBuilder, getNestedModel(3));
                // Four slots with index 0 left unset. The unit id, story and nested model 3 go to
                // 1, 2 and 3, the slots their getters read.
                bufferBuilder.startObject(4);
                bufferBuilder.addReference(1, eventsUnitIdOffset);
                bufferBuilder.addReference(2, storyOffset);
                bufferBuilder.addReference(3, i);
                return bufferBuilder.endObject();
            case 774019438:
                if (this == null) {
                    return 0;
                }
                int gameModelOffset = OffsetWriter.writeModel(bufferBuilder, getNestedModel(0));
                i = bufferBuilder.createString(getUnitId());
                bufferBuilder.startObject(2);
                bufferBuilder.addReference(0, gameModelOffset);
                bufferBuilder.addReference(1, i);
                return bufferBuilder.endObject();
            // Unknown tags write nothing and return offset 0.
            default:
                return 0;
        }
    }

    @Override
    public final String getUnitId() {
        // The unit id is always field 1270488759, but its slot depends on the type: slot 2, 7, 1
        // or 4, matching the unit-id reference index in flatten. Unknown tags return null.
        int typeTag = ((TreeJNI) this).mTypeTag;
        switch (typeTag) {
            case -1608609529:
                return this.getString2(1270488759, 2);
            case -800317504:
                return this.getString2(1270488759, 7);
            case -736058416:
            case 435231723:
            case 774019438:
                return this.getString2(1270488759, 1);
            case -183733456:
                return this.getString2(1270488759, 4);
            default:
                return null;
        }
    }

    @Override
    public final String getTypeName() {
        // These names are the same strings copyModel2 passes to newTreeBuilder for each tag;
        // unknown tags defer to the base class.
        int typeTag = ((TreeJNI) this).mTypeTag;
        switch (typeTag) {
            case -1608609529:
                return "CelebrationsFeedUnitItem";
            case -800317504:
                return "GroupsYouShouldCreateFeedUnitItem";
            case -736058416:
                return "SocialWifiFeedUnitItem";
            case -183733456:
                return "PagesYouMayAdvertiseFeedUnitItem";
            case 435231723:
                return "GroupEventsFeedUnitItem";
            case 774019438:
                return "InstantGamesFeedUnitItem";
            default:
                return super.getTypeName();
        }
    }
}
