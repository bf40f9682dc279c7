/*
 * Wraps one event record kept by BaseModelWithTree, reads its fields as typed values, and writes
 * them all back out through a BufferBuilder. Each getter passes the superclass a field key and a
 * slot index. Enum reads also pass the enum class and a default constant, and nested-model reads
 * pass the model class and a type tag. flatten reads the same slots in two phases. First it writes
 * strings, lists, enums and nested models and keeps their offsets. Then it opens one object of 346
 * slots and records those offsets next to inline scalars. copyModel2 makes a copy through a
 * separate builder.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventActionType;
import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventNotificationSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLEventPrivacyType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingType;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLGroupsMeetUpRoughTime;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Declares no instance fields, so all state sits in BaseModelWithTree and each getter or flatten
 * step reads it on demand. Adding a field therefore means a new read with its own key and slot.
 * flatten also needs a matching write, or the field is lost when the object goes into a buffer.
 */
public final class GraphQLEvent extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {

  /**
   * Hands both arguments unchanged to BaseModelWithTree. Nothing here checks, copies or keeps
   * them, so whatever the int and the array must satisfy is left to the superclass constructor.
   */
  public GraphQLEvent(int i, int[] array) {
    super(i, array);
  }

  /**
   * Copies by seeding GQLTypeModelMBuilderShape0S0000000 from this instance and returning what
   * buildEvent produces. This method does not decide whether nested models are shared or
   * duplicated; that rests with the builder.
   */
  @Override
  public final BaseModelWithTree copyModel2() {
    return GQLTypeModelMBuilderShape0S0000000.from(this).buildEvent();
  }

  /**
   * Reads slot 20 through getEnum, passing the enum class and UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
   * its default constant. The result is cast to GraphQLConnectionStyle. flatten reaches this value
   * through this getter but writes it under a literal 20. Changing the slot here alone would make
   * flatten read one slot and write another.
   */
  public final GraphQLConnectionStyle getConnectionStyle() {
    return (GraphQLConnectionStyle) super.getEnum(1211949328, GraphQLConnectionStyle.class, 20, GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Same pattern as the connection style read, here for slot 123. flatten calls this getter at its
   * slot-123 step, so the slot given here and the literal 123 in addOffset must stay equal.
   */
  public final GraphQLEventGuestStatus getGuestStatus() {
    return (GraphQLEventGuestStatus) super.getEnum(1143112006, GraphQLEventGuestStatus.class, 123, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Reads the watch status from slot 130 with its own UNSET_OR_UNRECOGNIZED_ENUM_VALUE default.
   * flatten fetches it through this getter and stores it with addOffset(130, ...).
   */
  public final GraphQLEventWatchStatus getWatchStatus() {
    return (GraphQLEventWatchStatus) super.getEnum(1255634543, GraphQLEventWatchStatus.class, 130, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Returns a nested GraphQLEvent from slot 153. The tag -1527972752 is also passed for the other
   * event-typed slot, 249, which has no public getter. For those two slots only the key and the
   * slot index tell them apart.
   */
  public final GraphQLEvent getParentEvent() {
    return (GraphQLEvent) super.getTree2(1393243845, GraphQLEvent.class, -1527972752, 153);
  }

  /**
   * The cast goes through Object first, which Java accepts whatever static type getTree2 declares.
   * Each GraphQLImage read in this file passes the same tag, -1101815724. So among the many image
   * slots, only the key and slot index (here 105) pick out the cover image.
   */
  public final GraphQLImage getCoverImage() {
    return (GraphQLImage) (Object) super.getTree2(1782764648, GraphQLImage.class, -1101815724, 105);
  }

  /**
   * Reads slot 7. flatten uses this getter for the value and then writes it with the literal
   * addOffset(7, ...). A slot change must be made in both places.
   */
  public final GraphQLInlineActivity getInlineActivity() {
    return (GraphQLInlineActivity) super.getTree2(-121425306, GraphQLInlineActivity.class, 826394684, 7);
  }

  /**
   * Slot 44 holds the place, with the double cast for the same reason as the cover image. AHV
   * returns this getter's result unchanged, so both give the same object for the same instance.
   */
  public final GraphQLPlace getPlace() {
    return (GraphQLPlace) (Object) super.getTree2(446812962, GraphQLPlace.class, 2073882631, 44);
  }

  /**
   * Reads slot 291, the highest-numbered slot that has a public getter here. flatten writes it
   * back at addOffset(291, ...) with no other handling.
   */
  public final GraphQLPrivacyOption getPrivacyOption() {
    return (GraphQLPrivacyOption) super.getTree2(94469465, GraphQLPrivacyOption.class, -1672777488, 291);
  }

  /**
   * Slot 109. GraphQLTextWithEntities reads share the tag -618821372 across more than a dozen
   * slots, so swapping the key or slot with another text field would quietly return the wrong
   * text. AHe builds its string from this value.
   */
  public final GraphQLTextWithEntities getDescriptionText() {
    return (GraphQLTextWithEntities) super.getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 109);
  }

  /**
   * Same class and tag as the description at 109; only the key and the slot 167 differ. For
   * example, passing 109 here would return the description as the title.
   */
  public final GraphQLTextWithEntities getTitleText() {
    return (GraphQLTextWithEntities) super.getTree2(-391464765, GraphQLTextWithEntities.class, -618821372, 167);
  }

  /**
   * GQLTypeModelWTreeShape1S0000000 is the class for many unrelated slots, so the tag does the
   * separating. This read passes -747150394 for slot 22, and slot 286 uses that same tag.
   */
  public final GQLTypeModelWTreeShape1S0000000 getHostedBy() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 22);
  }

  /**
   * Slot 77 with tag -832834223, a tag no other read in this file uses.
   */
  public final GQLTypeModelWTreeShape1S0000000 getEventOwner() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2(1901043637, GQLTypeModelWTreeShape1S0000000.class, -832834223, 77);
  }

  /**
   * Slot 241 with tag -10147892. That tag is also passed for slots 239, 240 and 298, so those four
   * differ only by key and slot.
   */
  public final GQLTypeModelWTreeShape1S0000000 getTimeRange() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2(62385339, GQLTypeModelWTreeShape1S0000000.class, -10147892, 241);
  }

  /**
   * Returns a raw ImmutableList, so callers get elements with no static type and must cast them to
   * GQLTypeModelWTreeShape1S0000000 themselves. Slot 166; the same tag -1964582365 appears for the
   * single model in slot 329.
   */
  public final ImmutableList getSubEvents() {
    return super.getTreeListByClass(313239563, GQLTypeModelWTreeShape1S0000000.class, -1964582365, 166);
  }

  /** When the event starts, in seconds since the epoch; 0 when unknown. */
  public final long getStartTimestamp() {
    // The key is computed by String.hashCode on each call. Java defines that hash from the
    // characters alone, so every call passes the same int. Slot 111 is the slot flatten fills with
    // addLong(111, ..., 0L).
    return super.getLong("start_timestamp".hashCode(), 111);
  }

  /**
   * Reads the string in slot 68 by key 3355. flatten passes the result of this getter to
   * createString, so anything this getter returns goes into the buffer as is.
   */
  public final String getShortName() {
    return super.getString2(3355, 68);
  }

  /**
   * Reads the string in slot 80. flatten reuses this getter, so the getter and the addOffset(80,
   * ...) write must agree on the slot.
   */
  public final String getSubtitle() {
    return super.getString2(3373707, 80);
  }

  /**
   * Reads the boolean in slot 195. This is the only boolean with a public getter, and flatten
   * calls it directly inside addBoolean(195, ...) rather than through the superclass.
   */
  public final boolean isPublished() {
    return super.getBoolean(-1217437898, 195);
  }

  // Writes every field into the buffer under its slot index and returns the offset of the finished object.
  public final int flatten(BufferBuilder bufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Phase one writes strings, string lists, enums, nested models and model lists into the
    // buffer, each keyed by a local named after its slot. For example, offset2 is the album model
    // for slot 2. None of these writes can happen after startObject, because the add calls below
    // only record offsets that already exist.
    int offset2 = OffsetWriter.createOffset(bufferBuilder, (GraphQLAlbum) super.getTree2(92896879, GraphQLAlbum.class, -990365378, 2));
    // String lists go straight to the builder through createStringList rather than through
    // OffsetWriter. Only slots 6 and 81 hold this kind.
    int offset6 = bufferBuilder.createStringList(super.getStringList2(-991618892, 6));
    int offset7 = OffsetWriter.createOffset(bufferBuilder, getInlineActivity());
    int offset19 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(338536218, GraphQLImage.class, -1101815724, 19));
    // Enums are written by createEnum to get an offset, then stored with addOffset like strings.
    // They are not stored inline like the booleans, ints and longs.
    int offset20 = bufferBuilder.createEnum(getConnectionStyle());
    // The value from getString2 goes to createString as it is, with no null check here. What an
    // absent string becomes is decided by createString.
    int offset21 = bufferBuilder.createString(super.getString2(1515823801, 21));
    // Nested models go through OffsetWriter.createOffset, which takes the model and returns an
    // offset for the add phase. This one comes from the public getter for slot 22.
    int offset22 = OffsetWriter.createOffset(bufferBuilder, getHostedBy());
    // Slots 23 and 88 share the tag 59994420 and the same shape class. Only key and slot separate
    // them.
    int offset23 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-290037006, GQLTypeModelWTreeShape1S0000000.class, 59994420, 23));
    int offset24 = OffsetWriter.createOffset(bufferBuilder, (GraphQLStory) super.getTree2(-227809387, GraphQLStory.class, -541423194, 24));
    int offset29 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1493134257, GraphQLImage.class, -1101815724, 29));
    int offset31 = bufferBuilder.createString(super.getString2(278109301, 31));
    int offset32 = bufferBuilder.createString(super.getString2(539480413, 32));
    int offset33 = bufferBuilder.createString(super.getString2(-844966566, 33));
    int offset34 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(470842986, GQLTypeModelWTreeShape1S0000000.class, -1167958345, 34));
    int offset36 = OffsetWriter.createOffset(bufferBuilder, (GraphQLActor) super.getTree2(1413308295, GraphQLActor.class, 482887193, 36));
    int offset38 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-727761449, GraphQLTextWithEntities.class, -618821372, 38));
    int offset39 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(439532006, GQLTypeModelWTreeShape1S0000000.class, 1841460787, 39));
    // Several enums, like this privacy type in slot 41, have no public getter and are read only
    // here. Each read supplies its own class and UNSET_OR_UNRECOGNIZED_ENUM_VALUE default, just as
    // the getters do.
    int offset41 = bufferBuilder.createEnum((GraphQLEventPrivacyType) super.getEnum(984093209, GraphQLEventPrivacyType.class, 41, GraphQLEventPrivacyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset44 = OffsetWriter.createOffset(bufferBuilder, getPlace());
    int offset46 = bufferBuilder.createEnum((GraphQLBoostedPostStatus) super.getEnum(761534995, GraphQLBoostedPostStatus.class, 46, GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset48 = bufferBuilder.createString(super.getString2(628580523, 48));
    int offset52 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1473293568, GQLTypeModelWTreeShape1S0000000.class, 1463876099, 52));
    int offset53 = bufferBuilder.createEnum((GraphQLEventVisibility) super.getEnum(865108439, GraphQLEventVisibility.class, 53, GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset55 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1493465133, GraphQLImage.class, -1101815724, 55));
    // Reuses the public getter instead of repeating key 3355 and slot 68, so this step cannot
    // drift from getShortName.
    int offset68 = bufferBuilder.createString(getShortName());
    int offset69 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-319135362, GraphQLImage.class, -1101815724, 69));
    int offset76 = bufferBuilder.createString(super.getString2(1251265392, 76));
    int offset77 = OffsetWriter.createOffset(bufferBuilder, getEventOwner());
    int offset80 = bufferBuilder.createString(getSubtitle());
    int offset81 = bufferBuilder.createStringList(super.getStringList2(-1342804643, 81));
    int offset82 = OffsetWriter.createOffset(bufferBuilder, (GraphQLStoryAttachment) (Object) super.getTree2(-1232201713, GraphQLStoryAttachment.class, 23431254, 82));
    int offset88 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1394981546, GQLTypeModelWTreeShape1S0000000.class, 59994420, 88));
    int offset90 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1747404804, GraphQLImage.class, -1101815724, 90));
    int offset91 = bufferBuilder.createString(super.getString2(476017251, 91));
    int offset92 = bufferBuilder.createEnum((GraphQLPlaceType) super.getEnum(-265946254, GraphQLPlaceType.class, 92, GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    // Slots 94, 95, 288 and 300 all read GraphQLPrivacyScope with tag -1006491080. Each needs its
    // own key and slot to stay separate.
    int offset94 = OffsetWriter.createOffset(bufferBuilder, (GraphQLPrivacyScope) (Object) super.getTree2(-585573967, GraphQLPrivacyScope.class, -1006491080, 94));
    int offset95 = OffsetWriter.createOffset(bufferBuilder, (GraphQLPrivacyScope) (Object) super.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 95));
    // Slots 98 to 104 read images directly, and slot 105 right after uses getCoverImage. Both
    // kinds yield an offset the same way.
    int offset98 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(915832944, GraphQLImage.class, -1101815724, 98));
    int offset99 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-154213687, GraphQLImage.class, -1101815724, 99));
    int offset100 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1969784102, GraphQLImage.class, -1101815724, 100));
    int offset101 = OffsetWriter.createOffset(bufferBuilder, (GraphQLPhoto) (Object) super.getTree2(-717715428, GraphQLPhoto.class, -1069722697, 101));
    int offset102 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1065138896, GraphQLImage.class, -1101815724, 102));
    int offset103 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1372341280, GraphQLImage.class, -1101815724, 103));
    int offset104 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1058332932, GraphQLImage.class, -1101815724, 104));
    int offset105 = OffsetWriter.createOffset(bufferBuilder, getCoverImage());
    int offset107 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1896811350, GQLTypeModelWTreeShape1S0000000.class, 50471657, 107));
    int offset109 = OffsetWriter.createOffset(bufferBuilder, getDescriptionText());
    int offset110 = bufferBuilder.createString(super.getString2(1408159352, 110));
    int offset112 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 112));
    int offset115 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1224867776, GraphQLImage.class, -1101815724, 115));
    int offset117 = bufferBuilder.createString(super.getString2(1555786455, 117));
    int offset118 = bufferBuilder.createString(super.getString2(-2076227591, 118));
    int offset121 = bufferBuilder.createString(super.getString2(116079, 121));
    int offset123 = bufferBuilder.createEnum(getGuestStatus());
    // Model lists use OffsetWriter.createListOffset instead of createOffset. Here slot 125 holds
    // GraphQLActor items with tag 482887193, the same tag as the single actors in slots 36 and
    // 209.
    int offset125 = OffsetWriter.createListOffset(bufferBuilder, super.getTreeListByClass(1851183767, GraphQLActor.class, 482887193, 125));
    int offset126 = bufferBuilder.createEnum((GraphQLEventNotificationSubscriptionLevel) super.getEnum(164819849, GraphQLEventNotificationSubscriptionLevel.class, 126, GraphQLEventNotificationSubscriptionLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset127 = bufferBuilder.createEnum((GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 127, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    // The watch status reaches the buffer through its getter, so its default constant is the one
    // getWatchStatus passes.
    int offset130 = bufferBuilder.createEnum(getWatchStatus());
    int offset131 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(365407569, GQLTypeModelWTreeShape1S0000000.class, -1259693044, 131));
    int offset132 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(301539107, GQLTypeModelWTreeShape1S0000000.class, -1259693044, 132));
    int offset135 = bufferBuilder.createString(super.getString2(-819107794, 135));
    int offset139 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1673953356, GraphQLImage.class, -1101815724, 139));
    int offset140 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1854259646, GraphQLImage.class, -1101815724, 140));
    int offset141 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-738967924, GraphQLTextWithEntities.class, -618821372, 141));
    int offset143 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1290481992, GraphQLImage.class, -1101815724, 143));
    int offset148 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(509985551, GQLTypeModelWTreeShape1S0000000.class, 485016088, 148));
    int offset149 = bufferBuilder.createString(super.getString2(-1220023581, 149));
    int offset151 = bufferBuilder.createString(super.getString2(-890533964, 151));
    int offset152 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1520513966, GQLTypeModelWTreeShape1S0000000.class, 1001128867, 152));
    // Writes the nested event from slot 153 through getParentEvent. The other nested event, in
    // slot 249, is read directly further down.
    int offset153 = OffsetWriter.createOffset(bufferBuilder, getParentEvent());
    int offset155 = bufferBuilder.createEnum((GraphQLEventTicketType) super.getEnum(-1121613422, GraphQLEventTicketType.class, 155, GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset156 = bufferBuilder.createString(super.getString2(-1763614670, 156));
    int offset162 = OffsetWriter.createOffset(bufferBuilder, (GraphQLVideo) super.getTree2(184411635, GraphQLVideo.class, 887280024, 162));
    // The sub-event list goes through getSubEvents and createListOffset into slot 166. This list's
    // tag differs from the -1415897080 used for the lists in slots 337 and 338.
    int offset166 = OffsetWriter.createListOffset(bufferBuilder, getSubEvents());
    int offset167 = OffsetWriter.createOffset(bufferBuilder, getTitleText());
    int offset168 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1327498912, GQLTypeModelWTreeShape1S0000000.class, -2037441975, 168));
    int offset183 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-712155547, GQLTypeModelWTreeShape1S0000000.class, -233812974, 183));
    int offset184 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1998221310, GraphQLImage.class, -1101815724, 184));
    int offset185 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1815128087, GraphQLImage.class, -1101815724, 185));
    int offset186 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-424480887, GraphQLImage.class, -1101815724, 186));
    // The frequency enum in slot 187 is another enum read only during flattening.
    int offset187 = bufferBuilder.createEnum((GraphQLEventFrequency) super.getEnum(310901239, GraphQLEventFrequency.class, 187, GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset192 = bufferBuilder.createString(super.getString2(-101829490, 192));
    int offset196 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1823100875, GraphQLTextWithEntities.class, -618821372, 196));
    int offset197 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-22185502, GraphQLTextWithEntities.class, -618821372, 197));
    int offset199 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-2005580976, GraphQLTextWithEntities.class, -618821372, 199));
    int offset206 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1182574371, GraphQLTextWithEntities.class, -618821372, 206));
    int offset208 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(915832884, GraphQLImage.class, -1101815724, 208));
    int offset209 = OffsetWriter.createOffset(bufferBuilder, (GraphQLActor) super.getTree2(1135442775, GraphQLActor.class, 482887193, 209));
    int offset211 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(2006057137, GraphQLImage.class, -1101815724, 211));
    int offset212 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1170423710, GraphQLImage.class, -1101815724, 212));
    int offset213 = bufferBuilder.createString(super.getString2(-1054729458, 213));
    int offset214 = bufferBuilder.createString(super.getString2(17453022, 214));
    int offset215 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(915832975, GraphQLImage.class, -1101815724, 215));
    int offset216 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(966094511, GraphQLImage.class, -1101815724, 216));
    int offset217 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-923194396, GraphQLImage.class, -1101815724, 217));
    int offset218 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(295369720, GraphQLImage.class, -1101815724, 218));
    int offset219 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1421371672, GraphQLImage.class, -1101815724, 219));
    int offset220 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(2047971013, GraphQLImage.class, -1101815724, 220));
    int offset221 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 221));
    int offset222 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 222));
    int offset223 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-288643287, GraphQLImage.class, -1101815724, 223));
    int offset224 = bufferBuilder.createString(super.getString2(-1425085296, 224));
    // Slot 229 is an enum of a groups type kept on this event. It is written like the others,
    // through createEnum and addOffset.
    int offset229 = bufferBuilder.createEnum((GraphQLGroupsMeetUpRoughTime) super.getEnum(1329456592, GraphQLGroupsMeetUpRoughTime.class, 229, GraphQLGroupsMeetUpRoughTime.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset230 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 230));
    int offset231 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(954333896, GraphQLImage.class, -1101815724, 231));
    int offset234 = bufferBuilder.createEnum((GraphQLEventTicketingType) super.getEnum(-244113208, GraphQLEventTicketingType.class, 234, GraphQLEventTicketingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset235 = bufferBuilder.createEnum((GraphQLEventActionType) super.getEnum(-1714424450, GraphQLEventActionType.class, 235, GraphQLEventActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset237 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(343144758, GQLTypeModelWTreeShape1S0000000.class, -1483096376, 237));
    int offset239 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(503787932, GQLTypeModelWTreeShape1S0000000.class, -10147892, 239));
    int offset240 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1560249002, GQLTypeModelWTreeShape1S0000000.class, -10147892, 240));
    int offset241 = OffsetWriter.createOffset(bufferBuilder, getTimeRange());
    int offset243 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(886660829, GraphQLImage.class, -1101815724, 243));
    int offset244 = OffsetWriter.createOffset(bufferBuilder, (GraphQLPage) super.getTree2(653972954, GraphQLPage.class, 423427227, 244));
    int offset247 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-548011406, GraphQLImage.class, -1101815724, 247));
    // Second GraphQLEvent slot, 249, read with the same tag as the parent event in 153.
    int offset249 = OffsetWriter.createOffset(bufferBuilder, (GraphQLEvent) super.getTree2(1526033080, GraphQLEvent.class, -1527972752, 249));
    int offset250 = bufferBuilder.createString(super.getString2(-1178964375, 250));
    int offset251 = bufferBuilder.createString(super.getString2(2113067567, 251));
    int offset252 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-943321683, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 252));
    int offset253 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1718474832, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 253));
    // Slots 252 to 261 and many in the 294 to 333 range pass the same tag, -1516556106. For such a
    // run, a wrong key or slot number is easy to miss because class and tag look alike.
    int offset254 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1308203323, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 254));
    int offset255 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1934671212, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 255));
    int offset256 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1105209503, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 256));
    int offset257 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1500832495, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 257));
    int offset258 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-557534082, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 258));
    int offset259 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-281733313, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 259));
    int offset260 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-859522917, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 260));
    int offset261 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(916234518, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 261));
    // Slots 262 and 264 break that run with tags of their own, 1510458471 and 1090048553. Slot 263
    // is not written at all.
    int offset262 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-931061805, GQLTypeModelWTreeShape1S0000000.class, 1510458471, 262));
    int offset264 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(947624312, GQLTypeModelWTreeShape1S0000000.class, 1090048553, 264));
    int offset267 = bufferBuilder.createString(super.getString2(-740565257, 267));
    int offset268 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1219984662, GraphQLImage.class, -1101815724, 268));
    int offset274 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(998933405, GraphQLTextWithEntities.class, -618821372, 274));
    int offset275 = bufferBuilder.createString(super.getString2(-165782006, 275));
    int offset276 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-723706999, GraphQLImage.class, -1101815724, 276));
    int offset278 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-335269433, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 278));
    int offset279 = bufferBuilder.createEnum((GraphQLSaveObjectCategoryEnum) super.getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 279, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int offset285 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-1302129213, GraphQLImage.class, -1101815724, 285));
    int offset286 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(208881828, GQLTypeModelWTreeShape1S0000000.class, -747150394, 286));
    int offset288 = OffsetWriter.createOffset(bufferBuilder, (GraphQLPrivacyScope) (Object) super.getTree2(248321828, GraphQLPrivacyScope.class, -1006491080, 288));
    int offset289 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-1688445617, GraphQLTextWithEntities.class, -618821372, 289));
    int offset291 = OffsetWriter.createOffset(bufferBuilder, getPrivacyOption());
    int offset292 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(-265574357, GraphQLImage.class, -1101815724, 292));
    int offset293 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1405476921, GraphQLImage.class, -1101815724, 293));
    int offset294 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1828353838, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 294));
    int offset295 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(150409585, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 295));
    int offset296 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1351836499, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 296));
    int offset298 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1705457125, GQLTypeModelWTreeShape1S0000000.class, -10147892, 298));
    int offset299 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(2137895736, GraphQLImage.class, -1101815724, 299));
    int offset300 = OffsetWriter.createOffset(bufferBuilder, (GraphQLPrivacyScope) (Object) super.getTree2(2104274424, GraphQLPrivacyScope.class, -1006491080, 300));
    int offset301 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1229973241, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 301));
    int offset302 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1782795506, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 302));
    int offset303 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1461460938, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 303));
    int offset304 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-2028138704, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 304));
    int offset305 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(643339422, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 305));
    int offset306 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-779959128, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 306));
    int offset307 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1042208386, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 307));
    int offset308 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1248528044, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 308));
    int offset309 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(561067887, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 309));
    int offset310 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1336695043, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 310));
    int offset311 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1408692191, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 311));
    int offset312 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(474806319, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 312));
    int offset313 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-738936787, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 313));
    int offset314 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1911877953, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 314));
    int offset315 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-757891165, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 315));
    int offset316 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-825198355, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 316));
    int offset317 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(143999090, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 317));
    int offset318 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(766933804, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 318));
    int offset319 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1469763520, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 319));
    int offset320 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1996821862, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 320));
    int offset322 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1894666977, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 322));
    int offset323 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1505323708, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 323));
    int offset324 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(2049419360, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 324));
    int offset328 = bufferBuilder.createString(super.getString2(995426710, 328));
    int offset329 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(470681958, GQLTypeModelWTreeShape1S0000000.class, -1964582365, 329));
    int offset330 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1758039861, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 330));
    int offset331 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1823264551, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 331));
    int offset332 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-455118763, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 332));
    int offset333 = OffsetWriter.createOffset(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-222994529, GQLTypeModelWTreeShape1S0000000.class, -1516556106, 333));
    int offset335 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-1027265409, GraphQLTextWithEntities.class, -618821372, 335));
    int offset336 = OffsetWriter.createOffset(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1562454299, GraphQLTextWithEntities.class, -618821372, 336));
    // Slots 337 and 338 are both model lists with tag -1415897080, told apart only by key and
    // slot.
    int offset337 = OffsetWriter.createListOffset(bufferBuilder, super.getTreeListByClass(3817657, GQLTypeModelWTreeShape1S0000000.class, -1415897080, 337));
    int offset338 = OffsetWriter.createListOffset(bufferBuilder, super.getTreeListByClass(1778415865, GQLTypeModelWTreeShape1S0000000.class, -1415897080, 338));
    int offset339 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(1920762658, GraphQLImage.class, -1101815724, 339));
    int offset341 = bufferBuilder.createString(super.getString2(-1581695729, 341));
    int offset342 = OffsetWriter.createOffset(bufferBuilder, (GraphQLImage) (Object) super.getTree2(627073503, GraphQLImage.class, -1101815724, 342));
    // This is the last phase-one write. From here to endObject, nothing else may be created in the
    // buffer.
    int offset343 = bufferBuilder.createString(super.getString2(-1093658002, 343));
    // Opens the object with room for 346 slots, indexes 0 through 345. The last add below is slot
    // 345, so any new field at slot 346 or higher needs this count raised first.
    bufferBuilder.startObject(346);
    // Adds run in rising slot order. Slots with no add, such as 0, 1, 3, 4, 5, 8 and 9, get
    // nothing for this object.
    bufferBuilder.addOffset(2, offset2);
    bufferBuilder.addOffset(6, offset6);
    bufferBuilder.addOffset(7, offset7);
    // Booleans are read and written inline here and take no default argument, unlike addInt and
    // addLong.
    bufferBuilder.addBoolean(10, super.getBoolean(1500095060, 10));
    bufferBuilder.addBoolean(11, super.getBoolean(638672213, 11));
    bufferBuilder.addBoolean(12, super.getBoolean(-2029039218, 12));
    bufferBuilder.addBoolean(13, super.getBoolean(-1893791606, 13));
    bufferBuilder.addBoolean(14, super.getBoolean(708741157, 14));
    bufferBuilder.addBoolean(16, super.getBoolean(908917545, 16));
    bufferBuilder.addBoolean(18, super.getBoolean(-1160537234, 18));
    bufferBuilder.addOffset(19, offset19);
    bufferBuilder.addOffset(20, offset20);
    bufferBuilder.addOffset(21, offset21);
    bufferBuilder.addOffset(22, offset22);
    bufferBuilder.addOffset(23, offset23);
    bufferBuilder.addOffset(24, offset24);
    // Longs pass 0L as the default argument, and the ints below pass 0.
    bufferBuilder.addLong(25, super.getLong(1932333101, 25), 0L);
    bufferBuilder.addLong(26, super.getLong(1004967602, 26), 0L);
    bufferBuilder.addOffset(29, offset29);
    bufferBuilder.addOffset(31, offset31);
    bufferBuilder.addOffset(32, offset32);
    bufferBuilder.addOffset(33, offset33);
    bufferBuilder.addOffset(34, offset34);
    bufferBuilder.addOffset(36, offset36);
    bufferBuilder.addOffset(38, offset38);
    bufferBuilder.addOffset(39, offset39);
    bufferBuilder.addOffset(41, offset41);
    bufferBuilder.addOffset(44, offset44);
    bufferBuilder.addOffset(46, offset46);
    bufferBuilder.addOffset(48, offset48);
    bufferBuilder.addOffset(52, offset52);
    bufferBuilder.addOffset(53, offset53);
    bufferBuilder.addOffset(55, offset55);
    bufferBuilder.addOffset(68, offset68);
    bufferBuilder.addOffset(69, offset69);
    bufferBuilder.addBoolean(70, super.getBoolean(588471785, 70));
    bufferBuilder.addBoolean(71, super.getBoolean(-858204146, 71));
    bufferBuilder.addBoolean(72, super.getBoolean(-1111789529, 72));
    bufferBuilder.addBoolean(73, super.getBoolean(-351255718, 73));
    bufferBuilder.addBoolean(74, super.getBoolean(-1500320160, 74));
    bufferBuilder.addOffset(76, offset76);
    bufferBuilder.addOffset(77, offset77);
    // Ints are read with getInt and written inline, like slot 79 here. They need no offset from
    // phase one.
    bufferBuilder.addInt(79, super.getInt(389986011, 79), 0);
    bufferBuilder.addOffset(80, offset80);
    bufferBuilder.addOffset(81, offset81);
    bufferBuilder.addOffset(82, offset82);
    bufferBuilder.addOffset(88, offset88);
    bufferBuilder.addInt(89, super.getInt(-958264232, 89), 0);
    bufferBuilder.addOffset(90, offset90);
    bufferBuilder.addOffset(91, offset91);
    bufferBuilder.addOffset(92, offset92);
    bufferBuilder.addBoolean(93, super.getBoolean(85650492, 93));
    bufferBuilder.addOffset(94, offset94);
    bufferBuilder.addOffset(95, offset95);
    bufferBuilder.addOffset(98, offset98);
    bufferBuilder.addOffset(99, offset99);
    bufferBuilder.addOffset(100, offset100);
    bufferBuilder.addOffset(101, offset101);
    bufferBuilder.addOffset(102, offset102);
    bufferBuilder.addOffset(103, offset103);
    bufferBuilder.addOffset(104, offset104);
    bufferBuilder.addOffset(105, offset105);
    bufferBuilder.addBoolean(106, super.getBoolean(-2143630922, 106));
    bufferBuilder.addOffset(107, offset107);
    bufferBuilder.addLong(108, super.getLong(-1966361900, 108), 0L);
    bufferBuilder.addOffset(109, offset109);
    bufferBuilder.addOffset(110, offset110);
    // Slot 111 holds the start timestamp that getStartTimestamp reads. The key here is a literal,
    // while that getter computes its key from a string.
    bufferBuilder.addLong(111, super.getLong(-1526966919, 111), 0L);
    bufferBuilder.addOffset(112, offset112);
    bufferBuilder.addOffset(115, offset115);
    bufferBuilder.addOffset(117, offset117);
    bufferBuilder.addOffset(118, offset118);
    bufferBuilder.addInt(119, super.getInt(474022384, 119), 0);
    bufferBuilder.addInt(120, super.getInt(1949198463, 120), 0);
    bufferBuilder.addOffset(121, offset121);
    bufferBuilder.addOffset(123, offset123);
    bufferBuilder.addBoolean(124, super.getBoolean(306312771, 124));
    bufferBuilder.addOffset(125, offset125);
    bufferBuilder.addOffset(126, offset126);
    bufferBuilder.addOffset(127, offset127);
    bufferBuilder.addOffset(130, offset130);
    bufferBuilder.addOffset(131, offset131);
    bufferBuilder.addOffset(132, offset132);
    bufferBuilder.addOffset(135, offset135);
    bufferBuilder.addBoolean(136, super.getBoolean(1728647165, 136));
    bufferBuilder.addOffset(139, offset139);
    bufferBuilder.addOffset(140, offset140);
    bufferBuilder.addOffset(141, offset141);
    bufferBuilder.addOffset(143, offset143);
    bufferBuilder.addOffset(148, offset148);
    bufferBuilder.addOffset(149, offset149);
    bufferBuilder.addOffset(151, offset151);
    bufferBuilder.addOffset(152, offset152);
    bufferBuilder.addOffset(153, offset153);
    bufferBuilder.addLong(154, super.getLong(1487190406, 154), 0L);
    bufferBuilder.addOffset(155, offset155);
    bufferBuilder.addOffset(156, offset156);
    bufferBuilder.addBoolean(157, super.getBoolean(2082126343, 157));
    bufferBuilder.addBoolean(160, super.getBoolean(-961703135, 160));
    bufferBuilder.addInt(161, super.getInt(1219678383, 161), 0);
    bufferBuilder.addOffset(162, offset162);
    bufferBuilder.addLong(163, super.getLong(1080159551, 163), 0L);
    bufferBuilder.addBoolean(164, super.getBoolean(-1529372501, 164));
    bufferBuilder.addBoolean(165, super.getBoolean(-69129385, 165));
    bufferBuilder.addOffset(166, offset166);
    bufferBuilder.addOffset(167, offset167);
    bufferBuilder.addOffset(168, offset168);
    bufferBuilder.addBoolean(172, super.getBoolean(-423693280, 172));
    bufferBuilder.addInt(175, super.getInt(-712195915, 175), 0);
    bufferBuilder.addLong(177, super.getLong(1887000243, 177), 0L);
    bufferBuilder.addLong(178, super.getLong(1598463596, 178), 0L);
    bufferBuilder.addBoolean(180, super.getBoolean(-246413744, 180));
    bufferBuilder.addBoolean(182, super.getBoolean(2046506688, 182));
    bufferBuilder.addOffset(183, offset183);
    bufferBuilder.addOffset(184, offset184);
    bufferBuilder.addOffset(185, offset185);
    bufferBuilder.addOffset(186, offset186);
    bufferBuilder.addOffset(187, offset187);
    bufferBuilder.addLong(191, super.getLong(1362466402, 191), 0L);
    bufferBuilder.addOffset(192, offset192);
    // The only add call that takes its value from a public getter, isPublished, instead of a
    // direct superclass read.
    bufferBuilder.addBoolean(195, isPublished());
    bufferBuilder.addOffset(196, offset196);
    bufferBuilder.addOffset(197, offset197);
    bufferBuilder.addOffset(199, offset199);
    bufferBuilder.addOffset(206, offset206);
    bufferBuilder.addOffset(208, offset208);
    bufferBuilder.addOffset(209, offset209);
    bufferBuilder.addOffset(211, offset211);
    bufferBuilder.addOffset(212, offset212);
    bufferBuilder.addOffset(213, offset213);
    bufferBuilder.addOffset(214, offset214);
    bufferBuilder.addOffset(215, offset215);
    bufferBuilder.addOffset(216, offset216);
    bufferBuilder.addOffset(217, offset217);
    bufferBuilder.addOffset(218, offset218);
    bufferBuilder.addOffset(219, offset219);
    bufferBuilder.addOffset(220, offset220);
    bufferBuilder.addOffset(221, offset221);
    bufferBuilder.addOffset(222, offset222);
    bufferBuilder.addOffset(223, offset223);
    bufferBuilder.addOffset(224, offset224);
    bufferBuilder.addBoolean(225, super.getBoolean(-1348785337, 225));
    bufferBuilder.addBoolean(226, super.getBoolean(590764800, 226));
    bufferBuilder.addBoolean(228, super.getBoolean(-75056965, 228));
    bufferBuilder.addOffset(229, offset229);
    bufferBuilder.addOffset(230, offset230);
    bufferBuilder.addOffset(231, offset231);
    bufferBuilder.addBoolean(232, super.getBoolean(-1289268911, 232));
    bufferBuilder.addOffset(234, offset234);
    bufferBuilder.addOffset(235, offset235);
    bufferBuilder.addOffset(237, offset237);
    bufferBuilder.addOffset(239, offset239);
    bufferBuilder.addOffset(240, offset240);
    bufferBuilder.addOffset(241, offset241);
    bufferBuilder.addOffset(243, offset243);
    bufferBuilder.addOffset(244, offset244);
    bufferBuilder.addOffset(247, offset247);
    bufferBuilder.addOffset(249, offset249);
    bufferBuilder.addOffset(250, offset250);
    bufferBuilder.addOffset(251, offset251);
    bufferBuilder.addOffset(252, offset252);
    bufferBuilder.addOffset(253, offset253);
    bufferBuilder.addOffset(254, offset254);
    bufferBuilder.addOffset(255, offset255);
    bufferBuilder.addOffset(256, offset256);
    bufferBuilder.addOffset(257, offset257);
    bufferBuilder.addOffset(258, offset258);
    bufferBuilder.addOffset(259, offset259);
    bufferBuilder.addOffset(260, offset260);
    bufferBuilder.addOffset(261, offset261);
    bufferBuilder.addOffset(262, offset262);
    bufferBuilder.addOffset(264, offset264);
    bufferBuilder.addBoolean(265, super.getBoolean(-160787986, 265));
    bufferBuilder.addOffset(267, offset267);
    bufferBuilder.addOffset(268, offset268);
    bufferBuilder.addBoolean(269, super.getBoolean(1776906440, 269));
    bufferBuilder.addBoolean(270, super.getBoolean(-1953746628, 270));
    bufferBuilder.addOffset(274, offset274);
    bufferBuilder.addOffset(275, offset275);
    bufferBuilder.addOffset(276, offset276);
    bufferBuilder.addBoolean(277, super.getBoolean(-539450703, 277));
    bufferBuilder.addOffset(278, offset278);
    bufferBuilder.addOffset(279, offset279);
    bufferBuilder.addBoolean(281, super.getBoolean(-1491584012, 281));
    bufferBuilder.addBoolean(282, super.getBoolean(-256388137, 282));
    bufferBuilder.addBoolean(283, super.getBoolean(-349056667, 283));
    bufferBuilder.addOffset(285, offset285);
    bufferBuilder.addOffset(286, offset286);
    bufferBuilder.addOffset(288, offset288);
    bufferBuilder.addOffset(289, offset289);
    bufferBuilder.addBoolean(290, super.getBoolean(-83910105, 290));
    bufferBuilder.addOffset(291, offset291);
    bufferBuilder.addOffset(292, offset292);
    bufferBuilder.addOffset(293, offset293);
    bufferBuilder.addOffset(294, offset294);
    bufferBuilder.addOffset(295, offset295);
    bufferBuilder.addOffset(296, offset296);
    bufferBuilder.addBoolean(297, super.getBoolean(-1785222680, 297));
    bufferBuilder.addOffset(298, offset298);
    bufferBuilder.addOffset(299, offset299);
    bufferBuilder.addOffset(300, offset300);
    bufferBuilder.addOffset(301, offset301);
    bufferBuilder.addOffset(302, offset302);
    bufferBuilder.addOffset(303, offset303);
    bufferBuilder.addOffset(304, offset304);
    bufferBuilder.addOffset(305, offset305);
    bufferBuilder.addOffset(306, offset306);
    bufferBuilder.addOffset(307, offset307);
    bufferBuilder.addOffset(308, offset308);
    bufferBuilder.addOffset(309, offset309);
    bufferBuilder.addOffset(310, offset310);
    bufferBuilder.addOffset(311, offset311);
    bufferBuilder.addOffset(312, offset312);
    bufferBuilder.addOffset(313, offset313);
    bufferBuilder.addOffset(314, offset314);
    bufferBuilder.addOffset(315, offset315);
    bufferBuilder.addOffset(316, offset316);
    bufferBuilder.addOffset(317, offset317);
    bufferBuilder.addOffset(318, offset318);
    bufferBuilder.addOffset(319, offset319);
    bufferBuilder.addOffset(320, offset320);
    bufferBuilder.addOffset(322, offset322);
    bufferBuilder.addOffset(323, offset323);
    bufferBuilder.addOffset(324, offset324);
    bufferBuilder.addBoolean(326, super.getBoolean(1397106668, 326));
    bufferBuilder.addBoolean(327, super.getBoolean(1793688098, 327));
    bufferBuilder.addOffset(328, offset328);
    bufferBuilder.addOffset(329, offset329);
    bufferBuilder.addOffset(330, offset330);
    bufferBuilder.addOffset(331, offset331);
    bufferBuilder.addOffset(332, offset332);
    bufferBuilder.addOffset(333, offset333);
    bufferBuilder.addBoolean(334, super.getBoolean(-185619583, 334));
    bufferBuilder.addOffset(335, offset335);
    bufferBuilder.addOffset(336, offset336);
    bufferBuilder.addOffset(337, offset337);
    bufferBuilder.addOffset(338, offset338);
    bufferBuilder.addOffset(339, offset339);
    bufferBuilder.addBoolean(340, super.getBoolean(-2081395612, 340));
    bufferBuilder.addOffset(341, offset341);
    bufferBuilder.addOffset(342, offset342);
    bufferBuilder.addOffset(343, offset343);
    bufferBuilder.addBoolean(344, super.getBoolean(-286891650, 344));
    bufferBuilder.addBoolean(345, super.getBoolean(1122123767, 345));
    // endObject finishes the object and gives its offset, which flatten returns. It plays the same
    // part for a parent that the offsetN locals play for this object's children.
    return bufferBuilder.endObject();
  }

  /**
   * Returns the constant "Event" for every instance, whatever its stored fields hold. This is how
   * this class satisfies TypedModel.
   */
  @Override
  public final String getTypeName() {
    return "Event";
  }

  /** The event's details line, as the ad break cards show it: its description's text, or null. */
  public final String AHe() {
    // Reads the description into a local once, so getDescriptionText is called only once and its
    // result is null-checked before getText.
    GraphQLTextWithEntities description = getDescriptionText();
    // With no description the result is null. Otherwise it is whatever getText returns, which this
    // method passes on without another null check.
    return description == null ? null : description.getText();
  }

  /** Where the event takes place, under the name the ad break cards read it by. */
  public final GraphQLPlace AHV() {
    // Returns getPlace's result directly, with no null check and no copy. It reads the same slot
    // 44 that flatten writes.
    return getPlace();
  }
}
