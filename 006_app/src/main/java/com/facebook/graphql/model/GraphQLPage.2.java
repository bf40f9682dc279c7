package com.facebook.graphql.model;
import app.livingroom.ModelBuilder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLCallToActionTypes;
import com.facebook.graphql.enums.GraphQLCommercePageSetting;
import com.facebook.graphql.enums.GraphQLCommercePageType;
import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPageU2OPendingPageStatusEnum;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLServicesCalendarSyncType;
import com.facebook.graphql.enums.GraphQLTopFollowerBadgeFanOptInStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

public final class GraphQLPage extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {

    // Copies every field of this page's tree into a builder and builds a new page from it.
    public final GraphQLPage copyPage() {
        // When the HybridData check isValid() fails, the builder gets null instead of this page as
        // its source, so no invalid object is handed on. Every field is still read and set one by
        // one below. The number 423427227 is also the one passed whenever a nested GraphQLPage is
        // read further down, so the copy and its nested pages share that value.
        GQLTypeModelMBuilderShape builder = new GQLTypeModelMBuilderShape(423427227,
                ((HybridData) this).isValid() ? this : null);
        // Keyed setters (setModel, setBoolean, setString, setInt, setEnum, setList, putString)
        // take the same key that the getter was read with. Here 881777884 goes both to getModel
        // and to setModel. A field added this way needs the key repeated in both places, or the
        // value lands under a different field in the copy.
        builder.setModel(881777884, (GraphQLImage) getModel(881777884, GraphQLImage.class, -1101815724, 293));
        // Every GraphQLTextWithEntities read in this method passes -618821372 as the third
        // argument, whether it is copied with setTextAt, setExtraTextAt or setModel. A new text
        // field should pass the same number.
        builder.setTextAt((GraphQLTextWithEntities) getModel(92611469, GraphQLTextWithEntities.class, -618821372, 1), 0);
        builder.setTextAt((GraphQLTextWithEntities) getModel(1619363722, GraphQLTextWithEntities.class, -618821372, 651), 1);
        builder.setBoolean(910333305, getBoolean(910333305, 203));
        // Indexed setters take a slot number in place of a key, and each setter counts its slots
        // on its own. Here setIntAt uses slot 0, while setTextAt, setModelAt, setImageAt and
        // setVideoAt also use slot 0 nearby for other fields. A slot number is only unique within
        // one setter.
        builder.setIntAt(getInt(1321240384, 244), 0);
        // The value is cast through Object because a direct cast to GQLTypeModelWTreeShape would
        // not compile against the static type getModel returns. The check still happens at run
        // time, so a stored value of another class throws ClassCastException here instead of
        // reaching the builder. The same double cast is used wherever GQLTypeModelWTreeShape or
        // GraphQLVideo is read.
        builder.setModel(1762280631,
                (GQLTypeModelWTreeShape) (Object) getModel(1762280631, GQLTypeModelWTreeShape.class, 2132867831, 451));
        builder.setModel(629750921,
                (GQLTypeModelWTreeShape) (Object) getModel(629750921, GQLTypeModelWTreeShape.class, -57137887, 595));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(856950478, GQLTypeModelWTreeShape.class, 1750903187, 3), 0);
        // Every GraphQLImage read here passes -1101815724 as the third argument. That holds for
        // single images and for the image list read with getModelList, so a new image field
        // follows the same pattern.
        builder.setImageAt((GraphQLImage) getModel(886660829, GraphQLImage.class, -1101815724, 422), 0);
        // Some slots take their value from the page's own accessors instead of a raw getModel,
        // getString or getBoolean read. Whatever those accessors compute is copied, not the
        // underlying stored field.
        builder.setModelAt(getModelForSlot2(), 2);
        builder.setModelAt(getModelForSlot3(), 3);
        builder.setString(-60409929, getString(-60409929, 200));
        builder.setStringAt(getString(-5386545, 421), 9);
        builder.setModelAt(getModelForSlot6(), 6);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1415163932, GQLTypeModelWTreeShape.class, 146748266, 6), 7);
        builder.setList(-1479965987, getModelList(-1479965987, GQLTypeModelWTreeShape.class, 1001128867, 269));
        builder.setBoolean(-155144336, getBoolean(-155144336, 238));
        builder.setModel(1703454993,
                (GQLTypeModelWTreeShape) (Object) getModel(1703454993, GQLTypeModelWTreeShape.class, -1741459076, 650));
        builder.setModel(-1216992026,
                (GQLTypeModelWTreeShape) (Object) getModel(-1216992026, GQLTypeModelWTreeShape.class, -1741459076, 621));
        builder.setModel(843649844,
                (GQLTypeModelWTreeShape) (Object) getModel(843649844, GQLTypeModelWTreeShape.class, -1741459076, 627));
        builder.setListAt(getStringList(-991618892, 7), 3);
        builder.setModel(938437214,
                (GQLTypeModelWTreeShape) (Object) getModel(938437214, GQLTypeModelWTreeShape.class, -1741459076, 557));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1526931561, GQLTypeModelWTreeShape.class, -459770721, 441), 15);
        // List reads pass the same class value as single reads of that class. For example, the
        // GraphQLPhoto list uses -1069722697, just as the single GraphQLPhoto read does.
        builder.setListAt(getModelList(-309882753, GraphQLAttributionEntry.class, 53664896, 8), 6);
        builder.setStringAt(getString(713169761, 9), 26);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1129193646, GQLTypeModelWTreeShape.class, -1741459076, 505), 19);
        builder.setString(-1856646340, getString(-1856646340, 643));
        builder.setString(1741475277, getString(1741475277, 644));
        builder.setInt(-640715415, getInt(-640715415, 10));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-80116832, GQLTypeModelWTreeShape.class, 503361237, 211), 20);
        builder.setImageAt(getImageForSlot6(), 6);
        builder.setStringAt(getString(1080897609, 482), 28);
        builder.setBooleanAt(getBoolean(-478604062, 522), 2);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-880131551, GraphQLTextWithEntities.class, -618821372, 11), 6);
        builder.setImageAt((GraphQLImage) getModel(2006057137, GraphQLImage.class, -1101815724, 260), 7);
        builder.setImageAt((GraphQLImage) getModel(-288643287, GraphQLImage.class, -1101815724, 368), 9);
        builder.setImageAt((GraphQLImage) getModel(1920762658, GraphQLImage.class, -1101815724, 631), 10);
        builder.setModel(593073118,
                (GraphQLNativeTemplateScreenIntent) getModel(593073118, GraphQLNativeTemplateScreenIntent.class, -1813737181, 607));
        // Each getEnum read is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE of its own enum as the last
        // argument. Whatever getEnum returns, that constant included, is passed to setEnum
        // unchanged under the same key.
        builder.setEnum(1732253341,
                (GraphQLServicesCalendarSyncType) getEnum(1732253341, GraphQLServicesCalendarSyncType.class, 282,
                GraphQLServicesCalendarSyncType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(190325072,
                (GQLTypeModelWTreeShape) (Object) getModel(190325072, GQLTypeModelWTreeShape.class, 330632207, 515));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1314309554, GQLTypeModelWTreeShape.class, -1741459076, 346), 30);
        builder.setBooleanAt(getBoolean(521000865, 626), 9);
        builder.setBooleanAt(getBoolean(2015327588, 13), 17);
        builder.setBoolean(1926071419, getBoolean(1926071419, 298));
        builder.setBooleanAt(getBoolean(-1330864416, 352), 19);
        builder.setBooleanAt(getBoolean(-200277026, 14), 24);
        builder.setBooleanAt(getBoolean(-1824631729, 15), 35);
        builder.setBooleanAt(getBoolean(56879698, 16), 36);
        builder.setBooleanAt(getBoolean(-283289675, 17), 38);
        builder.setBooleanAt(getBoolean(908917545, 18), 40);
        builder.setBooleanAt(getBoolean(-283164482, 19), 42);
        builder.setBoolean(-1552963145, getBoolean(-1552963145, 20));
        builder.setBooleanAt(getBoolean(-283118338, 21), 45);
        builder.setBooleanAt(getBoolean(-185619583, 623), 53);
        builder.setImageAt((GraphQLImage) getModel(338536218, GraphQLImage.class, -1101815724, 23), 13);
        builder.setStringAt(getString(-1425085296, 225), 45);
        builder.setStringAt(getString(1537780732, 498), 46);
        builder.setStringAt(getString(338683180, 259), 47);
        builder.setListAt(getListForSlot10(), 10);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1416949450, GQLTypeModelWTreeShape.class, 330632207, 559), 32);
        // Nested pages are read with the same 423427227 given to the builder constructor. Two go
        // into setPageAt slots 1, 13 and 14, and one goes through the keyed setModel.
        builder.setPageAt((GraphQLPage) getModel(3053931, GraphQLPage.class, 423427227, 26), 1);
        // The enum list is set by key with setEnumList. The payment-option list further down is
        // instead placed by slot through setListAt, at slot 55.
        builder.setEnumList(-1904206481,
                getEnumList(-1904206481, GraphQLCommercePageSetting.class, 27, GraphQLCommercePageSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEnum(844134022,
                (GraphQLCommercePageType) getEnum(844134022, GraphQLCommercePageType.class, 28,
                GraphQLCommercePageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(477913581, GQLTypeModelWTreeShape.class, -1741459076, 649), 36);
        builder.setModel(-1828091149,
                (GQLTypeModelWTreeShape) (Object) getModel(-1828091149, GQLTypeModelWTreeShape.class, -1741459076, 549));
        builder.setStringAt(getString(1515823801, 30), 58);
        builder.setModel(957831062, (GraphQLPage) getModel(957831062, GraphQLPage.class, 423427227, 589));
        builder.setModelAt(getModelForSlot42(), 42);
        // All three GraphQLVideo reads pass 887280024 and all go through setVideoAt, in slots 0, 1
        // and 6.
        builder.setVideoAt((GraphQLVideo) (Object) getModel(184411635, GraphQLVideo.class, 887280024, 248), 0);
        builder.setListAt(getModelList(-487822741, GQLTypeModelWTreeShape.class, 240094361, 513), 18);
        // Long values have their own slot range, and only slots 3 and 19 are used in this method.
        builder.setLongAt(getLong(1932333101, 247), 3);
        builder.setModel(845326875,
                (GQLTypeModelWTreeShape) (Object) getModel(845326875, GQLTypeModelWTreeShape.class, -1954025168, 473));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-2014180431, GQLTypeModelWTreeShape.class, 1306304894, 394), 46);
        builder.setStringAt(getStringForSlot80(), 80);
        builder.setBooleanAt(getBoolean(1807850296, 507), 62);
        builder.setBooleanAt(getBoolean(-695307702, 518), 63);
        builder.setBooleanAt(getBoolean(-1785222680, 578), 64);
        builder.setBooleanAt(getBooleanForSlot65(), 65);
        builder.setStringAt(getString(-1172539239, 427), 85);
        builder.setListAt(getStringList(-765530433, 34), 25);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(172894785, GQLTypeModelWTreeShape.class, -1741459076, 634), 48);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1345879926, GQLTypeModelWTreeShape.class, -1741459076, 586), 49);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1749120123, GQLTypeModelWTreeShape.class, -1741459076, 566), 51);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1938084468, GQLTypeModelWTreeShape.class, -1741459076, 601), 52);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(938243403, GQLTypeModelWTreeShape.class, -1741459076, 646), 53);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1575131854, GQLTypeModelWTreeShape.class, -1741459076, 583), 50);
        builder.setModel(-704044789,
                (GraphQLTextWithEntities) getModel(-704044789, GraphQLTextWithEntities.class, -618821372, 35));
        builder.setStringAt(getString(-740565257, 455), 90);
        builder.setListAt(getModelList(470927962, GQLTypeModelWTreeShape.class, -1964582365, 285), 27);
        builder.setBooleanAt(getBoolean(-1083822870, 41), 71);
        builder.setStringAt(getString(1541619085, 613), 108);
        builder.setImageAt((GraphQLImage) getModel(2047971013, GraphQLImage.class, -1101815724, 359), 21);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-106793362, GraphQLTextWithEntities.class, -618821372, 360), 19);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-415714483, GraphQLTextWithEntities.class, -618821372, 392), 20);
        builder.setTextAt((GraphQLTextWithEntities) getModel(2058028994, GraphQLTextWithEntities.class, -618821372, 361), 21);
        builder.setImageAt((GraphQLImage) getModel(954333896, GraphQLImage.class, -1101815724, 393), 22);
        builder.setVideoAt((GraphQLVideo) (Object) getModel(1956446506, GraphQLVideo.class, 887280024, 42), 1);
        builder.setImageAt((GraphQLImage) getModel(-1493465133, GraphQLImage.class, -1101815724, 43), 23);
        builder.setModel(1891098133,
                (GQLTypeModelWTreeShape) (Object) getModel(1891098133, GQLTypeModelWTreeShape.class, 1539745773, 44));
        builder.setIntAt(getInt(-2107390546, 327), 14);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(366290337, GQLTypeModelWTreeShape.class, -1967147955, 45), 72);
        // The GraphQLUser list is set by key, and the key -703106981 is passed both to
        // getModelList and to setList.
        builder.setList(-703106981, getModelList(-703106981, GraphQLUser.class, -1885602147, 497));
        // putString takes a key like setString does, and the key read is the key written; here
        // -1772956017 appears twice.
        builder.putString(-1772956017, getString(-1772956017, 425));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1091711152, GQLTypeModelWTreeShape.class, -1898946680, 318), 79);
        builder.setStringAt(getString(-1677176261, 46), 118);
        builder.setModelAt(getModelForSlot81(), 81);
        builder.putString(643201375, getString(643201375, 478));
        builder.setImageAt((GraphQLImage) getModel(1170423710, GraphQLImage.class, -1101815724, 271), 26);
        builder.setIntAt(getInt(1828459158, 509), 15);
        builder.setBoolean(-308613539, getBoolean(-308613539, 249));
        builder.setBoolean(-587262768, getBoolean(-587262768, 412));
        // The first setBooleanSlot call uses slot 7. Later calls use 24 through 27, which do not
        // collide with the setBooleanAt slots of the same numbers.
        builder.setBooleanSlot(getBoolean(-1852758697, 229), 7);
        builder.setImageAt((GraphQLImage) getModel(627073503, GraphQLImage.class, -1101815724, 638), 30);
        builder.setImageAt((GraphQLImage) getModel(-1271352164, GraphQLImage.class, -1101815724, 438), 31);
        builder.setStringAt(getStringForSlot130(), 130);
        builder.setModel(-1016418361,
                (GQLTypeModelWTreeShape) (Object) getModel(-1016418361, GQLTypeModelWTreeShape.class, -1741459076, 618));
        builder.setImageAt((GraphQLImage) getModel(-319135362, GraphQLImage.class, -1101815724, 49), 40);
        builder.setModel(-593250982,
                (GQLTypeModelWTreeShape) (Object) getModel(-593250982, GQLTypeModelWTreeShape.class, -1741459076, 598));
        builder.setModel(-1318275986,
                (GQLTypeModelWTreeShape) (Object) getModel(-1318275986, GQLTypeModelWTreeShape.class, -1741459076, 605));
        builder.setIntAt(getInt(724856591, 50), 23);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-2126862949, GQLTypeModelWTreeShape.class, 264703363, 429), 105);
        builder.setBoolean(549327325, getBoolean(549327325, 51));
        builder.setModel(799684002,
                (GQLTypeModelWTreeShape) (Object) getModel(799684002, GQLTypeModelWTreeShape.class, -1741459076, 567));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-129859311, GQLTypeModelWTreeShape.class, 330632207, 569), 116);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1110499741, GQLTypeModelWTreeShape.class, 330632207, 560), 117);
        builder.setBooleanAt(getBoolean(805518053, 52), 106);
        builder.setBoolean(1617214030, getBoolean(1617214030, 53));
        builder.setBoolean(631674992, getBoolean(631674992, 469));
        builder.setBooleanAt(getBoolean(662896582, 54), 112);
        builder.setBooleanAt(getBoolean(-650198695, 351), 118);
        builder.setBooleanAt(getBoolean(297677996, 565), 119);
        builder.setBoolean(1877526542, getBoolean(1877526542, 307));
        builder.setBoolean(-1337442736, getBoolean(-1337442736, 55));
        builder.setBooleanAt(getBoolean(-2123903118, 222), 129);
        builder.setBoolean(-486167309, getBoolean(-486167309, 322));
        builder.setBoolean(747414157, getBoolean(747414157, 308));
        builder.setBooleanAt(getBoolean(632015994, 287), 131);
        builder.setBooleanAt(getBoolean(2071715476, 355), 136);
        builder.setBooleanAt(getBoolean(-1539357735, 286), 140);
        builder.setBoolean(1463616247, getBoolean(1463616247, 458));
        builder.setBooleanAt(getBoolean(534216994, 56), 141);
        builder.setBooleanAt(getBoolean(641528759, 354), 143);
        builder.setBooleanAt(getBoolean(502233309, 614), 150);
        builder.setBooleanAt(getBoolean(-578854881, 475), 161);
        builder.setBooleanAt(getBoolean(-351255718, 57), 174);
        builder.setBooleanAt(getBoolean(2046506688, 317), 175);
        builder.setBoolean(1762898732, getBoolean(1762898732, 214));
        builder.setBoolean(619051892, getBoolean(619051892, 311));
        builder.setBooleanAt(getBoolean(837536860, 58), 179);
        builder.setBoolean(1672566090, getBoolean(1672566090, 59));
        builder.setBooleanAt(getBoolean(-401406676, 60), 180);
        builder.setBoolean(-804627328, getBoolean(-804627328, 316));
        builder.setBoolean(-817681077, getBoolean(-817681077, 309));
        builder.setBooleanAt(getBoolean(1726257654, 231), 191);
        builder.setBooleanAt(getBoolean(-787890733, 568), 192);
        builder.setBooleanAt(getBoolean(121133904, 61), 193);
        builder.setBoolean(2138481726, getBoolean(2138481726, 366));
        builder.setBoolean(1586441739, getBoolean(1586441739, 363));
        builder.setBooleanAt(getBoolean(1640683126, 642), 194);
        builder.setBooleanAt(getBoolean(-1433265038, 641), 195);
        builder.setBooleanAt(getBoolean(1048989664, 640), 196);
        builder.setBoolean(2065348735, getBoolean(2065348735, 297));
        builder.setBooleanAt(getBoolean(-810664795, 62), 200);
        builder.setBooleanAt(getBoolean(1209329306, 63), 202);
        builder.setBooleanAt(getBoolean(136297753, 232), 212);
        builder.setBooleanAt(getBoolean(-374092082, 65), 226);
        builder.setBooleanAt(getBoolean(1080406460, 267), 228);
        builder.setBoolean(717057874, getBoolean(717057874, 205));
        builder.setBooleanAt(getBoolean(1565553213, 66), 242);
        builder.setBooleanAt(getBoolean(1789757265, 67), 243);
        builder.setBoolean(1775115795, getBoolean(1775115795, 333));
        builder.setBoolean(-1940466210, getBoolean(-1940466210, 628));
        builder.setBoolean(-92885157, getBoolean(-92885157, 321));
        builder.setBooleanAt(getBoolean(-1953746628, 504), 256);
        builder.setModel(-350230189,
                (GQLTypeModelWTreeShape) (Object) getModel(-350230189, GQLTypeModelWTreeShape.class, -1741459076, 617));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1165479277, GQLTypeModelWTreeShape.class, 330632207, 523), 122);
        builder.setEnum(1145436669,
                (GraphQLLiveVideoSubscriptionStatus) getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 71,
                GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModelAt(getModelForSlot131(), 131);
        builder.setBooleanAt(getBoolean(-1090316924, 494), 259);
        builder.setBooleanAt(getBoolean(-705773141, 635), 262);
        builder.setBooleanAt(getBoolean(-241802920, 636), 263);
        builder.setBooleanAt(getBoolean(-36384725, 637), 264);
        builder.setBooleanAt(getBoolean(590764800, 385), 268);
        builder.setModelAt(getModelForSlot133(), 133);
        builder.setImageAt(getImageForSlot59(), 59);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-1747792199, GraphQLTextWithEntities.class, -618821372, 74), 34);
        builder.setStringAt(getString(1466917594, 570), 155);
        builder.setBoolean(2020127632, getBoolean(2020127632, 620));
        builder.setIntAt(getInt(-1719611740, 480), 32);
        builder.setModelAt(getModelForSlot134(), 134);
        builder.setIntAt(getInt(389986011, 76), 33);
        builder.setModel(1628812691,
                (GQLTypeModelWTreeShape) (Object) getModel(1628812691, GQLTypeModelWTreeShape.class, -1741459076, 554));
        builder.setModel(493663333,
                (GQLTypeModelWTreeShape) (Object) getModel(493663333, GQLTypeModelWTreeShape.class, -1741459076, 562));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-2040878931, GQLTypeModelWTreeShape.class, -1741459076, 592), 139);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1753021389, GQLTypeModelWTreeShape.class, -576077713, 245), 140);
        builder.setBoolean(1437579452, getBoolean(1437579452, 331));
        builder.putString(813979827, getString(813979827, 78));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(986449702, GQLTypeModelWTreeShape.class, 330632207, 446), 142);
        builder.setListAt(getModelList(627814927, GQLTypeModelWTreeShape.class, -322765143, 377), 43);
        builder.setImageAt((GraphQLImage) getModel(190462477, GraphQLImage.class, -1101815724, 312), 61);
        builder.setStringAt(getString(190792385, 313), 163);
        builder.setStringAt(getString(715682469, 448), 164);
        builder.setList(806617697, getModelList(806617697, GQLTypeModelWTreeShape.class, -322765143, 378));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1075837592, GQLTypeModelWTreeShape.class, 330632207, 426), 146);
        builder.setModel(1244997891,
                (GQLTypeModelWTreeShape) (Object) getModel(1244997891, GQLTypeModelWTreeShape.class, -1741459076, 647));
        builder.setStringAt(getString(-875324, 80), 168);
        builder.setModel(1676255845, (GraphQLImage) getModel(1676255845, GraphQLImage.class, -1101815724, 276));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1891462809, GQLTypeModelWTreeShape.class, -1064906950, 81), 150);
        // setExtraStringAt has its own slot numbers apart from setStringAt. Slot 28 is used by
        // both methods in this copy, each for a different string. This value comes from an
        // accessor instead of a raw getString read.
        builder.setExtraStringAt(getExtraStringForSlot28(), 28);
        builder.setListAt(getStringList(-1342804643, 83), 47);
        builder.setStringAt(getString(2016707868, 84), 177);
        builder.setInt(24719454, getInt(24719454, 85));
        builder.setBooleanAt(getBoolean(1192129990, 235), 274);
        builder.setStringAt(getString(-2036228638, 338), 182);
        builder.setModel(1017995975,
                (GQLTypeModelWTreeShape) (Object) getModel(1017995975, GQLTypeModelWTreeShape.class, 330632207, 545));
        builder.setStringAt(getString(-2095744477, 323), 183);
        builder.setModel(-1232201713,
                (GraphQLStoryAttachment) getModel(-1232201713, GraphQLStoryAttachment.class, 23431254, 86));
        builder.setModel(1893811008,
                (GQLTypeModelWTreeShape) (Object) getModel(1893811008, GQLTypeModelWTreeShape.class, 330632207, 474));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1270658872, GQLTypeModelWTreeShape.class, -576077713, 88), 170);
        builder.setStringAt(getString(-1054729458, 252), 187);
        builder.setStringAt(getString(17453022, 253), 189);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-939045718, GQLTypeModelWTreeShape.class, -747150394, 257), 173);
        // setExtraPhotoAt slot 2 and setPhotoAt slot 2, which is filled later from getPhoto(), are
        // two separate places. Neither call overwrites the other.
        builder.setExtraPhotoAt((GraphQLPhoto) getModel(130530872, GraphQLPhoto.class, -1069722697, 258), 2);
        builder.setModel(903672708, (GraphQLImage) getModel(903672708, GraphQLImage.class, -1101815724, 90));
        builder.setEnum(-363083665,
                (GraphQLPageAdminNavItemType) getEnum(-363083665, GraphQLPageAdminNavItemType.class, 452,
                GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(481646964, GQLTypeModelWTreeShape.class, -1954025168, 397), 172);
        builder.setEnum(1597818088,
                (GraphQLCallToActionTypes) getEnum(1597818088, GraphQLCallToActionTypes.class, 512,
                GraphQLCallToActionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setList(-166900300, getModelList(-166900300, GQLTypeModelWTreeShape.class, 59994420, 600));
        builder.setStringAt(getString(-803548981, 278), 190);
        builder.putString(-971321512, getString(-971321512, 324));
        builder.setModelAt(getModelForSlot174(), 174);
        builder.setImageAt((GraphQLImage) getModel(883645787, GraphQLImage.class, -1101815724, 93), 65);
        builder.setStringAt(getStringForSlot193(), 193);
        // The enum list is read with its UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant and is then
        // placed by slot like any other list.
        builder.setListAt(getEnumList(-240143435, GraphQLPagePaymentOption.class, 95,
                GraphQLPagePaymentOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 55);
        builder.setImageAt((GraphQLImage) getModel(1167822946, GraphQLImage.class, -1101815724, 280), 66);
        builder.setStringAt(getString(1869971580, 552), 194);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1319324275, GQLTypeModelWTreeShape.class, -1384512463, 319), 176);
        builder.setStoryAt((GraphQLStory) getModel(979109536, GraphQLStory.class, -541423194, 460), 7);
        builder.setModelAt(getModelForSlot177(), 177);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-797562844, GQLTypeModelWTreeShape.class, 137471471, 400), 181);
        builder.setModel(59768297, (GraphQLImage) getModel(59768297, GraphQLImage.class, -1101815724, 96));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-938817480, GQLTypeModelWTreeShape.class, -403443732, 97), 183);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-307091670, GQLTypeModelWTreeShape.class, -1741459076, 602), 185);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-754626018, GQLTypeModelWTreeShape.class, -1954025168, 265), 184);
        builder.setModel(249079844,
                (GQLTypeModelWTreeShape) (Object) getModel(249079844, GQLTypeModelWTreeShape.class, 330632207, 335));
        builder.setIntAt(getInt(1979122541, 548), 41);
        builder.setModel(776275273,
                (GraphQLNativeTemplateScreenIntent) getModel(776275273, GraphQLNativeTemplateScreenIntent.class, -1813737181, 632));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-2002834516, GQLTypeModelWTreeShape.class, -1094639382, 403), 187);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1447994158, GQLTypeModelWTreeShape.class, 330632207, 608), 188);
        builder.setModel(-1694128967,
                (GQLTypeModelWTreeShape) (Object) getModel(-1694128967, GQLTypeModelWTreeShape.class, -1741459076, 396));
        builder.setInt(-936666065, getInt(-936666065, 98));
        builder.setEnum(1836215389,
                (GraphQLPageU2OPendingPageStatusEnum) getEnum(1836215389, GraphQLPageU2OPendingPageStatusEnum.class, 340,
                GraphQLPageU2OPendingPageStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEnum(-1029072991,
                (GraphQLPermanentlyClosedStatus) getEnum(-1029072991, GraphQLPermanentlyClosedStatus.class, 99,
                GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setImageAt((GraphQLImage) getModel(-1747404804, GraphQLImage.class, -1101815724, 101), 67);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-235258472, GraphQLTextWithEntities.class, -618821372, 219), 42);
        builder.setBooleanAt(getBoolean(-877563744, 496), 276);
        builder.setExtraStringAt(getString(-1311805691, 329), 32);
        builder.setString(202560055, getString(202560055, 330));
        // The text for slot 43 comes from getTextWithEntities(), so that accessor's result is
        // copied, not a raw read.
        builder.setTextAt(getTextWithEntities(), 43);
        // The enum comes from getOpenHoursDisplayDecision(), not from a direct getEnum read. The
        // copy therefore holds whatever that accessor returns.
        builder.setEnum(1370479914, getOpenHoursDisplayDecision());
        builder.setStringAt(getString(476017251, 104), 198);
        builder.setEnum(-265946254,
                (GraphQLPlaceType) getEnum(-265946254, GraphQLPlaceType.class, 105,
                GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(400403515, GQLTypeModelWTreeShape.class, 503361237, 262), 196);
        builder.setModel(-1036235954,
                (GQLTypeModelWTreeShape) (Object) getModel(-1036235954, GQLTypeModelWTreeShape.class, -1741459076, 582));
        builder.setModel(-380898874,
                (GQLTypeModelWTreeShape) (Object) getModel(-380898874, GQLTypeModelWTreeShape.class, -1741459076, 619));
        builder.setModel(-1758889081,
                (GQLTypeModelWTreeShape) (Object) getModel(-1758889081, GQLTypeModelWTreeShape.class, -1741459076, 616));
        builder.setModel(686219009,
                (GQLTypeModelWTreeShape) (Object) getModel(686219009, GQLTypeModelWTreeShape.class, -1741459076, 596));
        builder.setModel(1694802608,
                (GQLTypeModelWTreeShape) (Object) getModel(1694802608, GQLTypeModelWTreeShape.class, -1741459076, 612));
        // The model for key -310728793 comes from getKeyedModel(). This is the only keyed setModel
        // call here that is fed by an accessor.
        builder.setModel(-310728793, getKeyedModel());
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1831564447, GQLTypeModelWTreeShape.class, -1741459076, 347), 197);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1534804062, GQLTypeModelWTreeShape.class, -1741459076, 450), 200);
        builder.setBoolean(247667132, getBoolean(247667132, 411));
        builder.setPrivacyScopeAt((GraphQLPrivacyScope) getModel(-585573967, GraphQLPrivacyScope.class, -1006491080, 106), 1);
        builder.setPageAt((GraphQLPage) getModel(1666510646, GraphQLPage.class, 423427227, 519), 13);
        builder.setStringAt(getString(-1607507324, 107), 207);
        builder.setImageAt((GraphQLImage) getModel(1219984662, GraphQLImage.class, -1101815724, 464), 70);
        builder.setPrivacyOptionAt((GraphQLPrivacyOption) (Object) getModel(899406092, GraphQLPrivacyOption.class, -1672777488, 108), 2);
        builder.setModel(-1852609331,
                (GQLTypeModelWTreeShape) (Object) getModel(-1852609331, GQLTypeModelWTreeShape.class, -1741459076, 639));
        builder.setImageAt((GraphQLImage) getModel(-1562918155, GraphQLImage.class, -1101815724, 110), 72);
        builder.setModel(-1673953604, (GraphQLImage) getModel(-1673953604, GraphQLImage.class, -1101815724, 376));
        builder.setImageAt((GraphQLImage) getModel(-1673953356, GraphQLImage.class, -1101815724, 221), 76);
        builder.setImageAt((GraphQLImage) getModel(915832884, GraphQLImage.class, -1101815724, 111), 77);
        builder.setImageAt((GraphQLImage) getModel(915832913, GraphQLImage.class, -1101815724, 479), 78);
        builder.setImageAt((GraphQLImage) getModel(915832944, GraphQLImage.class, -1101815724, 112), 79);
        builder.setImageAt((GraphQLImage) getModel(915832975, GraphQLImage.class, -1101815724, 113), 80);
        builder.setImageAt((GraphQLImage) getModel(915833010, GraphQLImage.class, -1101815724, 114), 81);
        builder.setImageAt((GraphQLImage) getModel(915833072, GraphQLImage.class, -1101815724, 213), 82);
        builder.setImageAt((GraphQLImage) getModel(-1818484272, GraphQLImage.class, -1101815724, 115), 83);
        builder.setImageAt((GraphQLImage) getModel(-154213687, GraphQLImage.class, -1101815724, 116), 84);
        builder.setImageAt((GraphQLImage) getModel(1969784102, GraphQLImage.class, -1101815724, 117), 85);
        // setPhotoAt slot 2 takes getPhoto(). It is separate from setExtraPhotoAt slot 2 above.
        builder.setPhotoAt(getPhoto(), 2);
        builder.setImageAt((GraphQLImage) getModel(-1065138896, GraphQLImage.class, -1101815724, 119), 73);
        builder.setImageAt((GraphQLImage) getModel(1372341280, GraphQLImage.class, -1101815724, 120), 74);
        builder.setImageAt((GraphQLImage) getModel(-1058332932, GraphQLImage.class, -1101815724, 121), 75);
        builder.setStringAt(getString(1782139041, 630), 213);
        // setExtraImageAt slot 4 is filled from an accessor and slot 5 from a direct read. These
        // slots are apart from the setImageAt range.
        builder.setExtraImageAt(getExtraImageForSlot4(), 4);
        builder.setExtraImageAt((GraphQLImage) getModel(-455122679, GraphQLImage.class, -1101815724, 387), 5);
        builder.setStringAt(getString(2041447973, 295), 214);
        builder.setBooleanAt(getBoolean(-2143630922, 123), 279);
        builder.setModel(420042024,
                (GraphQLTextWithEntities) getModel(420042024, GraphQLTextWithEntities.class, -618821372, 283));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-712155547, GQLTypeModelWTreeShape.class, -233812974, 124), 214);
        builder.setImageAt((GraphQLImage) getModel(-1854259646, GraphQLImage.class, -1101815724, 224), 87);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1627027229, GQLTypeModelWTreeShape.class, -1741459076, 348), 219);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(947624312, GQLTypeModelWTreeShape.class, 1090048553, 445), 221);
        builder.setInt(-1690976789, getInt(-1690976789, 126));
        builder.setList(976198471, getModelList(976198471, GQLTypeModelWTreeShape.class, -1491698010, 648));
        builder.setModel(-1822967846,
                (GQLTypeModelWTreeShape) (Object) getModel(-1822967846, GQLTypeModelWTreeShape.class, 1934899726, 300));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1358483666, GQLTypeModelWTreeShape.class, 1934899726, 301), 222);
        builder.setImageAt((GraphQLImage) getModel(-1288848985, GraphQLImage.class, -1101815724, 127), 88);
        builder.setListAt(getModelList(334866017, GQLTypeModelWTreeShape.class, -1244020082, 128), 63);
        builder.setStringAt(getString(-601585477, 129), 228);
        builder.setListAt(getModelList(-1047650789, GraphQLPhoto.class, -1069722697, 130), 65);
        builder.setModel(1580530632,
                (GraphQLTextWithEntities) getModel(1580530632, GraphQLTextWithEntities.class, -618821372, 133));
        builder.setModel(-792366770,
                (GQLTypeModelWTreeShape) (Object) getModel(-792366770, GQLTypeModelWTreeShape.class, -344797250, 134));
        builder.setImageAt((GraphQLImage) getModel(966094511, GraphQLImage.class, -1101815724, 273), 89);
        builder.setEnum(40813209,
                (GraphQLSaveObjectCategoryEnum) getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 528,
                GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setTextAt((GraphQLTextWithEntities) getModel(-1027265409, GraphQLTextWithEntities.class, -618821372, 624), 47);
        builder.setStringAt(getString(-819107794, 217), 238);
        builder.setTextAt((GraphQLTextWithEntities) getModel(1562454299, GraphQLTextWithEntities.class, -618821372, 625), 48);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1896811350, GQLTypeModelWTreeShape.class, 50471657, 135), 225);
        builder.setModel(-456945942, (GraphQLImage) getModel(-456945942, GraphQLImage.class, -1101815724, 284));
        builder.setImageAt((GraphQLImage) getModel(-923194396, GraphQLImage.class, -1101815724, 344), 90);
        builder.setEnum(749850610,
                (GraphQLSecondarySubscribeStatus) getEnum(749850610, GraphQLSecondarySubscribeStatus.class, 136,
                GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(-773008291,
                (GQLTypeModelWTreeShape) (Object) getModel(-773008291, GQLTypeModelWTreeShape.class, -1741459076, 536));
        builder.setIntAt(getInt(-833784237, 353), 54);
        builder.setModel(-1101419462,
                (GQLTypeModelWTreeShape) (Object) getModel(-1101419462, GQLTypeModelWTreeShape.class, -1741459076, 593));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(309888053, GQLTypeModelWTreeShape.class, -1741459076, 550), 230);
        builder.setModel(-390791369,
                (GQLTypeModelWTreeShape) (Object) getModel(-390791369, GQLTypeModelWTreeShape.class, 330632207, 459));
        builder.setListAt(getStringList(-1037917462, 137), 67);
        builder.setBoolean(-23612121, getBoolean(-23612121, 138));
        builder.setBooleanAt(getBoolean(-663575602, 379), 290);
        builder.setBooleanAt(getBoolean(-169446781, 315), 293);
        builder.setBooleanAt(getBoolean(-868483816, 594), 295);
        builder.setBoolean(-508574880, getBoolean(-508574880, 139));
        builder.setModel(2052456468,
                (GQLTypeModelWTreeShape) (Object) getModel(2052456468, GQLTypeModelWTreeShape.class, -1741459076, 576));
        builder.setBooleanAt(getBoolean(174978501, 553), 296);
        builder.setBooleanAt(getBoolean(1394547841, 140), 297);
        builder.setBooleanAt(getBoolean(715511000, 141), 298);
        builder.setBooleanAt(getBoolean(1784840763, 142), 299);
        builder.setBooleanAt(getBoolean(-1490689679, 143), 300);
        builder.setBooleanAt(getBoolean(-1319921178, 144), 301);
        builder.setBooleanAt(getBoolean(232864739, 145), 302);
        builder.setBooleanAt(getBoolean(1365247434, 571), 303);
        builder.setBooleanAt(getBoolean(-1049278078, 599), 304);
        builder.setBooleanAt(getBoolean(540958284, 146), 308);
        builder.setBooleanAt(getBoolean(364822471, 629), 309);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(2084312764, GQLTypeModelWTreeShape.class, -1741459076, 454), 232);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-939869601, GQLTypeModelWTreeShape.class, -1741459076, 492), 233);
        builder.setModel(-633098063,
                (GQLTypeModelWTreeShape) (Object) getModel(-633098063, GQLTypeModelWTreeShape.class, -1741459076, 615));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1663353731, GQLTypeModelWTreeShape.class, -1741459076, 453), 234);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-755067713, GQLTypeModelWTreeShape.class, -1741459076, 386), 235);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1402624203, GQLTypeModelWTreeShape.class, -1741459076, 407), 236);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(669617124, GQLTypeModelWTreeShape.class, -1741459076, 456), 238);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1130158662, GQLTypeModelWTreeShape.class, -1741459076, 428), 239);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1864260812, GQLTypeModelWTreeShape.class, -1741459076, 514), 240);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1824392936, GQLTypeModelWTreeShape.class, -1741459076, 584), 241);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-260100550, GQLTypeModelWTreeShape.class, -1741459076, 491), 242);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(592208164, GQLTypeModelWTreeShape.class, -1741459076, 433), 243);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1738466901, GQLTypeModelWTreeShape.class, -1741459076, 533), 244);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1873145174, GQLTypeModelWTreeShape.class, -1741459076, 520), 245);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-226999202, GQLTypeModelWTreeShape.class, -1741459076, 501), 246);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1808350240, GQLTypeModelWTreeShape.class, -1741459076, 527), 247);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(665507207, GQLTypeModelWTreeShape.class, -1741459076, 539), 248);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(823104065, GQLTypeModelWTreeShape.class, -1741459076, 499), 249);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-971883374, GQLTypeModelWTreeShape.class, -1741459076, 529), 250);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-164785406, GQLTypeModelWTreeShape.class, -1741459076, 535), 251);
        builder.setBooleanAt(getBoolean(1988418900, 290), 310);
        builder.setBooleanAt(getBoolean(-368185336, 266), 312);
        builder.setBooleanAt(getBoolean(452611780, 291), 313);
        builder.setPageAt((GraphQLPage) getModel(-156112700, GraphQLPage.class, 423427227, 277), 14);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1047261372, GQLTypeModelWTreeShape.class, 330632207, 524), 237);
        builder.setBoolean(-656673826, getBoolean(-656673826, 270));
        builder.setBooleanAt(getBoolean(1332028453, 263), 315);
        builder.setModel(-1928594869,
                (GraphQLTextWithEntities) getModel(-1928594869, GraphQLTextWithEntities.class, -618821372, 349));
        builder.setBooleanAt(getBoolean(-1632523442, 251), 319);
        builder.setImageAt((GraphQLImage) getModel(295369720, GraphQLImage.class, -1101815724, 261), 91);
        builder.setLongAt(getLong(-684258587, 343), 19);
        builder.setModel(1869408138,
                (GraphQLTextWithEntities) getModel(1869408138, GraphQLTextWithEntities.class, -618821372, 310));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1355326812, GQLTypeModelWTreeShape.class, 724432767, 149), 256);
        builder.setListAt(getStringList(-1585199614, 150), 69);
        builder.setModel(1410607945,
                (GraphQLTextWithEntities) getModel(1410607945, GraphQLTextWithEntities.class, -618821372, 151));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-394715972, GQLTypeModelWTreeShape.class, -1741459076, 506), 257);
        builder.setImageAt((GraphQLImage) getModel(-1998221310, GraphQLImage.class, -1101815724, 152), 97);
        builder.setImageAt((GraphQLImage) getModel(-1815128087, GraphQLImage.class, -1101815724, 153), 98);
        builder.setImageAt((GraphQLImage) getModel(-424480887, GraphQLImage.class, -1101815724, 154), 99);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1299465971, GQLTypeModelWTreeShape.class, -1741459076, 483), 259);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(2053848715, GQLTypeModelWTreeShape.class, -1382845655, 155), 263);
        // The subscribe status is copied through its accessor, and the video-home status is
        // handled the same way further down.
        builder.setEnum(-1518188409, getSubscribeStatus());
        builder.setModel(-270174555, (GraphQLImage) getModel(-270174555, GraphQLImage.class, -1101815724, 423));
        // Image lists use the same -1101815724 as single image reads, here under key 214523502 on
        // both the read and the set.
        builder.setList(214523502, getModelList(214523502, GraphQLImage.class, -1101815724, 476));
        builder.setModel(-55753245, (GraphQLImage) getModel(-55753245, GraphQLImage.class, -1101815724, 424));
        builder.setEnum(1816791063,
                (GraphQLPageSuperCategoryType) getEnum(1816791063, GraphQLPageSuperCategoryType.class, 157,
                GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(-326125526,
                (GraphQLNativeTemplateScreenIntent) getModel(-326125526, GraphQLNativeTemplateScreenIntent.class, -1813737181, 434));
        builder.setImageAt((GraphQLImage) getModel(1224867776, GraphQLImage.class, -1101815724, 158), 101);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1924533143, GQLTypeModelWTreeShape.class, 330632207, 305), 268);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1652723636, GQLTypeModelWTreeShape.class, 692929938, 302), 272);
        // This list goes straight into the builder's field map, without a typed setter.
        ImmutableList list = getRawList(-1199523940, 591);
        ((ModelBuilder) builder).fieldValues.put(-1199523940, list);
        builder.setModel(-788466580,
                (GQLTypeModelWTreeShape) (Object) getModel(-788466580, GQLTypeModelWTreeShape.class, 1539745773, 160));
        builder.setStringAt(getString(-1867251774, 162), 281);
        builder.setEnum(409098852,
                (GraphQLTopFollowerBadgeFanOptInStatus) getEnum(409098852, GraphQLTopFollowerBadgeFanOptInStatus.class, 365,
                GraphQLTopFollowerBadgeFanOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setInt(-2122155721, getInt(-2122155721, 415));
        builder.putString(1834855263, getString(1834855263, 430));
        builder.setVideoAt((GraphQLVideo) (Object) getModel(120268049, GraphQLVideo.class, 887280024, 342), 6);
        builder.setStringAt(getString(-825574177, 472), 285);
        builder.setModel(-1921346166,
                (GQLTypeModelWTreeShape) (Object) getModel(-1921346166, GQLTypeModelWTreeShape.class, 330632207, 606));
        builder.setModel(-462095826,
                (GQLTypeModelWTreeShape) (Object) getModel(-462095826, GQLTypeModelWTreeShape.class, -1741459076, 645));
        builder.setModel(-603462010,
                (GQLTypeModelWTreeShape) (Object) getModel(-603462010, GQLTypeModelWTreeShape.class, -1741459076, 603));
        builder.setStringAt(getString(403631995, 167), 288);
        builder.setIntAt(getInt(1949198463, 168), 64);
        builder.setStringAt(getString(116079, 169), 291);
        builder.setModel(537916503,
                (GQLTypeModelWTreeShape) (Object) getModel(537916503, GQLTypeModelWTreeShape.class, -1741459076, 611));
        builder.setStringAt(getString(-265713450, 170), 294);
        builder.setString(962313025, getString(962313025, 500));
        builder.setEnum(1700459158,
                (GraphQLPageVerificationBadge) getEnum(1700459158, GraphQLPageVerificationBadge.class, 171,
                GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setBooleanAt(getBoolean(1064128519, 292), 327);
        // setBooleanSlot and setBooleanAt keep separate slot ranges. Slot 24 is filled here and
        // also by setBooleanAt further up with a different field. Moving a field from one of these
        // setters to the other therefore changes which slot it ends up in.
        builder.setBooleanSlot(getBoolean(419338575, 172), 24);
        builder.setBooleanSlot(getBoolean(-1795345684, 173), 25);
        builder.setNodeAt((GraphQLNode) getModel(1250345110, GraphQLNode.class, 1815767364, 230), 2);
        // The GraphQLProfile read passes -857105319, and the value is set by the same key it was
        // read with, 301857536.
        builder.setModel(301857536, (GraphQLProfile) getModel(301857536, GraphQLProfile.class, -857105319, 174));
        builder.setBooleanAt(getBoolean(821171067, 175), 330);
        builder.setBooleanSlot(getBoolean(1308221250, 176), 26);
        builder.setImageAt((GraphQLImage) getModel(-1369122951, GraphQLImage.class, -1101815724, 437), 107);
        builder.setBooleanSlot(getBoolean(-1448066023, 177), 27);
        builder.setIntAt(getInt(-314532459, 179), 68);
        builder.setIntAt(getInt(-1461917008, 180), 69);
        // setExtraTextAt slots 5 and 6 are separate from setTextAt, which also has a slot 6 filled
        // earlier.
        builder.setExtraTextAt((GraphQLTextWithEntities) getModel(1780311832, GraphQLTextWithEntities.class, -618821372, 181), 5);
        builder.setExtraTextAt((GraphQLTextWithEntities) getModel(517203800, GraphQLTextWithEntities.class, -618821372, 182), 6);
        builder.setEnum(-1472593252, getVideoHomeNotificationSubscriptionStatus());
        builder.setListAt(getStringList(1503504705, 184), 89);
        builder.setModel(-1258236538,
                (GQLTypeModelWTreeShape) (Object) getModel(-1258236538, GQLTypeModelWTreeShape.class, -344797250, 185));
        // setSavedState is the one setter in this method that takes neither a key nor a slot. The
        // value comes straight from getSavedState().
        builder.setSavedState(getSavedState());
        builder.setModelAt(getModelForSlot287(), 287);
        builder.setModel(267931005,
                (GQLTypeModelWTreeShape) (Object) getModel(267931005, GQLTypeModelWTreeShape.class, -576077713, 187));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1766912171, GQLTypeModelWTreeShape.class, 1602435321, 190), 288);
        builder.setListAt(getStringList(-700304584, 193), 91);
        builder.setImageAt((GraphQLImage) getModel(-1421371672, GraphQLImage.class, -1101815724, 272), 110);
        builder.setModel(118796,
                (GQLTypeModelWTreeShape) (Object) getModel(118796, GQLTypeModelWTreeShape.class, -1741459076, 431));
        builder.setModel(588393434,
                (GQLTypeModelWTreeShape) (Object) getModel(588393434, GQLTypeModelWTreeShape.class, -1741459076, 490));
        // This call sits after the last setter and right before build(), the order this method
        // keeps: first every value is set, then this call runs, then the page is built. A new
        // field belongs above this line, among the other setters.
        builder.finishReservingModelsAndLists();
        return builder.build();
    }
}
