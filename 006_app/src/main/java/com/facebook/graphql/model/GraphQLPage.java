/*
 * Presents one page record, held in the tree given to BaseModelWithTree, through typed reads that
 * each name a field key and a slot number, and that name a default value when they read an enum.
 * copyPage reads the record field by field into a GQLTypeModelMBuilderShapeCommon and builds a new
 * GraphQLPage from it, and copyModel2 sends the base class's copy request there. flatten writes
 * the record into a BufferBuilder in two passes. The first pass writes each string, list, enum and
 * nested model and keeps the returned offsets. The second opens one 653-slot table and pairs slots
 * with those offsets and with scalars read inline. A read's slot number is where flatten stores
 * that field; for example, getProfileImage reads slot 256 and flatten writes it to slot 256.
 */
package com.facebook.graphql.model;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;
import app.livingroom.ModelBuilder;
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
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.jni.HybridData;
import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.OffsetWriter;

/**
 * The class declares no fields, so each getter reads the base tree again on every call and nothing
 * is cached here. Any change to a field has to be made in three places that must agree: the
 * accessor's key and slot, the matching read and setter in copyPage, and the matching write in
 * flatten's two passes. The cast to HybridData in copyPage compiles, which shows by Java's rules
 * that this class is a HybridData through its superclass chain.
 */
public final class GraphQLPage extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        // The base class's copy hook ends up in copyPage, so a copy requested through a
        // BaseModelWithTree reference gets the same field-by-field rebuild as a direct copyPage
        // call. The declared return type is the wider BaseModelWithTree, but the object returned
        // is the GraphQLPage that copyPage builds.
        return copyPage();
    }

    @Override
    public final String getTypeName() {
        // This returns a fixed literal for every instance and never reads the tree. Two pages with
        // quite different field values therefore report the same type name.
        return "Page";
    }

    public static GQLTypeModelMBuilderShape0S0000000 builder() {
        // The builder starts with a null source object and the number 423427227. copyPage passes
        // that same number to its builder, and the reads of nested GraphQLPage fields at slots 26,
        // 277, 519 and 589 pass it as their type argument. Unlike copyPage, this method sets no
        // fields, and it returns the narrower GQLTypeModelMBuilderShape0S0000000 rather than the
        // common builder type.
        return new GQLTypeModelMBuilderShape0S0000000(423427227, null);
    }

    public final GraphQLSavedState getSavedState() {
        // This reads key -1161602516 at slot 186 and passes GraphQLSavedState.A05 as the default
        // argument to getEnum. flatten stores this value through offset97 at slot 186. copyPage
        // hands it to setSavedState, which is the only setter in that method that takes neither a
        // key nor an index.
        return (GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 186, GraphQLSavedState.A05);
    }

    public final GraphQLSubscribeStatus AHR() {
        // This is a pure alias of getSubscribeStatus, so both names read key -1518188409 at slot
        // 156 and cannot disagree. Changing the key or slot in getSubscribeStatus changes what
        // this method returns too.
        return getSubscribeStatus();
    }

    public final GraphQLSubscribeStatus getSubscribeStatus() {
        // The default here is UNSET_OR_UNRECOGNIZED_ENUM_VALUE. copyPage copies the value under
        // the same key, -1518188409, through a keyed setEnum call, and flatten writes it as
        // offset83 into slot 156. The key, the slot and the enum class have to stay identical in
        // all three places, or the copy and the flattened table will carry different subscription
        // values.
        return (GraphQLSubscribeStatus) getEnum(-1518188409, GraphQLSubscribeStatus.class, 156, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLVideoHomeNotificationSubscriptionStatus getVideoHomeNotificationSubscriptionStatus() {
        // This reads slot 588 with GraphQLVideoHomeNotificationSubscriptionStatus.A04 as the
        // default argument. copyPage stores the value under key -1472593252, the key read here.
        // flatten writes it as offset264 at slot 588, near the end of the table because flatten
        // emits its slots in rising order.
        return (GraphQLVideoHomeNotificationSubscriptionStatus) getEnum(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.class, 588, GraphQLVideoHomeNotificationSubscriptionStatus.A04);
    }

    public final GraphQLPageOpenHoursDisplayDecisionEnum getPageOpenHoursDisplayDecision() {
        // This reads slot 103 with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default. copyPage takes
        // the value from this accessor and stores it under the same key, 1370479914. flatten also
        // calls this accessor, passes its result to A08, and places the resulting offset47 at slot
        // 103.
        return (GraphQLPageOpenHoursDisplayDecisionEnum) getEnum(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 103, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLImage getProfileImage() {
        // getTree2 takes a key, the class to return, a type number and a slot. Every GraphQLImage
        // read in this class passes -1101815724 as the type number. copyPage puts this image in
        // setExtraImageAt position 4, and flatten writes it as offset115 at slot 256.
        return (GraphQLImage) getTree2(2042251018, GraphQLImage.class, -1101815724, 256);
    }

    public final GraphQLImage getCoverImage() {
        // The cover image comes from slot 254 under key -367839033. copyPage stores it at
        // setImageAt position 59, and flatten writes it as offset114 at slot 254, two slots below
        // the profile image.
        return (GraphQLImage) getTree2(-367839033, GraphQLImage.class, -1101815724, 254);
    }

    public final GraphQLImage getLogoImage() {
        // The logo image is read from slot 122. copyPage stores it at setImageAt position 6.
        // flatten writes it as offset65 at slot 122, directly after the run of images at slots 119
        // to 121.
        return (GraphQLImage) getTree2(1782764648, GraphQLImage.class, -1101815724, 122);
    }

    public final GraphQLPhoto getPhoto() {
        // GraphQLPhoto reads here use the type number -1069722697, which the photo read at slot
        // 258 and the photo list at slot 130 also use. copyPage sends this photo to setPhotoAt
        // position 2, and flatten writes it as offset61 at slot 118.
        return (GraphQLPhoto) getTree2(-717715428, GraphQLPhoto.class, -1069722697, 118);
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        // Every GraphQLTextWithEntities read in this class passes -618821372 as its type number.
        // This one reads slot 102. copyPage places it at setTextAt position 43, and flatten writes
        // it as offset46 at slot 102.
        return (GraphQLTextWithEntities) getTree2(-894778289, GraphQLTextWithEntities.class, -618821372, 102);
    }

    public final GQLTypeModelWTreeShape1S0000000 getLocation() {
        // The cast goes through Object because a cast by way of Object skips the compiler's check
        // that the two types are related. If the tree holds some other class, the mismatch shows
        // up only at run time, as a ClassCastException. copyPage stores this value at setModelAt
        // position 2, and flatten writes it as offset2 at slot 4.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 4);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHours() {
        // The type number 1750903187 is also passed for the read at slot 3 under key 856950478, so
        // two fields share it. This method reads slot 5. copyPage stores the result at setModelAt
        // position 3, and flatten writes it as offset3 at slot 5.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(687788958, GQLTypeModelWTreeShape1S0000000.class, 1750903187, 5);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPlaceOpenStatus() {
        // This reads slot 416. copyPage stores the result at setModelAt position 177, and flatten
        // writes it as offset182 at slot 416, between the slot-412 boolean and the slot-421
        // string.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-196775883, GQLTypeModelWTreeShape1S0000000.class, -1109976308, 416);
    }

    public final GQLTypeModelWTreeShape1S0000000 getOwner() {
        // The type number -747150394 is shared with the model read at slot 257, which flatten
        // holds in modelWithTree8. This method reads slot 31. copyPage stores the result at
        // setModelAt position 6, and flatten writes it as offset15 at slot 31.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 31);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPageVisits() {
        // This reads slot 406 under key 1887725220. copyPage stores the result at setModelAt
        // position 174, and flatten writes it as offset180 at slot 406.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1887725220, GQLTypeModelWTreeShape1S0000000.class, -821643023, 406);
    }

    public final GQLTypeModelWTreeShape1S0000000 getRatingSummary() {
        // This reads slot 356 with type number 1577384830. copyPage stores the result at
        // setModelAt position 133, and flatten writes it as offset161 at slot 356.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(838901895, GQLTypeModelWTreeShape1S0000000.class, 1577384830, 356);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFriends() {
        // This reads slot 73. copyPage stores the result at setModelAt position 42, and flatten
        // writes it as offset27 at slot 73, right after the slot-71 enum that holds offset26.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1901043637, GQLTypeModelWTreeShape1S0000000.class, -832834223, 73);
    }

    public final GQLTypeModelWTreeShape1S0000000 getMessengerBot() {
        // This reads slot 75. copyPage stores the result at setModelAt position 81, and flatten
        // writes it as offset29 at slot 75, after the slot-74 text held in offset28.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1325046451, GQLTypeModelWTreeShape1S0000000.class, -1088509825, 75);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPrimaryCategory() {
        // This reads slot 92. copyPage stores the result at setModelAt position 131, and flatten
        // writes it as offset39 at slot 92.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-1225351224, GQLTypeModelWTreeShape1S0000000.class, -1016182429, 92);
    }

    public final GQLTypeModelWTreeShape1S0000000 getCheckinCount() {
        // This reads slot 362. copyPage stores the result at setModelAt position 134, and flatten
        // writes it as offset165 at slot 362.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(1099682111, GQLTypeModelWTreeShape1S0000000.class, -1586966763, 362);
    }

    public final GQLTypeModelWTreeShape1S0000000 getInsights() {
        // The type number 330632207 appears on many other model reads as well, for example at
        // slots 305, 426, 446, 515 and 559. copyPage stores this value through a keyed setModel
        // under -310728793, which is the key read here. flatten writes it as offset141 at slot
        // 304.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-310728793, GQLTypeModelWTreeShape1S0000000.class, 330632207, 304);
    }

    /** The page's paywall subscription; its flag 311 lifts the paywall once the viewer subscribes. */
    public final GQLTypeModelWTreeShape1S0000000 AHk() {
        // The key and the type number are computed with String.hashCode on every call, where the
        // other accessors pass int literals. String.hashCode is fixed by the Java language
        // specification, so the two numbers are the same on every run and on every JVM. Slot 651
        // is the last slot before 652, which is the top slot flatten writes.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2("paywall_subscription".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "PaywallSubscription".hashCode(), 651);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPageAbout() {
        // This reads slot 563. copyPage stores the result at setModelAt position 287, and flatten
        // writes it as offset254 at slot 563.
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree2(-344391290, GQLTypeModelWTreeShape1S0000000.class, 1798259433, 563);
    }

    public final ImmutableList getCategories() {
        // This returns the raw ImmutableList from getStringList2 at slot 24, with no element type.
        // copyPage puts it at setListAt position 10. flatten passes it to A0D, the call flatten
        // uses for string lists, and writes the result as offset10 at slot 24.
        return getStringList2(1909244103, 24);
    }

    public final String getPageName() {
        // This reads the string at slot 32. copyPage stores it at setStringAt position 80, and
        // flatten passes it to A09 and writes the result as offset16 at slot 32, next to the
        // slot-33 boolean from isVerified.
        return getString2(1615086568, 32);
    }

    public final String getPageId() {
        // Key 3355 at slot 48 is the source for getId and AHn, which both return this value
        // unchanged. Changing the key or slot here changes the identifier that all three methods
        // report.
        return getString2(3355, 48);
    }

    public final String getId() {
        // This is a plain delegation, so the id it reports always equals getPageId's result.
        return getPageId();
    }

    public final String AHn() {
        // This is another alias of getPageId with no logic of its own.
        return getPageId();
    }

    /** Whether the viewer likes the page (does_viewer_like). */
    public final boolean AHq() {
        // The key is the String.hashCode of the literal, and it is computed on each call. The last
        // setter in copyPage and the final boolean write in flatten, at slot 652, compute the key
        // from the same literal and use the same slot. The literal and slot 652 have to change
        // together in all three places.
        return getBoolean("does_viewer_like".hashCode(), 652);
    }

    /** The page's name, as a toast about the page shows it. */
    public final String AHo() {
        // This delegates to getName, so it reads key 3373707 at slot 82.
        return getName();
    }

    public final GraphQLVideoHomeNotificationSubscriptionStatus AHS() {
        // This is a plain alias of getVideoHomeNotificationSubscriptionStatus. It reads slot 588
        // with A04 as the default argument.
        return getVideoHomeNotificationSubscriptionStatus();
    }

    /** The field "name", which getWebsite reads too. */
    public final String getName() {
        // copyPage and flatten never call this method. They reach the same key and slot through
        // getWebsite: copyPage at setStringAt position 193, and flatten as offset33 at slot 82.
        return getString2(3373707, 82);
    }

    public final String getDescription() {
        // copyPage stores this string at setStringAt position 130. flatten passes it to A09 and
        // places the result as offset24 at slot 48.
        return getString2(3355, 48);
    }

    public final String getWebsite() {
        // copyPage stores the result at setStringAt position 193. flatten writes it as offset33 at
        // slot 82, between offset32 at slot 81 and offset34 at slot 83.
        return getString2(3373707, 82);
    }

    public final String getPhoneNumber() {
        // This reads slot 279 under key 883692091. copyPage hands the value to setExtraStringAt
        // position 28, and flatten writes it as offset130 at slot 279.
        return getString2(883692091, 279);
    }

    public final boolean isVerified() {
        // This reads the boolean at slot 33. In copyPage it goes to setBooleanAt position 65. In
        // flatten it is read inline during the second pass and written with A0O at slot 33, so it
        // never needs a first-pass offset.
        return getBoolean(1919370462, 33);
    }

    public GraphQLPage(int typeId, int[] treeValues) {
        // The constructor only forwards typeId and treeValues to BaseModelWithTree and checks
        // nothing itself. Whatever those arguments must satisfy is decided by the base class, and
        // every getter in this class depends on it.
        super(typeId, treeValues);
    }


    // Copies every field of this page's tree into a builder and builds a new page from it.
    public final GraphQLPage copyPage() {
        // The builder gets the type number 423427227, the one builder() uses, and a source object.
        // The source is this page only while isValid() on its HybridData side returns true;
        // otherwise it is null, and the builder starts with no source. Either way, the setters
        // that follow give the builder every value this method copies.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(423427227,
                ((HybridData) this).isValid() ? this : null);
        // Each read names a key and a slot. A keyed setter then reuses that key as its target. For
        // example, the image read under key 881777884 at slot 293 is stored under 881777884.
        // flatten writes the same image as offset136 at slot 293. Reads here use getModel, while
        // flatten reads the same slots with getTree2.
        builder.setModel(881777884, (GraphQLImage) getModel(881777884, GraphQLImage.class, -1101815724, 293));
        // The positional setters take the value first and an index second. Each setter family
        // counts its own indexes: setTextAt position 0 and setImageAt position 0 are different
        // places. The text read at slot 1 here is the one flatten writes first, as offset0.
        builder.setTextAt((GraphQLTextWithEntities) getModel(92611469, GraphQLTextWithEntities.class, -618821372, 1), 0);
        // This copies slot 651 as GraphQLTextWithEntities under key 1619363722, with the same key,
        // class and slot that flatten uses for offset306, its last first-pass value. The text
        // lands at setTextAt position 1.
        builder.setTextAt((GraphQLTextWithEntities) getModel(1619363722, GraphQLTextWithEntities.class, -618821372, 651), 1);
        // Scalars move the same way as models. The boolean at slot 203 keeps its key 910333305,
        // and the int read at slot 244 goes to setIntAt position 0. flatten writes both inline: an
        // A0O call at slot 203 and an A0M call at slot 244.
        builder.setBoolean(910333305, getBoolean(910333305, 203));
        builder.setIntAt(getInt(1321240384, 244), 0);
        // The read class in copyPage is GQLTypeModelWTreeShape. flatten reads the same key and
        // slot, 1762280631 at 451, as GQLTypeModelWTreeShape1S0000000, and in both methods the
        // class goes through Object in the cast.
        builder.setModel(1762280631,
                (GQLTypeModelWTreeShape) (Object) getModel(1762280631, GQLTypeModelWTreeShape.class, 2132867831, 451));
        builder.setModel(629750921,
                (GQLTypeModelWTreeShape) (Object) getModel(629750921, GQLTypeModelWTreeShape.class, -57137887, 595));
        // Slot 3 shares the type number 1750903187 with getHours. The value lands at setModelAt
        // position 0, and getHours lands at position 3 two lines later. flatten keeps this value
        // in modelWithTree0 and writes it as offset1 at slot 3.
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(856950478, GQLTypeModelWTreeShape.class, 1750903187, 3), 0);
        builder.setImageAt((GraphQLImage) getModel(886660829, GraphQLImage.class, -1101815724, 422), 0);
        // These two values come from accessors, so they are read through getTree2 as
        // GQLTypeModelWTreeShape1S0000000, not through getModel as their neighbours are. Location
        // goes to setModelAt position 2 and hours to position 3.
        builder.setModelAt(getLocation(), 2);
        builder.setModelAt(getHours(), 3);
        // A string can go to either kind of setter. The slot-200 string is stored by its key,
        // -60409929, while the slot-421 string goes to setStringAt position 9. flatten handles
        // both the same way, with A09, as offset101 and offset183.
        builder.setString(-60409929, getString(-60409929, 200));
        builder.setStringAt(getString(-5386545, 421), 9);
        // getOwner's slot-31 model is stored at setModelAt position 6. The model at slot 6, read
        // under key -1415163932, is stored at position 7. Each position within a family can be
        // filled only once here, or one value would replace another.
        builder.setModelAt(getOwner(), 6);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1415163932, GQLTypeModelWTreeShape.class, 146748266, 6), 7);
        // Model lists can also be keyed. The list under key -1479965987 at slot 269 keeps its key
        // here, and flatten writes it through OffsetWriter.A01, which takes lists of models, as
        // offset123 at slot 269.
        builder.setList(-1479965987, getModelList(-1479965987, GQLTypeModelWTreeShape.class, 1001128867, 269));
        builder.setBoolean(-155144336, getBoolean(-155144336, 238));
        builder.setModel(1703454993,
                (GQLTypeModelWTreeShape) (Object) getModel(1703454993, GQLTypeModelWTreeShape.class, -1741459076, 650));
        builder.setModel(-1216992026,
                (GQLTypeModelWTreeShape) (Object) getModel(-1216992026, GQLTypeModelWTreeShape.class, -1741459076, 621));
        builder.setModel(843649844,
                (GQLTypeModelWTreeShape) (Object) getModel(843649844, GQLTypeModelWTreeShape.class, -1741459076, 627));
        // The string list at slot 7 goes to setListAt position 3. flatten reads the same key with
        // getStringList2, passes it to A0D, and stores the result as offset5 at slot 7.
        builder.setListAt(getStringList(-991618892, 7), 3);
        builder.setModel(938437214,
                (GQLTypeModelWTreeShape) (Object) getModel(938437214, GQLTypeModelWTreeShape.class, -1741459076, 557));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1526931561, GQLTypeModelWTreeShape.class, -459770721, 441), 15);
        // This list holds GraphQLAttributionEntry models, type number 53664896, read from slot 8
        // and stored at setListAt position 6. In flatten it becomes offset6 at slot 8.
        builder.setListAt(getModelList(-309882753, GraphQLAttributionEntry.class, 53664896, 8), 6);
        builder.setStringAt(getString(713169761, 9), 26);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1129193646, GQLTypeModelWTreeShape.class, -1741459076, 505), 19);
        // The strings at slots 643 and 644 are stored under their own keys. flatten writes them as
        // offset298 and offset299, which fill slots 643 and 644 near the end of its table.
        builder.setString(-1856646340, getString(-1856646340, 643));
        builder.setString(1741475277, getString(1741475277, 644));
        // The int at slot 10 is kept under key -640715415. flatten writes it with the inline call
        // A0M(10, value, 0), the first scalar in its table.
        builder.setInt(-640715415, getInt(-640715415, 10));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-80116832, GQLTypeModelWTreeShape.class, 503361237, 211), 20);
        // This uses the getLogoImage accessor, so the image read at slot 122 lands at setImageAt
        // position 6. That position sits between position 0, filled from slot 422, and position 7,
        // filled from slot 260.
        builder.setImageAt(getLogoImage(), 6);
        builder.setStringAt(getString(1080897609, 482), 28);
        builder.setBooleanAt(getBoolean(-478604062, 522), 2);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-880131551, GraphQLTextWithEntities.class, -618821372, 11), 6);
        builder.setImageAt((GraphQLImage) getModel(2006057137, GraphQLImage.class, -1101815724, 260), 7);
        builder.setImageAt((GraphQLImage) getModel(-288643287, GraphQLImage.class, -1101815724, 368), 9);
        builder.setImageAt((GraphQLImage) getModel(1920762658, GraphQLImage.class, -1101815724, 631), 10);
        // GraphQLNativeTemplateScreenIntent reads use the type number -1813737181. Fields of this
        // class appear at slots 607, 632 and 434. Each is stored by its key, and flatten writes
        // them as offset278, offset294 and offset195.
        builder.setModel(593073118,
                (GraphQLNativeTemplateScreenIntent) getModel(593073118, GraphQLNativeTemplateScreenIntent.class, -1813737181, 607));
        // getEnum gets the enum class, the slot and a default. Here the default is
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so when the slot-282 value is missing the copy
        // receives that constant rather than null. flatten writes the same enum as offset132 at
        // slot 282.
        builder.setEnum(1732253341,
                (GraphQLServicesCalendarSyncType) getEnum(1732253341, GraphQLServicesCalendarSyncType.class, 282,
                GraphQLServicesCalendarSyncType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(190325072,
                (GQLTypeModelWTreeShape) (Object) getModel(190325072, GQLTypeModelWTreeShape.class, 330632207, 515));
        // The model at slot 346 lands at setModelAt position 30. flatten keeps it as offset157 at
        // slot 346. Its type number, -1741459076, is the one most of this class's
        // GQLTypeModelWTreeShape reads share.
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1314309554, GQLTypeModelWTreeShape.class, -1741459076, 346), 30);
        // Booleans are split between the positional setBooleanAt and the keyed setBoolean. For
        // example, slot 13 goes to position 17, while slot 298 is stored under 1926071419. flatten
        // writes all of them with A0O at their own slots.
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
        // This boolean at slot 20 is the only keyed one in the run of booleans from slot 13 to
        // slot 21 here. In flatten, slots 13 through 21 appear as nine A0O calls in a row.
        builder.setBoolean(-1552963145, getBoolean(-1552963145, 20));
        builder.setBooleanAt(getBoolean(-283118338, 21), 45);
        builder.setBooleanAt(getBoolean(-185619583, 623), 53);
        // The image at slot 23 lands at setImageAt position 13. flatten writes it as offset9, the
        // first slot above 21.
        builder.setImageAt((GraphQLImage) getModel(338536218, GraphQLImage.class, -1101815724, 23), 13);
        builder.setStringAt(getString(-1425085296, 225), 45);
        builder.setStringAt(getString(1537780732, 498), 46);
        builder.setStringAt(getString(338683180, 259), 47);
        // The categories come from the accessor, so this is the same raw string list that flatten
        // hands to A0D for slot 24.
        builder.setListAt(getCategories(), 10);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1416949450, GQLTypeModelWTreeShape.class, 330632207, 559), 32);
        // The nested page at slot 26 is passed to setPageAt position 1 as it stands. copyPage does
        // not call itself on it, so any deeper copy is up to the builder. flatten writes this page
        // through OffsetWriter.A00 as offset11.
        builder.setPageAt((GraphQLPage) getModel(3053931, GraphQLPage.class, 423427227, 26), 1);
        // getEnumList takes one default for the whole list. The list at slot 27 is stored under
        // its key, -1904206481. flatten reads it again and passes it to A0B, which is used only
        // for the enum lists at slots 27 and 95.
        builder.setEnumList(-1904206481,
                getEnumList(-1904206481, GraphQLCommercePageSetting.class, 27, GraphQLCommercePageSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The single enum at slot 28 is stored under key 844134022. flatten writes it with A08 and
        // stores the result as offset13 at slot 28.
        builder.setEnum(844134022,
                (GraphQLCommercePageType) getEnum(844134022, GraphQLCommercePageType.class, 28,
                GraphQLCommercePageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(477913581, GQLTypeModelWTreeShape.class, -1741459076, 649), 36);
        builder.setModel(-1828091149,
                (GQLTypeModelWTreeShape) (Object) getModel(-1828091149, GQLTypeModelWTreeShape.class, -1741459076, 549));
        builder.setStringAt(getString(1515823801, 30), 58);
        // Another nested page, at slot 589, goes to a keyed setModel here rather than to
        // setPageAt. flatten keeps it in modelWithTree16 and writes it as offset265.
        builder.setModel(957831062, (GraphQLPage) getModel(957831062, GraphQLPage.class, 423427227, 589));
        builder.setModelAt(getFriends(), 42);
        // The video at slot 248 goes to setVideoAt position 0, with the same cast through Object
        // as the other video reads. Its type number is 887280024.
        builder.setVideoAt((GraphQLVideo) (Object) getModel(184411635, GraphQLVideo.class, 887280024, 248), 0);
        builder.setListAt(getModelList(-487822741, GQLTypeModelWTreeShape.class, 240094361, 513), 18);
        // The long at slot 247 goes to setLongAt position 3. flatten writes it inline with
        // A0N(247, value, 0L). A0N is used only for the two longs in flatten, at slots 247 and
        // 343.
        builder.setLongAt(getLong(1932333101, 247), 3);
        builder.setModel(845326875,
                (GQLTypeModelWTreeShape) (Object) getModel(845326875, GQLTypeModelWTreeShape.class, -1954025168, 473));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-2014180431, GQLTypeModelWTreeShape.class, 1306304894, 394), 46);
        // getPageName feeds setStringAt position 80, and isVerified feeds setBooleanAt position 65
        // a few lines down. Both accessors are also what flatten uses for slots 32 and 33.
        builder.setStringAt(getPageName(), 80);
        builder.setBooleanAt(getBoolean(1807850296, 507), 62);
        builder.setBooleanAt(getBoolean(-695307702, 518), 63);
        builder.setBooleanAt(getBoolean(-1785222680, 578), 64);
        builder.setBooleanAt(isVerified(), 65);
        builder.setStringAt(getString(-1172539239, 427), 85);
        builder.setListAt(getStringList(-765530433, 34), 25);
        // Models with the type number -1741459076 fill many setModelAt positions. For example,
        // slot 634 goes to position 48 and slot 586 to position 49, and slot 583 goes to position
        // 50 two lines later. Positions are not always filled in rising order.
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(172894785, GQLTypeModelWTreeShape.class, -1741459076, 634), 48);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1345879926, GQLTypeModelWTreeShape.class, -1741459076, 586), 49);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1749120123, GQLTypeModelWTreeShape.class, -1741459076, 566), 51);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1938084468, GQLTypeModelWTreeShape.class, -1741459076, 601), 52);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(938243403, GQLTypeModelWTreeShape.class, -1741459076, 646), 53);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1575131854, GQLTypeModelWTreeShape.class, -1741459076, 583), 50);
        builder.setModel(-704044789,
                (GraphQLTextWithEntities) getModel(-704044789, GraphQLTextWithEntities.class, -618821372, 35));
        builder.setStringAt(getString(-740565257, 455), 90);
        // The list at slot 285 goes to setListAt position 27. flatten passes the same key and slot
        // to OffsetWriter.A01 and stores the result as offset135 at slot 285.
        builder.setListAt(getModelList(470927962, GQLTypeModelWTreeShape.class, -1964582365, 285), 27);
        builder.setBooleanAt(getBoolean(-1083822870, 41), 71);
        builder.setStringAt(getString(1541619085, 613), 108);
        builder.setImageAt((GraphQLImage) getModel(2047971013, GraphQLImage.class, -1101815724, 359), 21);
        // Three texts, from slots 360, 392 and 361, fill setTextAt positions 19, 20 and 21 in that
        // order. flatten writes them as offset163, offset173 and offset164, each at its own slot.
        builder.setTextAt((GraphQLTextWithEntities) getModel(-106793362, GraphQLTextWithEntities.class, -618821372, 360), 19);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-415714483, GraphQLTextWithEntities.class, -618821372, 392), 20);
        builder.setTextAt((GraphQLTextWithEntities) getModel(2058028994, GraphQLTextWithEntities.class, -618821372, 361), 21);
        builder.setImageAt((GraphQLImage) getModel(954333896, GraphQLImage.class, -1101815724, 393), 22);
        // The video at slot 42 goes to setVideoAt position 1. flatten writes it as offset19, the
        // first value of the table's slot-42 through slot-46 run.
        builder.setVideoAt((GraphQLVideo) (Object) getModel(1956446506, GraphQLVideo.class, 887280024, 42), 1);
        builder.setImageAt((GraphQLImage) getModel(-1493465133, GraphQLImage.class, -1101815724, 43), 23);
        builder.setModel(1891098133,
                (GQLTypeModelWTreeShape) (Object) getModel(1891098133, GQLTypeModelWTreeShape.class, 1539745773, 44));
        builder.setIntAt(getInt(-2107390546, 327), 14);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(366290337, GQLTypeModelWTreeShape.class, -1967147955, 45), 72);
        // This list holds GraphQLUser models with the type number -1885602147, read from slot 497
        // and stored under key -703106981. flatten writes it as offset223 at slot 497.
        builder.setList(-703106981, getModelList(-703106981, GraphQLUser.class, -1885602147, 497));
        builder.setString(-1772956017, getString(-1772956017, 425));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1091711152, GQLTypeModelWTreeShape.class, -1898946680, 318), 79);
        builder.setStringAt(getString(-1677176261, 46), 118);
        // The messenger bot model comes from the getMessengerBot accessor and goes to setModelAt
        // position 81.
        builder.setModelAt(getMessengerBot(), 81);
        builder.setString(643201375, getString(643201375, 478));
        builder.setImageAt((GraphQLImage) getModel(1170423710, GraphQLImage.class, -1101815724, 271), 26);
        builder.setIntAt(getInt(1828459158, 509), 15);
        builder.setBoolean(-308613539, getBoolean(-308613539, 249));
        builder.setBoolean(-587262768, getBoolean(-587262768, 412));
        // setBooleanSlot is a third boolean family with its own indexes. In this method it takes
        // index 7 here and indexes 24 to 27 later, for the booleans at slots 172, 173, 176 and
        // 177.
        builder.setBooleanSlot(getBoolean(-1852758697, 229), 7);
        builder.setImageAt((GraphQLImage) getModel(627073503, GraphQLImage.class, -1101815724, 638), 30);
        builder.setImageAt((GraphQLImage) getModel(-1271352164, GraphQLImage.class, -1101815724, 438), 31);
        // The value from getDescription lands at setStringAt position 130.
        builder.setStringAt(getDescription(), 130);
        builder.setModel(-1016418361,
                (GQLTypeModelWTreeShape) (Object) getModel(-1016418361, GQLTypeModelWTreeShape.class, -1741459076, 618));
        builder.setImageAt((GraphQLImage) getModel(-319135362, GraphQLImage.class, -1101815724, 49), 40);
        builder.setModel(-593250982,
                (GQLTypeModelWTreeShape) (Object) getModel(-593250982, GQLTypeModelWTreeShape.class, -1741459076, 598));
        builder.setModel(-1318275986,
                (GQLTypeModelWTreeShape) (Object) getModel(-1318275986, GQLTypeModelWTreeShape.class, -1741459076, 605));
        // The int at slot 50 goes to setIntAt position 23. flatten writes it inline with A0M(50,
        // value, 0) just before the booleans at slots 51 to 63.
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
        // The boolean at slot 311 is stored under key 619051892. flatten writes it inline at slot
        // 311, between offset143 at slot 310 and offset144 at slot 312.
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
        // The primary category, rating summary, cover image and check-in count are all copied
        // through their accessors. Each keeps the slot the accessor reads: 92, 356, 254 and 362.
        builder.setModelAt(getPrimaryCategory(), 131);
        builder.setBooleanAt(getBoolean(-1090316924, 494), 259);
        builder.setBooleanAt(getBoolean(-705773141, 635), 262);
        builder.setBooleanAt(getBoolean(-241802920, 636), 263);
        builder.setBooleanAt(getBoolean(-36384725, 637), 264);
        builder.setBooleanAt(getBoolean(590764800, 385), 268);
        builder.setModelAt(getRatingSummary(), 133);
        builder.setImageAt(getCoverImage(), 59);
        builder.setTextAt((GraphQLTextWithEntities) getModel(-1747792199, GraphQLTextWithEntities.class, -618821372, 74), 34);
        builder.setStringAt(getString(1466917594, 570), 155);
        builder.setBoolean(2020127632, getBoolean(2020127632, 620));
        builder.setIntAt(getInt(-1719611740, 480), 32);
        builder.setModelAt(getCheckinCount(), 134);
        builder.setIntAt(getInt(389986011, 76), 33);
        builder.setModel(1628812691,
                (GQLTypeModelWTreeShape) (Object) getModel(1628812691, GQLTypeModelWTreeShape.class, -1741459076, 554));
        builder.setModel(493663333,
                (GQLTypeModelWTreeShape) (Object) getModel(493663333, GQLTypeModelWTreeShape.class, -1741459076, 562));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-2040878931, GQLTypeModelWTreeShape.class, -1741459076, 592), 139);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1753021389, GQLTypeModelWTreeShape.class, -576077713, 245), 140);
        builder.setBoolean(1437579452, getBoolean(1437579452, 331));
        builder.setString(813979827, getString(813979827, 78));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(986449702, GQLTypeModelWTreeShape.class, 330632207, 446), 142);
        builder.setListAt(getModelList(627814927, GQLTypeModelWTreeShape.class, -322765143, 377), 43);
        // The image at slot 312 lands at setImageAt position 61. Positional image indexes reach at
        // least 110 in this method, and each index is used only once.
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
        // The phone number goes to setExtraStringAt position 28. The extra families are separate
        // again: setExtraStringAt takes positions 28 and 32, setExtraImageAt takes 4 and 5,
        // setExtraPhotoAt takes 2, and setExtraTextAt takes 5 and 6.
        builder.setExtraStringAt(getPhoneNumber(), 28);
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
        // The photo at slot 258 goes to setExtraPhotoAt position 2, while getPhoto's slot-118
        // photo goes to setPhotoAt position 2. The two share an index number but belong to
        // different families.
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
        builder.setString(-971321512, getString(-971321512, 324));
        builder.setModelAt(getPageVisits(), 174);
        builder.setImageAt((GraphQLImage) getModel(883645787, GraphQLImage.class, -1101815724, 93), 65);
        // getWebsite feeds setStringAt position 193, so the value stored there is the one read
        // under key 3373707 at slot 82.
        builder.setStringAt(getWebsite(), 193);
        // The enum list at slot 95 goes to the general setListAt position 55 rather than to
        // setEnumList. flatten still treats it as an enum list and passes it to A0B, which yields
        // offset41.
        builder.setListAt(getEnumList(-240143435, GraphQLPagePaymentOption.class, 95,
                GraphQLPagePaymentOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 55);
        builder.setImageAt((GraphQLImage) getModel(1167822946, GraphQLImage.class, -1101815724, 280), 66);
        builder.setStringAt(getString(1869971580, 552), 194);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1319324275, GQLTypeModelWTreeShape.class, -1384512463, 319), 176);
        // The story at slot 460 has type number -541423194 and goes to setStoryAt position 7.
        // flatten reads it into modelWithTree10 with a direct GraphQLStory cast.
        builder.setStoryAt((GraphQLStory) getModel(979109536, GraphQLStory.class, -541423194, 460), 7);
        builder.setModelAt(getPlaceOpenStatus(), 177);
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
        builder.setTextAt(getTextWithEntities(), 43);
        // The enum comes from getPageOpenHoursDisplayDecision(), not from a direct getEnum read. The
        // copy therefore holds whatever that accessor returns.
        builder.setEnum(1370479914, getPageOpenHoursDisplayDecision());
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
        // The model for key -310728793 comes from getInsights(). This is the only keyed setModel
        // call here that is fed by an accessor.
        builder.setModel(-310728793, getInsights());
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(1831564447, GQLTypeModelWTreeShape.class, -1741459076, 347), 197);
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1534804062, GQLTypeModelWTreeShape.class, -1741459076, 450), 200);
        builder.setBoolean(247667132, getBoolean(247667132, 411));
        // The privacy scope at slot 106 goes to setPrivacyScopeAt position 1, and the privacy
        // option at slot 108 goes to setPrivacyOptionAt position 2. flatten writes them as
        // offset50 and offset52, on either side of the slot-107 string.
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
        // Images from slots 111, 479, 112, 113, 114 and 213 fill setImageAt positions 77 to 82 in
        // that order. The copy therefore follows the builder's positions, not the slot order, and
        // flatten writes the same images to slots 111 to 114, 213 and 479.
        builder.setImageAt((GraphQLImage) getModel(915832944, GraphQLImage.class, -1101815724, 112), 79);
        builder.setImageAt((GraphQLImage) getModel(915832975, GraphQLImage.class, -1101815724, 113), 80);
        builder.setImageAt((GraphQLImage) getModel(915833010, GraphQLImage.class, -1101815724, 114), 81);
        builder.setImageAt((GraphQLImage) getModel(915833072, GraphQLImage.class, -1101815724, 213), 82);
        builder.setImageAt((GraphQLImage) getModel(-1818484272, GraphQLImage.class, -1101815724, 115), 83);
        builder.setImageAt((GraphQLImage) getModel(-154213687, GraphQLImage.class, -1101815724, 116), 84);
        builder.setImageAt((GraphQLImage) getModel(1969784102, GraphQLImage.class, -1101815724, 117), 85);
        // The photo from getPhoto, read at slot 118, lands at setPhotoAt position 2. Images from
        // slots 119 to 121 then fill setImageAt positions 73 to 75.
        builder.setPhotoAt(getPhoto(), 2);
        builder.setImageAt((GraphQLImage) getModel(-1065138896, GraphQLImage.class, -1101815724, 119), 73);
        builder.setImageAt((GraphQLImage) getModel(1372341280, GraphQLImage.class, -1101815724, 120), 74);
        builder.setImageAt((GraphQLImage) getModel(-1058332932, GraphQLImage.class, -1101815724, 121), 75);
        builder.setStringAt(getString(1782139041, 630), 213);
        // The profile image, read through the accessor at slot 256, takes setExtraImageAt position
        // 4. The image read from slot 387 takes position 5.
        builder.setExtraImageAt(getProfileImage(), 4);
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
        // The subscribe status goes through the accessor, so the value copied under key
        // -1518188409 carries the same default as getSubscribeStatus.
        builder.setEnum(-1518188409, getSubscribeStatus());
        builder.setModel(-270174555, (GraphQLImage) getModel(-270174555, GraphQLImage.class, -1101815724, 423));
        // This list of GraphQLImage models from slot 476 is stored under its key. flatten passes
        // the same key and slot to OffsetWriter.A01 as offset215.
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
        ImmutableList list = getTreeListUntyped(-1199523940, 591);
        ((ModelBuilder) builder).values.put(-1199523940, list);
        // The model at slot 160 shares type number 1539745773 with the slot-44 model. flatten
        // keeps both in named locals, modelWithTree6 and modelWithTree2.
        builder.setModel(-788466580,
                (GQLTypeModelWTreeShape) (Object) getModel(-788466580, GQLTypeModelWTreeShape.class, 1539745773, 160));
        builder.setStringAt(getString(-1867251774, 162), 281);
        builder.setEnum(409098852,
                (GraphQLTopFollowerBadgeFanOptInStatus) getEnum(409098852, GraphQLTopFollowerBadgeFanOptInStatus.class, 365,
                GraphQLTopFollowerBadgeFanOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setInt(-2122155721, getInt(-2122155721, 415));
        builder.setString(1834855263, getString(1834855263, 430));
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
        builder.setBooleanSlot(getBoolean(419338575, 172), 24);
        builder.setBooleanSlot(getBoolean(-1795345684, 173), 25);
        // The node at slot 230 has type number 1815767364 and goes to setNodeAt position 2.
        // flatten writes it as offset109 at slot 230.
        builder.setNodeAt((GraphQLNode) getModel(1250345110, GraphQLNode.class, 1815767364, 230), 2);
        // The profile at slot 174 has type number -857105319 and is stored under its key. flatten
        // writes it as offset92, between the inline booleans at slots 173 and 175.
        builder.setModel(301857536, (GraphQLProfile) getModel(301857536, GraphQLProfile.class, -857105319, 174));
        builder.setBooleanAt(getBoolean(821171067, 175), 330);
        builder.setBooleanSlot(getBoolean(1308221250, 176), 26);
        builder.setImageAt((GraphQLImage) getModel(-1369122951, GraphQLImage.class, -1101815724, 437), 107);
        builder.setBooleanSlot(getBoolean(-1448066023, 177), 27);
        builder.setIntAt(getInt(-314532459, 179), 68);
        builder.setIntAt(getInt(-1461917008, 180), 69);
        builder.setExtraTextAt((GraphQLTextWithEntities) getModel(1780311832, GraphQLTextWithEntities.class, -618821372, 181), 5);
        builder.setExtraTextAt((GraphQLTextWithEntities) getModel(517203800, GraphQLTextWithEntities.class, -618821372, 182), 6);
        // The video home status is copied through its accessor, so the copy carries A04 whenever
        // the source has no value.
        builder.setEnum(-1472593252, getVideoHomeNotificationSubscriptionStatus());
        builder.setListAt(getStringList(1503504705, 184), 89);
        builder.setModel(-1258236538,
                (GQLTypeModelWTreeShape) (Object) getModel(-1258236538, GQLTypeModelWTreeShape.class, -344797250, 185));
        // setSavedState takes only the value, so the saved state's key and position are fixed
        // inside the builder.
        builder.setSavedState(getSavedState());
        // The page about model comes from its accessor, read at slot 563, and goes to setModelAt
        // position 287, the highest setModelAt position used in this method.
        builder.setModelAt(getPageAbout(), 287);
        builder.setModel(267931005,
                (GQLTypeModelWTreeShape) (Object) getModel(267931005, GQLTypeModelWTreeShape.class, -576077713, 187));
        builder.setModelAt((GQLTypeModelWTreeShape) (Object) getModel(-1766912171, GQLTypeModelWTreeShape.class, 1602435321, 190), 288);
        builder.setListAt(getStringList(-700304584, 193), 91);
        builder.setImageAt((GraphQLImage) getModel(-1421371672, GraphQLImage.class, -1101815724, 272), 110);
        // The model at slot 431 is stored under key 118796. flatten writes it as offset193 at slot
        // 431.
        builder.setModel(118796,
                (GQLTypeModelWTreeShape) (Object) getModel(118796, GQLTypeModelWTreeShape.class, -1741459076, 431));
        builder.setModel(588393434,
                (GQLTypeModelWTreeShape) (Object) getModel(588393434, GQLTypeModelWTreeShape.class, -1741459076, 490));
        // This uses the same hashed key as AHq and the last boolean slot, 652. A setter added for
        // a new field belongs above the next call.
        builder.setBoolean("does_viewer_like".hashCode(), getBoolean("does_viewer_like".hashCode(), 652));
        // This runs once, after the last setter and before build(). A value set after this call is
        // not part of the copy's preparation.
        builder.finishReservingModelsAndLists();
        // The value that build() returns is this method's GraphQLPage. copyModel2 hands it on to
        // callers as a BaseModelWithTree.
        return builder.build();
    }


    // Writes all fields of this page into the buffer and returns the offset of the finished table.
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }

        // Phase one: every string, list, enum and nested model is written before the call with 653
        // below, and its result is kept in an offsetN local. Phase two only pairs those locals
        // with slot numbers and adds scalars read inline. No nested value is written after that
        // call, so add a new non-scalar field here, in index order, with its slot write further
        // down.
        int offset0 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(92611469, GraphQLTextWithEntities.class, -618821372, 1));
        // Some models are first put in a named local, modelWithTree0 to modelWithTree18, and then
        // passed to A00. Doing so reads the field once, just as the inline reads beside them do.
        GQLTypeModelWTreeShape1S0000000 modelWithTree0 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(856950478, GQLTypeModelWTreeShape1S0000000.class, 1750903187, 3);
        int offset1 = OffsetWriter.A00(bufferBuilder, modelWithTree0);
        // The accessors getLocation and getHours give offset2 and offset3, which flatten stores
        // later at slots 4 and 5.
        int offset2 = OffsetWriter.A00(bufferBuilder, getLocation());
        int offset3 = OffsetWriter.A00(bufferBuilder, getHours());
        GQLTypeModelWTreeShape1S0000000 modelWithTree1 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1415163932, GQLTypeModelWTreeShape1S0000000.class, 146748266, 6);
        int offset4 = OffsetWriter.A00(bufferBuilder, modelWithTree1);
        // A0D takes the raw string list that getStringList2 returns for slot 7, and offset5 holds
        // the result until the second pass stores it at slot 7.
        int offset5 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(-991618892, 7));
        int offset6 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-309882753, GraphQLAttributionEntry.class, 53664896, 8));
        // A09 takes a single string, here the one at slot 9, and its result becomes offset7.
        int offset7 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(713169761, 9));
        int offset8 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-880131551, GraphQLTextWithEntities.class, -618821372, 11));
        int offset9 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(338536218, GraphQLImage.class, -1101815724, 23));
        int offset10 = bufferBuilder.A0D(getCategories());
        // A nested GraphQLPage at slot 26 is written with the same A00 call as any other model.
        // Its offset, offset11, goes to slot 26.
        int offset11 = OffsetWriter.A00(bufferBuilder, (GraphQLPage) ((BaseModelWithTree) this).getTree2(3053931, GraphQLPage.class, 423427227, 26));
        // A0B takes an enum list. The default given to getEnumList here is
        // GraphQLCommercePageSetting.A07.
        int offset12 = bufferBuilder.A0B(((BaseModelWithTree) this).getEnumList(-1904206481, GraphQLCommercePageSetting.class, 27, GraphQLCommercePageSetting.A07));
        // A08 takes one enum value. Its result is an offset like any other and is stored later
        // with A0L at slot 28.
        int offset13 = bufferBuilder.A08((GraphQLCommercePageType) ((BaseModelWithTree) this).getEnum(844134022, GraphQLCommercePageType.class, 28, GraphQLCommercePageType.A07));
        int offset14 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1515823801, 30));
        int offset15 = OffsetWriter.A00(bufferBuilder, getOwner());
        // getPageName gives offset16 for slot 32. isVerified, for slot 33, is read only in the
        // second pass.
        int offset16 = bufferBuilder.A09(getPageName());
        int offset17 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(-765530433, 34));
        int offset18 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-704044789, GraphQLTextWithEntities.class, -618821372, 35));
        int offset19 = OffsetWriter.A00(bufferBuilder, (GraphQLVideo) (Object) this.getTree2(1956446506, GraphQLVideo.class, 887280024, 42));
        int offset20 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1493465133, GraphQLImage.class, -1101815724, 43));
        GQLTypeModelWTreeShape1S0000000 modelWithTree2 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1891098133, GQLTypeModelWTreeShape1S0000000.class, 1539745773, 44);
        int offset21 = OffsetWriter.A00(bufferBuilder, modelWithTree2);
        GQLTypeModelWTreeShape1S0000000 modelWithTree3 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(366290337, GQLTypeModelWTreeShape1S0000000.class, -1967147955, 45);
        int offset22 = OffsetWriter.A00(bufferBuilder, modelWithTree3);
        int offset23 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1677176261, 46));
        int offset24 = bufferBuilder.A09(getDescription());
        int offset25 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-319135362, GraphQLImage.class, -1101815724, 49));
        // The live video status at slot 71 uses UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default,
        // and its offset26 lands at slot 71.
        int offset26 = bufferBuilder.A08((GraphQLLiveVideoSubscriptionStatus) ((BaseModelWithTree) this).getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 71, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset27 = OffsetWriter.A00(bufferBuilder, getFriends());
        int offset28 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-1747792199, GraphQLTextWithEntities.class, -618821372, 74));
        int offset29 = OffsetWriter.A00(bufferBuilder, getMessengerBot());
        int offset30 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(813979827, 78));
        int offset31 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-875324, 80));
        int offset32 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1891462809, GQLTypeModelWTreeShape1S0000000.class, -1064906950, 81));
        // getWebsite gives offset33, which is stored at slot 82.
        int offset33 = bufferBuilder.A09(getWebsite());
        int offset34 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(-1342804643, 83));
        int offset35 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(2016707868, 84));
        int offset36 = OffsetWriter.A00(bufferBuilder, (GraphQLStoryAttachment) ((BaseModelWithTree) this).getTree2(-1232201713, GraphQLStoryAttachment.class, 23431254, 86));
        int offset37 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1270658872, GQLTypeModelWTreeShape1S0000000.class, -576077713, 88));
        int offset38 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(903672708, GraphQLImage.class, -1101815724, 90));
        int offset39 = OffsetWriter.A00(bufferBuilder, getPrimaryCategory());
        int offset40 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(883645787, GraphQLImage.class, -1101815724, 93));
        // This payment option list at slot 95 is the second enum list passed to A0B. Its offset41
        // lands at slot 95.
        int offset41 = bufferBuilder.A0B(((BaseModelWithTree) this).getEnumList(-240143435, GraphQLPagePaymentOption.class, 95, GraphQLPagePaymentOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset42 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(59768297, GraphQLImage.class, -1101815724, 96));
        GQLTypeModelWTreeShape1S0000000 modelWithTree4 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-938817480, GQLTypeModelWTreeShape1S0000000.class, -403443732, 97);
        int offset43 = OffsetWriter.A00(bufferBuilder, modelWithTree4);
        int offset44 = bufferBuilder.A08((GraphQLPermanentlyClosedStatus) ((BaseModelWithTree) this).getEnum(-1029072991, GraphQLPermanentlyClosedStatus.class, 99, GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset45 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1747404804, GraphQLImage.class, -1101815724, 101));
        int offset46 = OffsetWriter.A00(bufferBuilder, getTextWithEntities());
        // The open hours enum comes from its accessor and is passed straight to A08, so its
        // default is the accessor's. offset47 lands at slot 103.
        int offset47 = bufferBuilder.A08(getPageOpenHoursDisplayDecision());
        int offset48 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(476017251, 104));
        int offset49 = bufferBuilder.A08((GraphQLPlaceType) ((BaseModelWithTree) this).getEnum(-265946254, GraphQLPlaceType.class, 105, GraphQLPlaceType.A07));
        int offset50 = OffsetWriter.A00(bufferBuilder, (GraphQLPrivacyScope) ((BaseModelWithTree) this).getTree2(-585573967, GraphQLPrivacyScope.class, -1006491080, 106));
        int offset51 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1607507324, 107));
        int offset52 = OffsetWriter.A00(bufferBuilder, (GraphQLPrivacyOption) (Object) this.getTree2(899406092, GraphQLPrivacyOption.class, -1672777488, 108));
        int offset53 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1562918155, GraphQLImage.class, -1101815724, 110));
        int offset54 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(915832884, GraphQLImage.class, -1101815724, 111));
        int offset55 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(915832944, GraphQLImage.class, -1101815724, 112));
        int offset56 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(915832975, GraphQLImage.class, -1101815724, 113));
        int offset57 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(915833010, GraphQLImage.class, -1101815724, 114));
        int offset58 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1818484272, GraphQLImage.class, -1101815724, 115));
        int offset59 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-154213687, GraphQLImage.class, -1101815724, 116));
        int offset60 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1969784102, GraphQLImage.class, -1101815724, 117));
        // getPhoto feeds A00 in the run of image offsets, and offset61 lands at slot 118.
        int offset61 = OffsetWriter.A00(bufferBuilder, getPhoto());
        int offset62 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1065138896, GraphQLImage.class, -1101815724, 119));
        int offset63 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1372341280, GraphQLImage.class, -1101815724, 120));
        int offset64 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1058332932, GraphQLImage.class, -1101815724, 121));
        int offset65 = OffsetWriter.A00(bufferBuilder, getLogoImage());
        int offset66 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-712155547, GQLTypeModelWTreeShape1S0000000.class, -233812974, 124));
        int offset67 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1288848985, GraphQLImage.class, -1101815724, 127));
        int offset68 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(334866017, GQLTypeModelWTreeShape1S0000000.class, -1244020082, 128));
        int offset69 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-601585477, 129));
        int offset70 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-1047650789, GraphQLPhoto.class, -1069722697, 130));
        int offset71 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(1580530632, GraphQLTextWithEntities.class, -618821372, 133));
        int offset72 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-792366770, GQLTypeModelWTreeShape1S0000000.class, -344797250, 134));
        int offset73 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1896811350, GQLTypeModelWTreeShape1S0000000.class, 50471657, 135));
        int offset74 = bufferBuilder.A08((GraphQLSecondarySubscribeStatus) ((BaseModelWithTree) this).getEnum(749850610, GraphQLSecondarySubscribeStatus.class, 136, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset75 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(-1037917462, 137));
        GQLTypeModelWTreeShape1S0000000 modelWithTree5 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1355326812, GQLTypeModelWTreeShape1S0000000.class, 724432767, 149);
        int offset76 = OffsetWriter.A00(bufferBuilder, modelWithTree5);
        int offset77 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(-1585199614, 150));
        int offset78 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(1410607945, GraphQLTextWithEntities.class, -618821372, 151));
        int offset79 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1998221310, GraphQLImage.class, -1101815724, 152));
        int offset80 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1815128087, GraphQLImage.class, -1101815724, 153));
        int offset81 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-424480887, GraphQLImage.class, -1101815724, 154));
        int offset82 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 155));
        // The subscribe status accessor gives offset83. The super category enum right after it
        // uses GraphQLPageSuperCategoryType.A3P as its default.
        int offset83 = bufferBuilder.A08(getSubscribeStatus());
        int offset84 = bufferBuilder.A08((GraphQLPageSuperCategoryType) ((BaseModelWithTree) this).getEnum(1816791063, GraphQLPageSuperCategoryType.class, 157, GraphQLPageSuperCategoryType.A3P));
        int offset85 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1224867776, GraphQLImage.class, -1101815724, 158));
        GQLTypeModelWTreeShape1S0000000 modelWithTree6 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-788466580, GQLTypeModelWTreeShape1S0000000.class, 1539745773, 160);
        int offset86 = OffsetWriter.A00(bufferBuilder, modelWithTree6);
        int offset87 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1867251774, 162));
        int offset88 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(403631995, 167));
        int offset89 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(116079, 169));
        int offset90 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-265713450, 170));
        int offset91 = bufferBuilder.A08((GraphQLPageVerificationBadge) ((BaseModelWithTree) this).getEnum(1700459158, GraphQLPageVerificationBadge.class, 171, GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset92 = OffsetWriter.A00(bufferBuilder, (GraphQLProfile) ((BaseModelWithTree) this).getTree2(301857536, GraphQLProfile.class, -857105319, 174));
        int offset93 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(1780311832, GraphQLTextWithEntities.class, -618821372, 181));
        int offset94 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(517203800, GraphQLTextWithEntities.class, -618821372, 182));
        int offset95 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(1503504705, 184));
        int offset96 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1258236538, GQLTypeModelWTreeShape1S0000000.class, -344797250, 185));
        // getSavedState gives offset97, which is stored at slot 186.
        int offset97 = bufferBuilder.A08(getSavedState());
        int offset98 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(267931005, GQLTypeModelWTreeShape1S0000000.class, -576077713, 187));
        GQLTypeModelWTreeShape1S0000000 modelWithTree7 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1766912171, GQLTypeModelWTreeShape1S0000000.class, 1602435321, 190);
        int offset99 = OffsetWriter.A00(bufferBuilder, modelWithTree7);
        int offset100 = bufferBuilder.A0D(((BaseModelWithTree) this).getStringList2(-700304584, 193));
        int offset101 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-60409929, 200));
        int offset102 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-80116832, GQLTypeModelWTreeShape1S0000000.class, 503361237, 211));
        int offset103 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(915833072, GraphQLImage.class, -1101815724, 213));
        int offset104 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-819107794, 217));
        int offset105 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-235258472, GraphQLTextWithEntities.class, -618821372, 219));
        int offset106 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1673953356, GraphQLImage.class, -1101815724, 221));
        int offset107 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1854259646, GraphQLImage.class, -1101815724, 224));
        int offset108 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1425085296, 225));
        int offset109 = OffsetWriter.A00(bufferBuilder, (GraphQLNode) ((BaseModelWithTree) this).getTree2(1250345110, GraphQLNode.class, 1815767364, 230));
        int offset110 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1753021389, GQLTypeModelWTreeShape1S0000000.class, -576077713, 245));
        int offset111 = OffsetWriter.A00(bufferBuilder, (GraphQLVideo) (Object) this.getTree2(184411635, GraphQLVideo.class, 887280024, 248));
        int offset112 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1054729458, 252));
        int offset113 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(17453022, 253));
        int offset114 = OffsetWriter.A00(bufferBuilder, getCoverImage());
        int offset115 = OffsetWriter.A00(bufferBuilder, getProfileImage());
        GQLTypeModelWTreeShape1S0000000 modelWithTree8 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-939045718, GQLTypeModelWTreeShape1S0000000.class, -747150394, 257);
        int offset116 = OffsetWriter.A00(bufferBuilder, modelWithTree8);
        int offset117 = OffsetWriter.A00(bufferBuilder, (GraphQLPhoto) ((BaseModelWithTree) this).getTree2(130530872, GraphQLPhoto.class, -1069722697, 258));
        int offset118 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(338683180, 259));
        int offset119 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(2006057137, GraphQLImage.class, -1101815724, 260));
        int offset120 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(295369720, GraphQLImage.class, -1101815724, 261));
        int offset121 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(400403515, GQLTypeModelWTreeShape1S0000000.class, 503361237, 262));
        int offset122 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-754626018, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 265));
        int offset123 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-1479965987, GQLTypeModelWTreeShape1S0000000.class, 1001128867, 269));
        int offset124 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1170423710, GraphQLImage.class, -1101815724, 271));
        int offset125 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1421371672, GraphQLImage.class, -1101815724, 272));
        int offset126 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(966094511, GraphQLImage.class, -1101815724, 273));
        int offset127 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1676255845, GraphQLImage.class, -1101815724, 276));
        int offset128 = OffsetWriter.A00(bufferBuilder, (GraphQLPage) ((BaseModelWithTree) this).getTree2(-156112700, GraphQLPage.class, 423427227, 277));
        int offset129 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-803548981, 278));
        int offset130 = bufferBuilder.A09(getPhoneNumber());
        int offset131 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1167822946, GraphQLImage.class, -1101815724, 280));
        int offset132 = bufferBuilder.A08((GraphQLServicesCalendarSyncType) ((BaseModelWithTree) this).getEnum(1732253341, GraphQLServicesCalendarSyncType.class, 282, GraphQLServicesCalendarSyncType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset133 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(420042024, GraphQLTextWithEntities.class, -618821372, 283));
        int offset134 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-456945942, GraphQLImage.class, -1101815724, 284));
        int offset135 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(470927962, GQLTypeModelWTreeShape1S0000000.class, -1964582365, 285));
        int offset136 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(881777884, GraphQLImage.class, -1101815724, 293));
        int offset137 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(2041447973, 295));
        int offset138 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1822967846, GQLTypeModelWTreeShape1S0000000.class, 1934899726, 300));
        int offset139 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1358483666, GQLTypeModelWTreeShape1S0000000.class, 1934899726, 301));
        int offset140 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1652723636, GQLTypeModelWTreeShape1S0000000.class, 692929938, 302));
        // getInsights gives offset141, which is stored at slot 304.
        int offset141 = OffsetWriter.A00(bufferBuilder, getInsights());
        int offset142 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1924533143, GQLTypeModelWTreeShape1S0000000.class, 330632207, 305));
        int offset143 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(1869408138, GraphQLTextWithEntities.class, -618821372, 310));
        int offset144 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(190462477, GraphQLImage.class, -1101815724, 312));
        int offset145 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(190792385, 313));
        int offset146 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1091711152, GQLTypeModelWTreeShape1S0000000.class, -1898946680, 318));
        int offset147 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1319324275, GQLTypeModelWTreeShape1S0000000.class, -1384512463, 319));
        int offset148 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-2095744477, 323));
        int offset149 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-971321512, 324));
        int offset150 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1311805691, 329));
        int offset151 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(202560055, 330));
        int offset152 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(249079844, GQLTypeModelWTreeShape1S0000000.class, 330632207, 335));
        int offset153 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-2036228638, 338));
        int offset154 = bufferBuilder.A08((GraphQLPageU2OPendingPageStatusEnum) ((BaseModelWithTree) this).getEnum(1836215389, GraphQLPageU2OPendingPageStatusEnum.class, 340, GraphQLPageU2OPendingPageStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset155 = OffsetWriter.A00(bufferBuilder, (GraphQLVideo) (Object) this.getTree2(120268049, GraphQLVideo.class, 887280024, 342));
        int offset156 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-923194396, GraphQLImage.class, -1101815724, 344));
        int offset157 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1314309554, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 346));
        int offset158 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1831564447, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 347));
        int offset159 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1627027229, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 348));
        int offset160 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-1928594869, GraphQLTextWithEntities.class, -618821372, 349));
        int offset161 = OffsetWriter.A00(bufferBuilder, getRatingSummary());
        int offset162 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(2047971013, GraphQLImage.class, -1101815724, 359));
        int offset163 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 360));
        int offset164 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 361));
        int offset165 = OffsetWriter.A00(bufferBuilder, getCheckinCount());
        // The top follower enum at slot 365 uses GraphQLTopFollowerBadgeFanOptInStatus.A04 as its
        // default, and its offset166 lands at slot 365.
        int offset166 = bufferBuilder.A08((GraphQLTopFollowerBadgeFanOptInStatus) ((BaseModelWithTree) this).getEnum(409098852, GraphQLTopFollowerBadgeFanOptInStatus.class, 365, GraphQLTopFollowerBadgeFanOptInStatus.A04));
        int offset167 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-288643287, GraphQLImage.class, -1101815724, 368));
        int offset168 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1673953604, GraphQLImage.class, -1101815724, 376));
        int offset169 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(627814927, GQLTypeModelWTreeShape1S0000000.class, -322765143, 377));
        int offset170 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(806617697, GQLTypeModelWTreeShape1S0000000.class, -322765143, 378));
        int offset171 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-755067713, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 386));
        int offset172 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-455122679, GraphQLImage.class, -1101815724, 387));
        int offset173 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 392));
        int offset174 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(954333896, GraphQLImage.class, -1101815724, 393));
        int offset175 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-2014180431, GQLTypeModelWTreeShape1S0000000.class, 1306304894, 394));
        int offset176 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1694128967, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 396));
        int offset177 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(481646964, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 397));
        int offset178 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-797562844, GQLTypeModelWTreeShape1S0000000.class, 137471471, 400));
        int offset179 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-2002834516, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 403));
        int offset180 = OffsetWriter.A00(bufferBuilder, getPageVisits());
        int offset181 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1402624203, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 407));
        int offset182 = OffsetWriter.A00(bufferBuilder, getPlaceOpenStatus());
        int offset183 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-5386545, 421));
        int offset184 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(886660829, GraphQLImage.class, -1101815724, 422));
        int offset185 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-270174555, GraphQLImage.class, -1101815724, 423));
        int offset186 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-55753245, GraphQLImage.class, -1101815724, 424));
        int offset187 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1772956017, 425));
        int offset188 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1075837592, GQLTypeModelWTreeShape1S0000000.class, 330632207, 426));
        int offset189 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1172539239, 427));
        int offset190 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1130158662, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 428));
        int offset191 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-2126862949, GQLTypeModelWTreeShape1S0000000.class, 264703363, 429));
        int offset192 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1834855263, 430));
        int offset193 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(118796, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 431));
        int offset194 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(592208164, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 433));
        int offset195 = OffsetWriter.A00(bufferBuilder, (GraphQLNativeTemplateScreenIntent) ((BaseModelWithTree) this).getTree2(-326125526, GraphQLNativeTemplateScreenIntent.class, -1813737181, 434));
        int offset196 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1369122951, GraphQLImage.class, -1101815724, 437));
        int offset197 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(-1271352164, GraphQLImage.class, -1101815724, 438));
        int offset198 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1526931561, GQLTypeModelWTreeShape1S0000000.class, -459770721, 441));
        int offset199 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(947624312, GQLTypeModelWTreeShape1S0000000.class, 1090048553, 445));
        int offset200 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(986449702, GQLTypeModelWTreeShape1S0000000.class, 330632207, 446));
        int offset201 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(715682469, 448));
        int offset202 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1534804062, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 450));
        int offset203 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1762280631, GQLTypeModelWTreeShape1S0000000.class, 2132867831, 451));
        int offset204 = bufferBuilder.A08((GraphQLPageAdminNavItemType) ((BaseModelWithTree) this).getEnum(-363083665, GraphQLPageAdminNavItemType.class, 452, GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset205 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1663353731, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 453));
        int offset206 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(2084312764, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 454));
        int offset207 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-740565257, 455));
        int offset208 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(669617124, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 456));
        GQLTypeModelWTreeShape1S0000000 modelWithTree9 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-390791369, GQLTypeModelWTreeShape1S0000000.class, 330632207, 459);
        int offset209 = OffsetWriter.A00(bufferBuilder, modelWithTree9);
        // GraphQLStory and GraphQLPage reads cast directly, without the hop through Object that
        // the GQLTypeModelWTreeShape1S0000000 and GraphQLVideo reads use.
        GraphQLStory modelWithTree10 = (GraphQLStory) this.getTree2(979109536, GraphQLStory.class, -541423194, 460);
        int offset210 = OffsetWriter.A00(bufferBuilder, modelWithTree10);
        int offset211 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1219984662, GraphQLImage.class, -1101815724, 464));
        int offset212 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-825574177, 472));
        int offset213 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(845326875, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 473));
        int offset214 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1893811008, GQLTypeModelWTreeShape1S0000000.class, 330632207, 474));
        // The list of GraphQLImage models from slot 476 goes through OffsetWriter.A01 like the
        // other model lists, and its offset215 lands at slot 476.
        int offset215 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(214523502, GraphQLImage.class, -1101815724, 476));
        int offset216 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(643201375, 478));
        int offset217 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(915832913, GraphQLImage.class, -1101815724, 479));
        int offset218 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1080897609, 482));
        int offset219 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1299465971, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 483));
        int offset220 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(588393434, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 490));
        int offset221 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-260100550, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 491));
        int offset222 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-939869601, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 492));
        int offset223 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-703106981, GraphQLUser.class, -1885602147, 497));
        int offset224 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1537780732, 498));
        int offset225 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(823104065, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 499));
        int offset226 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(962313025, 500));
        int offset227 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-226999202, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 501));
        int offset228 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1129193646, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 505));
        int offset229 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-394715972, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 506));
        // The call to action enum at slot 512 uses GraphQLCallToActionTypes.A0c as its default,
        // and its offset230 lands at slot 512.
        int offset230 = bufferBuilder.A08((GraphQLCallToActionTypes) ((BaseModelWithTree) this).getEnum(1597818088, GraphQLCallToActionTypes.class, 512, GraphQLCallToActionTypes.A0c));
        int offset231 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-487822741, GQLTypeModelWTreeShape1S0000000.class, 240094361, 513));
        int offset232 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1864260812, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 514));
        GQLTypeModelWTreeShape1S0000000 modelWithTree11 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(190325072, GQLTypeModelWTreeShape1S0000000.class, 330632207, 515);
        int offset233 = OffsetWriter.A00(bufferBuilder, modelWithTree11);
        GraphQLPage modelWithTree12 = (GraphQLPage) this.getTree2(1666510646, GraphQLPage.class, 423427227, 519);
        int offset234 = OffsetWriter.A00(bufferBuilder, modelWithTree12);
        int offset235 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1873145174, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 520));
        int offset236 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1165479277, GQLTypeModelWTreeShape1S0000000.class, 330632207, 523));
        int offset237 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1047261372, GQLTypeModelWTreeShape1S0000000.class, 330632207, 524));
        int offset238 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1808350240, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 527));
        // The save category enum at slot 528 uses GraphQLSaveObjectCategoryEnum.A05 as its
        // default, and its offset239 lands at slot 528.
        int offset239 = bufferBuilder.A08((GraphQLSaveObjectCategoryEnum) ((BaseModelWithTree) this).getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 528, GraphQLSaveObjectCategoryEnum.A05));
        int offset240 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-971883374, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 529));
        int offset241 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1738466901, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 533));
        int offset242 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-164785406, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 535));
        int offset243 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-773008291, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 536));
        int offset244 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(665507207, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 539));
        int offset245 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1017995975, GQLTypeModelWTreeShape1S0000000.class, 330632207, 545));
        int offset246 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1828091149, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 549));
        int offset247 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(309888053, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 550));
        int offset248 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1869971580, 552));
        int offset249 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1628812691, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 554));
        int offset250 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(938437214, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 557));
        int offset251 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1416949450, GQLTypeModelWTreeShape1S0000000.class, 330632207, 559));
        int offset252 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1110499741, GQLTypeModelWTreeShape1S0000000.class, 330632207, 560));
        int offset253 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(493663333, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 562));
        int offset254 = OffsetWriter.A00(bufferBuilder, getPageAbout());
        GQLTypeModelWTreeShape1S0000000 modelWithTree13 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1749120123, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 566);
        int offset255 = OffsetWriter.A00(bufferBuilder, modelWithTree13);
        GQLTypeModelWTreeShape1S0000000 modelWithTree14 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(799684002, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 567);
        int offset256 = OffsetWriter.A00(bufferBuilder, modelWithTree14);
        int offset257 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-129859311, GQLTypeModelWTreeShape1S0000000.class, 330632207, 569));
        int offset258 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1466917594, 570));
        int offset259 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(2052456468, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 576));
        GQLTypeModelWTreeShape1S0000000 modelWithTree15 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1036235954, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 582);
        int offset260 = OffsetWriter.A00(bufferBuilder, modelWithTree15);
        int offset261 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1575131854, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 583));
        int offset262 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1824392936, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 584));
        int offset263 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1345879926, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 586));
        // The video home accessor gives offset264, which is stored at slot 588.
        int offset264 = bufferBuilder.A08(getVideoHomeNotificationSubscriptionStatus());
        GraphQLPage modelWithTree16 = (GraphQLPage) this.getTree2(957831062, GraphQLPage.class, 423427227, 589);
        int offset265 = OffsetWriter.A00(bufferBuilder, modelWithTree16);
        // A0F, with GraphQLTypeModelResolver.INSTANCE, is the only call here for an untyped list.
        // It matches the direct put into the builder's values map that copyPage uses for slot 591.
        int offset266 = bufferBuilder.A0F(((BaseModelWithTree) this).getTreeListUntyped(-1199523940, 591), GraphQLTypeModelResolver.INSTANCE);
        int offset267 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-2040878931, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 592));
        int offset268 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1101419462, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 593));
        int offset269 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(629750921, GQLTypeModelWTreeShape1S0000000.class, -57137887, 595));
        int offset270 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(686219009, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 596));
        GQLTypeModelWTreeShape1S0000000 modelWithTree17 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-593250982, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 598);
        int offset271 = OffsetWriter.A00(bufferBuilder, modelWithTree17);
        int offset272 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-166900300, GQLTypeModelWTreeShape1S0000000.class, 59994420, 600));
        int offset273 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1938084468, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 601));
        GQLTypeModelWTreeShape1S0000000 modelWithTree18 = (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-307091670, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 602);
        int offset274 = OffsetWriter.A00(bufferBuilder, modelWithTree18);
        int offset275 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-603462010, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 603));
        int offset276 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1318275986, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 605));
        int offset277 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1921346166, GQLTypeModelWTreeShape1S0000000.class, 330632207, 606));
        int offset278 = OffsetWriter.A00(bufferBuilder, (GraphQLNativeTemplateScreenIntent) ((BaseModelWithTree) this).getTree2(593073118, GraphQLNativeTemplateScreenIntent.class, -1813737181, 607));
        int offset279 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1447994158, GQLTypeModelWTreeShape1S0000000.class, 330632207, 608));
        int offset280 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(537916503, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 611));
        int offset281 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1694802608, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 612));
        int offset282 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1541619085, 613));
        int offset283 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-633098063, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 615));
        int offset284 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1758889081, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 616));
        int offset285 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-350230189, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 617));
        int offset286 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1016418361, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 618));
        int offset287 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-380898874, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 619));
        int offset288 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1216992026, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 621));
        int offset289 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-1027265409, GraphQLTextWithEntities.class, -618821372, 624));
        int offset290 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(1562454299, GraphQLTextWithEntities.class, -618821372, 625));
        int offset291 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(843649844, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 627));
        int offset292 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1782139041, 630));
        int offset293 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(1920762658, GraphQLImage.class, -1101815724, 631));
        int offset294 = OffsetWriter.A00(bufferBuilder, (GraphQLNativeTemplateScreenIntent) ((BaseModelWithTree) this).getTree2(776275273, GraphQLNativeTemplateScreenIntent.class, -1813737181, 632));
        int offset295 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(172894785, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 634));
        int offset296 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(627073503, GraphQLImage.class, -1101815724, 638));
        int offset297 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-1852609331, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 639));
        int offset298 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(-1856646340, 643));
        int offset299 = bufferBuilder.A09(((BaseModelWithTree) this).getString2(1741475277, 644));
        int offset300 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(-462095826, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 645));
        int offset301 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(938243403, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 646));
        int offset302 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1244997891, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 647));
        int offset303 = OffsetWriter.A01(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(976198471, GQLTypeModelWTreeShape1S0000000.class, -1491698010, 648));
        int offset304 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(477913581, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 649));
        int offset305 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) this.getTree2(1703454993, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 650));
        // The text at slot 651 is read under key 1619363722 as GraphQLTextWithEntities, the same
        // key and class that copyPage reads for setTextAt position 1.
        int offset306 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(1619363722, GraphQLTextWithEntities.class, -618821372, 651));
        // 653 is one more than 652, the highest slot this method writes. From here on, every call
        // either stores a phase-one offset or a scalar read inline.
        bufferBuilder.A0J(653);
        // In the second pass, A0L stores a first-pass offset, while A0M, A0N and A0O write an int,
        // a long and a boolean read on the spot. Slot 1 takes offset0, and slots 2 and 12 are
        // never written.
        bufferBuilder.A0L(1, offset0);
        bufferBuilder.A0L(3, offset1);
        bufferBuilder.A0L(4, offset2);
        bufferBuilder.A0L(5, offset3);
        bufferBuilder.A0L(6, offset4);
        bufferBuilder.A0L(7, offset5);
        bufferBuilder.A0L(8, offset6);
        bufferBuilder.A0L(9, offset7);
        // Each A0M call passes 0 as its third argument, and each A0N call passes 0L.
        bufferBuilder.A0M(10, ((BaseModelWithTree) this).getInt(-640715415, 10), 0);
        bufferBuilder.A0L(11, offset8);
        // Slots 13 through 21 are nine booleans read in a row. The slot-20 boolean is the one that
        // copyPage stores by its key.
        bufferBuilder.A0O(13, ((BaseModelWithTree) this).getBoolean(2015327588, 13));
        bufferBuilder.A0O(14, ((BaseModelWithTree) this).getBoolean(-200277026, 14));
        bufferBuilder.A0O(15, ((BaseModelWithTree) this).getBoolean(-1824631729, 15));
        bufferBuilder.A0O(16, ((BaseModelWithTree) this).getBoolean(56879698, 16));
        bufferBuilder.A0O(17, ((BaseModelWithTree) this).getBoolean(-283289675, 17));
        bufferBuilder.A0O(18, ((BaseModelWithTree) this).getBoolean(908917545, 18));
        bufferBuilder.A0O(19, ((BaseModelWithTree) this).getBoolean(-283164482, 19));
        bufferBuilder.A0O(20, ((BaseModelWithTree) this).getBoolean(-1552963145, 20));
        bufferBuilder.A0O(21, ((BaseModelWithTree) this).getBoolean(-283118338, 21));
        bufferBuilder.A0L(23, offset9);
        bufferBuilder.A0L(24, offset10);
        bufferBuilder.A0L(26, offset11);
        bufferBuilder.A0L(27, offset12);
        bufferBuilder.A0L(28, offset13);
        bufferBuilder.A0L(30, offset14);
        bufferBuilder.A0L(31, offset15);
        bufferBuilder.A0L(32, offset16);
        // The accessor is called again here rather than in the first pass, as a scalar it needs no
        // offset.
        bufferBuilder.A0O(33, isVerified());
        bufferBuilder.A0L(34, offset17);
        bufferBuilder.A0L(35, offset18);
        bufferBuilder.A0O(41, ((BaseModelWithTree) this).getBoolean(-1083822870, 41));
        bufferBuilder.A0L(42, offset19);
        bufferBuilder.A0L(43, offset20);
        bufferBuilder.A0L(44, offset21);
        bufferBuilder.A0L(45, offset22);
        bufferBuilder.A0L(46, offset23);
        bufferBuilder.A0L(48, offset24);
        bufferBuilder.A0L(49, offset25);
        bufferBuilder.A0M(50, ((BaseModelWithTree) this).getInt(724856591, 50), 0);
        bufferBuilder.A0O(51, ((BaseModelWithTree) this).getBoolean(549327325, 51));
        bufferBuilder.A0O(52, ((BaseModelWithTree) this).getBoolean(805518053, 52));
        bufferBuilder.A0O(53, ((BaseModelWithTree) this).getBoolean(1617214030, 53));
        bufferBuilder.A0O(54, ((BaseModelWithTree) this).getBoolean(662896582, 54));
        bufferBuilder.A0O(55, ((BaseModelWithTree) this).getBoolean(-1337442736, 55));
        bufferBuilder.A0O(56, ((BaseModelWithTree) this).getBoolean(534216994, 56));
        bufferBuilder.A0O(57, ((BaseModelWithTree) this).getBoolean(-351255718, 57));
        bufferBuilder.A0O(58, ((BaseModelWithTree) this).getBoolean(837536860, 58));
        bufferBuilder.A0O(59, ((BaseModelWithTree) this).getBoolean(1672566090, 59));
        bufferBuilder.A0O(60, ((BaseModelWithTree) this).getBoolean(-401406676, 60));
        bufferBuilder.A0O(61, ((BaseModelWithTree) this).getBoolean(121133904, 61));
        bufferBuilder.A0O(62, ((BaseModelWithTree) this).getBoolean(-810664795, 62));
        bufferBuilder.A0O(63, ((BaseModelWithTree) this).getBoolean(1209329306, 63));
        bufferBuilder.A0O(65, ((BaseModelWithTree) this).getBoolean(-374092082, 65));
        bufferBuilder.A0O(66, ((BaseModelWithTree) this).getBoolean(1565553213, 66));
        bufferBuilder.A0O(67, ((BaseModelWithTree) this).getBoolean(1789757265, 67));
        bufferBuilder.A0L(71, offset26);
        bufferBuilder.A0L(73, offset27);
        bufferBuilder.A0L(74, offset28);
        bufferBuilder.A0L(75, offset29);
        bufferBuilder.A0M(76, ((BaseModelWithTree) this).getInt(389986011, 76), 0);
        bufferBuilder.A0L(78, offset30);
        bufferBuilder.A0L(80, offset31);
        bufferBuilder.A0L(81, offset32);
        bufferBuilder.A0L(82, offset33);
        bufferBuilder.A0L(83, offset34);
        bufferBuilder.A0L(84, offset35);
        bufferBuilder.A0M(85, ((BaseModelWithTree) this).getInt(24719454, 85), 0);
        bufferBuilder.A0L(86, offset36);
        bufferBuilder.A0L(88, offset37);
        bufferBuilder.A0L(90, offset38);
        bufferBuilder.A0L(92, offset39);
        bufferBuilder.A0L(93, offset40);
        bufferBuilder.A0L(95, offset41);
        bufferBuilder.A0L(96, offset42);
        bufferBuilder.A0L(97, offset43);
        bufferBuilder.A0M(98, ((BaseModelWithTree) this).getInt(-936666065, 98), 0);
        bufferBuilder.A0L(99, offset44);
        bufferBuilder.A0L(101, offset45);
        bufferBuilder.A0L(102, offset46);
        bufferBuilder.A0L(103, offset47);
        bufferBuilder.A0L(104, offset48);
        bufferBuilder.A0L(105, offset49);
        bufferBuilder.A0L(106, offset50);
        bufferBuilder.A0L(107, offset51);
        bufferBuilder.A0L(108, offset52);
        bufferBuilder.A0L(110, offset53);
        bufferBuilder.A0L(111, offset54);
        bufferBuilder.A0L(112, offset55);
        bufferBuilder.A0L(113, offset56);
        bufferBuilder.A0L(114, offset57);
        bufferBuilder.A0L(115, offset58);
        bufferBuilder.A0L(116, offset59);
        bufferBuilder.A0L(117, offset60);
        bufferBuilder.A0L(118, offset61);
        bufferBuilder.A0L(119, offset62);
        bufferBuilder.A0L(120, offset63);
        bufferBuilder.A0L(121, offset64);
        bufferBuilder.A0L(122, offset65);
        bufferBuilder.A0O(123, ((BaseModelWithTree) this).getBoolean(-2143630922, 123));
        bufferBuilder.A0L(124, offset66);
        bufferBuilder.A0M(126, ((BaseModelWithTree) this).getInt(-1690976789, 126), 0);
        bufferBuilder.A0L(127, offset67);
        bufferBuilder.A0L(128, offset68);
        bufferBuilder.A0L(129, offset69);
        bufferBuilder.A0L(130, offset70);
        bufferBuilder.A0L(133, offset71);
        bufferBuilder.A0L(134, offset72);
        bufferBuilder.A0L(135, offset73);
        bufferBuilder.A0L(136, offset74);
        bufferBuilder.A0L(137, offset75);
        bufferBuilder.A0O(138, ((BaseModelWithTree) this).getBoolean(-23612121, 138));
        bufferBuilder.A0O(139, ((BaseModelWithTree) this).getBoolean(-508574880, 139));
        bufferBuilder.A0O(140, ((BaseModelWithTree) this).getBoolean(1394547841, 140));
        bufferBuilder.A0O(141, ((BaseModelWithTree) this).getBoolean(715511000, 141));
        bufferBuilder.A0O(142, ((BaseModelWithTree) this).getBoolean(1784840763, 142));
        bufferBuilder.A0O(143, ((BaseModelWithTree) this).getBoolean(-1490689679, 143));
        bufferBuilder.A0O(144, ((BaseModelWithTree) this).getBoolean(-1319921178, 144));
        bufferBuilder.A0O(145, ((BaseModelWithTree) this).getBoolean(232864739, 145));
        bufferBuilder.A0O(146, ((BaseModelWithTree) this).getBoolean(540958284, 146));
        bufferBuilder.A0L(149, offset76);
        bufferBuilder.A0L(150, offset77);
        bufferBuilder.A0L(151, offset78);
        bufferBuilder.A0L(152, offset79);
        bufferBuilder.A0L(153, offset80);
        bufferBuilder.A0L(154, offset81);
        bufferBuilder.A0L(155, offset82);
        bufferBuilder.A0L(156, offset83);
        bufferBuilder.A0L(157, offset84);
        bufferBuilder.A0L(158, offset85);
        bufferBuilder.A0L(160, offset86);
        bufferBuilder.A0L(162, offset87);
        bufferBuilder.A0L(167, offset88);
        bufferBuilder.A0M(168, ((BaseModelWithTree) this).getInt(1949198463, 168), 0);
        bufferBuilder.A0L(169, offset89);
        bufferBuilder.A0L(170, offset90);
        bufferBuilder.A0L(171, offset91);
        bufferBuilder.A0O(172, ((BaseModelWithTree) this).getBoolean(419338575, 172));
        bufferBuilder.A0O(173, ((BaseModelWithTree) this).getBoolean(-1795345684, 173));
        bufferBuilder.A0L(174, offset92);
        bufferBuilder.A0O(175, ((BaseModelWithTree) this).getBoolean(821171067, 175));
        bufferBuilder.A0O(176, ((BaseModelWithTree) this).getBoolean(1308221250, 176));
        bufferBuilder.A0O(177, ((BaseModelWithTree) this).getBoolean(-1448066023, 177));
        bufferBuilder.A0M(179, ((BaseModelWithTree) this).getInt(-314532459, 179), 0);
        bufferBuilder.A0M(180, ((BaseModelWithTree) this).getInt(-1461917008, 180), 0);
        bufferBuilder.A0L(181, offset93);
        bufferBuilder.A0L(182, offset94);
        bufferBuilder.A0L(184, offset95);
        bufferBuilder.A0L(185, offset96);
        bufferBuilder.A0L(186, offset97);
        bufferBuilder.A0L(187, offset98);
        bufferBuilder.A0L(190, offset99);
        bufferBuilder.A0L(193, offset100);
        bufferBuilder.A0L(200, offset101);
        bufferBuilder.A0O(203, ((BaseModelWithTree) this).getBoolean(910333305, 203));
        bufferBuilder.A0O(205, ((BaseModelWithTree) this).getBoolean(717057874, 205));
        bufferBuilder.A0L(211, offset102);
        bufferBuilder.A0L(213, offset103);
        bufferBuilder.A0O(214, ((BaseModelWithTree) this).getBoolean(1762898732, 214));
        bufferBuilder.A0L(217, offset104);
        bufferBuilder.A0L(219, offset105);
        bufferBuilder.A0L(221, offset106);
        bufferBuilder.A0O(222, ((BaseModelWithTree) this).getBoolean(-2123903118, 222));
        bufferBuilder.A0L(224, offset107);
        bufferBuilder.A0L(225, offset108);
        bufferBuilder.A0O(229, ((BaseModelWithTree) this).getBoolean(-1852758697, 229));
        bufferBuilder.A0L(230, offset109);
        bufferBuilder.A0O(231, ((BaseModelWithTree) this).getBoolean(1726257654, 231));
        bufferBuilder.A0O(232, ((BaseModelWithTree) this).getBoolean(136297753, 232));
        bufferBuilder.A0O(235, ((BaseModelWithTree) this).getBoolean(1192129990, 235));
        bufferBuilder.A0O(238, ((BaseModelWithTree) this).getBoolean(-155144336, 238));
        bufferBuilder.A0M(244, ((BaseModelWithTree) this).getInt(1321240384, 244), 0);
        bufferBuilder.A0L(245, offset110);
        // The long at slot 247 is one of the two A0N writes, and the other is at slot 343.
        bufferBuilder.A0N(247, ((BaseModelWithTree) this).getLong(1932333101, 247), 0L);
        bufferBuilder.A0L(248, offset111);
        bufferBuilder.A0O(249, ((BaseModelWithTree) this).getBoolean(-308613539, 249));
        bufferBuilder.A0O(251, ((BaseModelWithTree) this).getBoolean(-1632523442, 251));
        bufferBuilder.A0L(252, offset112);
        bufferBuilder.A0L(253, offset113);
        bufferBuilder.A0L(254, offset114);
        bufferBuilder.A0L(256, offset115);
        bufferBuilder.A0L(257, offset116);
        bufferBuilder.A0L(258, offset117);
        bufferBuilder.A0L(259, offset118);
        bufferBuilder.A0L(260, offset119);
        bufferBuilder.A0L(261, offset120);
        bufferBuilder.A0L(262, offset121);
        bufferBuilder.A0O(263, ((BaseModelWithTree) this).getBoolean(1332028453, 263));
        bufferBuilder.A0L(265, offset122);
        bufferBuilder.A0O(266, ((BaseModelWithTree) this).getBoolean(-368185336, 266));
        bufferBuilder.A0O(267, ((BaseModelWithTree) this).getBoolean(1080406460, 267));
        bufferBuilder.A0L(269, offset123);
        bufferBuilder.A0O(270, ((BaseModelWithTree) this).getBoolean(-656673826, 270));
        bufferBuilder.A0L(271, offset124);
        bufferBuilder.A0L(272, offset125);
        bufferBuilder.A0L(273, offset126);
        bufferBuilder.A0L(276, offset127);
        bufferBuilder.A0L(277, offset128);
        bufferBuilder.A0L(278, offset129);
        bufferBuilder.A0L(279, offset130);
        bufferBuilder.A0L(280, offset131);
        bufferBuilder.A0L(282, offset132);
        bufferBuilder.A0L(283, offset133);
        bufferBuilder.A0L(284, offset134);
        bufferBuilder.A0L(285, offset135);
        bufferBuilder.A0O(286, ((BaseModelWithTree) this).getBoolean(-1539357735, 286));
        bufferBuilder.A0O(287, ((BaseModelWithTree) this).getBoolean(632015994, 287));
        bufferBuilder.A0O(290, ((BaseModelWithTree) this).getBoolean(1988418900, 290));
        bufferBuilder.A0O(291, ((BaseModelWithTree) this).getBoolean(452611780, 291));
        bufferBuilder.A0O(292, ((BaseModelWithTree) this).getBoolean(1064128519, 292));
        bufferBuilder.A0L(293, offset136);
        bufferBuilder.A0L(295, offset137);
        bufferBuilder.A0O(297, ((BaseModelWithTree) this).getBoolean(2065348735, 297));
        bufferBuilder.A0O(298, ((BaseModelWithTree) this).getBoolean(1926071419, 298));
        bufferBuilder.A0L(300, offset138);
        bufferBuilder.A0L(301, offset139);
        bufferBuilder.A0L(302, offset140);
        bufferBuilder.A0L(304, offset141);
        bufferBuilder.A0L(305, offset142);
        bufferBuilder.A0O(307, ((BaseModelWithTree) this).getBoolean(1877526542, 307));
        bufferBuilder.A0O(308, ((BaseModelWithTree) this).getBoolean(747414157, 308));
        bufferBuilder.A0O(309, ((BaseModelWithTree) this).getBoolean(-817681077, 309));
        bufferBuilder.A0L(310, offset143);
        // The boolean at slot 311 is read inline under key 619051892, between the offsets stored
        // at slots 310 and 312.
        bufferBuilder.A0O(311, ((BaseModelWithTree) this).getBoolean(619051892, 311));
        bufferBuilder.A0L(312, offset144);
        bufferBuilder.A0L(313, offset145);
        bufferBuilder.A0O(315, ((BaseModelWithTree) this).getBoolean(-169446781, 315));
        bufferBuilder.A0O(316, ((BaseModelWithTree) this).getBoolean(-804627328, 316));
        bufferBuilder.A0O(317, ((BaseModelWithTree) this).getBoolean(2046506688, 317));
        bufferBuilder.A0L(318, offset146);
        bufferBuilder.A0L(319, offset147);
        bufferBuilder.A0O(321, ((BaseModelWithTree) this).getBoolean(-92885157, 321));
        bufferBuilder.A0O(322, ((BaseModelWithTree) this).getBoolean(-486167309, 322));
        bufferBuilder.A0L(323, offset148);
        bufferBuilder.A0L(324, offset149);
        bufferBuilder.A0M(327, ((BaseModelWithTree) this).getInt(-2107390546, 327), 0);
        bufferBuilder.A0L(329, offset150);
        bufferBuilder.A0L(330, offset151);
        bufferBuilder.A0O(331, ((BaseModelWithTree) this).getBoolean(1437579452, 331));
        bufferBuilder.A0O(333, ((BaseModelWithTree) this).getBoolean(1775115795, 333));
        bufferBuilder.A0L(335, offset152);
        bufferBuilder.A0L(338, offset153);
        bufferBuilder.A0L(340, offset154);
        bufferBuilder.A0L(342, offset155);
        bufferBuilder.A0N(343, ((BaseModelWithTree) this).getLong(-684258587, 343), 0L);
        bufferBuilder.A0L(344, offset156);
        bufferBuilder.A0L(346, offset157);
        bufferBuilder.A0L(347, offset158);
        bufferBuilder.A0L(348, offset159);
        bufferBuilder.A0L(349, offset160);
        bufferBuilder.A0O(351, ((BaseModelWithTree) this).getBoolean(-650198695, 351));
        bufferBuilder.A0O(352, ((BaseModelWithTree) this).getBoolean(-1330864416, 352));
        bufferBuilder.A0M(353, ((BaseModelWithTree) this).getInt(-833784237, 353), 0);
        bufferBuilder.A0O(354, ((BaseModelWithTree) this).getBoolean(641528759, 354));
        bufferBuilder.A0O(355, ((BaseModelWithTree) this).getBoolean(2071715476, 355));
        bufferBuilder.A0L(356, offset161);
        bufferBuilder.A0L(359, offset162);
        bufferBuilder.A0L(360, offset163);
        bufferBuilder.A0L(361, offset164);
        bufferBuilder.A0L(362, offset165);
        bufferBuilder.A0O(363, ((BaseModelWithTree) this).getBoolean(1586441739, 363));
        bufferBuilder.A0L(365, offset166);
        bufferBuilder.A0O(366, ((BaseModelWithTree) this).getBoolean(2138481726, 366));
        bufferBuilder.A0L(368, offset167);
        bufferBuilder.A0L(376, offset168);
        bufferBuilder.A0L(377, offset169);
        bufferBuilder.A0L(378, offset170);
        bufferBuilder.A0O(379, ((BaseModelWithTree) this).getBoolean(-663575602, 379));
        bufferBuilder.A0O(385, ((BaseModelWithTree) this).getBoolean(590764800, 385));
        bufferBuilder.A0L(386, offset171);
        bufferBuilder.A0L(387, offset172);
        bufferBuilder.A0L(392, offset173);
        bufferBuilder.A0L(393, offset174);
        bufferBuilder.A0L(394, offset175);
        bufferBuilder.A0L(396, offset176);
        bufferBuilder.A0L(397, offset177);
        bufferBuilder.A0L(400, offset178);
        bufferBuilder.A0L(403, offset179);
        bufferBuilder.A0L(406, offset180);
        bufferBuilder.A0L(407, offset181);
        bufferBuilder.A0O(411, ((BaseModelWithTree) this).getBoolean(247667132, 411));
        bufferBuilder.A0O(412, ((BaseModelWithTree) this).getBoolean(-587262768, 412));
        bufferBuilder.A0M(415, ((BaseModelWithTree) this).getInt(-2122155721, 415), 0);
        bufferBuilder.A0L(416, offset182);
        bufferBuilder.A0L(421, offset183);
        bufferBuilder.A0L(422, offset184);
        bufferBuilder.A0L(423, offset185);
        bufferBuilder.A0L(424, offset186);
        bufferBuilder.A0L(425, offset187);
        bufferBuilder.A0L(426, offset188);
        bufferBuilder.A0L(427, offset189);
        bufferBuilder.A0L(428, offset190);
        bufferBuilder.A0L(429, offset191);
        bufferBuilder.A0L(430, offset192);
        bufferBuilder.A0L(431, offset193);
        bufferBuilder.A0L(433, offset194);
        bufferBuilder.A0L(434, offset195);
        bufferBuilder.A0L(437, offset196);
        bufferBuilder.A0L(438, offset197);
        bufferBuilder.A0L(441, offset198);
        bufferBuilder.A0L(445, offset199);
        bufferBuilder.A0L(446, offset200);
        bufferBuilder.A0L(448, offset201);
        bufferBuilder.A0L(450, offset202);
        bufferBuilder.A0L(451, offset203);
        bufferBuilder.A0L(452, offset204);
        bufferBuilder.A0L(453, offset205);
        bufferBuilder.A0L(454, offset206);
        bufferBuilder.A0L(455, offset207);
        bufferBuilder.A0L(456, offset208);
        bufferBuilder.A0O(458, ((BaseModelWithTree) this).getBoolean(1463616247, 458));
        bufferBuilder.A0L(459, offset209);
        bufferBuilder.A0L(460, offset210);
        bufferBuilder.A0L(464, offset211);
        bufferBuilder.A0O(469, ((BaseModelWithTree) this).getBoolean(631674992, 469));
        bufferBuilder.A0L(472, offset212);
        bufferBuilder.A0L(473, offset213);
        bufferBuilder.A0L(474, offset214);
        bufferBuilder.A0O(475, ((BaseModelWithTree) this).getBoolean(-578854881, 475));
        bufferBuilder.A0L(476, offset215);
        bufferBuilder.A0L(478, offset216);
        bufferBuilder.A0L(479, offset217);
        bufferBuilder.A0M(480, ((BaseModelWithTree) this).getInt(-1719611740, 480), 0);
        bufferBuilder.A0L(482, offset218);
        bufferBuilder.A0L(483, offset219);
        bufferBuilder.A0L(490, offset220);
        bufferBuilder.A0L(491, offset221);
        bufferBuilder.A0L(492, offset222);
        bufferBuilder.A0O(494, ((BaseModelWithTree) this).getBoolean(-1090316924, 494));
        bufferBuilder.A0O(496, ((BaseModelWithTree) this).getBoolean(-877563744, 496));
        bufferBuilder.A0L(497, offset223);
        bufferBuilder.A0L(498, offset224);
        bufferBuilder.A0L(499, offset225);
        bufferBuilder.A0L(500, offset226);
        bufferBuilder.A0L(501, offset227);
        bufferBuilder.A0O(504, ((BaseModelWithTree) this).getBoolean(-1953746628, 504));
        bufferBuilder.A0L(505, offset228);
        bufferBuilder.A0L(506, offset229);
        bufferBuilder.A0O(507, ((BaseModelWithTree) this).getBoolean(1807850296, 507));
        bufferBuilder.A0M(509, ((BaseModelWithTree) this).getInt(1828459158, 509), 0);
        bufferBuilder.A0L(512, offset230);
        bufferBuilder.A0L(513, offset231);
        bufferBuilder.A0L(514, offset232);
        bufferBuilder.A0L(515, offset233);
        bufferBuilder.A0O(518, ((BaseModelWithTree) this).getBoolean(-695307702, 518));
        bufferBuilder.A0L(519, offset234);
        bufferBuilder.A0L(520, offset235);
        bufferBuilder.A0O(522, ((BaseModelWithTree) this).getBoolean(-478604062, 522));
        bufferBuilder.A0L(523, offset236);
        bufferBuilder.A0L(524, offset237);
        bufferBuilder.A0L(527, offset238);
        bufferBuilder.A0L(528, offset239);
        bufferBuilder.A0L(529, offset240);
        bufferBuilder.A0L(533, offset241);
        bufferBuilder.A0L(535, offset242);
        bufferBuilder.A0L(536, offset243);
        bufferBuilder.A0L(539, offset244);
        bufferBuilder.A0L(545, offset245);
        bufferBuilder.A0M(548, ((BaseModelWithTree) this).getInt(1979122541, 548), 0);
        bufferBuilder.A0L(549, offset246);
        bufferBuilder.A0L(550, offset247);
        bufferBuilder.A0L(552, offset248);
        bufferBuilder.A0O(553, ((BaseModelWithTree) this).getBoolean(174978501, 553));
        bufferBuilder.A0L(554, offset249);
        bufferBuilder.A0L(557, offset250);
        bufferBuilder.A0L(559, offset251);
        bufferBuilder.A0L(560, offset252);
        bufferBuilder.A0L(562, offset253);
        bufferBuilder.A0L(563, offset254);
        bufferBuilder.A0O(565, ((BaseModelWithTree) this).getBoolean(297677996, 565));
        bufferBuilder.A0L(566, offset255);
        bufferBuilder.A0L(567, offset256);
        bufferBuilder.A0O(568, ((BaseModelWithTree) this).getBoolean(-787890733, 568));
        bufferBuilder.A0L(569, offset257);
        bufferBuilder.A0L(570, offset258);
        bufferBuilder.A0O(571, ((BaseModelWithTree) this).getBoolean(1365247434, 571));
        bufferBuilder.A0L(576, offset259);
        bufferBuilder.A0O(578, ((BaseModelWithTree) this).getBoolean(-1785222680, 578));
        bufferBuilder.A0L(582, offset260);
        bufferBuilder.A0L(583, offset261);
        bufferBuilder.A0L(584, offset262);
        bufferBuilder.A0L(586, offset263);
        bufferBuilder.A0L(588, offset264);
        bufferBuilder.A0L(589, offset265);
        // offset266 is the untyped list that A0F wrote, and it fills slot 591.
        bufferBuilder.A0L(591, offset266);
        bufferBuilder.A0L(592, offset267);
        bufferBuilder.A0L(593, offset268);
        bufferBuilder.A0O(594, ((BaseModelWithTree) this).getBoolean(-868483816, 594));
        bufferBuilder.A0L(595, offset269);
        bufferBuilder.A0L(596, offset270);
        bufferBuilder.A0L(598, offset271);
        bufferBuilder.A0O(599, ((BaseModelWithTree) this).getBoolean(-1049278078, 599));
        bufferBuilder.A0L(600, offset272);
        bufferBuilder.A0L(601, offset273);
        bufferBuilder.A0L(602, offset274);
        bufferBuilder.A0L(603, offset275);
        bufferBuilder.A0L(605, offset276);
        bufferBuilder.A0L(606, offset277);
        bufferBuilder.A0L(607, offset278);
        bufferBuilder.A0L(608, offset279);
        bufferBuilder.A0L(611, offset280);
        bufferBuilder.A0L(612, offset281);
        bufferBuilder.A0L(613, offset282);
        bufferBuilder.A0O(614, ((BaseModelWithTree) this).getBoolean(502233309, 614));
        bufferBuilder.A0L(615, offset283);
        bufferBuilder.A0L(616, offset284);
        bufferBuilder.A0L(617, offset285);
        bufferBuilder.A0L(618, offset286);
        bufferBuilder.A0L(619, offset287);
        bufferBuilder.A0O(620, ((BaseModelWithTree) this).getBoolean(2020127632, 620));
        bufferBuilder.A0L(621, offset288);
        bufferBuilder.A0O(623, ((BaseModelWithTree) this).getBoolean(-185619583, 623));
        bufferBuilder.A0L(624, offset289);
        bufferBuilder.A0L(625, offset290);
        bufferBuilder.A0O(626, ((BaseModelWithTree) this).getBoolean(521000865, 626));
        bufferBuilder.A0L(627, offset291);
        bufferBuilder.A0O(628, ((BaseModelWithTree) this).getBoolean(-1940466210, 628));
        bufferBuilder.A0O(629, ((BaseModelWithTree) this).getBoolean(364822471, 629));
        bufferBuilder.A0L(630, offset292);
        bufferBuilder.A0L(631, offset293);
        bufferBuilder.A0L(632, offset294);
        bufferBuilder.A0L(634, offset295);
        bufferBuilder.A0O(635, ((BaseModelWithTree) this).getBoolean(-705773141, 635));
        bufferBuilder.A0O(636, ((BaseModelWithTree) this).getBoolean(-241802920, 636));
        bufferBuilder.A0O(637, ((BaseModelWithTree) this).getBoolean(-36384725, 637));
        bufferBuilder.A0L(638, offset296);
        bufferBuilder.A0L(639, offset297);
        bufferBuilder.A0O(640, ((BaseModelWithTree) this).getBoolean(1048989664, 640));
        bufferBuilder.A0O(641, ((BaseModelWithTree) this).getBoolean(-1433265038, 641));
        bufferBuilder.A0O(642, ((BaseModelWithTree) this).getBoolean(1640683126, 642));
        bufferBuilder.A0L(643, offset298);
        bufferBuilder.A0L(644, offset299);
        bufferBuilder.A0L(645, offset300);
        bufferBuilder.A0L(646, offset301);
        bufferBuilder.A0L(647, offset302);
        bufferBuilder.A0L(648, offset303);
        bufferBuilder.A0L(649, offset304);
        bufferBuilder.A0L(650, offset305);
        // offset306 is the last phase-one value and goes to slot 651.
        bufferBuilder.A0L(651, offset306);
        // The key is computed from the same literal as in AHq and copyPage. This is the top slot,
        // 652, which is why the table was opened with 653.
        bufferBuilder.A0O(652, ((BaseModelWithTree) this).getBoolean("does_viewer_like".hashCode(), 652));
        // A06 closes the table, and its result is what flatten returns.
        return bufferBuilder.A06();
    }

    /** The page's profile image, under the name the show mark reads it by. */
    public final GraphQLImage AHU() {
        // The delegation keeps this method on the same key and slot 256 as getProfileImage.
        return getProfileImage();
    }
}
