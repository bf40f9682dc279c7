/*
 * Exposes a living-room graph model that sits on a tree and gives two ways to reproduce it.
 * copyAsBuilt reads every field through typed getters, stores the values in a
 * GQLTypeModelMBuilderShapeCommon, and then writes each one into a TreeBuilder from the GraphQL
 * service factory. flatten passes the same getters into a BufferBuilder table instead. Each getter
 * call takes a key and a slot, and the same pairs recur across methods: key -821707523 with slot 8
 * appears in copyAsBuilt and again in flatten, where slot 8 is also the table index. Keeping these
 * pairs matched is what makes both paths agree on a field.
 */
package com.facebook.graphql.model;

import app.livingroom.StringUtil;
import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.StringConstants3;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLLivingRoomExperiments;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.graphql.enums.GraphQLWatchPartyAdsPlacement;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.base.Preconditions;

/**
 * The model can hold a nested GraphQLLivingRoom under key -1646387694 at slot 36. That child is
 * read with type id -252728436, the same id this class gives its own builder and its getResult
 * call.
 */
public final class GraphQLLivingRoom extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Both arguments go unchanged to BaseModelWithTree, which holds the backing data that every
     * getter below reads.
     */
    public GraphQLLivingRoom(final int i, final int[] array) {
        super(i, array);
    }

    /**
     * Routes the base-class copy hook to copyAsBuilt, so a copy made through BaseModelWithTree
     * comes back as a rebuilt GraphQLLivingRoom.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        return this.copyAsBuilt();
    }

    /**
     * Builds a new GraphQLLivingRoom in two stages: copy every field into a builder, then write
     * every copied key into a tree builder and return the result. The type name check inside can
     * throw, so a model without a usable type name cannot be copied this way.
     */
    public final GraphQLLivingRoom copyAsBuilt() {
        // The builder gets this model as its source only when isValid() is true; otherwise it gets
        // null and starts from nothing.
        final GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-252728436, this.isValid() ? this : null);
        // The type name has no matching write call below. The name given to the new tree is read
        // back under key -2073950043 after prepareBuild.
        builder.setStringField(this.getTypeName(), 287);
        // Each remaining line reads one field with its getter and stores it under its key. The
        // order of these lines is the same as the order of the write calls after the build starts,
        // with one write per key, so a field added here needs a matching write in the same place.
        builder.setInt(1988590317, this.getInt(1988590317, 34));
        builder.setStringField(this.getString2(1080897609, 32), 28);
        builder.setBoolean(-821707523, this.getBoolean(-821707523, 8));
        builder.setBoolean(106091702, this.getBoolean(106091702, 9));
        builder.setBoolean(2124298224, this.getBoolean(2124298224, 10));
        builder.setBoolean(-351256236, this.getBoolean(-351256236, 11));
        builder.setBoolean(1255522155, this.getBoolean(1255522155, 12));
        builder.setBoolean(-784664457, this.getBoolean(-784664457, 13));
        // setBooleanField, setStringField and the setStory, setActor and setProfile calls take the
        // value first and an extra int second, unlike setBoolean and setModel, which take the key
        // first. Keep each call's own argument order when editing.
        builder.setBooleanField(this.getBoolean(-1739372633, 20), 37);
        builder.setBoolean(1164876940, this.getBoolean(1164876940, 14));
        builder.setBoolean(-1125602724, this.getBoolean(-1125602724, 15));
        builder.setBoolean(-360770223, this.getBoolean(-360770223, 16));
        builder.setBoolean(-1489992359, this.getBoolean(-1489992359, 46));
        builder.setBoolean(158038788, this.getBoolean(158038788, 6));
        builder.setBooleanField(this.getBoolean(-185619583, 26), 53);
        builder.setBoolean(214843360, this.getBoolean(214843360, 25));
        // The nested living room is stored as the object getTree2 returns, just as the other
        // nested trees are.
        builder.setModel(-1646387694, (GraphQLLivingRoom)this.getTree2(-1646387694, GraphQLLivingRoom.class, -252728436, 36));
        builder.setStory((GraphQLStory)this.getTree2(-227809387, GraphQLStory.class, -541423194, 33), 4);
        builder.setModel(214510784, (GraphQLPrivacyScope)this.getTree2(214510784, GraphQLPrivacyScope.class, -1006491080, 28));
        builder.setActor((GraphQLActor)this.getTree2(1028554796, GraphQLActor.class, 482887193, 17), 1);
        builder.setModel(1408541109, (GQLTypeModelWTree)this.getTree2(1408541109, GQLTypeModelWTree.class, -1113733231, 38));
        builder.setString(-1777719655, this.getString2(-1777719655, 29));
        builder.setBoolean(721114311, this.getBoolean(721114311, 31));
        builder.setModel(1823326935, (GraphQLPage)this.getTree2(1823326935, GraphQLPage.class, 423427227, 39));
        // Each enum list getter is given its enum's DEFAULT_VALUE. flatten passes the same
        // default, so both paths read the list the same way.
        builder.setEnumList(1649517590, this.getEnumList(1649517590, GraphQLLivingRoomExperiments.class, 30, GraphQLLivingRoomExperiments.DEFAULT_VALUE));
        builder.setFeedback((GraphQLFeedback)this.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 1));
        builder.setStringField(this.getString2(3355, 2), 130);
        builder.setString(21810660, this.getString2(21810660, 40));
        builder.setBoolean(-331091056, this.getBoolean(-331091056, 44));
        builder.setBoolean(-1271699738, this.getBoolean(-1271699738, 42));
        builder.setBoolean(-754497725, this.getBoolean(-754497725, 37));
        builder.setBoolean(-1678344136, this.getBoolean(-1678344136, 48));
        builder.setEnum(-1125207901, (GraphQLLivingRoomStyle)this.getEnum(-1125207901, GraphQLLivingRoomStyle.class, 7, GraphQLLivingRoomStyle.DEFAULT_VALUE));
        builder.setProfile((GraphQLProfile)this.getTree2(-309425751, GraphQLProfile.class, -857105319, 3), 5);
        // These three fields go through the shared submodel getters, so they use the same key,
        // type id and slot that flatten uses.
        builder.setModel(-468700684, this.getLivingRoomSubmodelA());
        builder.setModel(108388543, this.getLivingRoomSubmodelB());
        builder.setModel(-934524953, (GQLTypeModelWTree)this.getTree2(-934524953, GQLTypeModelWTree.class, 833588318, 41));
        builder.setModel(351038323, (GQLTypeModelWTree)this.getTree2(351038323, GQLTypeModelWTree.class, 833588318, 47));
        builder.setModel(172502887, (GQLTypeModelWTree)this.getTree2(172502887, GQLTypeModelWTree.class, -1954025168, 49));
        builder.setModel(256139050, (GQLTypeModelWTree)this.getTree2(256139050, GQLTypeModelWTree.class, 833588318, 43));
        builder.setInt(-2041229963, this.getInt(-2041229963, 35));
        builder.setEnumList(-198001792, this.getEnumList(-198001792, GraphQLWatchPartyAdsPlacement.class, 45, GraphQLWatchPartyAdsPlacement.DEFAULT_VALUE));
        builder.setModel(-828026381, this.getLivingRoomSubmodelC());
        builder.setStringField(this.getString2(116079, 5), 291);
        builder.setModel(1385608141, (GQLTypeModelWTree)this.getTree2(1385608141, GQLTypeModelWTree.class, 84604304, 27));
        builder.setInt(479826082, this.getInt(479826082, 23));
        // prepareBuild runs before the caches are read, because the type name lookup just after it
        // depends on the builder's state.
        builder.prepareBuild();
        final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        String typeName;
        // A type name in fieldCache takes priority; baseValues is checked under the same key only
        // when the cache holds nothing.
        if ((typeName = (String)builder.fieldCache.get(-2073950043)) == null) {
            typeName = (String)builder.baseValues.get(-2073950043);
        }
        // Guava's checkArgument throws IllegalArgumentException when the name check is true, so
        // the build stops before any tree builder is created.
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(typeName), StringConstants3.getString(6));
        final TreeBuilder result;
        // When the builder carries a source tree, the new TreeBuilder is created from it through
        // the TreeBuilderJNI class. Otherwise a fresh builder is created from the type name alone.
        if (builder.mFromTree != null) {
            result = (TreeBuilder) factory.newTreeBuilder(typeName, TreeBuilderJNI.class, 0, builder.mFromTree);
        }
        else {
            // prepareForBuild is called only on the path without a source tree.
            builder.prepareForBuild();
            result = (TreeBuilder) factory.newTreeBuilder(typeName);
        }
        // Each write moves one key's copied value from the builder into the tree, matching the
        // order of the copy list above.
        builder.writeInt(result, 1988590317);
        builder.writeString(result, 1080897609);
        builder.writeBoolean(result, -821707523);
        builder.writeBoolean(result, 106091702);
        builder.writeBoolean(result, 2124298224);
        builder.writeBoolean(result, -351256236);
        builder.writeBoolean(result, 1255522155);
        builder.writeBoolean(result, -784664457);
        builder.writeBoolean(result, -1739372633);
        builder.writeBoolean(result, 1164876940);
        builder.writeBoolean(result, -1125602724);
        builder.writeBoolean(result, -360770223);
        builder.writeBoolean(result, -1489992359);
        builder.writeBoolean(result, 158038788);
        builder.writeBoolean(result, -185619583);
        builder.writeBoolean(result, 214843360);
        builder.writeModel(result, -1646387694);
        builder.writeModel(result, -227809387);
        builder.writeModel(result, 214510784);
        builder.writeModel(result, 1028554796);
        builder.writeModel(result, 1408541109);
        builder.writeString(result, -1777719655);
        builder.writeBoolean(result, 721114311);
        builder.writeModel(result, 1823326935);
        builder.writeEnumList(result, 1649517590);
        builder.writeModel(result, -191501435);
        builder.writeString(result, 3355);
        builder.writeString(result, 21810660);
        builder.writeBoolean(result, -331091056);
        builder.writeBoolean(result, -1271699738);
        builder.writeBoolean(result, -754497725);
        builder.writeBoolean(result, -1678344136);
        builder.writeEnum(result, -1125207901);
        builder.writeModel(result, -309425751);
        builder.writeModel(result, -468700684);
        builder.writeModel(result, 108388543);
        builder.writeModel(result, -934524953);
        builder.writeModel(result, 351038323);
        builder.writeModel(result, 172502887);
        builder.writeModel(result, 256139050);
        builder.writeInt(result, -2041229963);
        builder.writeEnumList(result, -198001792);
        builder.writeModel(result, -828026381);
        builder.writeString(result, 116079);
        builder.writeModel(result, 1385608141);
        builder.writeInt(result, 479826082);
        // getResult receives the same type id, -252728436, that was given to the builder at the
        // start, and the result is cast back to this class.
        return (GraphQLLivingRoom)result.getResult(GraphQLLivingRoom.class, -252728436);
    }

    /**
     * Returns the nested tree under key -468700684, type id 1539710298, slot 21. copyAsBuilt and
     * flatten both call this getter, so changing the pair here changes it for both paths.
     */
    public final GQLTypeModelWTree getLivingRoomSubmodelA() {
        return (GQLTypeModelWTree)this.getTree2(-468700684, GQLTypeModelWTree.class, 1539710298, 21);
    }

    /**
     * Uses type id 833588318, which keys -934524953, 351038323 and 256139050 also use. This field
     * is told apart from them only by its key and its slot, 4.
     */
    public final GQLTypeModelWTree getLivingRoomSubmodelB() {
        return (GQLTypeModelWTree)this.getTree2(108388543, GQLTypeModelWTree.class, 833588318, 4);
    }

    /**
     * Returns the tree under key -828026381, type id -1896513889, slot 22. It is written at table
     * index 22 in flatten and under its key in copyAsBuilt.
     */
    public final GQLTypeModelWTree getLivingRoomSubmodelC() {
        return (GQLTypeModelWTree)this.getTree2(-828026381, GQLTypeModelWTree.class, -1896513889, 22);
    }

    /**
     * Serialises this model into bufferBuilder and returns the offset of the finished table from
     * endObject. Callers can store that offset the same way this method stores the offsets of its
     * own nested trees.
     */
    public final int flatten(final BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every value that needs its own space (strings, the style enum, enum lists and nested
        // trees) is written first and its offset kept. Inside the table that follows, only those
        // offsets and inline scalars are added.
        final int typeNameOffset = bufferBuilder.createString(this.getTypeName());
        final int feedbackOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLFeedback)this.getTree2(-191501435, GraphQLFeedback.class, -1096498488, 1));
        final int field2Offset = bufferBuilder.createString(this.getString2(3355, 2));
        final int profileOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLProfile)this.getTree2(-309425751, GraphQLProfile.class, -857105319, 3));
        final int submodelBOffset = OffsetWriter.createOffset(bufferBuilder, this.getLivingRoomSubmodelB());
        final int field5Offset = bufferBuilder.createString(this.getString2(116079, 5));
        final int styleOffset = bufferBuilder.createEnum((GraphQLLivingRoomStyle)this.getEnum(-1125207901, GraphQLLivingRoomStyle.class, 7, GraphQLLivingRoomStyle.DEFAULT_VALUE));
        final int actorOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLActor)this.getTree2(1028554796, GraphQLActor.class, 482887193, 17));
        final int submodelAOffset = OffsetWriter.createOffset(bufferBuilder, this.getLivingRoomSubmodelA());
        final int submodelCOffset = OffsetWriter.createOffset(bufferBuilder, this.getLivingRoomSubmodelC());
        final int field27Offset = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTree)this.getTree2(1385608141, GQLTypeModelWTree.class, 84604304, 27));
        final int privacyScopeOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLPrivacyScope)this.getTree2(214510784, GraphQLPrivacyScope.class, -1006491080, 28));
        final int field29Offset = bufferBuilder.createString(this.getString2(-1777719655, 29));
        final int experimentsOffset = bufferBuilder.createEnumList(this.getEnumList(1649517590, GraphQLLivingRoomExperiments.class, 30, GraphQLLivingRoomExperiments.DEFAULT_VALUE));
        final int field32Offset = bufferBuilder.createString(this.getString2(1080897609, 32));
        final int storyOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLStory)this.getTree2(-227809387, GraphQLStory.class, -541423194, 33));
        final int livingRoomOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLLivingRoom)this.getTree2(-1646387694, GraphQLLivingRoom.class, -252728436, 36));
        final int field38Offset = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTree)this.getTree2(1408541109, GQLTypeModelWTree.class, -1113733231, 38));
        final int pageOffset = OffsetWriter.createOffset(bufferBuilder, (GraphQLPage)this.getTree2(1823326935, GraphQLPage.class, 423427227, 39));
        final int field40Offset = bufferBuilder.createString(this.getString2(21810660, 40));
        final int field41Offset = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTree)this.getTree2(-934524953, GQLTypeModelWTree.class, 833588318, 41));
        final int field43Offset = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTree)this.getTree2(256139050, GQLTypeModelWTree.class, 833588318, 43));
        final int adsPlacementOffset = bufferBuilder.createEnumList(this.getEnumList(-198001792, GraphQLWatchPartyAdsPlacement.class, 45, GraphQLWatchPartyAdsPlacement.DEFAULT_VALUE));
        final int field47Offset = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTree)this.getTree2(351038323, GQLTypeModelWTree.class, 833588318, 47));
        final int field49Offset = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTree)this.getTree2(172502887, GQLTypeModelWTree.class, -1954025168, 49));
        // The table is sized for 50 entries, indices 0 to 49, and 49 is the highest index added.
        // Not every index in that range gets a value.
        bufferBuilder.startObject(50);
        // Each table index here equals the slot argument of the getter whose value it holds; for
        // example, index 1 holds the feedback tree read at slot 1.
        bufferBuilder.addOffset(0, typeNameOffset);
        bufferBuilder.addOffset(1, feedbackOffset);
        bufferBuilder.addOffset(2, field2Offset);
        bufferBuilder.addOffset(3, profileOffset);
        bufferBuilder.addOffset(4, submodelBOffset);
        bufferBuilder.addOffset(5, field5Offset);
        // Booleans are read again here and added inline, so they need no offset from the first
        // phase.
        bufferBuilder.addBoolean(6, this.getBoolean(158038788, 6));
        bufferBuilder.addOffset(7, styleOffset);
        bufferBuilder.addBoolean(8, this.getBoolean(-821707523, 8));
        bufferBuilder.addBoolean(9, this.getBoolean(106091702, 9));
        bufferBuilder.addBoolean(10, this.getBoolean(2124298224, 10));
        bufferBuilder.addBoolean(11, this.getBoolean(-351256236, 11));
        bufferBuilder.addBoolean(12, this.getBoolean(1255522155, 12));
        bufferBuilder.addBoolean(13, this.getBoolean(-784664457, 13));
        bufferBuilder.addBoolean(14, this.getBoolean(1164876940, 14));
        bufferBuilder.addBoolean(15, this.getBoolean(-1125602724, 15));
        bufferBuilder.addBoolean(16, this.getBoolean(-360770223, 16));
        bufferBuilder.addOffset(17, actorOffset);
        bufferBuilder.addBoolean(20, this.getBoolean(-1739372633, 20));
        bufferBuilder.addOffset(21, submodelAOffset);
        bufferBuilder.addOffset(22, submodelCOffset);
        // Ints are added inline with the getter's value and a trailing 0 at indices 23, 34 and 35.
        bufferBuilder.addInt(23, this.getInt(479826082, 23), 0);
        bufferBuilder.addBoolean(25, this.getBoolean(214843360, 25));
        bufferBuilder.addBoolean(26, this.getBoolean(-185619583, 26));
        bufferBuilder.addOffset(27, field27Offset);
        bufferBuilder.addOffset(28, privacyScopeOffset);
        bufferBuilder.addOffset(29, field29Offset);
        bufferBuilder.addOffset(30, experimentsOffset);
        bufferBuilder.addBoolean(31, this.getBoolean(721114311, 31));
        bufferBuilder.addOffset(32, field32Offset);
        bufferBuilder.addOffset(33, storyOffset);
        bufferBuilder.addInt(34, this.getInt(1988590317, 34), 0);
        bufferBuilder.addInt(35, this.getInt(-2041229963, 35), 0);
        bufferBuilder.addOffset(36, livingRoomOffset);
        bufferBuilder.addBoolean(37, this.getBoolean(-754497725, 37));
        bufferBuilder.addOffset(38, field38Offset);
        bufferBuilder.addOffset(39, pageOffset);
        bufferBuilder.addOffset(40, field40Offset);
        bufferBuilder.addOffset(41, field41Offset);
        bufferBuilder.addBoolean(42, this.getBoolean(-1271699738, 42));
        bufferBuilder.addOffset(43, field43Offset);
        bufferBuilder.addBoolean(44, this.getBoolean(-331091056, 44));
        bufferBuilder.addOffset(45, adsPlacementOffset);
        bufferBuilder.addBoolean(46, this.getBoolean(-1489992359, 46));
        bufferBuilder.addOffset(47, field47Offset);
        bufferBuilder.addBoolean(48, this.getBoolean(-1678344136, 48));
        bufferBuilder.addOffset(49, field49Offset);
        // endObject closes the table opened by startObject(50), and its return value is the offset
        // flatten hands back.
        return bufferBuilder.endObject();
    }

    /**
     * A valid model takes its type name from the base class. Any other model falls back to the
     * string stored under key -2073950043, the same key copyAsBuilt reads when it names a new
     * tree.
     */
    @Override
    public final String getTypeName() {
        if (this.isValid()) {
            return super.getTypeName();
        }
        return this.getString2(-2073950043, 0);
    }
}
