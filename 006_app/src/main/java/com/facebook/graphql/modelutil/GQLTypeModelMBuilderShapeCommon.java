/*
 * Copies GraphQL models into a mutable set of values keyed by int field ids, then rebuilds typed
 * models from those values. The larger static factories, such as fromStory and fromFeedback, read
 * a source model's accessors one by one. Each value is stored either under a fixed key or through
 * a selector setter (setTextField, setNestedModel, setBooleanField and the like), which maps a
 * small selector number to one key. The factory then clones the source's extras and calls
 * finishSetup. A typed build method such as buildStory opens a tree builder, writes a fixed list
 * of keys and asks it for a result of a given class and type id; a factory and its matching build
 * method use the same keys in the same order. The new* methods wrap the builder itself instead,
 * and build(Class) copies the field cache into a new TreeJNI under a lock.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelExtras;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLAttachmentAttributionType;
import com.facebook.graphql.enums.GraphQLEditPostMediaCapability;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLStorySetCollectionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAttachmentProperty;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedClientPromptFeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryCardStoryInfo;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.HashMap;

// Mutable builder that copies GraphQL models field by field (keyed by int field ids)
// and rebuilds them through a tree builder.
public class GQLTypeModelMBuilderShapeCommon extends ModelBuilder {
    /**
     * The field-copying factories set this to the cloned extras of the source model. The typed
     * build and new* methods then assign it, cast to ModelExtras, to a field of the result. A null
     * value passes through as null, while an object of another class fails that cast with
     * ClassCastException. Because the field is public, a caller may replace it between setup and
     * build.
     */
    public Object extras = null;

    /**
     * The type id given to the constructor. build(Class) stamps it on the new TreeJNI's mTypeTag
     * and passes it to reinterpret, and build() uses it to choose a model class when the builder
     * holds no source tree.
     */
    private final int desiredType;

    /**
     * Copies a GraphQLFeedUnitEdge into a builder of type id -1618873356, the id buildFeedUnitEdge
     * and newFeedUnitEdge pass for their results. buildFeedUnitEdge writes the same 25 keys these
     * calls fill, in the same order. For example, setIntField(getIntSlot14(), 0) has no case for
     * 0, so it falls to the default key 1755298511, the first key buildFeedUnitEdge writes.
     */
    public static GQLTypeModelMBuilderShapeCommon fromFeedUnitEdge(GraphQLFeedUnitEdge source) {
        // An invalid source is passed to the constructor as null. The builder then keeps no source
        // tree, and the typed build methods take their prepareForBuild branch with a fresh tree
        // builder. The setter calls below still run in either case.
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(-1618873356, source.isValid() ? source : null);

        builder.setIntField(source.getIntSlot14(), 0);
        // setEnum, setModel and setDouble here take the key first; keys such as -1569090195 and
        // 249845161 reappear verbatim among buildFeedUnitEdge's writes.
        builder.setEnum(-1569090195, source.getBumpReason());
        builder.setEnum(50511102, source.getStoryCategory());
        builder.setModel(-1233530392, source.getTreeSlot24());
        // Attachment-list selectors 2 and 3 skip setModelList and put the list straight into the
        // value map, under -1331506276 and 902065050. buildFeedUnitEdge emits those two keys with
        // writeObjectList and writeInterfaceList rather than writeModelList.
        builder.setAttachmentList(source.getListSlot10(), 2);
        builder.setAttachmentList(source.getListSlot12(), 3);
        // Label selectors 1, 2, 3, 5, 12 and 13 used in this method land on 1414572608,
        // -1349119146, -1384375507, -616101689, 1662174270 and -120591192. All six appear among
        // the writeString calls in buildFeedUnitEdge.
        builder.setLabelField(source.getStringSlot11(), 1);
        builder.setModel(249845161, source.getTreeSlot22());
        builder.setLabelField(source.getCursor(), 2);
        builder.setLabelField(source.getDeduplicationKey(), 3);
        // Boolean selector 5 stores under 2026069788, which buildFeedUnitEdge writes with
        // writeBoolean.
        builder.setBooleanField(source.getBooleanSlot3(), 5);
        builder.setLabelField(source.getFeaturesMeta(), 5);
        // Nested-model selectors 7, 8 and 14 in this method map to -2020953226, -1887457797 and
        // -849318421. Those are the model keys buildFeedUnitEdge writes that no setModel call here
        // names directly.
        builder.setNestedModel(source.getTreeSlot16(), 7);
        builder.setNestedModel(source.getTreeSlot18(), 8);
        builder.setModel(485663950, source.getTreeSlot23());
        // setFeedUnit also writes the value map directly, under 3386882, which buildFeedUnitEdge
        // emits with writeFeedUnit instead of writeModel.
        builder.setFeedUnit(source.getFeedUnit());
        builder.setDouble(-1548326239, source.getRankingWeight());
        builder.setNestedModel(source.getTreeSlot21(), 14);
        builder.setLabelField(source.getSortKey(), 12);
        // Int selectors 3 and 4 map to 1901073591 and -1144040843, written one after the other in
        // buildFeedUnitEdge.
        builder.setIntField(source.getIntSlot8(), 3);
        builder.setIntField(source.getIntSlot9(), 4);
        builder.setLabelField(source.getStringSlot19(), 13);
        // Long selector 2 maps to -1001203648, the same key fromStory fills from getUpdateTime()
        // through the same selector.
        builder.setLongField(source.getLongSlot20(), 2);
        // Int selectors 5 and 6 map to -1535129191 and -467304997, the last two keys
        // buildFeedUnitEdge writes.
        builder.setIntField(source.getIntSlot15(), 5);
        builder.setIntField(source.getIntSlot17(), 6);

        // The clone is cast to ModelExtras, so an extras object whose clone() is of another class
        // fails here with ClassCastException before finishSetup runs.
        builder.extras = (ModelExtras) source.getExtras().clone();

        // finishSetup runs only after every setter call and the extras assignment in this method
        // are done.
        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GraphQLFeedback into a builder of type id -1096498488, matching buildFeedback and
     * newFeedback; buildFeedback writes the keys in the order they are set here. Many lines pass
     * one number twice, once to the getter and once as the key, as in setBoolean(-863715251,
     * source.getBoolean(-863715251, 49)). The getter's second argument is a separate number passed
     * through as given.
     */
    public static GQLTypeModelMBuilderShapeCommon fromFeedback(GraphQLFeedback source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(-1096498488, source.isValid() ? source : null);

        // getTreeField receives the same number as the key, the class GraphQLComment and
        // 199770217; that same class and number pair is used again for 1615277006, -2059766027 and
        // -540762521 further down.
        builder.setModel(-533789866, source.getTreeField(
                -533789866, GraphQLComment.class, 199770217, 57));
        builder.setModel(393947229, source.getTreeField(393947229, GQLTypeModelWTreeShape1S0000000.class, -793625394, 64));
        builder.setModel(-815738362, source.getTreeField(-815738362, GQLTypeModelWTreeShape1S0000000.class, 59994420, 140));
        // Selector 3 of setNestedModel stores under 1268002909, the fourth key buildFeedback
        // writes.
        builder.setNestedModel(source.getReactionSummary(), 3);
        builder.setBoolean(-863715251, source.getBoolean(-863715251, 49));
        builder.setBoolean(-1046936183, source.getBoolean(-1046936183, 1));
        builder.setBoolean(-993061032, source.getBoolean(-993061032, 98));
        builder.setBoolean(-1561453208, source.getBoolean(-1561453208, 85));
        // Boolean selector 0 has no case, so it falls to setBooleanField's default key 904391041,
        // which buildFeedback writes between -1561453208 and 368510439.
        builder.setBooleanField(source.isAllowed(), 0);
        builder.setBoolean(368510439, source.getBoolean(368510439, 68));
        builder.setBoolean(1011353033, source.getBoolean(1011353033, 69));
        builder.setBoolean(1255950071, source.getBoolean(1255950071, 3));
        builder.setBoolean(-1212746558, source.getBoolean(-1212746558, 4));
        builder.setBoolean(1261509952, source.getBoolean(1261509952, 5));
        // setBooleanField selector 1 maps to -283289675, the number also passed to getBoolean. So
        // the value is read and stored under one key, just as a direct setBoolean on that key
        // would do.
        builder.setBooleanField(source.getBoolean(-283289675, 6), 1);
        // Selector 2 maps to -186632927, which buildFeedback writes right after -283289675.
        builder.setBooleanField(source.isCommentsDisabled(), 2);
        builder.setBoolean(-748709908, source.getBoolean(-748709908, 8));
        builder.setModel(-1745870405, source.getCommentsSection());
        builder.setString(914432692, source.getStringField(914432692, 81));
        builder.setString(1834475182, source.getStringField(1834475182, 60));
        builder.setString(1065038255, source.getStringField(1065038255, 133));
        builder.setString(-896842944, source.getStringField(-896842944, 121));
        builder.setModel(899156647, source.getSharesSection());
        // Title selector 1 maps to 1536467376, which buildFeedback writes right after 899156647.
        builder.setTitleText(source.getSummary(), 1);
        builder.setString(-1985238101, source.getStringField(-1985238101, 12));
        builder.setModel(-2025853718, source.getTreeField(-2025853718, GQLTypeModelWTreeShape1S0000000.class, 1083423992, 84));
        // With the key first, this call resolves to a key-first setStringValue, not the (value,
        // selector) overload declared further down in this class. buildFeedback writes this key
        // with writeStringValue.
        builder.setStringValue(-1350196170, source.getStringField(-1350196170, 59));
        builder.setModel(-526403075, source.getOtherReactors());
        builder.setModel(845326875, source.getTreeField(845326875, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 112));
        builder.setString(217012176, source.getStringField(217012176, 113));
        builder.setModel(-48755223, source.getImportantReactors());
        builder.setModel(-1781908363, source.getTopLevelComments());
        builder.setModel(1119088097, source.getTreeField(1119088097, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 114));
        // Label selector 4 maps to -1513825806, written with writeString in buildFeedback.
        builder.setLabelField(source.getShareUrl(), 4);
        builder.setBoolean(-2084047827, source.getBoolean(-2084047827, 14));
        // Selector 6 maps to 1919370462; setBooleanAt(…, 65) and setBoolean(value, 65) store under
        // the same key.
        builder.setBooleanField(source.doesViewerLike(), 6);
        builder.setBoolean(-1639724473, source.getBoolean(-1639724473, 16));
        builder.setInt(-777012283, source.getInt(-777012283, 99));
        builder.setEnum(1288459118, source.getTargetType());
        // Long selector 1 maps to 571038893, the key fromGroupsYouShouldJoinFeedUnit and
        // fromStorySet fill from getTimestamp().
        builder.setLongField(source.getCreatedTime(), 1);
        builder.setModel(1147698268, source.getLikeSentence());
        builder.setModel(-2109069592, source.getTreeField(-2109069592, GQLTypeModelWTreeShape1S0000000.class, -1943361029, 18));
        builder.setBoolean(1627629297, source.getBoolean(1627629297, 105));
        // Boolean selector 7 maps to 1260619483, the number also passed to getBoolean.
        builder.setBooleanField(source.getBoolean(1260619483, 19), 7);
        builder.setModel(-1821508459, source.getTreeField(-1821508459, GQLTypeModelWTreeShape1S0000000.class, 1075750066, 107));
        builder.setModel(-1821502595, source.getBlame());
        // Text selector 5 stores getId() under 3355, written with writeString in buildFeedback.
        builder.setTextField(source.getId(), 5);
        // getImportantReactors() feeds two keys, -48755223 earlier and -1379139442 here, and
        // buildFeedback writes both with writeModel.
        builder.setModel(-1379139442, source.getImportantReactors());
        builder.setBoolean(-244792845, source.getBoolean(-244792845, 62));
        // Selector 13 maps to -87093038, the number passed to getBoolean, so the value keeps its
        // key.
        builder.setBooleanField(source.getBoolean(-87093038, 24), 13);
        builder.setInt(1211363611, source.getLikersCount());
        // Label selector 7 maps to 236710015 and body selector 3 on the next line to -1268977141;
        // buildFeedback writes both right after 1211363611.
        builder.setLabelField(source.getName(), 7);
        builder.setBodyText(source.getPlaceholderText(), 3);
        // Nested selector 10 maps to -1102760936.
        builder.setNestedModel(source.getOwnerRecord(), 10);
        builder.setBoolean(-811842773, source.getBoolean(-811842773, 108));
        builder.setModelList(-1706084485, source.getTopReactionEdges());
        builder.setModel(477934958, source.getReactionDetails());
        builder.setModel(2057419553, source.getTreeField(2057419553, GQLTypeModelWTreeShape1S0000000.class, -1193035112, 115));
        builder.setModel(1615277006, source.getTreeField(1615277006, GraphQLComment.class, 199770217, 92));
        builder.setModel(-2059766027, source.getTreeField(-2059766027, GraphQLComment.class, 199770217, 93));
        builder.setModel(-540762521, source.getTreeField(-540762521, GraphQLComment.class, 199770217, 94));
        // getLikers() is stored under two keys, 1198147334 here and -348125081 further down.
        builder.setModel(1198147334, source.getLikers());
        builder.setModel(2118429426, source.getSharers());
        builder.setModel(-1546154134, source.getRelatedStories());
        builder.setString(598171896, source.getStringField(598171896, 61));
        // getCanViewerComment() is stored twice, through nested selectors 15 (-867503855) and 17
        // (-1311285127); buildFeedback writes both keys.
        builder.setNestedModel(source.getCanViewerComment(), 15);
        builder.setModelList(1402158796, source.getTreeListByClass(1402158796, GQLTypeModelWTreeShape1S0000000.class, -1877557294, 71));
        builder.setModel(495737632, source.getFeedbackContext());
        builder.setModel(-348125081, source.getLikers());
        builder.setModel(1971899547, source.getStoryOwner());
        builder.setInt(-1702528437, source.getInt(-1702528437, 86));
        builder.setModel(-1251250603, source.getTreeField(-1251250603, GQLTypeModelWTreeShape1S0000000.class, -888318119, 129));
        builder.setModel(442626635, source.getTreeField(442626635, GQLTypeModelWTreeShape1S0000000.class, -888318119, 136));
        builder.setModelList(1063423752, source.getTreeListByClass(1063423752, GQLTypeModelWTreeShape1S0000000.class, -1877557294, 130));
        builder.setBoolean(-1775034681, source.getBoolean(-1775034681, 89));
        builder.setBoolean(-1267326662, source.getBoolean(-1267326662, 58));
        builder.setBoolean(-851515546, source.getBoolean(-851515546, 34));
        builder.setBoolean(-1901628390, source.getBoolean(-1901628390, 126));
        builder.setModel(-965137326, source.getTreeField(-965137326, GQLTypeModelWTreeShape1S0000000.class, -1193035112, 116));
        builder.setModel(-152811231, source.getSuggestedFeedback());
        builder.setModelList(1767618841, source.getReactorEdges());
        // Nested selectors 16, 17 and 18 map to 2099654601, -1311285127 and -238731008.
        // buildFeedback writes these as three consecutive writeModel calls.
        builder.setNestedModel(source.getSharers(), 16);
        builder.setNestedModel(source.getCanViewerComment(), 17);
        builder.setNestedModel(source.getTopReactionConnection(), 18);
        builder.setModel(-738221988, source.getTreeField(-738221988, GQLTypeModelWTreeShape1S0000000.class, -888318119, 131));
        builder.setModel(1974897682, source.getTreeField(1974897682, GQLTypeModelWTreeShape1S0000000.class, -888318119, 137));
        builder.setModelList(-461987167, source.getTreeListByClass(-461987167, GQLTypeModelWTreeShape1S0000000.class, -1877557294, 132));
        // The value read with 116079 goes through text selector 14, which routes it to
        // setStringValue(116079, …). buildFeedback writes that key with writeStringValue.
        builder.setTextField(source.getStringField(116079, 38), 14);
        builder.setInt(475162857, source.getInt(475162857, 120));
        builder.setModel(-781970581, source.getProfile());
        builder.setModel(149587249, source.getUser());
        builder.setModel(452935952, source.getTreeField(452935952, GraphQLUser.class, -1885602147, 50));
        builder.setModel(-1733490622, source.getActor());
        // Title selector 5 maps to -1591625178; the next call's nested selector 20 maps to
        // -108871498, int selector 7 to 72631126 and title selector 6 to 314625363. buildFeedback
        // writes these four consecutively near its end.
        builder.setTitleText(source.getStoryText(), 5);
        // The cast is there because setNestedModel takes only GQLTypeModelWTreeShape1S0000000. A
        // tree of another class would fail with ClassCastException here.
        builder.setNestedModel((GQLTypeModelWTreeShape1S0000000) source.getTreeField(
                -108871498, GQLTypeModelWTreeShape1S0000000.class, 67351285, 44), 20);
        builder.setIntField(source.getCommentCount(), 7);
        builder.setTitleText(source.getTitle(), 6);
        // getStoryOwner() is also stored under 1971899547 earlier; this second copy goes to
        // -1322119377.
        builder.setModel(-1322119377, source.getStoryOwner());
        builder.setModel(-167415917, source.getTreeField(-167415917, GQLTypeModelWTreeShape1S0000000.class, -360331468, 48));

        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GraphQLGroupsYouShouldJoinFeedUnit into a builder of type id 909880288.
     * buildGroupsYouShouldJoinFeedUnit writes the same 17 keys in the same order. Text selectors
     * 1, 3, 4, 7, 8, 9 and 12 here land on -433489160, -1840544998, 33847702, 1949247774,
     * 494463728, 457799218 and 1270488759, all written as strings.
     */
    public static GQLTypeModelMBuilderShapeCommon fromGroupsYouShouldJoinFeedUnit(GraphQLGroupsYouShouldJoinFeedUnit source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(909880288, source.isValid() ? source : null);

        builder.setTextField(source.getStableId(), 1);
        builder.setTextField(source.getSecondaryId(), 3);
        // Long selector 1 maps to 571038893, the third key the build method writes.
        builder.setLongField(source.getTimestamp(), 1);
        builder.setInt(-1687906619, source.getInt(-1687906619, 3));
        builder.setModel(-1874748767, source.getHeaderModel());
        // Attachment selector 4 goes through setModelList under 1031808631, which the build method
        // writes with writeModelList. Selectors 2 and 3 would bypass setModelList instead.
        builder.setAttachmentList(source.getAttachmentList(), 4);
        builder.setModel(-1264515598, source.getCoverModel());
        builder.setModel(1041654031, source.getPageModel());
        builder.setTextField(source.getLocalCacheKey(), 4);
        builder.setTextField(source.getLocalLastNegativeFeedbackActionType(), 7);
        // Story-list selector 6 routes to setStringList under -1727433395, the number the list was
        // read with. The build method writes it with writeStringList.
        builder.setStoryList(source.getStringListField(-1727433395, 11), 6);
        builder.setTextField(source.getLocalStoryVisibility(), 8);
        // Aux selector 4 maps to -1138217715; fromStory and fromStorySet reach the same key
        // through their own aux selector 4 calls.
        builder.setAuxModel(source.getSponsoredInfo(), 4);
        builder.setTextField(source.getStringField(457799218, 8), 9);
        // Body selector 9 stores a text model under 110371416, whereas text selector 11 would
        // store a plain string under the same key. buildGroupsYouShouldJoinFeedUnit writes this
        // key with writeModel.
        builder.setBodyText(source.getActionText(), 9);
        builder.setModel(-1773696512, source.getImageModel());
        builder.setTextField(source.getDescription(), 12);

        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GraphQLImage into a builder of type id -1101815724, the number fromStorySet passes
     * with GraphQLImage.class to getTreeField. buildImage writes the same 11 keys in the same
     * order.
     */
    public static GQLTypeModelMBuilderShapeCommon fromImage(GraphQLImage source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(-1101815724, source.isValid() ? source : null);

        builder.setString(1446518754, source.getStringField(1446518754, 6));
        // Int selectors 2 and 8 map to -1221029593 and 113126854, the keys buildImage writes
        // second and tenth.
        builder.setIntField(source.getHeight(), 2);
        builder.setInt(-1614506304, source.getInt(-1614506304, 9));
        builder.setBoolean(722073933, source.getBoolean(722073933, 8));
        builder.setString(-196041627, source.getStringField(-196041627, 7));
        // Label selector 11 stores getName() under 3373707. setStringValue, setDescriptionField
        // and setSecondaryString reach that same key with selector 28.
        builder.setLabelField(source.getName(), 11);
        builder.setString(-318184504, source.getStringField(-318184504, 11));
        builder.setDouble(109250890, source.getDouble(109250890, 2));
        // Label selector 15 routes to setStringValue(116076, …), which matches buildImage writing
        // this key with writeStringValue rather than writeString.
        builder.setLabelField(source.getUri(), 15);
        builder.setIntField(source.getWidth(), 8);
        builder.setInt(-1387150911, source.getInt(-1387150911, 10));

        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GraphQLStory into a builder of type id -541423194, matching buildStory and
     * newStory. buildStory writes the keys in the order they are set here. Key-first setters and
     * selector setters are mixed. For example, setLabelField(getTrackingTag(), 16) lands on
     * -774569896, the last key buildStory writes.
     */
    public static GQLTypeModelMBuilderShapeCommon fromStory(GraphQLStory source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(-541423194, source.isValid() ? source : null);

        // getTreeListByClass is given GraphQLStoryAttachment.class and 23431254, the type id
        // fromStoryAttachment gives its builder. The lists for 708775369, 422406181 and -148204599
        // are read the same way.
        builder.setModelList(1007000374, source.getTreeListByClass(1007000374, GraphQLStoryAttachment.class, 23431254, 156));
        builder.setModelList(2057970429, source.getStoryActionLinksList());
        // Story-list selector 0 falls to the default, setModelList under 1843998832, the key
        // buildStoryAttachment also writes right after its string variant.
        builder.setStoryList(source.getActionLinks(), 0);
        builder.setModelList(-1161803523, source.getNestedModelList1());
        // The cast is needed because setTitleText takes GraphQLTextWithEntities. Title selector 0
        // is the default case, key -775506228, the same number given to getTreeField.
        builder.setTitleText((GraphQLTextWithEntities) source.getTreeField(-775506228, GraphQLTextWithEntities.class, -618821372, 108), 0);
        builder.setBoolean(-890049001, source.getBoolean(-890049001, 220));
        // Story-list selector 1 maps to -1422944994. Selector 2, used shortly after, bypasses
        // setModelList and puts the raw list under -991618892, which buildStory writes with
        // writeRawStringList.
        builder.setStoryList(source.getActors(), 1);
        builder.setModel(92896879, source.getAlbum());
        builder.setNestedModel(source.getNestedModel1(), 1);
        builder.setStoryList(source.getStringListField(-991618892, 5), 2);
        // Image selector 0 is setPrimaryImage's default, key 1167501271; putImage(value, 0) stores
        // under the same key.
        builder.setPrimaryImage(source.getImage(), 0);
        builder.setModel(1554253136, source.getNestedModel2());
        builder.setModel(-1666065010, source.getTreeField(-1666065010, GQLTypeModelWTreeShape1S0000000.class, -1869465652, 208));
        builder.setModel(-2016430276, source.getActor());
        builder.setModel(1919591120, source.getNestedModel3());
        builder.setModelList(-613128405, source.getNestedModelList2());
        builder.setModel(-1842344294, source.getSharedStory());
        builder.setEnum(1065754445, source.getAttachedStoryRenderStyle());
        // Story-list selector 3 maps to -738997328 and attachment selector 1 on the next line to
        // -1192180202; buildStory writes them back to back.
        builder.setStoryList(source.getAttachments(), 3);
        builder.setAttachmentList(source.getNestedModelList3(), 1);
        // stored directly in the value map, not through setModel
        FeedUnit unit = (FeedUnit) source.getObject(1039762417, 105);
        builder.values.put(1039762417, unit);
        builder.setModel(1197993757, source.getNestedModel4());
        // Nested selector 2 maps to -1061829302; selectors 4, 5, 6 and 7 later in this method map
        // to 691829980, -33774840, 1465732959 and -2020953226.
        builder.setNestedModel(source.getNestedModel5(), 2);
        builder.setModel(-2107349417, source.getNestedModel6());
        // Text selector 1 stores getCacheId() under -433489160, the key
        // fromGroupsYouShouldJoinFeedUnit fills from getStableId().
        builder.setTextField(source.getCacheId(), 1);
        builder.setModel(-2096186285, source.getTreeField(-2096186285, GQLTypeModelWTreeShape1S0000000.class, -960809342, 114));
        builder.setBoolean(2019141036, source.getBoolean(2019141036, 218));
        builder.setBoolean(-43188504, source.getBoolean(-43188504, 13));
        builder.setBoolean(-1052049296, source.getBoolean(-1052049296, 210));
        // setBooleanFlag selector 0 is its default, -1891131831, and selector 1 is -283503064.
        // buildStory writes both among its booleans, and buildPhoto writes them too.
        builder.setBooleanFlag(source.isHideable(), 0);
        builder.setBooleanFlag(source.isSponsored(), 1);
        builder.setBoolean(1875196529, source.getBoolean(1875196529, 109));
        builder.setBoolean(-739096619, source.getBoolean(-739096619, 16));
        builder.setBoolean(-1441805828, source.getBoolean(-1441805828, 17));
        builder.setBoolean(443766688, source.getBoolean(443766688, 18));
        builder.setBoolean(-1825426225, source.getBoolean(-1825426225, 186));
        // Field selectors 3 and 4 map to 1525994146 and 1498647481; for selector 4 the value is
        // read with 1498647481 itself.
        builder.setBooleanField(source.isPinned(), 3);
        builder.setBooleanField(source.getBoolean(1498647481, 192), 4);
        // Label selector 0 is the default, key 362602769, written with writeString in buildStory.
        builder.setLabelField(source.getStoryKey(), 0);
        builder.setNestedModel(source.getNestedModel7(), 4);
        builder.setModel(1558369882, source.getNestedModel8());
        builder.setModel(139106665, source.getNestedModel9());
        builder.setModel(-33245032, source.getNestedModel10());
        builder.setModelList(708775369, source.getTreeListByClass(708775369, GraphQLStoryAttachment.class, 23431254, 177));
        // getUpdateTime() is stored twice. Selector 0 here maps to 1932333101, and selector 2
        // further down maps to -1001203648; buildStory writes both with writeLong.
        builder.setLongField(source.getUpdateTime(), 0);
        builder.setNestedModel(source.getNestedModel11(), 5);
        builder.setTextField(source.getFeedUnitId(), 3);
        builder.setModel(-1257360868, source.getBodyText());
        builder.setModel(-1138949035, source.getNestedModel12());
        builder.setNestedModel(source.getNestedModel13(), 6);
        builder.setLong(767170141, source.getLong(767170141, 139));
        builder.setModel(-589485252, source.getPlace());
        builder.setNestedModel(source.getNestedModel14(), 7);
        builder.setModel(-678516356, source.getTreeField(-678516356, GraphQLTextWithEntities.class, -618821372, 99));
        builder.setModel(-368733048, source.getNestedModel15());
        // setFeedback stores under -191501435; putFeedback and A15 reach the same key.
        builder.setFeedback(source.getFeedback());
        builder.setModel(1783819519, source.getSecondaryFeedback());
        // Aux selector 2 maps to 776958709, which buildStory writes right after 1783819519.
        builder.setAuxModel(source.getNestedModel16(), 2);
        // Long selector 1 maps to 571038893.
        builder.setLongField(source.getFetchTimeMsAlias(), 1);
        builder.setModel(366290337, source.getNestedModel17());
        // getTreeField is given GraphQLFeedback.class and -1096498488, the type id fromFeedback
        // gives its builder.
        builder.setModel(-1270203652, source.getTreeField(-1270203652, GraphQLFeedback.class, -1096498488, 32));
        builder.setModel(306938868, source.getNestedModel18());
        builder.setModel(821260588, source.getNestedModel19());
        builder.setModelList(709069928, source.getNestedModelList4());
        builder.setModelList(-985380128, source.getTreeListByClass(-985380128, GraphQLStoryActionLink.class, 196141461, 144));
        builder.setModel(-936408931, source.getTreeField(-936408931, GQLTypeModelWTreeShape1S0000000.class, -104850569, 148));
        builder.setBoolean(-2046051448, source.getBoolean(-2046051448, 33));
        builder.setBoolean(1810859744, source.getBoolean(1810859744, 185));
        // setStringVariant with the key first is not declared in this class. buildStory writes
        // 202431520 in its only writeStringVariant call.
        builder.setStringVariant(202431520, source.getStringField(202431520, 196));
        builder.setBoolean(180399722, source.getBoolean(180399722, 163));
        // Text selector 4 stores getHideableToken() under 33847702; selectors 5 and 6 a few lines
        // down use 3355 and 503834339.
        builder.setTextField(source.getHideableToken(), 4);
        builder.setModel(-573997192, source.getTreeField(-573997192, GQLTypeModelWTreeShape1S0000000.class, 534657097, 35));
        builder.setModel(3226745, source.getTreeField(3226745, GQLTypeModelWTreeShape1S0000000.class, -2123090903, 36));
        builder.setTextField(source.getStoryId(), 5);
        builder.setTextField(source.getStringField(503834339, 193), 6);
        builder.setModel(-599957165, source.getNestedModel20());
        builder.setModelList(-1106660399, source.getNestedModelList5());
        builder.setModel(615713325, source.getSecondaryPlace());
        builder.setModel(-817986221, source.getInlineActivitiesConnection());
        builder.setModel(545142747, source.getNestedModel21());
        builder.setModel(-432589186, source.getNestedModel22());
        builder.setModel(-2142101438, source.getNestedModel23());
        // Nested selector 9 maps to 161960928. Boolean selectors 9 and 10 on the next two lines
        // map to 888049560 and -1748081561, the numbers passed to getBoolean.
        builder.setNestedModel(source.getNestedModel24(), 9);
        builder.setBooleanField(source.getBoolean(888049560, 205), 9);
        builder.setBooleanField(source.getBoolean(-1748081561, 169), 10);
        builder.setBoolean(752194180, source.getBoolean(752194180, 207));
        builder.setBoolean(-810776059, source.getBoolean(-810776059, 160));
        builder.setBoolean(-1820133959, source.getBoolean(-1820133959, 91));
        builder.setBoolean(-159694830, source.getBoolean(-159694830, 197));
        // Flag selector 2 maps to 480235106, the number given to getBoolean; buildStory writes it
        // among its booleans.
        builder.setBooleanFlag(source.getBoolean(480235106, 134), 2);
        // Field selector 12 maps to -435533915.
        builder.setBooleanField(source.isPrivate(), 12);
        builder.setBoolean(-1953746628, source.getBoolean(-1953746628, 183));
        builder.setModel(1091909064, source.getTreeField(1091909064, GQLTypeModelWTreeShape1S0000000.class, 485016088, 164));
        // Label selector 8 maps to -291507744, and isCollapsible() through selector 14 goes to
        // -228776778; buildStory writes them consecutively.
        builder.setLabelField(source.getFeedbackTypeName(), 8);
        builder.setBooleanField(source.isCollapsible(), 14);
        builder.setBoolean(-370298375, source.getBoolean(-370298375, 43));
        builder.setBoolean(202199423, source.getBoolean(202199423, 101));
        builder.setBoolean(822641133, source.getBoolean(822641133, 44));
        builder.setBoolean(-925985215, source.getBoolean(-925985215, 45));
        builder.setBoolean(-661351315, source.getBoolean(-661351315, 187));
        builder.setBoolean(-808789496, source.getBoolean(-808789496, 46));
        builder.setBoolean(848684330, source.getBoolean(848684330, 170));
        // Text selectors 7 and 8 map to 1949247774 and 494463728, as in
        // fromGroupsYouShouldJoinFeedUnit.
        builder.setTextField(source.getLocalLastNegativeFeedbackActionType(), 7);
        builder.setBoolean(1109561504, source.getBoolean(1109561504, 165));
        builder.setBoolean(1925748236, source.getBoolean(1925748236, 166));
        // Boolean selector 15 and label selector 9 store under 231759640 and 74951690, the same
        // numbers their getters receive.
        builder.setBooleanField(source.getBoolean(231759640, 213), 15);
        builder.setLabelField(source.getStringField(74951690, 214), 9);
        builder.setBoolean(2078547317, source.getBoolean(2078547317, 152));
        builder.setTextField(source.getLocalStoryVisibility(), 8);
        // Body selector 4 maps to 954925063, the same key setTextWithEntities(value, 37) uses.
        builder.setBodyText(source.getMessage(), 4);
        builder.setModel(908081859, source.getSubtitle());
        builder.setModelList(-160421567, source.getNestedModelList6());
        builder.setInt(852856494, source.getInt(852856494, 224));
        builder.setModelList(422406181, source.getTreeListByClass(422406181, GraphQLStoryAttachment.class, 23431254, 52));
        builder.setModelList(-148204599, source.getTreeListByClass(-148204599, GraphQLStoryAttachment.class, 23431254, 217));
        builder.setModelList(-618102957, source.getNestedModelList7());
        // Nested selector 11 maps to 1430553771, and aux selector 4 on the next line to
        // -1138217715.
        builder.setNestedModel(source.getNestedModel25(), 11);
        builder.setAuxModel(source.getSponsoredMetadata(), 4);
        builder.setModelList(1154571395, source.getNestedModelList8());
        builder.setString(1834972407, source.getStringField(1834972407, 181));
        builder.setModel(-756644132, source.getNestedModel26());
        builder.setModel(1635548845, source.getNestedModel27());
        builder.setInt(2144815545, source.getInt(2144815545, 167));
        builder.setBoolean(563912448, source.getBoolean(563912448, 172));
        builder.setBoolean(795587770, source.getBoolean(795587770, 176));
        builder.setModel(106748167, source.getTreeField(106748167, GraphQLPlace.class, 2073882631, 54));
        builder.setModel(1668245052, source.getTreeField(1668245052, GQLTypeModelWTreeShape1S0000000.class, 482982058, 55));
        builder.setModel(1792912933, source.getNestedModel28());
        builder.setString(-391211750, source.getStringField(-391211750, 211));
        builder.setModel(1765835930, source.getNestedModel29());
        builder.setModel(714215497, source.getNestedModel30());
        builder.setModel(-1667213448, source.getNestedModel31());
        builder.setModel(1971977949, source.getPrivacyScope());
        builder.setModel(-1610033909, source.getNestedModel32());
        // Story-list selector 7 maps to 1014553961, a key buildPhoto also writes with
        // writeModelList.
        builder.setStoryList(source.getNestedModelList9(), 7);
        builder.setModel(703762122, source.getNestedModel33());
        builder.setModel(-1988768945, source.getTreeField(-1988768945, GQLTypeModelWTreeShape1S0000000.class, 1056620371, 59));
        builder.setModelList(104350658, source.getNestedModelList10());
        // Aux selectors 5 and 6 map to 947624312 and 183812656; setModelAt(value, 221) also stores
        // under 947624312.
        builder.setAuxModel(source.getNestedModel34(), 5);
        builder.setModel(-725855447, source.getNestedModel35());
        builder.setModel(-1468018313, source.getNestedModel36());
        builder.setModel(-238695922, source.getNestedModel37());
        builder.setAuxModel(source.getNestedModel38(), 6);
        builder.setLong(488122959, source.getLong(488122959, 219));
        // Attachment selector 6 maps to 1273423353, written with writeModelList by buildStory.
        builder.setAttachmentList(source.getMentionedActors(), 6);
        builder.setEnum(-1687622195, source.getSeenState());
        // setEntity stores under -1581654599, as putEntity does.
        builder.setEntity(source.getEntity());
        builder.setModel(-359729270, source.getDescription());
        // The value read with 457799218 is stored back under that key through text selector 9.
        builder.setTextField(source.getStringField(457799218, 67), 9);
        builder.setInt(1055778621, source.getInt(1055778621, 102));
        builder.setModelList(-1676707298, source.getTreeListByClass(-1676707298, GraphQLPage.class, 423427227, 100));
        // Aux selector 8 maps to -132939024.
        builder.setAuxModel(source.getNestedModel39(), 8);
        builder.setModel(2071481872, source.getTertiaryFeedback());
        builder.setModel(486896598, source.getTreeField(486896598, GraphQLTextWithEntities.class, -618821372, 153));
        builder.setModel(-2119163851, source.getCaption());
        builder.setModel(-2034953805, source.getStoryCardStoryInfo());
        builder.setModel(-1841954030, source.getTreeField(-1841954030, GQLTypeModelWTreeShape1S0000000.class, -67860326, 154));
        builder.setModel(1355995415, source.getStoryHeader());
        builder.setModel(1114622442, source.getTreeField(1114622442, GQLTypeModelWTreeShape1S0000000.class, -46467133, 136));
        builder.setEnum(1035676345, source.getEnum(1035676345, GraphQLAttachmentAttributionType.class, 222,
                GraphQLAttachmentAttributionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(1597958163, source.getNestedModel40());
        // This is the second copy of getUpdateTime(), under -1001203648.
        builder.setLongField(source.getUpdateTime(), 2);
        builder.setModel(-385241825, source.getNestedModel41());
        // getTimestampStyles() goes straight to setEnumList. getSubstoriesGroupingReasons()
        // further down reaches setEnumList(-373843937) through story-list selector 9.
        builder.setEnumList(-162876865, source.getTimestampStyles());
        builder.setModel(1375442118, source.getNestedModel42());
        builder.setStoryList(source.getSubstoriesGroupingReasons(), 9);
        // getRankScore() is stored as an int under 856701701, which buildStory writes with
        // writeInt.
        builder.setInt(856701701, source.getRankScore());
        // Body selector 8 maps to -2060497896 and title selector 3 to -891422895, both written as
        // models by buildStory. buildStoryAttachment instead writes -2060497896 with writeString,
        // filled there by label selector 14.
        builder.setBodyText(source.getFooter(), 8);
        builder.setTitleText(source.getHeadline(), 3);
        builder.setModel(-1857640538, source.getSummary());
        builder.setModel(185313118, source.getParentStory());
        // Flag selector 4 maps to 1029463268, the number given to getBoolean.
        builder.setBooleanFlag(source.getBoolean(1029463268, 112), 4);
        builder.setModel(-1071752347, source.getTextFormatMetadata());
        builder.setModel(1495277802, source.getTreeField(1495277802, GraphQLStoryCardStoryInfo.class, -378194740, 203));
        // Body selectors 9 and 10 map to 110371416 and -1200267499.
        builder.setBodyText(source.getTitle(), 9);
        builder.setBodyText(source.getLabel(), 10);
        builder.setModel(-531006931, source.getHint());
        builder.setModel(3707, source.getProfile());
        builder.setModel(188764564, source.getNestedModel43());
        // Text selector 12 maps to 1270488759, and nested selector 19 on the next line to
        // 2094718644.
        builder.setTextField(source.getCacheIdFromTree(), 12);
        builder.setNestedModel(source.getNestedModel44(), 19);
        builder.setModel(1624406921, source.getTreeField(1624406921, GraphQLTextWithEntities.class, -618821372, 140));
        builder.setModel(-1840647503, source.getTranslation());
        // Field selector 16 maps to 143667788, the number given to getBoolean.
        builder.setBooleanField(source.getBoolean(143667788, 141), 16);
        builder.setModel(-666837542, source.getTreeField(-666837542, GraphQLProfile.class, -857105319, 194));
        builder.setEnum(-1345392429, source.getEnum(-1345392429, GraphQLOptimisticUploadState.class, 180,
                GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Text selector 14 sends getLocalStoryKey() to setStringValue(116079, …), which matches
        // buildStory's writeStringValue for that key. Aux selectors 11 and 12 just after map to
        // -516759957 and 912705522.
        builder.setTextField(source.getLocalStoryKey(), 14);
        builder.setAuxModel(source.getNestedModel45(), 11);
        builder.setModel(116750, source.getTreeField(116750, GraphQLActor.class, 482887193, 87));
        builder.setModel(-537985995, source.getTreeField(-537985995, GQLTypeModelWTreeShape1S0000000.class, -699892568, 122));
        builder.setString(-1425323301, source.getStringField(-1425323301, 162));
        builder.setInt(-156308297, source.getInt(-156308297, 124));
        builder.setEnumList(-2043023754, source.getEditPostFeatureCapabilities());
        builder.setEnumList(-660208120, source.getEnumList(-660208120, GraphQLEditPostMediaCapability.class, 158,
                GraphQLEditPostMediaCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setBoolean(-1936836914, source.getBoolean(-1936836914, 89));
        builder.setModelList(2078644113, source.getNestedModelList11());
        builder.setAuxModel(source.getNestedModel46(), 12);
        // Label selector 16 routes to setStringValue(-774569896, …), the last key buildStory
        // writes.
        builder.setLabelField(source.getTrackingTag(), 16);

        // The extras are taken only after every field is set. buildStory later places this object
        // in the result's sponsoredState field.
        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GraphQLStoryAttachment into a builder of type id 23431254; buildStoryAttachment
     * writes the same keys in the same order. Text selector 0 has no case, so it falls to
     * setTextField's default, setStringVariant under -1191245906. buildStoryAttachment writes that
     * key first, with writeStringVariant.
     */
    public static GQLTypeModelMBuilderShapeCommon fromStoryAttachment(GraphQLStoryAttachment source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(23431254, source.isValid() ? source : null);

        builder.setTextField(source.getStringField(-1191245906, 22), 0);
        // Story-list selector 0 is the default, setModelList under 1843998832.
        builder.setStoryList(source.getActionLinks(), 0);
        builder.setModel(1130300366, source.getStyleModel());
        builder.setModel(-1526931561, source.getTarget());
        // Attachment selector 0 is the default, setModelList under -1642297905, the same number
        // given to getTreeListByClass.
        builder.setAttachmentList(source.getTreeListByClass(-1642297905, GraphQLAttachmentProperty.class, 419573620, 2), 0);
        builder.setModelList(-2001608275, source.getTreeListByClass(-2001608275, GQLTypeModelWTreeShape1S0000000.class, 1593804161, 32));
        // Label selector 3 maps to -1384375507, the key fromFeedUnitEdge fills from
        // getDeduplicationKey().
        builder.setLabelField(source.getAttachmentKey(), 3);
        // Body selector 1 maps to -1724546052; setStringField(value, 75) and
        // setTextWithEntitiesField(value, 4) store under the same key.
        builder.setBodyText(source.getSubtitle(), 1);
        builder.setModel(1890353972, source.getTreeField(1890353972, GraphQLNode.class, 1815767364, 5));
        builder.setModel(1359191096, source.getTreeField(1359191096, GQLTypeModelWTreeShape1S0000000.class, 264703363, 25));
        // Field selectors 8 and 11 map to -2087963800 and -1548799045, the numbers given to
        // getBoolean.
        builder.setBooleanField(source.getBoolean(-2087963800, 6), 8);
        builder.setBoolean(-994342867, source.getBoolean(-994342867, 24));
        builder.setBooleanField(source.getBoolean(-1548799045, 7), 11);
        builder.setBoolean(191402847, source.getBoolean(191402847, 23));
        // setMedia stores under 103772132, as A18 does.
        builder.setMedia(source.getMedia());
        // Label selector 10 maps to 298481972, the number given to getStringField.
        builder.setLabelField(source.getStringField(298481972, 9), 10);
        builder.setString(1160967594, source.getUrl());
        builder.setModelList(-1685376370, source.getTreeListByClass(-1685376370, GQLTypeModelWTreeShape1S0000000.class, -322765143, 26));
        builder.setModel(-2120982461, source.getTreeField(-2120982461, GQLTypeModelWTreeShape1S0000000.class, -322765143, 27));
        // Nested selector 13 maps to -1532946243.
        builder.setNestedModel(source.getSourceModel(), 13);
        builder.setModel(700235949, source.getTreeField(700235949, GraphQLMedia.class, 995505444, 30));
        builder.setString(-2061635299, source.getStringField(-2061635299, 21));
        // Title selector 2 maps to -896505829; setStringFieldInline(value, 250) stores a plain
        // string under the same key.
        builder.setTitleText(source.getDescriptionText(), 2);
        // Attachment selectors 7, 8 and 9 map to 38267255, 139866732 and 1048094064. Selector 8
        // uses setEnumList, so buildStoryAttachment writes 139866732 with writeEnumList.
        builder.setAttachmentList(source.getStyleInfos(), 7);
        builder.setAttachmentList(source.getStyles(), 8);
        builder.setAttachmentList(source.getSubAttachments(), 9);
        // Label selector 14 maps to -2060497896, which buildStoryAttachment writes as a string.
        builder.setLabelField(source.getAccessibilityText(), 14);
        // setNode stores under -880905839.
        builder.setNode(source.getNode());
        // Text selector 11 stores a string under 110371416, which buildStoryAttachment writes with
        // writeString. Title selector 4 on the next line maps to 281035123.
        builder.setTextField(source.getTypeLabel(), 11);
        builder.setTitleText(source.getFooter(), 4);
        // Text selectors 12 and 14 map to 1270488759 and, through setStringValue, to 116079.
        builder.setTextField(source.getStringField(1270488759, 18), 12);
        builder.setTextField(source.getTitleLabel(), 14);
        builder.setBoolean(-324274639, source.getBoolean(-324274639, 28));
        builder.setModel(-944280756, source.getCaptionText());

        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GraphQLStorySet into a builder of type id 1879098223; buildStorySet writes the same
     * 18 keys in the same order.
     */
    public static GQLTypeModelMBuilderShapeCommon fromStorySet(GraphQLStorySet source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(1879098223, source.isValid() ? source : null);

        // Nested selector 0 is the default, 583159733, the first key buildStorySet writes.
        builder.setNestedModel(source.getHeaderTree(), 0);
        builder.setTextField(source.getCacheId(), 1);
        builder.setEnumList(-1228092894, source.getEnumList(-1228092894, GraphQLStorySetCollectionType.class, 4, GraphQLStorySetCollectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setTextField(source.getDebugInfo(), 3);
        builder.setString(-2067462860, source.getStringField(-2067462860, 6));
        builder.setLongField(source.getTimestamp(), 1);
        // Text selectors 4 and 5 store the strings read with 33847702 and 3355 back under those
        // same keys.
        builder.setTextField(source.getStringField(33847702, 8), 4);
        builder.setTextField(source.getStringField(3355, 9), 5);
        builder.setTextField(source.getHideableToken(), 7);
        builder.setTextField(source.getCacheKey(), 8);
        // Aux selectors 3 and 4 map to -801074910 and -1138217715; setTreeModelField(value, 152)
        // also reaches -801074910.
        builder.setAuxModel(source.getStoryTree(), 3);
        builder.setAuxModel(source.getFeedbackTree(), 4);
        // getTreeField is given GraphQLImage.class and -1101815724, the type id fromImage gives
        // its builder.
        builder.setModel(1415226934, source.getTreeField(1415226934, GraphQLImage.class, -1101815724, 14));
        builder.setTextField(source.getStringField(457799218, 15), 9);
        // Body selectors 9 and 10 map to 110371416 and -1200267499, which buildStorySet writes
        // consecutively. The next call casts the getTreeField result because setBodyText takes
        // GraphQLTextWithEntities.
        builder.setBodyText(source.getTitleText(), 9);
        builder.setBodyText((GraphQLTextWithEntities) source.getTreeField(-1200267499, GraphQLTextWithEntities.class, -618821372, 17), 10);
        // Text selector 12 maps to 1270488759. Selector 14 on the next line sends the value read
        // with 116079 through setStringValue back to that key.
        builder.setTextField(source.getSessionId(), 12);
        builder.setTextField(source.getStringField(116079, 19), 14);

        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Copies a GQLTypeModelWTreeShape1S0000000 into a builder of type id -899376698, matching
     * buildGroupsYouShouldCreateFeedUnit, which writes the same 10 keys in the same order. Most
     * values are read by position with getTreeListAt, getTreeAt and getStringAt rather than with a
     * field number.
     */
    public static GQLTypeModelMBuilderShapeCommon fromGroupsYouShouldCreateFeedUnit(GQLTypeModelWTreeShape1S0000000 source) {
        GQLTypeModelMBuilderShapeCommon builder
                = new GQLTypeModelMBuilderShapeCommon(-899376698, source.isValid() ? source : null);

        builder.setTextField(source.getStableId(), 1);
        builder.setTextField(source.getSecondaryId(), 3);
        builder.setLongField(source.getTimestamp(), 1);
        // The list read at position 2 and the tree at position 3 go under 831404574 and 841249974;
        // the build method writes these with writeModelList and writeModel.
        builder.setModelList(831404574, source.getTreeListAt(2));
        builder.setModel(841249974, source.getTreeAt(3));
        builder.setTextField(source.getStringAt(2), 4);
        // Story-list selector 5 maps to 100526016, which buildGroupsYouShouldCreateFeedUnit writes
        // with writeModelList.
        builder.setStoryList(source.getTreeListAt(8), 5);
        builder.setTextField(source.getStringAt(10), 9);
        // Body selector 9 stores this text model under 110371416, which the build method writes
        // with writeModel.
        builder.setBodyText(source.getTree(8, GraphQLTextWithEntities.class, -618821372), 9);
        builder.setTextField(source.getDescription(), 12);

        builder.extras = (ModelExtras) source.getExtras().clone();

        builder.finishSetup();
        return builder;
    }

    /**
     * Builds a GraphQLFeedClientPromptFeedUnit of type id -99350233 from the keys written below.
     * Most of these keys are ones the text, long and aux selectors fill, so a builder populated
     * with those setters, or one seeded from a source tree, supplies the values.
     */
    public final GraphQLFeedClientPromptFeedUnit buildFeedClientPromptFeedUnit() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        // With a source tree, the tree builder is created from it and prepareForBuild is skipped.
        // Without one, prepareForBuild runs first and the tree builder starts empty.
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("FeedClientPromptFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("FeedClientPromptFeedUnit");
        }

        // -433489160 and -1840544998 are text selectors 1 and 3, and -675875820 is label selector
        // 6. 116079 is written with writeStringValue because text selector 14 stores it through
        // setStringValue.
        writeString(mTreeBuilder, -433489160);
        writeString(mTreeBuilder, -1840544998);
        // -1037574027 is the key int selector 1 of setIntField stores under.
        writeInt(mTreeBuilder, -1037574027);
        writeString(mTreeBuilder, -675875820);
        writeLong(mTreeBuilder, 571038893);
        writeString(mTreeBuilder, 33847702);
        writeString(mTreeBuilder, 3355);
        writeString(mTreeBuilder, 1949247774);
        writeString(mTreeBuilder, 494463728);
        // -1138217715 is aux selector 4.
        writeModel(mTreeBuilder, -1138217715);
        writeString(mTreeBuilder, 457799218);
        writeStringValue(mTreeBuilder, 116079);

        // getResult receives the target class and the type id, and its return value is cast to
        // that class.
        GraphQLFeedClientPromptFeedUnit modelResult = (GraphQLFeedClientPromptFeedUnit) mTreeBuilder.getResult(
                GraphQLFeedClientPromptFeedUnit.class, -99350233);
        // The result gets the builder's current extras cast to ModelExtras; null extras leave the
        // field null.
        modelResult.modelExtras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLFeedUnitEdge of type id -1618873356 by writing, in order, the 25 keys
     * fromFeedUnitEdge fills. A builder made by fromFeedUnitEdge from a valid source is seeded
     * with that source's tree.
     */
    public final GraphQLFeedUnitEdge buildFeedUnitEdge() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("FeedUnitEdge", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("FeedUnitEdge");
        }

        // 1755298511 is setIntField's default key, filled from getIntSlot14() in fromFeedUnitEdge.
        writeInt(mTreeBuilder, 1755298511);
        writeEnum(mTreeBuilder, -1569090195);
        writeEnum(mTreeBuilder, 50511102);
        writeModel(mTreeBuilder, -1233530392);
        // The lists under -1331506276 and 902065050 were put straight into the value map by
        // attachment selectors 2 and 3. They are written here with writeObjectList and
        // writeInterfaceList rather than writeModelList.
        writeObjectList(mTreeBuilder, -1331506276);
        writeInterfaceList(mTreeBuilder, 902065050);
        writeString(mTreeBuilder, 1414572608);
        writeModel(mTreeBuilder, 249845161);
        writeString(mTreeBuilder, -1349119146);
        writeString(mTreeBuilder, -1384375507);
        writeBoolean(mTreeBuilder, 2026069788);
        writeString(mTreeBuilder, -616101689);
        // -2020953226 and -1887457797 are nested selectors 7 and 8; setModelField(value, 67) and
        // setModelField(value, 68) also reach them.
        writeModel(mTreeBuilder, -2020953226);
        writeModel(mTreeBuilder, -1887457797);
        writeModel(mTreeBuilder, 485663950);
        // 3386882 holds the FeedUnit that setFeedUnit put directly into the value map, written
        // here with writeFeedUnit. setNestedModel selector 12 and setNodeField(value, 157) store
        // under the same key by other paths.
        writeFeedUnit(mTreeBuilder, 3386882);
        // -1548326239 holds the double from getRankingWeight(); setDoubleField(value, 13) stores
        // under the same key.
        writeDouble(mTreeBuilder, -1548326239);
        writeModel(mTreeBuilder, -849318421);
        writeString(mTreeBuilder, 1662174270);
        writeInt(mTreeBuilder, 1901073591);
        writeInt(mTreeBuilder, -1144040843);
        writeString(mTreeBuilder, -120591192);
        writeLong(mTreeBuilder, -1001203648);
        writeInt(mTreeBuilder, -1535129191);
        writeInt(mTreeBuilder, -467304997);

        GraphQLFeedUnitEdge modelResult = (GraphQLFeedUnitEdge) mTreeBuilder.getResult(
                GraphQLFeedUnitEdge.class, -1618873356);
        modelResult.modelExtras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Wraps this builder in a GraphQLFeedUnitEdge without using a tree builder. prepareForBuild
     * runs unconditionally here, unlike buildFeedUnitEdge, which skips it when a source tree was
     * kept.
     */
    public final GraphQLFeedUnitEdge newFeedUnitEdge() {
        prepareForBuild();
        // The constructor receives the type id and this builder itself, not a tree.
        GraphQLFeedUnitEdge modelResult = new GraphQLFeedUnitEdge(-1618873356, this);
        modelResult.modelExtras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLFeedback of type id -1096498488, writing the keys fromFeedback fills in the
     * order it fills them. Several keys come from selector setters: 904391041 is setBooleanField's
     * default and 116079 is text selector 14.
     */
    public final GraphQLFeedback buildFeedback() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Feedback", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Feedback");
        }

        writeModel(mTreeBuilder, -533789866);
        writeModel(mTreeBuilder, 393947229);
        writeModel(mTreeBuilder, -815738362);
        // 1268002909 is nested selector 3, filled from getReactionSummary().
        writeModel(mTreeBuilder, 1268002909);
        writeBoolean(mTreeBuilder, -863715251);
        writeBoolean(mTreeBuilder, -1046936183);
        writeBoolean(mTreeBuilder, -993061032);
        writeBoolean(mTreeBuilder, -1561453208);
        // 904391041 is the default key of setBooleanField, filled from isAllowed().
        writeBoolean(mTreeBuilder, 904391041);
        writeBoolean(mTreeBuilder, 368510439);
        writeBoolean(mTreeBuilder, 1011353033);
        writeBoolean(mTreeBuilder, 1255950071);
        writeBoolean(mTreeBuilder, -1212746558);
        writeBoolean(mTreeBuilder, 1261509952);
        writeBoolean(mTreeBuilder, -283289675);
        // -186632927 is boolean selector 2, filled from isCommentsDisabled().
        writeBoolean(mTreeBuilder, -186632927);
        writeBoolean(mTreeBuilder, -748709908);
        writeModel(mTreeBuilder, -1745870405);
        writeString(mTreeBuilder, 914432692);
        writeString(mTreeBuilder, 1834475182);
        writeString(mTreeBuilder, 1065038255);
        writeString(mTreeBuilder, -896842944);
        writeModel(mTreeBuilder, 899156647);
        // 1536467376 is title selector 1, filled from getSummary().
        writeModel(mTreeBuilder, 1536467376);
        writeString(mTreeBuilder, -1985238101);
        writeModel(mTreeBuilder, -2025853718);
        // Written with writeStringValue to pair with the key-first setStringValue that
        // fromFeedback used for -1350196170.
        writeStringValue(mTreeBuilder, -1350196170);
        writeModel(mTreeBuilder, -526403075);
        writeModel(mTreeBuilder, 845326875);
        writeString(mTreeBuilder, 217012176);
        writeModel(mTreeBuilder, -48755223);
        writeModel(mTreeBuilder, -1781908363);
        writeModel(mTreeBuilder, 1119088097);
        // -1513825806 is label selector 4, filled from getShareUrl().
        writeString(mTreeBuilder, -1513825806);
        writeBoolean(mTreeBuilder, -2084047827);
        // 1919370462 is boolean selector 6, filled from doesViewerLike().
        writeBoolean(mTreeBuilder, 1919370462);
        writeBoolean(mTreeBuilder, -1639724473);
        writeInt(mTreeBuilder, -777012283);
        writeEnum(mTreeBuilder, 1288459118);
        writeLong(mTreeBuilder, 571038893);
        writeModel(mTreeBuilder, 1147698268);
        writeModel(mTreeBuilder, -2109069592);
        writeBoolean(mTreeBuilder, 1627629297);
        writeBoolean(mTreeBuilder, 1260619483);
        writeModel(mTreeBuilder, -1821508459);
        writeModel(mTreeBuilder, -1821502595);
        // 3355 is text selector 5, filled from getId().
        writeString(mTreeBuilder, 3355);
        writeModel(mTreeBuilder, -1379139442);
        writeBoolean(mTreeBuilder, -244792845);
        writeBoolean(mTreeBuilder, -87093038);
        writeInt(mTreeBuilder, 1211363611);
        // 236710015 is label selector 7, -1268977141 is body selector 3 and -1102760936 is nested
        // selector 10.
        writeString(mTreeBuilder, 236710015);
        writeModel(mTreeBuilder, -1268977141);
        writeModel(mTreeBuilder, -1102760936);
        writeBoolean(mTreeBuilder, -811842773);
        writeModelList(mTreeBuilder, -1706084485);
        writeModel(mTreeBuilder, 477934958);
        writeModel(mTreeBuilder, 2057419553);
        writeModel(mTreeBuilder, 1615277006);
        writeModel(mTreeBuilder, -2059766027);
        writeModel(mTreeBuilder, -540762521);
        writeModel(mTreeBuilder, 1198147334);
        writeModel(mTreeBuilder, 2118429426);
        writeModel(mTreeBuilder, -1546154134);
        writeString(mTreeBuilder, 598171896);
        // -867503855 is nested selector 15.
        writeModel(mTreeBuilder, -867503855);
        writeModelList(mTreeBuilder, 1402158796);
        writeModel(mTreeBuilder, 495737632);
        writeModel(mTreeBuilder, -348125081);
        writeModel(mTreeBuilder, 1971899547);
        writeInt(mTreeBuilder, -1702528437);
        writeModel(mTreeBuilder, -1251250603);
        writeModel(mTreeBuilder, 442626635);
        writeModelList(mTreeBuilder, 1063423752);
        writeBoolean(mTreeBuilder, -1775034681);
        writeBoolean(mTreeBuilder, -1267326662);
        writeBoolean(mTreeBuilder, -851515546);
        writeBoolean(mTreeBuilder, -1901628390);
        writeModel(mTreeBuilder, -965137326);
        writeModel(mTreeBuilder, -152811231);
        writeModelList(mTreeBuilder, 1767618841);
        // These three keys are nested selectors 16, 17 and 18.
        writeModel(mTreeBuilder, 2099654601);
        writeModel(mTreeBuilder, -1311285127);
        writeModel(mTreeBuilder, -238731008);
        writeModel(mTreeBuilder, -738221988);
        writeModel(mTreeBuilder, 1974897682);
        writeModelList(mTreeBuilder, -461987167);
        // 116079 is written with writeStringValue to pair with text selector 14, which stores
        // through setStringValue.
        writeStringValue(mTreeBuilder, 116079);
        writeInt(mTreeBuilder, 475162857);
        writeModel(mTreeBuilder, -781970581);
        writeModel(mTreeBuilder, 149587249);
        writeModel(mTreeBuilder, 452935952);
        writeModel(mTreeBuilder, -1733490622);
        // -1591625178 is title selector 5, -108871498 is nested selector 20, 72631126 is int
        // selector 7 and 314625363 is title selector 6.
        writeModel(mTreeBuilder, -1591625178);
        writeModel(mTreeBuilder, -108871498);
        writeInt(mTreeBuilder, 72631126);
        writeModel(mTreeBuilder, 314625363);
        writeModel(mTreeBuilder, -1322119377);
        writeModel(mTreeBuilder, -167415917);

        GraphQLFeedback modelResult = (GraphQLFeedback) mTreeBuilder.getResult(
                GraphQLFeedback.class, -1096498488);
        // GraphQLFeedback takes the extras in a field named extras, while edges use modelExtras
        // and stories sponsoredState.
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Wraps this builder in a GraphQLFeedback directly; prepareForBuild runs even when a source
     * tree was kept.
     */
    public final GraphQLFeedback newFeedback() {
        prepareForBuild();
        GraphQLFeedback modelResult = new GraphQLFeedback(-1096498488, this);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLGroupsYouShouldJoinFeedUnit of type id 909880288 from the 17 keys its
     * factory fills, in the same order.
     */
    public final GraphQLGroupsYouShouldJoinFeedUnit buildGroupsYouShouldJoinFeedUnit() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldJoinFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldJoinFeedUnit");
        }

        writeString(mTreeBuilder, -433489160);
        writeString(mTreeBuilder, -1840544998);
        writeLong(mTreeBuilder, 571038893);
        writeInt(mTreeBuilder, -1687906619);
        writeModel(mTreeBuilder, -1874748767);
        // 1031808631 is attachment selector 4, which goes through setModelList, so it is written
        // with writeModelList.
        writeModelList(mTreeBuilder, 1031808631);
        writeModel(mTreeBuilder, -1264515598);
        writeModel(mTreeBuilder, 1041654031);
        writeString(mTreeBuilder, 33847702);
        writeString(mTreeBuilder, 1949247774);
        // -1727433395 was stored through setStringList by story-list selector 6 and is written
        // with writeStringList.
        writeStringList(mTreeBuilder, -1727433395);
        writeString(mTreeBuilder, 494463728);
        writeModel(mTreeBuilder, -1138217715);
        writeString(mTreeBuilder, 457799218);
        // 110371416 is body selector 9 and is written as a model here; buildStoryAttachment writes
        // the same key as a string.
        writeModel(mTreeBuilder, 110371416);
        writeModel(mTreeBuilder, -1773696512);
        // 1270488759 is text selector 12, filled from getDescription().
        writeString(mTreeBuilder, 1270488759);

        GraphQLGroupsYouShouldJoinFeedUnit modelResult = (GraphQLGroupsYouShouldJoinFeedUnit) mTreeBuilder.getResult(
                GraphQLGroupsYouShouldJoinFeedUnit.class, 909880288);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLImage of type id -1101815724 from the 11 keys fromImage fills, in the same
     * order. Among them, -1221029593 and 113126854 come from int selectors 2 and 8, 3373707 from
     * label selector 11 and 116076 from label selector 15.
     */
    public final GraphQLImage buildImage() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Image", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Image");
        }

        writeString(mTreeBuilder, 1446518754);
        writeInt(mTreeBuilder, -1221029593);
        writeInt(mTreeBuilder, -1614506304);
        writeBoolean(mTreeBuilder, 722073933);
        writeString(mTreeBuilder, -196041627);
        writeString(mTreeBuilder, 3373707);
        writeString(mTreeBuilder, -318184504);
        writeDouble(mTreeBuilder, 109250890);
        // Written with writeStringValue to pair with label selector 15, which stores 116076
        // through setStringValue.
        writeStringValue(mTreeBuilder, 116076);
        writeInt(mTreeBuilder, 113126854);
        writeInt(mTreeBuilder, -1387150911);

        GraphQLImage modelResult = (GraphQLImage) mTreeBuilder.getResult(
                GraphQLImage.class, -1101815724);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLPhoto of type id -1069722697. No factory in this class that copies fields
     * uses that type id. Many keys written here are the ones the position-style setters fill, such
     * as setTextAt, setImageAt, setBooleanAt and setSecondaryImage, while other values come from a
     * seeded source tree.
     */
    public final GraphQLPhoto buildPhoto() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Photo", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Photo");
        }

        // -1191245906 is written with writeStringVariant, the writer that pairs with
        // setTextField's default case.
        writeStringVariant(mTreeBuilder, -1191245906);
        writeString(mTreeBuilder, -363605003);
        writeModel(mTreeBuilder, 92896879);
        // -991618892 is written raw, pairing with story-list selector 2 and with selector 3 of
        // setListAt and setList.
        writeRawStringList(mTreeBuilder, -991618892);
        writeModel(mTreeBuilder, 1048796968);
        writeModel(mTreeBuilder, -1421463617);
        writeInt(mTreeBuilder, -281351633);
        writeModel(mTreeBuilder, -966139295);
        writeString(mTreeBuilder, -1342511283);
        writeString(mTreeBuilder, 1115260129);
        writeLong(mTreeBuilder, 1337965677);
        writeInt(mTreeBuilder, -102270099);
        writeBoolean(mTreeBuilder, 1632901653);
        // -1891131831 and -283503064 are setBooleanFlag's default and selector 1.
        writeBoolean(mTreeBuilder, -1891131831);
        writeBoolean(mTreeBuilder, 1585574);
        writeBoolean(mTreeBuilder, -283503064);
        writeBoolean(mTreeBuilder, -1844827054);
        writeBoolean(mTreeBuilder, 1304586743);
        writeBoolean(mTreeBuilder, -1490194990);
        // -185619583 is setBooleanAt selector 53.
        writeBoolean(mTreeBuilder, -185619583);
        writeBoolean(mTreeBuilder, 1429850646);
        writeBoolean(mTreeBuilder, 538575150);
        writeBoolean(mTreeBuilder, -183576061);
        writeModel(mTreeBuilder, 755205047);
        writeModel(mTreeBuilder, 1238611131);
        writeModel(mTreeBuilder, 1303298400);
        writeLong(mTreeBuilder, 2003148228);
        // -227809387 is setStory selector 4.
        writeModel(mTreeBuilder, -227809387);
        writeString(mTreeBuilder, -1088092761);
        writeStringVariant(mTreeBuilder, 1714924804);
        writeModel(mTreeBuilder, -589485252);
        writeModel(mTreeBuilder, 902857559);
        writeModel(mTreeBuilder, 2047971013);
        // -106793362, -415714483 and 2058028994 are setTextAt selectors 19, 20 and 21; 2047971013
        // and 954333896 are setImageAt selectors 21 and 22.
        writeModel(mTreeBuilder, -106793362);
        writeModel(mTreeBuilder, -415714483);
        writeModel(mTreeBuilder, 2058028994);
        writeModel(mTreeBuilder, 954333896);
        // -191501435 is the key setFeedback and putFeedback fill.
        writeModel(mTreeBuilder, -191501435);
        writeModel(mTreeBuilder, 97604824);
        writeBoolean(mTreeBuilder, -1467872549);
        writeInt(mTreeBuilder, 1151455758);
        writeInt(mTreeBuilder, 753054417);
        writeModel(mTreeBuilder, 542755983);
        writeString(mTreeBuilder, 3355);
        // 100313435 is setPrimaryImage selector 2.
        writeModel(mTreeBuilder, 100313435);
        writeModel(mTreeBuilder, -859645322);
        writeModel(mTreeBuilder, -859642501);
        writeModel(mTreeBuilder, -1183967674);
        writeModel(mTreeBuilder, -2087897194);
        writeModel(mTreeBuilder, 1911932836);
        // -878520931, 1513728451, -859619335, 1989309616 and 734993873, spread over the next
        // lines, are the five keys of setSecondaryImage (its default and selectors 1 to 4).
        // -319135362 is setImageAt selector 40.
        writeModel(mTreeBuilder, -878520931);
        writeModel(mTreeBuilder, -319135362);
        writeModel(mTreeBuilder, 1513728451);
        writeModel(mTreeBuilder, 835108768);
        writeModel(mTreeBuilder, -1460878688);
        writeModel(mTreeBuilder, 1177307928);
        writeModel(mTreeBuilder, -859619335);
        writeModel(mTreeBuilder, 1970489863);
        writeModel(mTreeBuilder, 1989309616);
        writeModel(mTreeBuilder, 1989317775);
        writeModel(mTreeBuilder, 1992981107);
        writeModel(mTreeBuilder, -1967793586);
        writeModel(mTreeBuilder, 2095529494);
        writeModel(mTreeBuilder, 280077805);
        writeModel(mTreeBuilder, 734993873);
        writeModel(mTreeBuilder, -1984353538);
        writeModel(mTreeBuilder, -650567706);
        writeModel(mTreeBuilder, -2002219474);
        writeModel(mTreeBuilder, 373288021);
        // 615713325 and -817986221 are also written by buildStory, where fromStory fills them from
        // getSecondaryPlace() and getInlineActivitiesConnection().
        writeModel(mTreeBuilder, 615713325);
        writeModel(mTreeBuilder, -817986221);
        writeModel(mTreeBuilder, 1081634453);
        writeBoolean(mTreeBuilder, 1258407760);
        writeBoolean(mTreeBuilder, -220430372);
        writeBoolean(mTreeBuilder, 983912371);
        writeBoolean(mTreeBuilder, 918593464);
        writeBoolean(mTreeBuilder, 1144109571);
        // 1082261943 and -277555832 are setBoolean(value, 209) and setBoolean(value, 232).
        writeBoolean(mTreeBuilder, 1082261943);
        writeBoolean(mTreeBuilder, -277555832);
        writeBoolean(mTreeBuilder, -1250020618);
        writeBoolean(mTreeBuilder, -1566142322);
        writeBoolean(mTreeBuilder, -680529681);
        writeModel(mTreeBuilder, 1430647483);
        writeModel(mTreeBuilder, 2019740384);
        writeModel(mTreeBuilder, -232729851);
        writeModel(mTreeBuilder, 638593009);
        writeModel(mTreeBuilder, -912751042);
        writeBoolean(mTreeBuilder, 230575960);
        writeModel(mTreeBuilder, -1391638125);
        writeModel(mTreeBuilder, 356827445);
        writeModel(mTreeBuilder, 937528038);
        // 954925063 is body selector 4; 947624312, written further down, is aux selector 5 and
        // setModelAt selector 221.
        writeModel(mTreeBuilder, 954925063);
        writeModel(mTreeBuilder, 523198058);
        writeLong(mTreeBuilder, 2094030467);
        writeStringValue(mTreeBuilder, 1822966454);
        writeModel(mTreeBuilder, -1084744155);
        writeStringValue(mTreeBuilder, -2077595846);
        writeModel(mTreeBuilder, -1490264933);
        writeModel(mTreeBuilder, -355640859);
        writeModel(mTreeBuilder, -43487995);
        writeModel(mTreeBuilder, 156936752);
        writeModel(mTreeBuilder, 19173916);
        writeModel(mTreeBuilder, -2097083255);
        writeModel(mTreeBuilder, 1942598562);
        writeModel(mTreeBuilder, 1842850314);
        writeString(mTreeBuilder, -507841805);
        // 106164915 is setActor selector 5.
        writeModel(mTreeBuilder, 106164915);
        writeString(mTreeBuilder, 1507793880);
        writeModel(mTreeBuilder, 1334524341);
        writeModel(mTreeBuilder, 759953503);
        writeModel(mTreeBuilder, -69782353);
        // -1984421965 is setList selector 56.
        writeModelList(mTreeBuilder, -1984421965);
        writeString(mTreeBuilder, 382801100);
        writeStringValue(mTreeBuilder, 2093822798);
        writeInt(mTreeBuilder, 115581542);
        // 752641086 is setString(value, 200).
        writeStringValue(mTreeBuilder, 752641086);
        writeModel(mTreeBuilder, 729267099);
        writeStringValue(mTreeBuilder, 2099896561);
        writeString(mTreeBuilder, 1184375831);
        writeModel(mTreeBuilder, 1971977949);
        writeString(mTreeBuilder, 1147145546);
        // 1014553961 is story-list selector 7.
        writeModelList(mTreeBuilder, 1014553961);
        writeModel(mTreeBuilder, -907681986);
        writeModel(mTreeBuilder, 998233977);
        writeModel(mTreeBuilder, 947624312);
        writeBoolean(mTreeBuilder, 2094133977);
        writeEnum(mTreeBuilder, 40813209);
        // -1027265409 and 1562454299 are setTextAt selectors 47 and 48. -819107794, written
        // between them, is setStringAt selector 238 and is written with writeStringValue.
        writeModel(mTreeBuilder, -1027265409);
        writeStringValue(mTreeBuilder, -819107794);
        writeModel(mTreeBuilder, 1562454299);
        writeModel(mTreeBuilder, -559768429);
        writeBoolean(mTreeBuilder, -1755990684);
        writeBoolean(mTreeBuilder, 885170776);
        writeBoolean(mTreeBuilder, 713562471);
        writeBoolean(mTreeBuilder, -371390359);
        writeBoolean(mTreeBuilder, 2080421538);
        writeBoolean(mTreeBuilder, 712658455);
        writeModel(mTreeBuilder, -1796041819);
        writeModel(mTreeBuilder, -1293025315);
        writeStringValue(mTreeBuilder, 114148);
        writeModel(mTreeBuilder, 284529301);
        writeModel(mTreeBuilder, 3552281);
        // 1029463268 is setBooleanFlag selector 4.
        writeBoolean(mTreeBuilder, 1029463268);
        writeEnum(mTreeBuilder, -1125594052);
        writeEnum(mTreeBuilder, 290384621);
        writeStringValue(mTreeBuilder, 116079);
        writeInt(mTreeBuilder, 366258413);
        // -1161602516 is the key setSavedState and setSavedStateField store under, written here
        // with writeEnum.
        writeEnum(mTreeBuilder, -1161602516);
        writeModel(mTreeBuilder, 912705522);
        writeModel(mTreeBuilder, -1613293929);

        GraphQLPhoto modelResult = (GraphQLPhoto) mTreeBuilder.getResult(
                GraphQLPhoto.class, -1069722697);
        // GraphQLPhoto takes the extras in its treeParams field.
        modelResult.treeParams = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLStory of type id -541423194, writing the keys fromStory fills in the order
     * it fills them. Keys placed directly in the value map have their own writers: writeFeedUnit
     * for 1039762417 and writeRawStringList for -991618892.
     */
    public final GraphQLStory buildStory() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Story", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("Story");
        }

        writeModelList(mTreeBuilder, 1007000374);
        writeModelList(mTreeBuilder, 2057970429);
        // 1843998832 is story-list selector 0, the default.
        writeModelList(mTreeBuilder, 1843998832);
        writeModelList(mTreeBuilder, -1161803523);
        writeModel(mTreeBuilder, -775506228);
        writeBoolean(mTreeBuilder, -890049001);
        // -1422944994 is story-list selector 1.
        writeModelList(mTreeBuilder, -1422944994);
        writeModel(mTreeBuilder, 92896879);
        // -2008524943 is nested selector 1; 1167501271 two lines down is setPrimaryImage's
        // default.
        writeModel(mTreeBuilder, -2008524943);
        writeRawStringList(mTreeBuilder, -991618892);
        writeModel(mTreeBuilder, 1167501271);
        writeModel(mTreeBuilder, 1554253136);
        writeModel(mTreeBuilder, -1666065010);
        writeModel(mTreeBuilder, -2016430276);
        writeModel(mTreeBuilder, 1919591120);
        writeModelList(mTreeBuilder, -613128405);
        writeModel(mTreeBuilder, -1842344294);
        writeEnum(mTreeBuilder, 1065754445);
        // -738997328 and -1192180202 are story-list selector 3 and attachment selector 1.
        writeModelList(mTreeBuilder, -738997328);
        writeModelList(mTreeBuilder, -1192180202);
        // writeFeedUnit pairs with fromStory putting this FeedUnit straight into the value map.
        writeFeedUnit(mTreeBuilder, 1039762417);
        writeModel(mTreeBuilder, 1197993757);
        // -1061829302 is nested selector 2.
        writeModel(mTreeBuilder, -1061829302);
        writeModel(mTreeBuilder, -2107349417);
        writeString(mTreeBuilder, -433489160);
        writeModel(mTreeBuilder, -2096186285);
        writeBoolean(mTreeBuilder, 2019141036);
        writeBoolean(mTreeBuilder, -43188504);
        writeBoolean(mTreeBuilder, -1052049296);
        // -1891131831 and -283503064 are setBooleanFlag's default and selector 1, filled from
        // isHideable() and isSponsored().
        writeBoolean(mTreeBuilder, -1891131831);
        writeBoolean(mTreeBuilder, -283503064);
        writeBoolean(mTreeBuilder, 1875196529);
        writeBoolean(mTreeBuilder, -739096619);
        writeBoolean(mTreeBuilder, -1441805828);
        writeBoolean(mTreeBuilder, 443766688);
        writeBoolean(mTreeBuilder, -1825426225);
        // 1525994146 and 1498647481 are field selectors 3 and 4, and 362602769 is label selector
        // 0.
        writeBoolean(mTreeBuilder, 1525994146);
        writeBoolean(mTreeBuilder, 1498647481);
        writeString(mTreeBuilder, 362602769);
        // 691829980 is nested selector 4.
        writeModel(mTreeBuilder, 691829980);
        writeModel(mTreeBuilder, 1558369882);
        writeModel(mTreeBuilder, 139106665);
        writeModel(mTreeBuilder, -33245032);
        writeModelList(mTreeBuilder, 708775369);
        // 1932333101 is setLongField's default. The same update time is written again under
        // -1001203648 further down.
        writeLong(mTreeBuilder, 1932333101);
        // -33774840 is nested selector 5, and -1840544998 is text selector 3.
        writeModel(mTreeBuilder, -33774840);
        writeString(mTreeBuilder, -1840544998);
        writeModel(mTreeBuilder, -1257360868);
        writeModel(mTreeBuilder, -1138949035);
        // 1465732959 is nested selector 6.
        writeModel(mTreeBuilder, 1465732959);
        writeLong(mTreeBuilder, 767170141);
        writeModel(mTreeBuilder, -589485252);
        writeModel(mTreeBuilder, -2020953226);
        writeModel(mTreeBuilder, -678516356);
        writeModel(mTreeBuilder, -368733048);
        // -191501435 is the feedback stored by setFeedback; 776958709, written two lines down, is
        // aux selector 2.
        writeModel(mTreeBuilder, -191501435);
        writeModel(mTreeBuilder, 1783819519);
        writeModel(mTreeBuilder, 776958709);
        // 571038893 is long selector 1, filled from getFetchTimeMsAlias().
        writeLong(mTreeBuilder, 571038893);
        writeModel(mTreeBuilder, 366290337);
        writeModel(mTreeBuilder, -1270203652);
        writeModel(mTreeBuilder, 306938868);
        writeModel(mTreeBuilder, 821260588);
        writeModelList(mTreeBuilder, 709069928);
        writeModelList(mTreeBuilder, -985380128);
        writeModel(mTreeBuilder, -936408931);
        writeBoolean(mTreeBuilder, -2046051448);
        writeBoolean(mTreeBuilder, 1810859744);
        // The only writeStringVariant call in this method pairs with the key-first
        // setStringVariant in fromStory.
        writeStringVariant(mTreeBuilder, 202431520);
        writeBoolean(mTreeBuilder, 180399722);
        writeString(mTreeBuilder, 33847702);
        writeModel(mTreeBuilder, -573997192);
        writeModel(mTreeBuilder, 3226745);
        writeString(mTreeBuilder, 3355);
        writeString(mTreeBuilder, 503834339);
        writeModel(mTreeBuilder, -599957165);
        writeModelList(mTreeBuilder, -1106660399);
        writeModel(mTreeBuilder, 615713325);
        writeModel(mTreeBuilder, -817986221);
        writeModel(mTreeBuilder, 545142747);
        writeModel(mTreeBuilder, -432589186);
        writeModel(mTreeBuilder, -2142101438);
        // 161960928 is nested selector 9.
        writeModel(mTreeBuilder, 161960928);
        writeBoolean(mTreeBuilder, 888049560);
        writeBoolean(mTreeBuilder, -1748081561);
        writeBoolean(mTreeBuilder, 752194180);
        writeBoolean(mTreeBuilder, -810776059);
        writeBoolean(mTreeBuilder, -1820133959);
        writeBoolean(mTreeBuilder, -159694830);
        writeBoolean(mTreeBuilder, 480235106);
        // -435533915 is field selector 12, filled from isPrivate().
        writeBoolean(mTreeBuilder, -435533915);
        writeBoolean(mTreeBuilder, -1953746628);
        writeModel(mTreeBuilder, 1091909064);
        // -291507744 is label selector 8, and -228776778 is field selector 14.
        writeString(mTreeBuilder, -291507744);
        writeBoolean(mTreeBuilder, -228776778);
        writeBoolean(mTreeBuilder, -370298375);
        writeBoolean(mTreeBuilder, 202199423);
        writeBoolean(mTreeBuilder, 822641133);
        writeBoolean(mTreeBuilder, -925985215);
        writeBoolean(mTreeBuilder, -661351315);
        writeBoolean(mTreeBuilder, -808789496);
        writeBoolean(mTreeBuilder, 848684330);
        writeString(mTreeBuilder, 1949247774);
        writeBoolean(mTreeBuilder, 1109561504);
        writeBoolean(mTreeBuilder, 1925748236);
        writeBoolean(mTreeBuilder, 231759640);
        writeString(mTreeBuilder, 74951690);
        writeBoolean(mTreeBuilder, 2078547317);
        writeString(mTreeBuilder, 494463728);
        // 954925063 is body selector 4, filled from getMessage().
        writeModel(mTreeBuilder, 954925063);
        writeModel(mTreeBuilder, 908081859);
        writeModelList(mTreeBuilder, -160421567);
        writeInt(mTreeBuilder, 852856494);
        writeModelList(mTreeBuilder, 422406181);
        writeModelList(mTreeBuilder, -148204599);
        writeModelList(mTreeBuilder, -618102957);
        // 1430553771 is nested selector 11 and -1138217715 is aux selector 4.
        writeModel(mTreeBuilder, 1430553771);
        writeModel(mTreeBuilder, -1138217715);
        writeModelList(mTreeBuilder, 1154571395);
        writeString(mTreeBuilder, 1834972407);
        writeModel(mTreeBuilder, -756644132);
        writeModel(mTreeBuilder, 1635548845);
        writeInt(mTreeBuilder, 2144815545);
        writeBoolean(mTreeBuilder, 563912448);
        writeBoolean(mTreeBuilder, 795587770);
        writeModel(mTreeBuilder, 106748167);
        writeModel(mTreeBuilder, 1668245052);
        writeModel(mTreeBuilder, 1792912933);
        writeString(mTreeBuilder, -391211750);
        writeModel(mTreeBuilder, 1765835930);
        writeModel(mTreeBuilder, 714215497);
        writeModel(mTreeBuilder, -1667213448);
        writeModel(mTreeBuilder, 1971977949);
        writeModel(mTreeBuilder, -1610033909);
        // 1014553961 is story-list selector 7; 947624312 and 183812656 shortly after are aux
        // selectors 5 and 6.
        writeModelList(mTreeBuilder, 1014553961);
        writeModel(mTreeBuilder, 703762122);
        writeModel(mTreeBuilder, -1988768945);
        writeModelList(mTreeBuilder, 104350658);
        writeModel(mTreeBuilder, 947624312);
        writeModel(mTreeBuilder, -725855447);
        writeModel(mTreeBuilder, -1468018313);
        writeModel(mTreeBuilder, -238695922);
        writeModel(mTreeBuilder, 183812656);
        writeLong(mTreeBuilder, 488122959);
        // 1273423353 is attachment selector 6; -1581654599, two lines down, is the entity key.
        writeModelList(mTreeBuilder, 1273423353);
        writeEnum(mTreeBuilder, -1687622195);
        writeModel(mTreeBuilder, -1581654599);
        writeModel(mTreeBuilder, -359729270);
        writeString(mTreeBuilder, 457799218);
        writeInt(mTreeBuilder, 1055778621);
        writeModelList(mTreeBuilder, -1676707298);
        // -132939024 is aux selector 8.
        writeModel(mTreeBuilder, -132939024);
        writeModel(mTreeBuilder, 2071481872);
        writeModel(mTreeBuilder, 486896598);
        writeModel(mTreeBuilder, -2119163851);
        writeModel(mTreeBuilder, -2034953805);
        writeModel(mTreeBuilder, -1841954030);
        writeModel(mTreeBuilder, 1355995415);
        writeModel(mTreeBuilder, 1114622442);
        writeEnum(mTreeBuilder, 1035676345);
        writeModel(mTreeBuilder, 1597958163);
        // -1001203648 is long selector 2, the second copy of getUpdateTime().
        writeLong(mTreeBuilder, -1001203648);
        writeModel(mTreeBuilder, -385241825);
        writeEnumList(mTreeBuilder, -162876865);
        writeModel(mTreeBuilder, 1375442118);
        // -373843937 is reached through story-list selector 9, which calls setEnumList, so it is
        // written with writeEnumList.
        writeEnumList(mTreeBuilder, -373843937);
        writeInt(mTreeBuilder, 856701701);
        // -2060497896 is body selector 8 and -891422895 is title selector 3.
        writeModel(mTreeBuilder, -2060497896);
        writeModel(mTreeBuilder, -891422895);
        writeModel(mTreeBuilder, -1857640538);
        writeModel(mTreeBuilder, 185313118);
        writeBoolean(mTreeBuilder, 1029463268);
        writeModel(mTreeBuilder, -1071752347);
        writeModel(mTreeBuilder, 1495277802);
        // 110371416 and -1200267499 are body selectors 9 and 10.
        writeModel(mTreeBuilder, 110371416);
        writeModel(mTreeBuilder, -1200267499);
        writeModel(mTreeBuilder, -531006931);
        writeModel(mTreeBuilder, 3707);
        writeModel(mTreeBuilder, 188764564);
        // 1270488759 is text selector 12, and 2094718644 is nested selector 19.
        writeString(mTreeBuilder, 1270488759);
        writeModel(mTreeBuilder, 2094718644);
        writeModel(mTreeBuilder, 1624406921);
        writeModel(mTreeBuilder, -1840647503);
        writeBoolean(mTreeBuilder, 143667788);
        writeModel(mTreeBuilder, -666837542);
        writeEnum(mTreeBuilder, -1345392429);
        // 116079 is text selector 14, stored through setStringValue; -516759957 is aux selector
        // 11.
        writeStringValue(mTreeBuilder, 116079);
        writeModel(mTreeBuilder, -516759957);
        writeModel(mTreeBuilder, 116750);
        writeModel(mTreeBuilder, -537985995);
        writeString(mTreeBuilder, -1425323301);
        writeInt(mTreeBuilder, -156308297);
        writeEnumList(mTreeBuilder, -2043023754);
        writeEnumList(mTreeBuilder, -660208120);
        writeBoolean(mTreeBuilder, -1936836914);
        writeModelList(mTreeBuilder, 2078644113);
        // 912705522 is aux selector 12. -774569896 is label selector 16, stored through
        // setStringValue and so written with writeStringValue.
        writeModel(mTreeBuilder, 912705522);
        writeStringValue(mTreeBuilder, -774569896);

        GraphQLStory modelResult = (GraphQLStory) mTreeBuilder.getResult(
                GraphQLStory.class, -541423194);
        // GraphQLStory takes the extras in its sponsoredState field.
        modelResult.sponsoredState = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Wraps this builder in a GraphQLStory directly; prepareForBuild runs even when a source tree
     * was kept.
     */
    public final GraphQLStory newStory() {
        prepareForBuild();
        GraphQLStory modelResult = new GraphQLStory(-541423194, this);
        modelResult.sponsoredState = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLStoryAttachment of type id 23431254 from the keys fromStoryAttachment fills,
     * in the same order.
     */
    public final GraphQLStoryAttachment buildStoryAttachment() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryAttachment", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryAttachment");
        }

        // Written with writeStringVariant, pairing with setTextField's default case.
        writeStringVariant(mTreeBuilder, -1191245906);
        writeModelList(mTreeBuilder, 1843998832);
        writeModel(mTreeBuilder, 1130300366);
        writeModel(mTreeBuilder, -1526931561);
        // -1642297905 is attachment selector 0, the default.
        writeModelList(mTreeBuilder, -1642297905);
        writeModelList(mTreeBuilder, -2001608275);
        // -1384375507 is label selector 3, and -1724546052 is body selector 1.
        writeString(mTreeBuilder, -1384375507);
        writeModel(mTreeBuilder, -1724546052);
        writeModel(mTreeBuilder, 1890353972);
        writeModel(mTreeBuilder, 1359191096);
        writeBoolean(mTreeBuilder, -2087963800);
        writeBoolean(mTreeBuilder, -994342867);
        writeBoolean(mTreeBuilder, -1548799045);
        writeBoolean(mTreeBuilder, 191402847);
        // 103772132 is the key setMedia and A18 fill.
        writeModel(mTreeBuilder, 103772132);
        writeString(mTreeBuilder, 298481972);
        writeString(mTreeBuilder, 1160967594);
        writeModelList(mTreeBuilder, -1685376370);
        writeModel(mTreeBuilder, -2120982461);
        // -1532946243 is nested selector 13.
        writeModel(mTreeBuilder, -1532946243);
        writeModel(mTreeBuilder, 700235949);
        writeString(mTreeBuilder, -2061635299);
        // -896505829 is title selector 2. 38267255, 139866732 and 1048094064 are attachment
        // selectors 7, 8 and 9; 139866732 is written with writeEnumList because selector 8 uses
        // setEnumList.
        writeModel(mTreeBuilder, -896505829);
        writeModelList(mTreeBuilder, 38267255);
        writeEnumList(mTreeBuilder, 139866732);
        writeModelList(mTreeBuilder, 1048094064);
        // -2060497896 is written as a string here, filled by label selector 14; buildStory writes
        // the same key as a model.
        writeString(mTreeBuilder, -2060497896);
        // -880905839 is the key setNode fills.
        writeModel(mTreeBuilder, -880905839);
        // 110371416 is text selector 11 and is written as a string; 281035123 is title selector 4.
        writeString(mTreeBuilder, 110371416);
        writeModel(mTreeBuilder, 281035123);
        writeString(mTreeBuilder, 1270488759);
        // 116079 is text selector 14, stored through setStringValue.
        writeStringValue(mTreeBuilder, 116079);
        writeBoolean(mTreeBuilder, -324274639);
        writeModel(mTreeBuilder, -944280756);

        GraphQLStoryAttachment modelResult = (GraphQLStoryAttachment) mTreeBuilder.getResult(
                GraphQLStoryAttachment.class, 23431254);
        // GraphQLStoryAttachment takes the extras in its cachedState field.
        modelResult.cachedState = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GraphQLStorySet of type id 1879098223 from the 18 keys fromStorySet fills, in the
     * same order.
     */
    public final GraphQLStorySet buildStorySet() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("StorySet", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("StorySet");
        }

        // 583159733 is the nested-model default, filled from getHeaderTree().
        writeModel(mTreeBuilder, 583159733);
        writeString(mTreeBuilder, -433489160);
        writeEnumList(mTreeBuilder, -1228092894);
        writeString(mTreeBuilder, -1840544998);
        writeString(mTreeBuilder, -2067462860);
        writeLong(mTreeBuilder, 571038893);
        writeString(mTreeBuilder, 33847702);
        writeString(mTreeBuilder, 3355);
        writeString(mTreeBuilder, 1949247774);
        writeString(mTreeBuilder, 494463728);
        // -801074910 and -1138217715 are aux selectors 3 and 4.
        writeModel(mTreeBuilder, -801074910);
        writeModel(mTreeBuilder, -1138217715);
        writeModel(mTreeBuilder, 1415226934);
        writeString(mTreeBuilder, 457799218);
        // 110371416 and -1200267499 are body selectors 9 and 10, written as models.
        writeModel(mTreeBuilder, 110371416);
        writeModel(mTreeBuilder, -1200267499);
        writeString(mTreeBuilder, 1270488759);
        writeStringValue(mTreeBuilder, 116079);

        GraphQLStorySet modelResult = (GraphQLStorySet) mTreeBuilder.getResult(
                GraphQLStorySet.class, 1879098223);
        // GraphQLStorySet takes the extras in its extraState field.
        modelResult.extraState = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GQLTypeModelWTreeShape1S0000000 of type id 1158192247 from five keys. It writes
     * 3386882 with writeModel, whereas buildFeedUnitEdge writes that key with writeFeedUnit.
     */
    public final GQLTypeModelWTreeShape1S0000000 buildPaginatedGroupsPeopleYouMayInviteUsersEdge() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnitUsersEdge", TreeBuilderJNI.class,
                    0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnitUsersEdge");
        }

        writeModel(mTreeBuilder, 3386882);
        writeString(mTreeBuilder, 1825867993);
        // -823445795 is body selector 7, and -209020335 is aux selector 10.
        writeModel(mTreeBuilder, -823445795);
        writeModel(mTreeBuilder, -209020335);
        writeString(mTreeBuilder, 1270488759);

        GQLTypeModelWTreeShape1S0000000 modelResult = (GQLTypeModelWTreeShape1S0000000) mTreeBuilder.getResult(
                GQLTypeModelWTreeShape1S0000000.class, 1158192247);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GQLTypeModelWTreeShape1S0000000 of type id 1060661792 from just two keys, 3386882
     * and 1270488759 (text selector 12).
     */
    public final GQLTypeModelWTreeShape1S0000000 buildPaginatedGroupsYouShouldJoinGroupsEdge() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsYouShouldJoinFeedUnitGroupsEdge", TreeBuilderJNI.class, 0,
                    mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedGroupsYouShouldJoinFeedUnitGroupsEdge");
        }

        writeModel(mTreeBuilder, 3386882);
        writeString(mTreeBuilder, 1270488759);

        GQLTypeModelWTreeShape1S0000000 modelResult = (GQLTypeModelWTreeShape1S0000000) mTreeBuilder.getResult(
                GQLTypeModelWTreeShape1S0000000.class, 1060661792);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds the GQLTypeModelWTreeShape1S0000000 of type id -899376698 whose 10 keys
     * fromGroupsYouShouldCreateFeedUnit fills, in the same order.
     */
    public final GQLTypeModelWTreeShape1S0000000 buildGroupsYouShouldCreateFeedUnit() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldCreateFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldCreateFeedUnit");
        }

        writeString(mTreeBuilder, -433489160);
        writeString(mTreeBuilder, -1840544998);
        writeLong(mTreeBuilder, 571038893);
        // 831404574 and 841249974 hold the list and tree the factory read at positions 2 and 3.
        writeModelList(mTreeBuilder, 831404574);
        writeModel(mTreeBuilder, 841249974);
        writeString(mTreeBuilder, 33847702);
        // 100526016 is story-list selector 5.
        writeModelList(mTreeBuilder, 100526016);
        writeString(mTreeBuilder, 457799218);
        writeModel(mTreeBuilder, 110371416);
        writeString(mTreeBuilder, 1270488759);

        GQLTypeModelWTreeShape1S0000000 modelResult = (GQLTypeModelWTreeShape1S0000000) mTreeBuilder.getResult(
                GQLTypeModelWTreeShape1S0000000.class, -899376698);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Builds a GQLTypeModelWTreeShape1S0000000 of type id 2145211222 from nine keys.
     */
    public final GQLTypeModelWTreeShape1S0000000 buildGraphSearchResultDecoration() {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilder mTreeBuilder;
        if (mFromTree != null) {
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GraphSearchResultDecoration", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            prepareForBuild();
            mTreeBuilder = (TreeBuilder) factory.newTreeBuilder("GraphSearchResultDecoration");
        }

        writeString(mTreeBuilder, 1854912573);
        writeString(mTreeBuilder, 1854931530);
        writeModelList(mTreeBuilder, -2062589081);
        writeModelList(mTreeBuilder, -2099708886);
        // 1991258031 is the key attachment selector 5 fills through setStringList, so it is
        // written with writeStringList.
        writeStringList(mTreeBuilder, 1991258031);
        writeModelList(mTreeBuilder, -497772920);
        writeString(mTreeBuilder, 469985661);
        writeModel(mTreeBuilder, 458355275);
        writeModel(mTreeBuilder, -977454716);

        GQLTypeModelWTreeShape1S0000000 modelResult
                = (GQLTypeModelWTreeShape1S0000000) mTreeBuilder.getResult(GQLTypeModelWTreeShape1S0000000.class, 2145211222);
        modelResult.extras = (ModelExtras) extras;
        return modelResult;
    }

    /**
     * Stores intValue under one of nine int keys chosen by intType. Any selector without a case,
     * including 0 and negative numbers, falls to the default key 1755298511. For example,
     * setIntField(5, 9) stores 5 under 1755298511.
     */
    public final void setIntField(int intValue, int intType) {
        switch (intType) {

            case 1:
                setInt(-1037574027, intValue);
                break;

            case 2:
                setInt(-1221029593, intValue);
                break;

            case 3:
                setInt(1901073591, intValue);
                break;

            case 4:
                setInt(-1144040843, intValue);
                break;

            case 5:
                setInt(-1535129191, intValue);
                break;

            case 6:
                setInt(-467304997, intValue);
                break;

            case 7:
                setInt(72631126, intValue);
                break;

            case 8:
                setInt(113126854, intValue);
                break;

            default:
                setInt(1755298511, intValue);
                break;

        }
    }

    /**
     * Selectors 1 and 2 map to 571038893 and -1001203648, and every other selector, 0 included,
     * stores under 1932333101. For example, fromStory's setLongField(getUpdateTime(), 0) lands on
     * 1932333101.
     */
    public final void setLongField(long longValue, int longType) {
        switch (longType) {

            case 1:
                setLong(571038893, longValue);
                break;

            case 2:
                setLong(-1001203648, longValue);
                break;

            default:
                setLong(1932333101, longValue);
                break;

        }
    }

    /**
     * Puts the unit straight into the value map under 3386882 rather than going through setModel.
     * buildFeedUnitEdge and buildStory's feed-unit key are written with writeFeedUnit.
     */
    public final void setFeedUnit(FeedUnit modelValue) {
        super.values.put(3386882, modelValue);
    }

    /**
     * Stores under -1581654599, the key buildStory writes; putEntity uses setField on the same
     * key.
     */
    public final void setEntity(GraphQLEntity modelValue) {
        setModel(-1581654599, modelValue);
    }

    /**
     * Forwards to setFeedback, so the value lands under -191501435.
     */
    public final void A15(GraphQLFeedback modelValue) {
        setFeedback(modelValue);
    }

    /**
     * Stores under -191501435, written by buildStory and buildPhoto; putFeedback reaches the same
     * key through setField instead of setModel.
     */
    public final void setFeedback(GraphQLFeedback modelValue) {
        setModel(-191501435, modelValue);
    }

    /**
     * Selectors 1 and 2 map to -320095029 and 100313435, and any other selector stores under
     * 1167501271, the key putImage(value, 0) also uses.
     */
    public final void setPrimaryImage(GraphQLImage modelValue, int imageType) {
        switch (imageType) {

            case 1:
                setModel(-320095029, modelValue);
                break;

            case 2:
                setModel(100313435, modelValue);
                break;

            default:
                setModel(1167501271, modelValue);
                break;

        }
    }

    /**
     * Chooses among five image keys, all written by buildPhoto; any selector outside 1 to 4, 0
     * included, uses -878520931.
     */
    public final void setSecondaryImage(GraphQLImage modelValue, int imageType) {
        switch (imageType) {

            case 1:
                setModel(1513728451, modelValue);
                break;

            case 2:
                setModel(-859619335, modelValue);
                break;

            case 3:
                setModel(1989309616, modelValue);
                break;

            case 4:
                setModel(734993873, modelValue);
                break;

            default:
                setModel(-878520931, modelValue);
                break;

        }
    }

    /**
     * Stores under 103772132, which buildStoryAttachment writes with writeModel.
     */
    public final void setMedia(GraphQLMedia modelValue) {
        setModel(103772132, modelValue);
    }

    /**
     * Forwards to setMedia, so the value lands under 103772132.
     */
    public final void A18(GraphQLMedia modelValue) {
        setMedia(modelValue);
    }

    /**
     * Stores under -880905839, which buildStoryAttachment writes with writeModel.
     */
    public final void setNode(GraphQLNode modelValue) {
        setModel(-880905839, modelValue);
    }

    /**
     * Six selectors choose a text-model key, and 0 or any unlisted selector stores under
     * -775506228. For example, fromFeedback's setTitleText(getSummary(), 1) lands on 1536467376.
     */
    public final void setTitleText(GraphQLTextWithEntities modelValue, int textType) {
        switch (textType) {

            case 1:
                setModel(1536467376, modelValue);
                break;

            case 2:
                setModel(-896505829, modelValue);
                break;

            case 3:
                setModel(-891422895, modelValue);
                break;

            case 4:
                setModel(281035123, modelValue);
                break;

            case 5:
                setModel(-1591625178, modelValue);
                break;

            case 6:
                setModel(314625363, modelValue);
                break;

            default:
                setModel(-775506228, modelValue);
                break;

        }
    }

    /**
     * Ten selectors choose a text-model key, and any other selector falls to 1285315495. Selectors
     * 8 and 9 use -2060497896 and 110371416, keys that setLabelField and setTextField fill with
     * plain strings for other model types.
     */
    public final void setBodyText(GraphQLTextWithEntities modelValue, int textType) {
        switch (textType) {

            case 1:
                setModel(-1724546052, modelValue);
                break;

            case 2:
                setModel(-1268861541, modelValue);
                break;

            case 3:
                setModel(-1268977141, modelValue);
                break;

            case 4:
                setModel(954925063, modelValue);
                break;

            case 5:
                setModel(-579214461, modelValue);
                break;

            case 6:
                setModel(-1070342330, modelValue);
                break;

            case 7:
                setModel(-823445795, modelValue);
                break;

            case 8:
                setModel(-2060497896, modelValue);
                break;

            case 9:
                setModel(110371416, modelValue);
                break;

            case 10:
                setModel(-1200267499, modelValue);
                break;

            default:
                setModel(1285315495, modelValue);
                break;

        }
    }

    /**
     * Twenty selectors choose a key, and selector 0 or any unlisted selector uses 583159733.
     * Selector 12 stores under 3386882 through setModel, the key setFeedUnit fills directly in the
     * value map.
     */
    public final void setNestedModel(GQLTypeModelWTreeShape1S0000000 nestedModel, int modelType) {
        switch (modelType) {

            case 1:
                setModel(-2008524943, nestedModel);
                break;

            case 2:
                setModel(-1061829302, nestedModel);
                break;

            case 3:
                setModel(1268002909, nestedModel);
                break;

            case 4:
                setModel(691829980, nestedModel);
                break;

            case 5:
                setModel(-33774840, nestedModel);
                break;

            case 6:
                setModel(1465732959, nestedModel);
                break;

            case 7:
                setModel(-2020953226, nestedModel);
                break;

            case 8:
                setModel(-1887457797, nestedModel);
                break;

            case 9:
                setModel(161960928, nestedModel);
                break;

            case 10:
                setModel(-1102760936, nestedModel);
                break;

            case 11:
                setModel(1430553771, nestedModel);
                break;

            case 12:
                setModel(3386882, nestedModel);
                break;

            case 13:
                setModel(-1532946243, nestedModel);
                break;

            case 14:
                setModel(-849318421, nestedModel);
                break;

            case 15:
                setModel(-867503855, nestedModel);
                break;

            case 16:
                setModel(2099654601, nestedModel);
                break;

            case 17:
                setModel(-1311285127, nestedModel);
                break;

            case 18:
                setModel(-238731008, nestedModel);
                break;

            case 19:
                setModel(2094718644, nestedModel);
                break;

            case 20:
                setModel(-108871498, nestedModel);
                break;

            default:
                setModel(583159733, nestedModel);
                break;

        }
    }

    /**
     * Twelve selectors choose a key, and unlisted selectors, 0 included, use 338546511. Selector 4
     * (-1138217715) is used by fromGroupsYouShouldJoinFeedUnit, fromStory and fromStorySet.
     */
    public final void setAuxModel(GQLTypeModelWTreeShape1S0000000 auxModel, int modelType) {
        switch (modelType) {

            case 1:
                setModel(-388809828, auxModel);
                break;

            case 2:
                setModel(776958709, auxModel);
                break;

            case 3:
                setModel(-801074910, auxModel);
                break;

            case 4:
                setModel(-1138217715, auxModel);
                break;

            case 5:
                setModel(947624312, auxModel);
                break;

            case 6:
                setModel(183812656, auxModel);
                break;

            case 7:
                setModel(1659371867, auxModel);
                break;

            case 8:
                setModel(-132939024, auxModel);
                break;

            case 9:
                setModel(-1483747713, auxModel);
                break;

            case 10:
                setModel(-209020335, auxModel);
                break;

            case 11:
                setModel(-516759957, auxModel);
                break;

            case 12:
                setModel(912705522, auxModel);
                break;

            default:
                setModel(338546511, auxModel);
                break;

        }
    }

    /**
     * The selector picks the storage method as well as the key. Selector 2 puts the list raw into
     * the value map, 6 stores a string list, 9 stores an enum list, and the rest go through
     * setModelList. Unlisted selectors, 0 included, use 1843998832.
     */
    public final void setStoryList(ImmutableList builderList, int storiesType) {
        switch (storiesType) {

            case 1:
                setModelList(-1422944994, builderList);
                break;

            case 2:
                // Bypasses setModelList; buildStory and buildPhoto emit this key with
                // writeRawStringList.
                super.values.put(-991618892, builderList);
                break;

            case 3:
                setModelList(-738997328, builderList);
                break;

            case 4:
                setModelList(-955246378, builderList);
                break;

            case 5:
                setModelList(100526016, builderList);
                break;

            case 6:
                setStringList(-1727433395, builderList);
                break;

            case 7:
                setModelList(1014553961, builderList);
                break;

            case 8:
                setModelList(1279984338, builderList);
                break;

            case 9:
                setEnumList(-373843937, builderList);
                break;

            default:
                setModelList(1843998832, builderList);
                break;

        }
    }

    /**
     * Selectors 2 and 3 put the list raw into the value map, 5 stores a string list, 8 stores an
     * enum list, and the rest go through setModelList. Unlisted selectors, 0 included, use
     * -1642297905.
     */
    public final void setAttachmentList(ImmutableList builderList, int storiesType) {
        switch (storiesType) {

            case 1:
                setModelList(-1192180202, builderList);
                break;

            case 2:
                // The raw entries for 2 and 3 are read back by buildFeedUnitEdge's writeObjectList
                // and writeInterfaceList.
                super.values.put(-1331506276, builderList);
                break;

            case 3:
                super.values.put(902065050, builderList);
                break;

            case 4:
                setModelList(1031808631, builderList);
                break;

            case 5:
                setStringList(1991258031, builderList);
                break;

            case 6:
                setModelList(1273423353, builderList);
                break;

            case 7:
                setModelList(38267255, builderList);
                break;

            case 8:
                setEnumList(139866732, builderList);
                break;

            case 9:
                setModelList(1048094064, builderList);
                break;

            default:
                setModelList(-1642297905, builderList);
                break;

        }
    }

    /**
     * Fourteen selectors choose a string key. Selector 14 stores through setStringValue, and any
     * unlisted selector, 0 included, stores through setStringVariant under -1191245906. The typed
     * builds write those two keys with writeStringValue and writeStringVariant respectively.
     */
    public final void setTextField(String stringValue, int stringType) {
        switch (stringType) {

            case 1:
                setString(-433489160, stringValue);
                break;

            case 2:
                setString(-702741571, stringValue);
                break;

            case 3:
                setString(-1840544998, stringValue);
                break;

            case 4:
                setString(33847702, stringValue);
                break;

            case 5:
                setString(3355, stringValue);
                break;

            case 6:
                setString(503834339, stringValue);
                break;

            case 7:
                setString(1949247774, stringValue);
                break;

            case 8:
                setString(494463728, stringValue);
                break;

            case 9:
                setString(457799218, stringValue);
                break;

            case 10:
                setString(-346720382, stringValue);
                break;

            case 11:
                setString(110371416, stringValue);
                break;

            case 12:
                setString(1270488759, stringValue);
                break;

            case 13:
                setString(-472470426, stringValue);
                break;

            case 14:
                setStringValue(116079, stringValue);
                break;

            default:
                setStringVariant(-1191245906, stringValue);
                break;

        }
    }

    /** The other (String, selector) setter beside A1H: 1 cache_id, 5 id, 11 title, 12 tracking, ... */
    public final void A1G(String stringValue, int stringType) {
        setTextField(stringValue, stringType);
    }

    public final void A1H(String stringValue, int stringType) {
        // Forwards to setLabelField with the same selector.
        setLabelField(stringValue, stringType);
    }

    /**
     * Sixteen selectors choose a string key. Selectors 15 and 16 store through setStringValue,
     * under 116076 and -774569896, and the rest through setString. Any unlisted selector, 0
     * included, uses 362602769. For example, setLabelField(getUri(), 15) in fromImage lands on
     * 116076.
     */
    public final void setLabelField(String stringValue, int stringType) {
        switch (stringType) {

            case 1:
                setString(1414572608, stringValue);
                break;

            case 2:
                setString(-1349119146, stringValue);
                break;

            case 3:
                setString(-1384375507, stringValue);
                break;

            case 4:
                setString(-1513825806, stringValue);
                break;

            case 5:
                setString(-616101689, stringValue);
                break;

            case 6:
                setString(-675875820, stringValue);
                break;

            case 7:
                setString(236710015, stringValue);
                break;

            case 8:
                setString(-291507744, stringValue);
                break;

            case 9:
                setString(74951690, stringValue);
                break;

            case 10:
                setString(298481972, stringValue);
                break;

            case 11:
                setString(3373707, stringValue);
                break;

            case 12:
                setString(1662174270, stringValue);
                break;

            case 13:
                setString(-120591192, stringValue);
                break;

            case 14:
                setString(-2060497896, stringValue);
                break;

            case 15:
                setStringValue(116076, stringValue);
                break;

            case 16:
                setStringValue(-774569896, stringValue);
                break;

            default:
                setString(362602769, stringValue);
                break;

        }
    }

    /**
     * Sixteen selectors choose a boolean key, and unlisted ones, 0 included, use 904391041.
     * Several callers read the boolean with the very number its selector maps to, for example
     * selector 13 with -87093038.
     */
    public final void setBooleanField(boolean booleanValue, int booleanType) {
        switch (booleanType) {

            case 1:
                setBoolean(-283289675, booleanValue);
                break;

            case 2:
                setBoolean(-186632927, booleanValue);
                break;

            case 3:
                setBoolean(1525994146, booleanValue);
                break;

            case 4:
                setBoolean(1498647481, booleanValue);
                break;

            case 5:
                setBoolean(2026069788, booleanValue);
                break;

            case 6:
                setBoolean(1919370462, booleanValue);
                break;

            case 7:
                setBoolean(1260619483, booleanValue);
                break;

            case 8:
                setBoolean(-2087963800, booleanValue);
                break;

            case 9:
                setBoolean(888049560, booleanValue);
                break;

            case 10:
                setBoolean(-1748081561, booleanValue);
                break;

            case 11:
                setBoolean(-1548799045, booleanValue);
                break;

            case 12:
                setBoolean(-435533915, booleanValue);
                break;

            case 13:
                setBoolean(-87093038, booleanValue);
                break;

            case 14:
                setBoolean(-228776778, booleanValue);
                break;

            case 15:
                setBoolean(231759640, booleanValue);
                break;

            case 16:
                setBoolean(143667788, booleanValue);
                break;

            default:
                setBoolean(904391041, booleanValue);
                break;

        }
    }

    /**
     * Four selectors and a default key, -1891131831, for booleans buildStory and buildPhoto write
     * among their flags.
     */
    public final void setBooleanFlag(boolean booleanValue, int booleanType) {
        switch (booleanType) {

            case 1:
                setBoolean(-283503064, booleanValue);
                break;

            case 2:
                setBoolean(480235106, booleanValue);
                break;

            case 3:
                setBoolean(1495941578, booleanValue);
                break;

            case 4:
                setBoolean(1029463268, booleanValue);
                break;

            default:
                setBoolean(-1891131831, booleanValue);
                break;

        }
    }

    /**
     * Passes the type id and source tree to ModelBuilder and keeps the type id for build(Class).
     * The factories pass null for the tree when the source is invalid.
     */
    public GQLTypeModelMBuilderShapeCommon(int desiredType, TreeJNI fromTree) {
        super(desiredType, fromTree);
        this.desiredType = desiredType;
    }

    /** The model built over the values set: of the source model's class, else of the type's. */
    public final <T> T build() {
        return build(mFromTree == null ? GQLTypeModelMBuilderShape0S0000000.modelClassOf(desiredType) : mFromTree.getClass());
    }

    /**
     * Forwards to buildStoryAttachment.
     */
    public final GraphQLStoryAttachment A0v() {
        return buildStoryAttachment();
    }

    /**
     * Forwards to buildImage.
     */
    public final GraphQLImage A0r() {
        return buildImage();
    }

    /**
     * Returns build() through an unchecked cast, so a mismatched target type surfaces only where
     * the result is used; A0o does the same.
     */
    public final <T> T A0t() {
        return (T) build();
    }

    public final <T> T A0o() {
        return (T) build();
    }

    /**
     * Builds without a TreeBuilder. finishBuild runs first, then the field cache is copied into a
     * new HashMap while its monitor is held for the whole loop. The new TreeJNI carries the source
     * tree's type name, or null when there is none, and is stamped with desiredType before
     * reinterpret turns it into modelClass.
     */
    public final <T> T build(Class modelClass) {
        finishBuild();
        HashMap<Integer, Object> fields = new HashMap<>();
        synchronized (fieldCache) {
            for (int i = 0; i < fieldCache.size(); i++) {
                Object value = fieldCache.valueAt(i);
                // Entries holding the BaseModel.LOCK_OBJECT marker are copied as null, so the
                // marker never reaches the new tree; every other value is copied as it is.
                fields.put(fieldCache.keyAt(i), value == BaseModel.LOCK_OBJECT ? null : value);
            }
        }
        TreeJNI node = new TreeJNI(mFromTree == null ? null : mFromTree.typeName, fields);
        // mTypeTag is set from desiredType even when a source tree of another tag was kept.
        node.mTypeTag = desiredType;
        return (T) node.reinterpret(modelClass, desiredType);
    }

    /**
     * Stores under -1161602516, which buildPhoto writes with writeEnum; setSavedStateField does
     * the same.
     */
    public final void setSavedState(Object value) {
        setField(-1161602516, value);
    }

    /**
     * Only runs finishBuild. markComplete, seal, sealFields, finishFields, prepareBuild, detach,
     * finishModel, freeze and initEmptyTree do exactly the same.
     */
    public final void finishReservingModelsAndLists() {
        finishBuild();
    }

    /**
     * Unlike the field-copying factories, this copies no fields and leaves extras null. It only
     * creates a builder typed by the source's mTypeTag over the source tree, or with no tree when
     * the source is invalid. fromComment and toBuilder have the same body.
     */
    public static GQLTypeModelMBuilderShapeCommon fromModel(TreeJNI source) {
        return new GQLTypeModelMBuilderShapeCommon(source.mTypeTag, source.isValid() ? source : null);
    }

    /** A builder over the source's fields; the shape selector leaves the source's own type. */
    public static GQLTypeModelMBuilderShapeCommon fromModel(TreeJNI source, int shape) {
        return fromModel(source);
    }

    public final void setSavedStateField(Object value) {
        setField(-1161602516, value);
    }

    public final void markComplete() {
        finishBuild();
    }

    /**
     * This and the other key-first setters below (setEnumByKey, setTreeByKey, setStringByKey,
     * setIntByKey, setEnumListField, setDoubleField(int, double) and setNodeField(int, Object))
     * hand the value to setField unchanged.
     */
    public final void setBooleanValue(int fieldKey, boolean value) {
        setField(fieldKey, value);
    }

    public final void seal() {
        finishBuild();
    }

    public final void sealFields() {
        finishBuild();
    }

    public final void setEnumByKey(int fieldKey, Object value) {
        setField(fieldKey, value);
    }

    public final void setTreeByKey(int fieldKey, Object value) {
        setField(fieldKey, value);
    }

    public final void setStringByKey(int fieldKey, String value) {
        setField(fieldKey, value);
    }

    public final void setIntByKey(int fieldKey, int value) {
        setField(fieldKey, value);
    }

    public final void finishFields() {
        finishBuild();
    }

    /**
     * buildActor, buildPlace, buildGraphQLEntity and buildModel all return build(). The class is
     * the source tree's, or the one mapped from desiredType, whichever method is called.
     */
    public final <T> T buildActor() {
        return (T) build();
    }

    public final <T> T buildPlace() {
        return (T) build();
    }

    public final <T> T buildGraphQLEntity() {
        return (T) build();
    }

    public final void setEnumListField(int fieldKey, Object value) {
        setField(fieldKey, value);
    }

    public final <T> T buildModel() {
        return (T) build();
    }

    /** The model built over the values set; the shape selector leaves the source's own class. */
    public final <T> T buildModel(int shape) {
        return (T) build();
    }

    /**
     * Stores under 883555422 through setField.
     */
    public final void setPageInfo(Object value) {
        setField(883555422, value);
    }

    public final void prepareBuild() {
        finishBuild();
    }

    /**
     * Reinterprets the field cache as GraphQLFeedHomeStories regardless of the source tree's
     * class; desiredType is still stamped on the tree.
     */
    public final <T> T buildFeedHomeStories() {
        return (T) build(com.facebook.graphql.model.GraphQLFeedHomeStories.class);
    }

    /**
     * Same body as fromModel(TreeJNI): no fields are copied and extras stay null.
     */
    public static GQLTypeModelMBuilderShapeCommon fromComment(TreeJNI source) {
        return new GQLTypeModelMBuilderShapeCommon(source.mTypeTag, source.isValid() ? source : null);
    }

    public final void detach() {
        finishBuild();
    }

    /**
     * Each (TreeBuilderJNI, key) method in this group forwards to one write helper the typed
     * builds use, which lets a caller holding its own tree builder emit one key at a time.
     * setStringFieldTo, addTailStringField, copyStringFieldTo, applyRawString and
     * writeSecondaryString all use writeString.
     */
    public final void setStringFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeString(treeBuilder, fieldKey);
    }

    public final void setLongFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeLong(treeBuilder, fieldKey);
    }

    /**
     * setModelFieldTo, applyTreeField, copyTreeFieldTo, applyModel, applyFlag and applyObject all
     * write with writeModel.
     */
    public final void setModelFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModel(treeBuilder, fieldKey);
    }

    /**
     * setListFieldTo, applyTreeListField and applyModelList all use writeModelList; applyEnumField
     * and setEnumFieldTo use writeEnum.
     */
    public final void setListFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModelList(treeBuilder, fieldKey);
    }

    public final void applyTreeField(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModel(treeBuilder, fieldKey);
    }

    public final void applyEnumField(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeEnum(treeBuilder, fieldKey);
    }

    public final void applyBooleanField(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeBoolean(treeBuilder, fieldKey);
    }

    public final void applyTreeListField(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModelList(treeBuilder, fieldKey);
    }

    public final void applyStringValue(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeStringValue(treeBuilder, fieldKey);
    }

    public final void finishModel() {
        finishBuild();
    }

    /**
     * This overload takes the key first; setDoubleField(double, int) further down takes a selector
     * instead.
     */
    public final void setDoubleField(int fieldKey, double value) {
        setField(fieldKey, value);
    }

    public final void setEnumFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeEnum(treeBuilder, fieldKey);
    }

    public final void setEnumListFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeEnumList(treeBuilder, fieldKey);
    }

    public final void setNodeField(int fieldKey, Object value) {
        setField(fieldKey, value);
    }

    public final void addTailStringField(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeString(treeBuilder, fieldKey);
    }

    public final void copyStringFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeString(treeBuilder, fieldKey);
    }

    public final void copyTreeFieldTo(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModel(treeBuilder, fieldKey);
    }

    public final void freeze() {
        finishBuild();
    }

    /**
     * Same body as fromModel(TreeJNI).
     */
    public static GQLTypeModelMBuilderShapeCommon toBuilder(TreeJNI source) {
        return new GQLTypeModelMBuilderShapeCommon(source.mTypeTag, source.isValid() ? source : null);
    }

    public final void initEmptyTree() {
        finishBuild();
    }

    public final void applyInt(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeInt(treeBuilder, fieldKey);
    }

    public final void applyModel(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModel(treeBuilder, fieldKey);
    }

    public final void applyLong(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeLong(treeBuilder, fieldKey);
    }

    public final void applyFlag(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModel(treeBuilder, fieldKey);
    }

    public final void applyEnumList(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeEnumList(treeBuilder, fieldKey);
    }

    public final void applyModelList(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModelList(treeBuilder, fieldKey);
    }

    /**
     * Same key as setFeedback, reached through setField instead of setModel.
     */
    public final void putFeedback(Object value) {
        setField(-191501435, value);
    }

    /**
     * Same key as setEntity, reached through setField instead of setModel.
     */
    public final void putEntity(Object value) {
        setField(-1581654599, value);
    }

    public final void applyObject(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeModel(treeBuilder, fieldKey);
    }

    public final void applyRawString(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeString(treeBuilder, fieldKey);
    }

    public final void writeSecondaryString(TreeBuilderJNI treeBuilder, int fieldKey) {
        writeString(treeBuilder, fieldKey);
    }

    /**
     * A sparse selector table with no default, so a selector that is not listed, such as 2, stores
     * nothing and raises no error. Selectors 19, 20 and 21 map to keys buildPhoto writes as
     * models, as do 47 and 48 (-1027265409 and 1562454299).
     */
    public final void setTextAt(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(92611469, value);
                break;
            case 1:
                setField(1619363722, value);
                break;
            case 6:
                setField(-880131551, value);
                break;
            case 19:
                setField(-106793362, value);
                break;
            case 20:
                setField(-415714483, value);
                break;
            case 21:
                setField(2058028994, value);
                break;
            case 34:
                setField(-1747792199, value);
                break;
            case 42:
                setField(-235258472, value);
                break;
            case 43:
                setField(-894778289, value);
                break;
            case 47:
                setField(-1027265409, value);
                break;
            case 48:
                setField(1562454299, value);
                break;
        }
    }

    /**
     * Another table with no default, so any selector outside the eleven listed is dropped without
     * effect.
     */
    public final void setIntAt(int value, int selector) {
        switch (selector) {
            case 0:
                setField(1321240384, value);
                break;
            case 14:
                setField(-2107390546, value);
                break;
            case 15:
                setField(1828459158, value);
                break;
            case 23:
                setField(724856591, value);
                break;
            case 32:
                setField(-1719611740, value);
                break;
            case 33:
                setField(389986011, value);
                break;
            case 41:
                setField(1979122541, value);
                break;
            case 54:
                setField(-833784237, value);
                break;
            case 64:
                setField(1949198463, value);
                break;
            case 68:
                setField(-314532459, value);
                break;
            case 69:
                setField(-1461917008, value);
                break;
        }
    }

    /**
     * The largest selector table, again with no default, so an unlisted selector such as 1 stores
     * nothing. Selector 15 is -1526931561, the key fromStoryAttachment fills from getTarget().
     * Selector 72 is 366290337, which buildStory writes. Selector 221 is 947624312 (aux selector
     * 5), and 42 is 1901043637, also reached by setTreeField, setTreeModel and setTreeFieldInline
     * with selector 133.
     */
    public final void setModelAt(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(856950478, value);
                break;
            case 2:
                setField(-1147692044, value);
                break;
            case 3:
                setField(687788958, value);
                break;
            case 6:
                setField(178851754, value);
                break;
            case 7:
                setField(-1415163932, value);
                break;
            case 15:
                setField(-1526931561, value);
                break;
            case 19:
                setField(1129193646, value);
                break;
            case 20:
                setField(-80116832, value);
                break;
            case 30:
                setField(1314309554, value);
                break;
            case 32:
                setField(-1416949450, value);
                break;
            case 36:
                setField(477913581, value);
                break;
            case 42:
                setField(1901043637, value);
                break;
            case 46:
                setField(-2014180431, value);
                break;
            case 48:
                setField(172894785, value);
                break;
            case 49:
                setField(-1345879926, value);
                break;
            case 50:
                setField(1575131854, value);
                break;
            case 51:
                setField(1749120123, value);
                break;
            case 52:
                setField(1938084468, value);
                break;
            case 53:
                setField(938243403, value);
                break;
            case 72:
                setField(366290337, value);
                break;
            case 79:
                setField(1091711152, value);
                break;
            case 81:
                setField(1325046451, value);
                break;
            case 105:
                setField(-2126862949, value);
                break;
            case 116:
                setField(-129859311, value);
                break;
            case 117:
                setField(1110499741, value);
                break;
            case 122:
                setField(-1165479277, value);
                break;
            case 131:
                setField(-1225351224, value);
                break;
            case 133:
                setField(838901895, value);
                break;
            case 134:
                setField(1099682111, value);
                break;
            case 139:
                setField(-2040878931, value);
                break;
            case 140:
                setField(-1753021389, value);
                break;
            case 142:
                setField(986449702, value);
                break;
            case 146:
                setField(1075837592, value);
                break;
            case 150:
                setField(1891462809, value);
                break;
            case 170:
                setField(1270658872, value);
                break;
            case 172:
                setField(481646964, value);
                break;
            case 173:
                setField(-939045718, value);
                break;
            case 174:
                setField(1887725220, value);
                break;
            case 176:
                setField(1319324275, value);
                break;
            case 177:
                setField(-196775883, value);
                break;
            case 181:
                setField(-797562844, value);
                break;
            case 183:
                setField(-938817480, value);
                break;
            case 184:
                setField(-754626018, value);
                break;
            case 185:
                setField(-307091670, value);
                break;
            case 187:
                setField(-2002834516, value);
                break;
            case 188:
                setField(1447994158, value);
                break;
            case 196:
                setField(400403515, value);
                break;
            case 197:
                setField(1831564447, value);
                break;
            case 200:
                setField(-1534804062, value);
                break;
            case 214:
                setField(-712155547, value);
                break;
            case 219:
                setField(1627027229, value);
                break;
            case 221:
                setField(947624312, value);
                break;
            case 222:
                setField(1358483666, value);
                break;
            case 225:
                setField(1896811350, value);
                break;
            case 230:
                setField(309888053, value);
                break;
            case 232:
                setField(2084312764, value);
                break;
            case 233:
                setField(-939869601, value);
                break;
            case 234:
                setField(1663353731, value);
                break;
            case 235:
                setField(-755067713, value);
                break;
            case 236:
                setField(-1402624203, value);
                break;
            case 237:
                setField(-1047261372, value);
                break;
            case 238:
                setField(669617124, value);
                break;
            case 239:
                setField(-1130158662, value);
                break;
            case 240:
                setField(-1864260812, value);
                break;
            case 241:
                setField(-1824392936, value);
                break;
            case 242:
                setField(-260100550, value);
                break;
            case 243:
                setField(592208164, value);
                break;
            case 244:
                setField(1738466901, value);
                break;
            case 245:
                setField(1873145174, value);
                break;
            case 246:
                setField(-226999202, value);
                break;
            case 247:
                setField(1808350240, value);
                break;
            case 248:
                setField(665507207, value);
                break;
            case 249:
                setField(823104065, value);
                break;
            case 250:
                setField(-971883374, value);
                break;
            case 251:
                setField(-164785406, value);
                break;
            case 256:
                setField(-1355326812, value);
                break;
            case 257:
                setField(-394715972, value);
                break;
            case 259:
                setField(-1299465971, value);
                break;
            case 263:
                setField(2053848715, value);
                break;
            case 268:
                setField(-1924533143, value);
                break;
            case 272:
                setField(-1652723636, value);
                break;
            case 287:
                setField(-344391290, value);
                break;
            case 288:
                setField(-1766912171, value);
                break;
        }
    }

    /**
     * No default. Selectors 21, 22 and 40 store under 2047971013, 954333896 and -319135362, all
     * written by buildPhoto. Selector 0 stores under 886660829, the key setImage(value, 4) uses,
     * and 79 under 915832944, shared with setImageField and setImage.
     */
    public final void setImageAt(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(886660829, value);
                break;
            case 6:
                setField(1782764648, value);
                break;
            case 7:
                setField(2006057137, value);
                break;
            case 9:
                setField(-288643287, value);
                break;
            case 10:
                setField(1920762658, value);
                break;
            case 13:
                setField(338536218, value);
                break;
            case 21:
                setField(2047971013, value);
                break;
            case 22:
                setField(954333896, value);
                break;
            case 23:
                setField(-1493465133, value);
                break;
            case 26:
                setField(1170423710, value);
                break;
            case 30:
                setField(627073503, value);
                break;
            case 31:
                setField(-1271352164, value);
                break;
            case 40:
                setField(-319135362, value);
                break;
            case 59:
                setField(-367839033, value);
                break;
            case 61:
                setField(190462477, value);
                break;
            case 65:
                setField(883645787, value);
                break;
            case 66:
                setField(1167822946, value);
                break;
            case 67:
                setField(-1747404804, value);
                break;
            case 69:
                setField(696777252, value);
                break;
            case 70:
                setField(1219984662, value);
                break;
            case 72:
                setField(-1562918155, value);
                break;
            case 73:
                setField(-1065138896, value);
                break;
            case 74:
                setField(1372341280, value);
                break;
            case 75:
                setField(-1058332932, value);
                break;
            case 76:
                setField(-1673953356, value);
                break;
            case 77:
                setField(915832884, value);
                break;
            case 78:
                setField(915832913, value);
                break;
            case 79:
                setField(915832944, value);
                break;
            case 80:
                setField(915832975, value);
                break;
            case 81:
                setField(915833010, value);
                break;
            case 82:
                setField(915833072, value);
                break;
            case 83:
                setField(-1818484272, value);
                break;
            case 84:
                setField(-154213687, value);
                break;
            case 85:
                setField(1969784102, value);
                break;
            case 87:
                setField(-1854259646, value);
                break;
            case 88:
                setField(-1288848985, value);
                break;
            case 89:
                setField(966094511, value);
                break;
            case 90:
                setField(-923194396, value);
                break;
            case 91:
                setField(295369720, value);
                break;
            case 97:
                setField(-1998221310, value);
                break;
            case 98:
                setField(-1815128087, value);
                break;
            case 99:
                setField(-424480887, value);
                break;
            case 101:
                setField(1224867776, value);
                break;
            case 107:
                setField(-1369122951, value);
                break;
            case 110:
                setField(-1421371672, value);
                break;
        }
    }

    /**
     * No default. Several selectors reach keys other setters fill: 130 is 3355 (text selector 5),
     * 193 is 3373707 (label selector 11), 238 is -819107794 (written by buildPhoto with
     * writeStringValue) and 291 is 116079 (text selector 14). All of them go through setField
     * here.
     */
    public final void setStringAt(String value, int selector) {
        switch (selector) {
            case 9:
                setField(-5386545, value);
                break;
            case 26:
                setField(713169761, value);
                break;
            case 28:
                setField(1080897609, value);
                break;
            case 45:
                setField(-1425085296, value);
                break;
            case 46:
                setField(1537780732, value);
                break;
            case 47:
                setField(338683180, value);
                break;
            case 58:
                setField(1515823801, value);
                break;
            case 80:
                setField(1615086568, value);
                break;
            case 85:
                setField(-1172539239, value);
                break;
            case 90:
                setField(-740565257, value);
                break;
            case 108:
                setField(1541619085, value);
                break;
            case 118:
                setField(-1677176261, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 152:
                setField(-702289319, value);
                break;
            case 155:
                setField(1466917594, value);
                break;
            case 163:
                setField(190792385, value);
                break;
            case 164:
                setField(715682469, value);
                break;
            case 168:
                setField(-875324, value);
                break;
            case 177:
                setField(2016707868, value);
                break;
            case 182:
                setField(-2036228638, value);
                break;
            case 183:
                setField(-2095744477, value);
                break;
            case 187:
                setField(-1054729458, value);
                break;
            case 189:
                setField(17453022, value);
                break;
            case 190:
                setField(-803548981, value);
                break;
            case 193:
                setField(3373707, value);
                break;
            case 194:
                setField(1869971580, value);
                break;
            case 198:
                setField(476017251, value);
                break;
            case 207:
                setField(-1607507324, value);
                break;
            case 213:
                setField(1782139041, value);
                break;
            case 214:
                setField(2041447973, value);
                break;
            case 228:
                setField(-601585477, value);
                break;
            case 238:
                setField(-819107794, value);
                break;
            case 281:
                setField(-1867251774, value);
                break;
            case 285:
                setField(-825574177, value);
                break;
            case 288:
                setField(403631995, value);
                break;
            case 291:
                setField(116079, value);
                break;
            case 294:
                setField(-265713450, value);
                break;
        }
    }

    /**
     * Selector 3 stores under -991618892 through setField, whereas story-list selector 2 puts the
     * same key straight into the value map. Other unlisted selectors are ignored.
     */
    public final void setListAt(Object value, int selector) {
        switch (selector) {
            case 3:
                setField(-991618892, value);
                break;
            case 10:
                setField(1909244103, value);
                break;
            case 25:
                setField(-765530433, value);
                break;
            case 47:
                setField(-1342804643, value);
                break;
            case 67:
                setField(-1037917462, value);
                break;
            case 69:
                setField(-1585199614, value);
                break;
            case 89:
                setField(1503504705, value);
                break;
            case 91:
                setField(-700304584, value);
                break;
        }
    }

    /**
     * No default. Selectors 38 and 65 reach -283289675 and 1919370462, the keys of boolean-field
     * selectors 1 and 6. Selector 53 reaches -185619583, written by buildPhoto, and 256 reaches
     * -1953746628, written by buildStory.
     */
    public final void setBooleanAt(boolean value, int selector) {
        switch (selector) {
            case 2:
                setField(-478604062, value);
                break;
            case 9:
                setField(521000865, value);
                break;
            case 17:
                setField(2015327588, value);
                break;
            case 19:
                setField(-1330864416, value);
                break;
            case 24:
                setField(-200277026, value);
                break;
            case 35:
                setField(-1824631729, value);
                break;
            case 36:
                setField(56879698, value);
                break;
            case 38:
                setField(-283289675, value);
                break;
            case 40:
                setField(908917545, value);
                break;
            case 42:
                setField(-283164482, value);
                break;
            case 45:
                setField(-283118338, value);
                break;
            case 46:
                setField(-186618228, value);
                break;
            case 53:
                setField(-185619583, value);
                break;
            case 62:
                setField(1807850296, value);
                break;
            case 63:
                setField(-695307702, value);
                break;
            case 64:
                setField(-1785222680, value);
                break;
            case 65:
                setField(1919370462, value);
                break;
            case 71:
                setField(-1083822870, value);
                break;
            case 106:
                setField(805518053, value);
                break;
            case 112:
                setField(662896582, value);
                break;
            case 118:
                setField(-650198695, value);
                break;
            case 119:
                setField(297677996, value);
                break;
            case 129:
                setField(-2123903118, value);
                break;
            case 131:
                setField(632015994, value);
                break;
            case 136:
                setField(2071715476, value);
                break;
            case 140:
                setField(-1539357735, value);
                break;
            case 141:
                setField(534216994, value);
                break;
            case 143:
                setField(641528759, value);
                break;
            case 150:
                setField(502233309, value);
                break;
            case 161:
                setField(-578854881, value);
                break;
            case 174:
                setField(-351255718, value);
                break;
            case 175:
                setField(2046506688, value);
                break;
            case 179:
                setField(837536860, value);
                break;
            case 180:
                setField(-401406676, value);
                break;
            case 191:
                setField(1726257654, value);
                break;
            case 192:
                setField(-787890733, value);
                break;
            case 193:
                setField(121133904, value);
                break;
            case 194:
                setField(1640683126, value);
                break;
            case 195:
                setField(-1433265038, value);
                break;
            case 196:
                setField(1048989664, value);
                break;
            case 200:
                setField(-810664795, value);
                break;
            case 202:
                setField(1209329306, value);
                break;
            case 212:
                setField(136297753, value);
                break;
            case 226:
                setField(-374092082, value);
                break;
            case 228:
                setField(1080406460, value);
                break;
            case 242:
                setField(1565553213, value);
                break;
            case 243:
                setField(1789757265, value);
                break;
            case 256:
                setField(-1953746628, value);
                break;
            case 259:
                setField(-1090316924, value);
                break;
            case 262:
                setField(-705773141, value);
                break;
            case 263:
                setField(-241802920, value);
                break;
            case 264:
                setField(-36384725, value);
                break;
            case 268:
                setField(590764800, value);
                break;
            case 274:
                setField(1192129990, value);
                break;
            case 276:
                setField(-877563744, value);
                break;
            case 279:
                setField(-2143630922, value);
                break;
            case 290:
                setField(-663575602, value);
                break;
            case 293:
                setField(-169446781, value);
                break;
            case 295:
                setField(-868483816, value);
                break;
            case 296:
                setField(174978501, value);
                break;
            case 297:
                setField(1394547841, value);
                break;
            case 298:
                setField(715511000, value);
                break;
            case 299:
                setField(1784840763, value);
                break;
            case 300:
                setField(-1490689679, value);
                break;
            case 301:
                setField(-1319921178, value);
                break;
            case 302:
                setField(232864739, value);
                break;
            case 303:
                setField(1365247434, value);
                break;
            case 304:
                setField(-1049278078, value);
                break;
            case 308:
                setField(540958284, value);
                break;
            case 309:
                setField(364822471, value);
                break;
            case 310:
                setField(1988418900, value);
                break;
            case 312:
                setField(-368185336, value);
                break;
            case 313:
                setField(452611780, value);
                break;
            case 315:
                setField(1332028453, value);
                break;
            case 319:
                setField(-1632523442, value);
                break;
            case 327:
                setField(1064128519, value);
                break;
            case 330:
                setField(821171067, value);
                break;
        }
    }

    /**
     * Selector 1 shares 3053931 with setPageField; selectors other than 1, 13 and 14 do nothing.
     */
    public final void setPageAt(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(3053931, value);
                break;
            case 13:
                setField(1666510646, value);
                break;
            case 14:
                setField(-156112700, value);
                break;
        }
    }

    /**
     * Only selectors 0, 1 and 6 store anything.
     */
    public final void setVideoAt(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(184411635, value);
                break;
            case 1:
                setField(1956446506, value);
                break;
            case 6:
                setField(120268049, value);
                break;
        }
    }

    /**
     * Selector 3 stores under 1932333101, setLongField's default key, and 19 under -684258587;
     * anything else is dropped.
     */
    public final void setLongAt(long value, int selector) {
        switch (selector) {
            case 3:
                setField(1932333101, value);
                break;
            case 19:
                setField(-684258587, value);
                break;
        }
    }

    /**
     * Five boolean keys with no default, so other selectors are ignored.
     */
    public final void setBooleanSlot(boolean value, int selector) {
        switch (selector) {
            case 7:
                setField(-1852758697, value);
                break;
            case 24:
                setField(419338575, value);
                break;
            case 25:
                setField(-1795345684, value);
                break;
            case 26:
                setField(1308221250, value);
                break;
            case 27:
                setField(-1448066023, value);
                break;
        }
    }

    /**
     * This and the one- or two-case setters that follow store only for their listed selectors and
     * ignore any other value silently.
     */
    public final void setExtraPhotoAt(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(130530872, value);
                break;
        }
    }

    public final void setStoryAt(Object value, int selector) {
        switch (selector) {
            case 7:
                setField(979109536, value);
                break;
        }
    }

    public final void setExtraStringAt(String value, int selector) {
        switch (selector) {
            case 28:
                setField(883692091, value);
                break;
            case 32:
                setField(-1311805691, value);
                break;
        }
    }

    public final void setPrivacyScopeAt(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(-585573967, value);
                break;
        }
    }

    public final void setPrivacyOptionAt(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(899406092, value);
                break;
        }
    }

    public final void setPhotoAt(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(-717715428, value);
                break;
        }
    }

    public final void setExtraImageAt(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(2042251018, value);
                break;
            case 5:
                setField(-455122679, value);
                break;
        }
    }

    public final void setNodeAt(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(1250345110, value);
                break;
        }
    }

    public final void setExtraTextAt(Object value, int selector) {
        switch (selector) {
            case 5:
                setField(1780311832, value);
                break;
            case 6:
                setField(517203800, value);
                break;
        }
    }

    /**
     * The selectors reach keys other families use. 60, 64, 73, 109, 249 and 256 are the
     * setLabelField keys for selectors 1, 2, 3, 5, 12 and 13. 75 and 279 store strings under
     * -1724546052 and 110371416, which setBodyText fills with text models.
     */
    public final void setStringField(String value, int selector) {
        switch (selector) {
            case 28:
                setField(1080897609, value);
                break;
            case 45:
                setField(-1425085296, value);
                break;
            case 47:
                setField(338683180, value);
                break;
            case 58:
                setField(1515823801, value);
                break;
            case 60:
                setField(1414572608, value);
                break;
            case 64:
                setField(-1349119146, value);
                break;
            case 73:
                setField(-1384375507, value);
                break;
            case 75:
                setField(-1724546052, value);
                break;
            case 90:
                setField(-740565257, value);
                break;
            case 109:
                setField(-616101689, value);
                break;
            case 118:
                setField(-1677176261, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 144:
                setField(102727412, value);
                break;
            case 198:
                setField(476017251, value);
                break;
            case 207:
                setField(-1607507324, value);
                break;
            case 249:
                setField(1662174270, value);
                break;
            case 256:
                setField(-120591192, value);
                break;
            case 279:
                setField(110371416, value);
                break;
            case 281:
                setField(-1867251774, value);
                break;
            case 286:
                setField(3575610, value);
                break;
            case 287:
                setField(-2073950043, value);
                break;
            case 291:
                setField(116079, value);
                break;
        }
    }

    /**
     * Selectors 13, 67, 79 and 81 share keys with setImageAt; 33 stores under -163755499.
     */
    public final void setImageField(Object value, int selector) {
        switch (selector) {
            case 13:
                setField(338536218, value);
                break;
            case 33:
                setField(-163755499, value);
                break;
            case 67:
                setField(-1747404804, value);
                break;
            case 79:
                setField(915832944, value);
                break;
            case 81:
                setField(915833010, value);
                break;
        }
    }

    /**
     * Selectors 19 and 20 store, through setField, under -1331506276 and 902065050, the keys
     * setAttachmentList selectors 2 and 3 put straight into the value map. Selectors 10, 67, 69,
     * 89 and 91 share keys with setListAt.
     */
    public final void setListField(Object value, int selector) {
        switch (selector) {
            case 10:
                setField(1909244103, value);
                break;
            case 19:
                setField(-1331506276, value);
                break;
            case 20:
                setField(902065050, value);
                break;
            case 65:
                setField(-1047650789, value);
                break;
            case 67:
                setField(-1037917462, value);
                break;
            case 69:
                setField(-1585199614, value);
                break;
            case 89:
                setField(1503504705, value);
                break;
            case 91:
                setField(-700304584, value);
                break;
        }
    }

    /**
     * Selector 10 stores under 3433103, the key setPage(value, 10) also uses.
     */
    public final void setPageField(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(3053931, value);
                break;
            case 10:
                setField(3433103, value);
                break;
        }
    }

    public final void setPlaceField(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(446812962, value);
                break;
        }
    }

    /**
     * This is the selector-based overload. Key-first calls, as in fromFeedback and setTextField,
     * reach a different setStringValue. Only selector 28 stores anything here, as with
     * setDescriptionField and setSecondaryString.
     */
    public final void setStringValue(String value, int selector) {
        switch (selector) {
            case 28:
                // name
                setField(3373707, value);
                break;
        }
    }

    public final void setDescriptionField(String value, int selector) {
        switch (selector) {
            case 28:
                setField(3373707, value);
                break;
        }
    }

    /**
     * Selectors 4, 5 and 9 reach the keys of body selectors 1, 5 and 9, and 43 the key setTextAt
     * selector 43 uses; others are ignored.
     */
    public final void setTextWithEntitiesField(Object value, int selector) {
        switch (selector) {
            // An attachment's description.
            case 4:
                setField(-1724546052, value);
                break;
            case 5:
                setField(-579214461, value);
                break;
            case 9:
                setField(110371416, value);
                break;
            case 43:
                setField(-894778289, value);
                break;
        }
    }

    public final void setPhotoField(Object value, int selector) {
        switch (selector) {
            case 2:
                setField(-717715428, value);
                break;
        }
    }

    public final void setPrimaryImageField(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(1782764648, value);
                break;
        }
    }

    /**
     * Only three selectors store anything, and their cases are not in ascending order. Selector
     * 100 stores under 3226745, a key fromStory fills from getTreeField.
     */
    public final void setTreeField(Object value, int selector) {
        switch (selector) {
            case 133:
                // location, read back by GraphQLPlace.getPhoneInfo
                setField(1901043637, value);
                break;
            case 183:
                // read back by GraphQLPlace.getRatingsInfo
                setField(-938817480, value);
                break;
            case 100:
                setField(3226745, value);
                break;
        }
    }

    public final void setOptionalStringField(String value, int selector) {
        switch (selector) {
            case 27:
                setField(90276171, value);
                break;
        }
    }

    public final void setTreeListField(Object value, int selector) {
        switch (selector) {
            case 53:
                setField(-1249474914, value);
                break;
        }
    }

    public final void setNestedTreeField(Object value, int selector) {
        switch (selector) {
            case 19:
                setField(2111785191, value);
                break;
        }
    }

    /**
     * Selector 6 reaches -675875820 (label selector 6, written by buildFeedClientPromptFeedUnit),
     * and 28 reaches 3373707.
     */
    public final void setSecondaryString(String value, int selector) {
        switch (selector) {
            case 6:
                setField(-675875820, value);
                break;
            case 12:
                setField(-1304921495, value);
                break;
            case 28:
                setField(3373707, value);
                break;
            case 49:
                setField(114586, value);
                break;
        }
    }

    /**
     * Selector 4 reaches -1138217715, the key of aux selector 4.
     */
    public final void setTree(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(-1138217715, value);
                break;
            case 21:
                setField(214978760, value);
                break;
        }
    }

    /**
     * Selector 3 reaches -991618892 as setListAt does, and 56 reaches -1984421965, which
     * buildPhoto writes with writeModelList. The setList(int, ImmutableList) overload below takes
     * a key first and uses setModelList instead.
     */
    public final void setList(Object value, int selector) {
        switch (selector) {
            case 3:
                setField(-991618892, value);
                break;
            case 23:
                setField(96356950, value);
                break;
            case 56:
                setField(-1984421965, value);
                break;
            case 63:
                setField(334866017, value);
                break;
        }
    }

    /**
     * Selectors 133 and 270 share keys with setTreeFieldInline, and 133 also with setTreeField and
     * setModelAt selector 42.
     */
    public final void setTreeModel(Object value, int selector) {
        switch (selector) {
            case 12:
                setField(716762823, value);
                break;
            case 21:
                setField(-960763732, value);
                break;
            case 133:
                setField(1901043637, value);
                break;
            case 270:
                setField(-1184643414, value);
                break;
            case 292:
                setField(-420572559, value);
                break;
            case 293:
                setField(1090197788, value);
                break;
        }
    }

    /**
     * Selector 79 shares 915832944 with setImageAt and setImageField.
     */
    public final void setImage(Object value, int selector) {
        switch (selector) {
            case 4:
                // read back by GraphQLActor.getProfilePicture
                setField(886660829, value);
                break;
            case 16:
                setField(1290481992, value);
                break;
            case 79:
                setField(915832944, value);
                break;
            case 108:
                setField(-566301344, value);
                break;
        }
    }

    /**
     * Selector 37 stores under 954925063, the key of body selector 4.
     */
    public final void setTextWithEntities(Object value, int selector) {
        switch (selector) {
            case 18:
                setField(-727761449, value);
                break;
            case 37:
                setField(954925063, value);
                break;
        }
    }

    /**
     * Selector 5 reaches 106164915, which buildPhoto writes with writeModel.
     */
    public final void setActor(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(1028554796, value);
                break;
            case 5:
                setField(106164915, value);
                break;
        }
    }

    public final void setPage(Object value, int selector) {
        switch (selector) {
            case 10:
                setField(3433103, value);
                break;
        }
    }

    public final void setVideo(Object value, int selector) {
        switch (selector) {
            case 7:
                setField(112202875, value);
                break;
        }
    }

    public final void setTreeListAt(Object value, int selector) {
        switch (selector) {
            case 33:
                setField(995587628, value);
                break;
        }
    }

    /**
     * Only selector 157 stores anything, under 3386882, the key setFeedUnit puts directly into the
     * value map. The key-first setNodeField(int, Object) above accepts any key.
     */
    public final void setNodeField(Object value, int selector) {
        switch (selector) {
            case 157:
                setField(3386882, value);
                break;
        }
    }

    /**
     * Selector 250 stores a string under -896505829, the key title selector 2 fills with a text
     * model. Selectors 213, 287 and 291 match keys of setStringAt and setStringField.
     */
    public final void setStringFieldInline(String value, int selector) {
        switch (selector) {
            case 117:
                setField(21980740, value);
                break;
            case 213:
                setField(1782139041, value);
                break;
            case 250:
                setField(-896505829, value);
                break;
            case 265:
                setField(405820414, value);
                break;
            case 287:
                setField(-2073950043, value);
                break;
            case 289:
                setField(1868233295, value);
                break;
            case 291:
                setField(116079, value);
                break;
        }
    }

    public final void setProfileField(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(-1406328437, value);
                break;
            case 5:
                setField(-309425751, value);
                break;
        }
    }

    /**
     * Selectors 133 and 270 share keys with setTreeModel.
     */
    public final void setTreeFieldInline(Object value, int selector) {
        switch (selector) {
            case 35:
                setField(-1741312354, value);
                break;
            case 87:
                setField(98629247, value);
                break;
            case 119:
                setField(-1778283818, value);
                break;
            case 133:
                setField(1901043637, value);
                break;
            case 162:
                setField(161739432, value);
                break;
            case 228:
                setField(1984153269, value);
                break;
            case 270:
                setField(-1184643414, value);
                break;
            case 283:
                setField(-1529311937, value);
                break;
        }
    }

    public final void setEventField(Object value, int selector) {
        switch (selector) {
            case 1:
                setField(96891546, value);
                break;
        }
    }

    public final void setStoryField(Object value, int selector) {
        switch (selector) {
            case 11:
                setField(109770997, value);
                break;
        }
    }

    /**
     * Selectors 67 and 68 reach the keys of nested selectors 7 and 8, both written by
     * buildFeedUnitEdge.
     */
    public final void setModelField(Object value, int selector) {
        switch (selector) {
            case 67:
                setField(-2020953226, value);
                break;
            case 68:
                setField(-1887457797, value);
                break;
        }
    }

    /**
     * Selector 13 stores the double under -1548326239, the key fromFeedUnitEdge fills from
     * getRankingWeight() and buildFeedUnitEdge writes with writeDouble.
     */
    public final void setDoubleField(double value, int selector) {
        switch (selector) {
            case 13:
                setField(-1548326239, value);
                break;
        }
    }

    /**
     * Selector 24 reaches -1001203648, the key of long selector 2.
     */
    public final void setLongValue(long value, int selector) {
        switch (selector) {
            case 24:
                setField(-1001203648, value);
                break;
        }
    }

    /**
     * Selectors 0 and 8 use the same keys as story-list selectors 0 and 8, but go through setField
     * rather than setModelList.
     */
    public final void setTreeList(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(1843998832, value);
                break;
            case 8:
                setField(1279984338, value);
                break;
        }
    }

    /**
     * Selector 4 stores under -227809387, which buildPhoto writes.
     */
    public final void setStory(Object value, int selector) {
        switch (selector) {
            case 4:
                setField(-227809387, value);
                break;
        }
    }

    /**
     * Selector 5 uses the same key as setProfileField selector 5.
     */
    public final void setProfile(Object value, int selector) {
        switch (selector) {
            case 5:
                setField(-309425751, value);
                break;
        }
    }

    /**
     * Selector 152 reaches -801074910, the key of aux selector 3.
     */
    public final void setTreeModelField(Object value, int selector) {
        switch (selector) {
            case 152:
                setField(-801074910, value);
                break;
        }
    }

    /**
     * putString and putText both forward to setTextField, so an unlisted selector falls to
     * setStringVariant under -1191245906.
     */
    public final void putString(String value, int selector) {
        setTextField(value, selector);
    }

    public final void putText(String value, int selector) {
        setTextField(value, selector);
    }

    /**
     * Forwards to setLongField, so unlisted selectors use 1932333101.
     */
    public final void putLong(long value, int selector) {
        setLongField(value, selector);
    }

    /**
     * Selector 0 stores under 1167501271, setPrimaryImage's default key, through setField.
     */
    public final void putImage(Object value, int selector) {
        switch (selector) {
            case 0:
                setField(1167501271, value);
                break;
        }
    }

    /**
     * Reinterprets the field cache as GraphQLComment, whatever the source tree's class.
     */
    public final <T> T buildComment() {
        return (T) build(com.facebook.graphql.model.GraphQLComment.class);
    }

    /**
     * This is the selector-based overload; the key-first setString calls elsewhere in this class
     * resolve to a different method. Selectors 1, 3, 4, 5, 7, 8, 9, 12 and 14 reuse setTextField's
     * keys, but store through setField, including 14, which setTextField routes through
     * setStringValue. Selectors 36 and 72 repeat the keys of 1 and 3, and 130 and 291 those of 5
     * and 14.
     */
    public final void setString(String value, int selector) {
        switch (selector) {
            case 287:
                setField(-2073950043, value);
                break;
            case 1:
                setField(-433489160, value);
                break;
            case 3:
                setField(-1840544998, value);
                break;
            case 4:
                setField(33847702, value);
                break;
            case 5:
                setField(3355, value);
                break;
            case 7:
                setField(1949247774, value);
                break;
            case 8:
                setField(494463728, value);
                break;
            case 9:
                setField(457799218, value);
                break;
            case 12:
                setField(1270488759, value);
                break;
            case 14:
                setField(116079, value);
                break;
            case 36:
                setField(-433489160, value);
                break;
            case 47:
                setField(338683180, value);
                break;
            case 72:
                setField(-1840544998, value);
                break;
            case 93:
                setField(539480413, value);
                break;
            case 94:
                setField(-844966566, value);
                break;
            case 101:
                setField(-1385596165, value);
                break;
            case 125:
                setField(-1224577496, value);
                break;
            case 130:
                setField(3355, value);
                break;
            case 200:
                setField(752641086, value);
                break;
            case 201:
                setField(-2093564771, value);
                break;
            case 202:
                setField(-1993165376, value);
                break;
            case 203:
                setField(1879474642, value);
                break;
            case 218:
                setField(823760682, value);
                break;
            case 252:
                setField(456319409, value);
                break;
            case 253:
                setField(-1847603386, value);
                break;
            case 254:
                setField(217969487, value);
                break;
            case 291:
                setField(116079, value);
                break;
        }
    }

    /**
     * Selector 1 reaches 571038893 as long selector 1 does, and 6 reaches 1004967602. Key-first
     * setLong calls resolve to another overload.
     */
    public final void setLong(long value, int selector) {
        switch (selector) {
            case 1:
                setField(571038893, value);
                break;
            case 6:
                setField(1004967602, value);
                break;
        }
    }

    /**
     * Selectors 38 and 65 mirror setBooleanAt. 209 and 232 reach 1082261943 and -277555832, both
     * written by buildPhoto, and 0 stores under 1282904570.
     */
    public final void setBoolean(boolean value, int selector) {
        switch (selector) {
            case 0:
                setField(1282904570, value);
                break;
            case 38:
                setField(-283289675, value);
                break;
            case 65:
                setField(1919370462, value);
                break;
            case 185:
                setField(1855419682, value);
                break;
            case 209:
                setField(1082261943, value);
                break;
            case 232:
                setField(-277555832, value);
                break;
            case 257:
                setField(-220546204, value);
                break;
        }
    }

    /** The attachment's list under the name the comment and place builders call (8: its styles). */
    public final void A1F(ImmutableList<GraphQLStoryAttachmentStyle> styles, int listType) {
        // Selector 8 routes to setEnumList(139866732), which buildStoryAttachment writes with
        // writeEnumList.
        setAttachmentList(styles, listType);
    }

    /**
     * The key is passed straight to setModelList, with no selector mapping.
     */
    public final void setList(int fieldKey, ImmutableList list) {
        setModelList(fieldKey, list);
    }

    /** A builder holding the feedback's fields. */
    /** Lists and trees refreshed from a fetched story, each under a key of its own. */
    public final void setModelList(List models, int selector) {
        // Despite the parameter name, selector is used as the key itself. Key-first calls such as
        // setModelList(1007000374, …) in fromStory resolve to a different overload.
        setField(selector, models);
    }

    /**
     * As in setModelList(List, int), the selector argument is the key.
     */
    public final void setValueList(List values, int selector) {
        setField(selector, values);
    }

    /**
     * The selector argument is the key, passed to setField with the tree.
     */
    public final void setNestedTree(Object tree, int selector) {
        setField(selector, tree);
    }

    /** A builder holding the story's fields. */
    public static GQLTypeModelMBuilderShapeCommon A04(Object story) {
        // The cast throws ClassCastException for any object that is not a GraphQLStory.
        return fromStory((GraphQLStory) story);
    }

    public final GraphQLStory A0u() {
        // Forwards to buildStory.
        return buildStory();
    }

    /** Sets the edge's unit. */
    public final void A13(Object feedUnit) {
        // The cast to FeedUnit fails with ClassCastException for other objects; the unit lands
        // under 3386882 through setFeedUnit.
        setFeedUnit((FeedUnit) feedUnit);
    }

    public final GraphQLFeedUnitEdge A0m() {
        // Forwards to buildFeedUnitEdge.
        return buildFeedUnitEdge();
    }

    public static GQLTypeModelMBuilderShapeCommon A01(GraphQLFeedback feedback) {
        // Forwards to fromFeedback.
        return fromFeedback(feedback);
    }

    public final void A1C(GQLTypeModelWTreeShape1S0000000 nestedModel, int modelType) {
        // Forwards to setNestedModel, so modelType 0 or any unlisted value stores under 583159733.
        setNestedModel(nestedModel, modelType);
    }

    public final void A12(long value, int longType) {
        // Forwards to setLongField, so longType 0 or any unlisted value stores under 1932333101.
        setLongField(value, longType);
    }
}
