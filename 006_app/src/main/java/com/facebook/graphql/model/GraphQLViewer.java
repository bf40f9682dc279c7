/*
 * Gives access to a viewer record held as slot-indexed data in BaseModelWithTree, and writes that
 * record back out through BufferBuilder. Each accessor calls the inherited getTree2 with two int
 * arguments, a result class and a slot index. That slot index is the one flatten writes under, so
 * getProfileTab reads slot 141 and flatten stores that child at slot 141. flatten first serializes
 * every child model, list, string and the enum and keeps their offsets. It then opens an object of
 * 207 slots, adds those offsets along with booleans and ints read on the spot, and returns the
 * finished object's offset.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Declares no fields of its own, and every value comes from inherited slot lookups, so a new field
 * needs an accessor slot plus matching entries in both phases of flatten.
 */
public final class GraphQLViewer extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {

    // accessors
    public final GraphQLUser getUser() {
        // Reads slot 0, the only GraphQLUser slot; flatten serializes it first, as offset0.
        return (GraphQLUser) getTree2(1091464861, GraphQLUser.class, -1885602147, 0);
    }

    public final GQLTypeModelWTreeShape1S0000000 getProfileTab() {
        // Reads slot 141, and flatten writes this same child back at slot 141 by calling this
        // getter.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(858414311, GQLTypeModelWTreeShape1S0000000.class, -364427364, 141);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPrimaryNode() {
        // The ordinal names do not follow slot order: primary is 3, secondary 4 and tertiary 9,
        // but quaternary is 46 and quinary 21. When matching an accessor to its place in flatten,
        // go by the last argument, not the name.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-2015701495, GQLTypeModelWTreeShape1S0000000.class, 410764340, 3);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSecondaryNode() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-387899448, GQLTypeModelWTreeShape1S0000000.class, 906464120, 4);
    }

    public final GQLTypeModelWTreeShape1S0000000 getTertiaryNode() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1840643062, GQLTypeModelWTreeShape1S0000000.class, -1956087821, 9);
    }

    public final GQLTypeModelWTreeShape1S0000000 getQuaternaryNode() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-720739081, GQLTypeModelWTreeShape1S0000000.class, 399984657, 46);
    }

    public final GQLTypeModelWTreeShape1S0000000 getQuinaryNode() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(300670858, GQLTypeModelWTreeShape1S0000000.class, -1629372295, 21);
    }

    /** The priming info a primed feed request answers with, under a key of its own. */
    public final GQLTypeModelWTreeShape getPrimingInfo() {
        // Both keys are computed with String.hashCode on every call instead of being written as
        // int constants. The result class is the wider GQLTypeModelWTreeShape, and the slot, 206,
        // is the last one flatten writes.
        return (GQLTypeModelWTreeShape) getTree2("priming_info".hashCode(), GQLTypeModelWTreeShape.class, "PrimingInfo".hashCode(), 206);
    }

    /** The viewer's news feed. */
    public final GQLTypeModelWTreeShape1S0000000 AHV() {
        // Has no lookup of its own. It returns whatever getQuinaryNode reads from slot 21, which
        // is also the value flatten writes at slot 21.
        return getQuinaryNode();
    }

    public final GQLTypeModelWTreeShape1S0000000 getSenaryNode() {
        // Reads slot 94; flatten writes it back through this getter as offset94.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1861208050, GQLTypeModelWTreeShape1S0000000.class, -219497604, 94);
    }

    public final GQLTypeModelWTreeShape1S0000000 getShape6Node() {
        // Goes through super.getTree2, the same inherited lookup the other accessors call, and
        // reads slot 20, which flatten writes just before slot 21.
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(293412924, GQLTypeModelWTreeShape1S0000000.class, 102367137, 20);
    }

    /**
     * Writes every field of this model into the buffer, keyed by its slot index,
     * and returns the offset of the finished object.
     */
    public final int flatten(BufferBuilder mBuffer) {
        if (this == null) { return 0; }
        // Phase one: each child is serialized before the object is opened. Its int offset is held
        // in a local named after its slot, such as offset21 for slot 21, and used later by the add
        // call for that slot.
        final int offset0 = OffsetWriter.writeModel(mBuffer, (GraphQLUser) getUser());
        // Slot 1 has no accessor, so the GraphQLActor is fetched inline with the same
        // four-argument lookup the getters use.
        final int offset1 = OffsetWriter.writeModel(mBuffer, (GraphQLActor) getTree2(92645877, GraphQLActor.class, 482887193, 1));
        final int offset3 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getPrimaryNode());
        final int offset4 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getSecondaryNode());
        // Every GraphQLPage read here passes 423427227 as the third argument, and every
        // GraphQLNativeTemplateScreenIntent read passes -1813737181.
        // GQLTypeModelWTreeShape1S0000000 reads pass different values, so the class alone does not
        // fix that argument; copy it from a matching read.
        final int offset6 = OffsetWriter.writeModel(mBuffer, (GraphQLPage) getTree2(-1203237741, GraphQLPage.class, 423427227, 6));
        final int offset9 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getTertiaryNode());
        final int offset13 = OffsetWriter.writeModel(mBuffer, (GraphQLPage) getTree2(-647066763, GraphQLPage.class, 423427227, 13));
        final int offset19 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-806104880, GQLTypeModelWTreeShape1S0000000.class, -1500821413, 19));
        final int offset20 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getShape6Node());
        final int offset21 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getQuinaryNode());
        // Strings are written with createString from getString2(key, slot). The resulting offset
        // is stored the same way a child model's is, with addOffset, here at slot 23.
        final int offset23 = mBuffer.createString(getString2(-194661601, 23));
        // List slots fetch their items with getTreeListByClass, which takes the element class, and
        // write them as one list whose single offset fills the slot.
        final int offset25 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-924544955, GraphQLTaggableActivity.class, 1852726808, 25));
        final int offset32 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1621168187, GQLTypeModelWTreeShape1S0000000.class, 59994420, 32));
        final int offset33 = mBuffer.createString(getString2(-1097219242, 33));
        final int offset44 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(1736980703, GraphQLTextFormatMetadata.class, 1670815897, 44));
        final int offset46 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getQuaternaryNode());
        // The enum is turned into an offset before the object opens, so slot 52 is later filled
        // with addOffset rather than an inline add. getEnum receives EXCLUDED as its final
        // argument.
        final int offset52 = mBuffer.createEnum((GraphQLCrowdsourcingOptInStatus) getEnum(-1976343538, GraphQLCrowdsourcingOptInStatus.class, 52, GraphQLCrowdsourcingOptInStatus.EXCLUDED));
        final int offset61 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(308894958, GraphQLTextFormatMetadata.class, 1670815897, 61));
        final int offset64 = mBuffer.createString(getString2(1635016956, 64));
        final int offset65 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(960736182, GraphQLPage.class, 423427227, 65));
        final int offset67 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(470927962, GQLTypeModelWTreeShape1S0000000.class, -1964582365, 67));
        final int offset76 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-98691498, GQLTypeModelWTreeShape1S0000000.class, 1096155403, 76));
        final int offset78 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(1721390059, GraphQLPage.class, 423427227, 78));
        // String lists go through createStringList and getStringList2. Slots 90, 180 and 188 are
        // the only slots of this kind.
        final int offset90 = mBuffer.createStringList(getStringList2(-436523362, 90));
        final int offset94 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getSenaryNode());
        final int offset95 = mBuffer.createString(getString2(-1109318239, 95));
        final int offset97 = mBuffer.createString(getString2(-1506448029, 97));
        final int offset103 = mBuffer.createString(getString2(-909730058, 103));
        final int offset104 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(886136846, GQLTypeModelWTreeShape1S0000000.class, 1096155403, 104));
        final int offset106 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-569496311, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 106));
        final int offset107 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(1523308558, GQLTypeModelWTreeShape1S0000000.class, -1112834273, 107));
        final int offset125 = OffsetWriter.writeModel(mBuffer, (GraphQLAlbum) getTree2(-726816378, GraphQLAlbum.class, -990365378, 125));
        final int offset126 = mBuffer.createString(getString2(2082150682, 126));
        final int offset128 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-1771068309, GraphQLImage.class, -1101815724, 128));
        final int offset138 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-708884863, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 138));
        final int offset139 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(463373706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 139));
        final int offset141 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) getProfileTab());
        final int offset146 = OffsetWriter.writeModel(mBuffer, (GraphQLPage) getTree2(304123713, GraphQLPage.class, 423427227, 146));
        final int offset150 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1427026553, GQLTypeModelWTreeShape1S0000000.class, -1262150165, 150));
        final int offset151 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-422593238, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 151));
        final int offset152 = mBuffer.createString(getString2(903478676, 152));
        final int offset153 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-771332401, GQLTypeModelWTreeShape1S0000000.class, 567087113, 153));
        final int offset158 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1129313434, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 158));
        final int offset159 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(803547087, GQLTypeModelWTreeShape1S0000000.class, -727357811, 159));
        final int offset161 = mBuffer.createString(getString2(-81237078, 161));
        final int offset164 = mBuffer.createString(getString2(-1022277063, 164));
        final int offset166 = mBuffer.createString(getString2(-729377926, 166));
        final int offset167 = mBuffer.createString(getString2(-1023964125, 167));
        final int offset168 = OffsetWriter.writeModel(mBuffer, (GraphQLNativeTemplateScreenIntent) getTree2(1856000900, GraphQLNativeTemplateScreenIntent.class, -1813737181, 168));
        final int offset169 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(106129126, GraphQLPage.class, 423427227, 169));
        final int offset171 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(426828483, GQLTypeModelWTreeShape1S0000000.class, 59994420, 171));
        final int offset174 = OffsetWriter.writeModel(mBuffer, (GraphQLNativeTemplateScreenIntent) getTree2(1214742211, GraphQLNativeTemplateScreenIntent.class, -1813737181, 174));
        final int offset176 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-839250181, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 176));
        final int offset177 = mBuffer.createString(getString2(846969571, 177));
        final int offset178 = mBuffer.createString(getString2(-1990873751, 178));
        final int offset180 = mBuffer.createStringList(getStringList2(947559550, 180));
        final int offset182 = mBuffer.createString(getString2(-388344514, 182));
        final int offset187 = OffsetWriter.writeModel(mBuffer, (GraphQLNativeTemplateScreenIntent) getTree2(-492659897, GraphQLNativeTemplateScreenIntent.class, -1813737181, 187));
        final int offset188 = mBuffer.createStringList(getStringList2(-334875574, 188));
        final int offset192 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-309929397, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 192));
        final int offset193 = mBuffer.createString(getString2(-1474724838, 193));
        final int offset194 = OffsetWriter.writeModel(mBuffer, (GraphQLNativeTemplateScreenIntent) getTree2(240713414, GraphQLNativeTemplateScreenIntent.class, -1813737181, 194));
        final int offset195 = OffsetWriter.writeModel(mBuffer, (GraphQLNativeTemplateScreenIntent) getTree2(1102873840, GraphQLNativeTemplateScreenIntent.class, -1813737181, 195));
        final int offset196 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-1395870127, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 196));
        final int offset197 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-2136707477, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 197));
        final int offset198 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(386883308, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 198));
        final int offset199 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-80862535, GraphQLStory.class, -541423194, 199));
        final int offset200 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(143457332, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 200));
        final int offset202 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(1693884156, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 202));
        final int offset203 = OffsetWriter.writeModelList(mBuffer, getTreeListByClass(-38029441, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 203));
        final int offset204 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(484755678, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 204));
        final int offset205 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(278977850, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 205));
        // The priming info is cast to GQLTypeModelWTreeShape to match getPrimingInfo's return
        // type, unlike the GQLTypeModelWTreeShape1S0000000 children above.
        final int offset206 = OffsetWriter.writeModel(mBuffer, (GQLTypeModelWTreeShape) getPrimingInfo());
        // The slot count of 207 must exceed the highest slot used, which is 206. Adding slot 207
        // means raising this to 208. From here to endObject only add calls appear, with no new
        // strings or models.
        mBuffer.startObject(207);
        // Phase two: each slot filled in phase one gets addOffset under its own number. Slots with
        // no entry, such as 2, 5, 7 and 8, get no add call at all.
        mBuffer.addOffset(0, offset0);
        mBuffer.addOffset(1, offset1);
        mBuffer.addOffset(3, offset3);
        mBuffer.addOffset(4, offset4);
        mBuffer.addOffset(6, offset6);
        mBuffer.addOffset(9, offset9);
        mBuffer.addOffset(13, offset13);
        // Booleans are not written in phase one. getBoolean reads each one at the moment it is
        // added, and the value goes straight into addBoolean with no offset.
        mBuffer.addBoolean(15, getBoolean(-1594483309, 15));
        mBuffer.addBoolean(17, getBoolean(-947610820, 17));
        mBuffer.addBoolean(18, getBoolean(-220546204, 18));
        mBuffer.addOffset(19, offset19);
        mBuffer.addOffset(20, offset20);
        mBuffer.addOffset(21, offset21);
        mBuffer.addOffset(23, offset23);
        mBuffer.addOffset(25, offset25);
        mBuffer.addOffset(32, offset32);
        mBuffer.addOffset(33, offset33);
        mBuffer.addBoolean(40, getBoolean(1609955173, 40));
        mBuffer.addOffset(44, offset44);
        mBuffer.addOffset(46, offset46);
        // The int slots are 50, 57, 59, 157, 165, 184 and 201. Each is read with getInt as it is
        // added, and each addInt passes 0 as its third argument.
        mBuffer.addInt(50, getInt(-2092825452, 50), 0);
        mBuffer.addOffset(52, offset52);
        mBuffer.addBoolean(55, getBoolean(-120452042, 55));
        mBuffer.addInt(57, getInt(2092123858, 57), 0);
        mBuffer.addInt(59, getInt(-129104635, 59), 0);
        mBuffer.addOffset(61, offset61);
        mBuffer.addOffset(64, offset64);
        mBuffer.addOffset(65, offset65);
        mBuffer.addOffset(67, offset67);
        mBuffer.addBoolean(71, getBoolean(1658475513, 71));
        mBuffer.addOffset(76, offset76);
        mBuffer.addOffset(78, offset78);
        mBuffer.addOffset(90, offset90);
        mBuffer.addBoolean(92, getBoolean(309636644, 92));
        mBuffer.addOffset(94, offset94);
        mBuffer.addOffset(95, offset95);
        mBuffer.addOffset(97, offset97);
        mBuffer.addOffset(103, offset103);
        mBuffer.addOffset(104, offset104);
        mBuffer.addOffset(106, offset106);
        mBuffer.addOffset(107, offset107);
        mBuffer.addOffset(125, offset125);
        mBuffer.addOffset(126, offset126);
        mBuffer.addOffset(128, offset128);
        mBuffer.addOffset(138, offset138);
        mBuffer.addOffset(139, offset139);
        mBuffer.addBoolean(140, getBoolean(-1821756547, 140));
        // Slot 141 takes the child read by getProfileTab. If that getter's slot argument changes
        // while this number stays, flatten reads one slot and writes the value under another.
        mBuffer.addOffset(141, offset141);
        mBuffer.addBoolean(143, getBoolean(-884414021, 143));
        mBuffer.addOffset(146, offset146);
        mBuffer.addBoolean(149, getBoolean(254638605, 149));
        mBuffer.addOffset(150, offset150);
        mBuffer.addOffset(151, offset151);
        mBuffer.addOffset(152, offset152);
        mBuffer.addOffset(153, offset153);
        mBuffer.addBoolean(156, getBoolean(1820600633, 156));
        mBuffer.addInt(157, getInt(-1978370962, 157), 0);
        mBuffer.addOffset(158, offset158);
        mBuffer.addOffset(159, offset159);
        mBuffer.addOffset(161, offset161);
        mBuffer.addOffset(164, offset164);
        mBuffer.addInt(165, getInt(-945722034, 165), 0);
        mBuffer.addOffset(166, offset166);
        mBuffer.addOffset(167, offset167);
        mBuffer.addOffset(168, offset168);
        mBuffer.addOffset(169, offset169);
        mBuffer.addOffset(171, offset171);
        mBuffer.addOffset(174, offset174);
        mBuffer.addOffset(176, offset176);
        mBuffer.addOffset(177, offset177);
        mBuffer.addOffset(178, offset178);
        mBuffer.addOffset(180, offset180);
        mBuffer.addOffset(182, offset182);
        mBuffer.addInt(184, getInt(1001824296, 184), 0);
        mBuffer.addOffset(187, offset187);
        mBuffer.addOffset(188, offset188);
        mBuffer.addBoolean(190, getBoolean(1187342731, 190));
        mBuffer.addBoolean(191, getBoolean(1474438876, 191));
        mBuffer.addOffset(192, offset192);
        mBuffer.addOffset(193, offset193);
        mBuffer.addOffset(194, offset194);
        mBuffer.addOffset(195, offset195);
        mBuffer.addOffset(196, offset196);
        mBuffer.addOffset(197, offset197);
        mBuffer.addOffset(198, offset198);
        mBuffer.addOffset(199, offset199);
        mBuffer.addOffset(200, offset200);
        mBuffer.addInt(201, getInt(891848064, 201), 0);
        mBuffer.addOffset(202, offset202);
        mBuffer.addOffset(203, offset203);
        mBuffer.addOffset(204, offset204);
        mBuffer.addOffset(205, offset205);
        // Slot 206, the priming info, is the last add. A new field needs both a phase-one offset
        // and an add call before endObject.
        mBuffer.addOffset(206, offset206);
        // endObject closes the object opened by startObject(207), and its result is returned
        // unchanged as this model's offset in mBuffer.
        return mBuffer.endObject();
    }

    /**
     * The builder's result is cast back to BaseModelWithTree, the declared return type of this
     * override.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        // Builds the copy by seeding GQLTypeModelMBuilderShape0S0000000 with this model.
        return (BaseModelWithTree) GQLTypeModelMBuilderShape0S0000000.fromModel(this).build();
    }

    /**
     * Passes both arguments to BaseModelWithTree unchanged. The class adds no state, so every
     * later accessor depends only on what the superclass received here.
     */
    public GraphQLViewer(int A07, int[] iArr) {
        super(A07, iArr);
    }

    /**
     * @return the name of this model
     */
    @Override
    public final String getTypeName() {
        // A constant that does not depend on slot data, so it is the same for every instance.
        return "Viewer";
    }
}
