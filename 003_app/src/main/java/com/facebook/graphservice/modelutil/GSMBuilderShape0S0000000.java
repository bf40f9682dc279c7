/*
 * Maps small integer indices onto named fields of a graph model builder, and fetches built results
 * by class and integer tag. Each setter switches on its index to pick a field key, either a
 * literal or one looked up by number in a string table. It then hands key and value to an
 * inherited typed setter such as setDouble, setInt, setString, setBoolean, setTree, setTreeList,
 * setEnumList or setStringList, and any index outside a setter's listed cases falls to its default
 * key. Each getter passes a class and a fixed tag to the inherited getResult and casts the answer.
 * The short methods at the end forward to these switches, to getShape1Result or to putField.
 */
package com.facebook.graphservice.modelutil;

import app.livingroom.ConstStrings;
import app.livingroom.CtaTreeFactory;
import app.livingroom.StringConstants3;
import app.livingroom.GraphQLModel;
import app.livingroom.StoryModel;
import app.livingroom.StringConstants5;
import app.livingroom.LivingRoomContentItemModel;
import app.livingroom.CheckinPlace;
import app.livingroom.EventModel3;
import app.livingroom.StringTable;
import app.livingroom.ActionableFacet;
import app.livingroom.ConstantStrings;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLObject;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

/**
 * Declares no fields of its own. Storage and lookup go through the inherited setTree, setString,
 * getResult, putField and the other typed setters, and this class only chooses which key or tag
 * each call uses.
 */
public class GSMBuilderShape0S0000000 extends EnumFieldSetter {
  public final CtaTreeFactory getCtaTreeFactory() {
    // Asks getResult for a fixed class and tag, with no index involved, so repeated calls make the
    // same request. The cast succeeds only if getResult returns an instance of CtaTreeFactory.
    return (CtaTreeFactory) getResult(CtaTreeFactory.class, 1814842977);
  }

  public final GraphQLModel getTreeNode() {
    // Same single-tag pattern as getCtaTreeFactory: the tag is fixed, and the cast to GraphQLModel
    // assumes getResult returns that type for it.
    return (GraphQLModel) getResult(GraphQLModel.class, -928367788);
  }

  public final StoryModel getStoryModel() {
    // Fixed tag for StoryModel; the result is cast directly, so a result of another class would
    // throw ClassCastException here.
    return (StoryModel) getResult(StoryModel.class, 332405866);
  }

  public final ActionableFacet getActionableFacet() {
    // Fixed-tag lookup for ActionableFacet, following the same pattern as the getters above.
    return (ActionableFacet) getResult(ActionableFacet.class, 1549320281);
  }

  public final EventModel3 getEventModel3() {
    // Fixed-tag lookup for EventModel3; no index or switch is involved.
    return (EventModel3) getResult(EventModel3.class, -1168016304);
  }

  public final LivingRoomContentItemModel getLivingRoomContentItemModel() {
    // Fixed-tag lookup for LivingRoomContentItemModel, with the same cast rule as the other
    // single-type getters.
    return (LivingRoomContentItemModel) getResult(LivingRoomContentItemModel.class, 16993028);
  }

  // Selects the result type id for the given field index.
  public final GSTModelShape1S0000000 getShape1Result(int field) {
    // Every case assigns the same class, so only typeId really varies. Keeping both in locals lets
    // a single getResult call at the end serve all branches.
    Class<GSTModelShape1S0000000> cls;
    int typeId;
    // Indices 1 through 125 each have their own tag, and any other value, including 0 and
    // negatives, takes the default. For example, field 3 yields tag 485016088 and field 126 yields
    // -1448396798, so no index makes the switch itself throw.
    switch (field) {
      case 1:
        cls = GSTModelShape1S0000000.class;
        typeId = 745644573;
        break;
      case 2:
        cls = GSTModelShape1S0000000.class;
        typeId = -186698163;
        break;
      case 3:
        cls = GSTModelShape1S0000000.class;
        typeId = 485016088;
        break;
      case 4:
        cls = GSTModelShape1S0000000.class;
        typeId = -324547410;
        break;
      case 5:
        cls = GSTModelShape1S0000000.class;
        typeId = -1708528399;
        break;
      case 6:
        cls = GSTModelShape1S0000000.class;
        typeId = -1259693044;
        break;
      case 7:
        cls = GSTModelShape1S0000000.class;
        typeId = 547931623;
        break;
      case 8:
        cls = GSTModelShape1S0000000.class;
        typeId = 704126057;
        break;
      case 9:
        cls = GSTModelShape1S0000000.class;
        typeId = -387621079;
        break;
      case 10:
        cls = GSTModelShape1S0000000.class;
        typeId = 1626175058;
        break;
      case 11:
        cls = GSTModelShape1S0000000.class;
        typeId = -1311813327;
        break;
      case 12:
        cls = GSTModelShape1S0000000.class;
        typeId = 2061565349;
        break;
      case 13:
        cls = GSTModelShape1S0000000.class;
        typeId = 704330587;
        break;
      case 14:
        cls = GSTModelShape1S0000000.class;
        typeId = -35660046;
        break;
      case 15:
        cls = GSTModelShape1S0000000.class;
        typeId = -784233624;
        break;
      case 16:
        cls = GSTModelShape1S0000000.class;
        typeId = -445836058;
        break;
      case 17:
        cls = GSTModelShape1S0000000.class;
        typeId = 326625134;
        break;
      case 18:
        cls = GSTModelShape1S0000000.class;
        typeId = 1099517954;
        break;
      case 19:
        cls = GSTModelShape1S0000000.class;
        typeId = 107967669;
        break;
      case 20:
        cls = GSTModelShape1S0000000.class;
        typeId = -1121199273;
        break;
      case 21:
        cls = GSTModelShape1S0000000.class;
        typeId = 1644978982;
        break;
      case 22:
        cls = GSTModelShape1S0000000.class;
        typeId = 537206042;
        break;
      case 23:
        cls = GSTModelShape1S0000000.class;
        typeId = -1067737532;
        break;
      case 24:
        cls = GSTModelShape1S0000000.class;
        typeId = -1159826755;
        break;
      case 25:
        cls = GSTModelShape1S0000000.class;
        typeId = -1177664533;
        break;
      case 26:
        cls = GSTModelShape1S0000000.class;
        typeId = -31691639;
        break;
      case 27:
        cls = GSTModelShape1S0000000.class;
        typeId = 657161462;
        break;
      case 28:
        cls = GSTModelShape1S0000000.class;
        typeId = -2130703322;
        break;
      case 29:
        cls = GSTModelShape1S0000000.class;
        typeId = 2074739845;
        break;
      case 30:
        cls = GSTModelShape1S0000000.class;
        typeId = 533823547;
        break;
      case 31:
        cls = GSTModelShape1S0000000.class;
        typeId = 1719474650;
        break;
      case 32:
        cls = GSTModelShape1S0000000.class;
        typeId = 1371942475;
        break;
      case 33:
        cls = GSTModelShape1S0000000.class;
        typeId = 1299751464;
        break;
      case 34:
        cls = GSTModelShape1S0000000.class;
        typeId = 430340705;
        break;
      case 35:
        cls = GSTModelShape1S0000000.class;
        typeId = -423735594;
        break;
      case 36:
        cls = GSTModelShape1S0000000.class;
        typeId = 1059816326;
        break;
      case 37:
        cls = GSTModelShape1S0000000.class;
        typeId = -2087281847;
        break;
      case 38:
        cls = GSTModelShape1S0000000.class;
        typeId = -928313996;
        break;
      case 39:
        cls = GSTModelShape1S0000000.class;
        typeId = -1666064276;
        break;
      case 40:
        cls = GSTModelShape1S0000000.class;
        typeId = 929290461;
        break;
      case 41:
        cls = GSTModelShape1S0000000.class;
        typeId = 1977820515;
        break;
      case 42:
        cls = GSTModelShape1S0000000.class;
        typeId = -1769034806;
        break;
      case 43:
        cls = GSTModelShape1S0000000.class;
        typeId = 633091526;
        break;
      case 44:
        cls = GSTModelShape1S0000000.class;
        typeId = -1831258376;
        break;
      case 45:
        cls = GSTModelShape1S0000000.class;
        typeId = 1896822479;
        break;
      case 46:
        cls = GSTModelShape1S0000000.class;
        typeId = -378253412;
        break;
      case 47:
        cls = GSTModelShape1S0000000.class;
        typeId = -516810980;
        break;
      case 48:
        cls = GSTModelShape1S0000000.class;
        typeId = 970557563;
        break;
      case 49:
        cls = GSTModelShape1S0000000.class;
        typeId = 400599754;
        break;
      case 50:
        cls = GSTModelShape1S0000000.class;
        typeId = 1610344357;
        break;
      case 51:
        cls = GSTModelShape1S0000000.class;
        typeId = -1997920978;
        break;
      case 52:
        cls = GSTModelShape1S0000000.class;
        typeId = 643607201;
        break;
      case 53:
        cls = GSTModelShape1S0000000.class;
        typeId = 265056095;
        break;
      case 54:
        cls = GSTModelShape1S0000000.class;
        typeId = 76582890;
        break;
      case 55:
        cls = GSTModelShape1S0000000.class;
        typeId = 922046660;
        break;
      case 56:
        cls = GSTModelShape1S0000000.class;
        typeId = -1070353978;
        break;
      case 57:
        cls = GSTModelShape1S0000000.class;
        typeId = -1823320083;
        break;
      case 58:
        cls = GSTModelShape1S0000000.class;
        typeId = 1356165165;
        break;
      case 59:
        cls = GSTModelShape1S0000000.class;
        typeId = 682280616;
        break;
      case 60:
        cls = GSTModelShape1S0000000.class;
        typeId = 223019383;
        break;
      case 61:
        cls = GSTModelShape1S0000000.class;
        typeId = 1696781739;
        break;
      case 62:
        cls = GSTModelShape1S0000000.class;
        typeId = 892805753;
        break;
      case 63:
        cls = GSTModelShape1S0000000.class;
        typeId = 922464625;
        break;
      case 64:
        cls = GSTModelShape1S0000000.class;
        typeId = 1621074028;
        break;
      case 65:
        cls = GSTModelShape1S0000000.class;
        typeId = 538191324;
        break;
      case 66:
        cls = GSTModelShape1S0000000.class;
        typeId = -1549490698;
        break;
      case 67:
        cls = GSTModelShape1S0000000.class;
        typeId = 665954051;
        break;
      case 68:
        cls = GSTModelShape1S0000000.class;
        typeId = 1256917331;
        break;
      case 69:
        cls = GSTModelShape1S0000000.class;
        typeId = 1718021897;
        break;
      case 70:
        cls = GSTModelShape1S0000000.class;
        typeId = -441290377;
        break;
      case 71:
        cls = GSTModelShape1S0000000.class;
        typeId = 1815767364;
        break;
      case 72:
        cls = GSTModelShape1S0000000.class;
        typeId = 767289469;
        break;
      case 73:
        cls = GSTModelShape1S0000000.class;
        typeId = -623020665;
        break;
      case 74:
        cls = GSTModelShape1S0000000.class;
        typeId = -1052852670;
        break;
      case 75:
        cls = GSTModelShape1S0000000.class;
        typeId = -2006255200;
        break;
      case 76:
        cls = GSTModelShape1S0000000.class;
        typeId = -1001738524;
        break;
      case 77:
        cls = GSTModelShape1S0000000.class;
        typeId = -93917479;
        break;
      case 78:
        cls = GSTModelShape1S0000000.class;
        typeId = -387571816;
        break;
      case 79:
        cls = GSTModelShape1S0000000.class;
        typeId = 1776348886;
        break;
      case 80:
        cls = GSTModelShape1S0000000.class;
        typeId = 150857309;
        break;
      case 81:
        cls = GSTModelShape1S0000000.class;
        typeId = 1224768765;
        break;
      case 82:
        cls = GSTModelShape1S0000000.class;
        typeId = 1028237772;
        break;
      case 83:
        cls = GSTModelShape1S0000000.class;
        typeId = 1133956236;
        break;
      case 84:
        cls = GSTModelShape1S0000000.class;
        typeId = 1908804618;
        break;
      case 85:
        cls = GSTModelShape1S0000000.class;
        typeId = -1812262829;
        break;
      case 86:
        cls = GSTModelShape1S0000000.class;
        typeId = -364773474;
        break;
      case 87:
        cls = GSTModelShape1S0000000.class;
        typeId = 370673040;
        break;
      case 88:
        cls = GSTModelShape1S0000000.class;
        typeId = 1789960845;
        break;
      case 89:
        cls = GSTModelShape1S0000000.class;
        typeId = -1062586068;
        break;
      case 90:
        cls = GSTModelShape1S0000000.class;
        typeId = 198054759;
        break;
      case 91:
        cls = GSTModelShape1S0000000.class;
        typeId = 1811245500;
        break;
      case 92:
        cls = GSTModelShape1S0000000.class;
        typeId = -671010634;
        break;
      case 93:
        cls = GSTModelShape1S0000000.class;
        typeId = -286218117;
        break;
      case 94:
        cls = GSTModelShape1S0000000.class;
        typeId = 826461883;
        break;
      case 95:
        cls = GSTModelShape1S0000000.class;
        typeId = 1880070987;
        break;
      case 96:
        cls = GSTModelShape1S0000000.class;
        typeId = -335888189;
        break;
      case 97:
        cls = GSTModelShape1S0000000.class;
        typeId = 885940368;
        break;
      case 98:
        cls = GSTModelShape1S0000000.class;
        typeId = 675107043;
        break;
      case 99:
        cls = GSTModelShape1S0000000.class;
        typeId = 587915931;
        break;
      case 100:
        cls = GSTModelShape1S0000000.class;
        typeId = -1445189448;
        break;
      case 101:
        cls = GSTModelShape1S0000000.class;
        typeId = 651033942;
        break;
      case 102:
        cls = GSTModelShape1S0000000.class;
        typeId = -1315010290;
        break;
      case 103:
        cls = GSTModelShape1S0000000.class;
        typeId = 620886187;
        break;
      case 104:
        cls = GSTModelShape1S0000000.class;
        typeId = 1153377331;
        break;
      case 105:
        cls = GSTModelShape1S0000000.class;
        typeId = 1449326284;
        break;
      case 106:
        cls = GSTModelShape1S0000000.class;
        typeId = -1649506580;
        break;
      case 107:
        cls = GSTModelShape1S0000000.class;
        typeId = 906223158;
        break;
      case 108:
        cls = GSTModelShape1S0000000.class;
        typeId = 1616276231;
        break;
      case 109:
        cls = GSTModelShape1S0000000.class;
        typeId = 605617470;
        break;
      case 110:
        cls = GSTModelShape1S0000000.class;
        typeId = -10228656;
        break;
      case 111:
        cls = GSTModelShape1S0000000.class;
        typeId = 1597514020;
        break;
      case 112:
        cls = GSTModelShape1S0000000.class;
        typeId = 297996176;
        break;
      case 113:
        cls = GSTModelShape1S0000000.class;
        typeId = -727719520;
        break;
      case 114:
        cls = GSTModelShape1S0000000.class;
        typeId = 121503105;
        break;
      case 115:
        cls = GSTModelShape1S0000000.class;
        typeId = -1628494568;
        break;
      case 116:
        cls = GSTModelShape1S0000000.class;
        typeId = 1798029790;
        break;
      case 117:
        cls = GSTModelShape1S0000000.class;
        typeId = -1321252589;
        break;
      case 118:
        cls = GSTModelShape1S0000000.class;
        typeId = 1016802909;
        break;
      case 119:
        cls = GSTModelShape1S0000000.class;
        typeId = 709221857;
        break;
      case 120:
        cls = GSTModelShape1S0000000.class;
        typeId = -89877161;
        break;
      case 121:
        cls = GSTModelShape1S0000000.class;
        typeId = 273415217;
        break;
      case 122:
        cls = GSTModelShape1S0000000.class;
        typeId = -1930652683;
        break;
      case 123:
        cls = GSTModelShape1S0000000.class;
        typeId = 1835214585;
        break;
      case 124:
        cls = GSTModelShape1S0000000.class;
        typeId = 1300547005;
        break;
      case 125:
        cls = GSTModelShape1S0000000.class;
        typeId = 243307669;
        break;
      // Catch-all for every unlisted index. An index that is out of range gives a normal lookup
      // with this tag rather than an error.
      default:
        cls = GSTModelShape1S0000000.class;
        typeId = -1448396798;
        break;
    }
    // One lookup serves every branch. The cast assumes getResult returns a GSTModelShape1S0000000
    // for each tag listed above.
    return (GSTModelShape1S0000000) getResult(cls, typeId);
  }

  public final GSTModelShape2S0000000 getShape2Result(int field) {
    Class<GSTModelShape2S0000000> cls;
    int typeId;
    // Only indices 1 and 2 have distinct tags; every other index, for example 0 or 7, maps to tag
    // 651294136.
    switch (field) {
      case 1:
        cls = GSTModelShape2S0000000.class;
        typeId = -1293406620;
        break;
      case 2:
        cls = GSTModelShape2S0000000.class;
        typeId = 769081880;
        break;
      default:
        cls = GSTModelShape2S0000000.class;
        typeId = 651294136;
        break;
    }
    // Same single-call pattern as getShape1Result, with a cast to GSTModelShape2S0000000.
    return (GSTModelShape2S0000000) getResult(cls, typeId);
  }

  public final CheckinPlace getCheckinPlace() {
    // Fixed-tag lookup for CheckinPlace, cast directly like the other single-type getters.
    return (CheckinPlace) getResult(CheckinPlace.class, -1363127318);
  }

  /**
   * The value comes first and the index second. For example, setDoubleField(40.7, 2) stores 40.7
   * under radius, and setDoubleField(40.7, 0) stores under latitude because 0 is not a listed
   * case.
   */
  public final void setDoubleField(double value, int field) {
    String str;
    switch (field) {
      case 1:
        str = "longitude";
        break;
      case 2:
        str = "radius";
        break;
      default:
        str = "latitude";
        break;
    }
    // The key chosen above and the unchanged value go to the inherited setDouble in one call for
    // all three branches.
    setDouble(str, value);
  }

  /**
   * Ten listed keys plus a default. For example, setIntField(720, 2) stores 720 under height,
   * while setIntField(5, 11) or any other unlisted index stores under amount_in_hundredths.
   */
  public final void setIntField(int value, int field) {
    String str;
    switch (field) {
      case 1:
        str = "count";
        break;
      case 2:
        str = "height";
        break;
      case 3:
        str = "length";
        break;
      case 4:
        str = "maximum_font_size";
        break;
      case 5:
        str = "minimum_font_size";
        break;
      case 6:
        str = "offset";
        break;
      case 7:
        str = "order";
        break;
      case 8:
        str = "playable_duration_in_ms";
        break;
      case 9:
        str = "vote_count";
        break;
      case 10:
        str = "width";
        break;
      default:
        str = "amount_in_hundredths";
        break;
    }
    // A single setInt call serves every branch, so adding a case only needs a new key assignment
    // above.
    setInt(str, value);
  }

  // An invalid comment tree is rebuilt before being stored.
  public final void setComment(GraphQLComment comment) {
    // The null test comes first, so a null comment is stored as null without isValid being called
    // on it. A non-null comment must also be a Tree at run time, or the cast throws
    // ClassCastException before anything is stored.
    setTree("comment",
        comment != null && !((Tree) comment).isValid() ? GQLTypeModelMBuilderShape0S0000000.fromComment(comment).buildComment()
            : comment);
  }

  /**
   * Index 4 writes the comment key straight through setTree, without the isValid check and rebuild
   * that setComment applies.
   */
  public final void setTreeField(GSTModelShape1S0000000 tree, int field) {
    String str;
    // Cases 9, 11, 12, 15, 18, 34, 68 and 69 take their keys from string tables by number instead
    // of literals. The index-to-key mapping must stay aligned with what callers pass, because a
    // shifted index writes a different field without any error.
    switch (field) {
      case 1:
        str = "admin_info";
        break;
      case 2:
        str = "background_color_info";
        break;
      case 3:
        str = "combined_results";
        break;
      case 4:
        str = "comment";
        break;
      case 5:
        str = "cover_photo";
        break;
      case 6:
        str = "creator";
        break;
      case 7:
        str = "eventMaybesCount";
        break;
      case 8:
        str = "eventMembersCount";
        break;
      case 9:
        str = StringTable.$const$string(831);
        break;
      case 10:
        str = "featurable_image";
        break;
      case 11:
        str = StringConstants5.$const$string(76);
        break;
      case 12:
        str = StringTable.$const$string(362);
        break;
      case 13:
        str = "fun_fact_prompt_owner";
        break;
      case 14:
        str = "group";
        break;
      case 15:
        str = ConstantStrings.$const$string(614);
        break;
      case 16:
        str = "image";
        break;
      case 17:
        str = "imageHigh";
        break;
      case 18:
        str = ConstantStrings.$const$string(640);
        break;
      case 19:
        str = "inspirations_custom_font_object";
        break;
      case 20:
        str = "keywordAlertedStories";
        break;
      case 21:
        str = "lead_gen_data";
        break;
      case 22:
        str = "likers";
        break;
      case 23:
        str = "location";
        break;
      case 24:
        str = "logging";
        break;
      case 25:
        str = "low_res";
        break;
      case 26:
        str = "media";
        break;
      case 27:
        str = "memberReportedStories";
        break;
      case 28:
        str = "message";
        break;
      case 29:
        str = "node";
        break;
      case 30:
        str = "notif_option_sets";
        break;
      case 31:
        str = "notification";
        break;
      case 32:
        str = "optimistic_deleted_comment";
        break;
      case 33:
        str = "page";
        break;
      case 34:
        str = StringConstants5.$const$string(271);
        break;
      case 35:
        str = "page_visits";
        break;
      case 36:
        str = "photo";
        break;
      case 37:
        str = "pog_preview_media";
        break;
      case 38:
        str = "previewTemplateAtPlace";
        break;
      case 39:
        str = "previewTemplateNoTags";
        break;
      case 40:
        str = "previewTemplateWithPeople";
        break;
      case 41:
        str = "previewTemplateWithPeopleAtPlace";
        break;
      case 42:
        str = "previewTemplateWithPerson";
        break;
      case 43:
        str = "previewTemplateWithPersonAtPlace";
        break;
      case 44:
        str = "primary_field";
        break;
      case 45:
        str = "profile_picture";
        break;
      case 46:
        str = "query_title";
        break;
      case 47:
        str = "responsiveness_context";
        break;
      case 48:
        str = "result_decoration";
        break;
      case 49:
        str = "review_story";
        break;
      case 50:
        str = "review_with_feedback";
        break;
      case 51:
        str = "search_query";
        break;
      case 52:
        str = "see_more_query";
        break;
      case 53:
        str = "sentence";
        break;
      case 54:
        str = "source";
        break;
      case 55:
        str = "story";
        break;
      case 56:
        str = "story_bucket_owner";
        break;
      case 57:
        str = "story_card_info";
        break;
      case 58:
        str = "story_card_seen_state";
        break;
      case 59:
        str = "story_thumbnail";
        break;
      case 60:
        str = "targeting_spec";
        break;
      case 61:
        str = "text";
        break;
      case 62:
        str = "thumbnail_card_info";
        break;
      case 63:
        str = "thumbnail_story_to_show";
        break;
      case 64:
        str = "title";
        break;
      case 65:
        str = "unified_stories";
        break;
      case 66:
        str = "video_channel_curator_profile";
        break;
      case 67:
        str = "viewer_invite_to_group";
        break;
      case 68:
        str = StringConstants3.$const$string(122);
        break;
      case 69:
        str = ConstantStrings.$const$string(963);
        break;
      // Any unlisted index, including 0 or anything above 69, stores the tree under ad_accounts.
      default:
        str = "ad_accounts";
        break;
    }
    // One setTree call for every branch; the tree is passed unchanged, including when it is null.
    setTree(str, tree);
  }

  /**
   * Routes a list to one of three setters by index. Indices 5, 7 and 10 go to setEnumList, 13 goes
   * to setStringList, and every other index, including 2 and the default, goes to setTreeList.
   */
  public final void setListField(ImmutableList immutableList, int i) {
    String str;
    String enumField;
    switch (i) {
      case 1:
        str = "actors";
        break;
      case 2:
        {
          // The key for case 2 comes from a string table, and the list is stored here directly.
          // Returning stops the trailing setTreeList from storing the list a second time under a
          // stale key.
          setTreeList(StringTable.$const$string(65), immutableList);
          return;
        }
      case 3:
        str = "changed_pages";
        break;
      case 4:
        str = "color_info";
        break;
      case 5:
        enumField = "display_style";
        // Enum branches call setEnumList and return at once, so the list is not also written as a
        // tree list by the call at the end.
        setEnumList(enumField, immutableList);
        return;
      case 6:
        str = "edges";
        break;
      case 7:
        enumField = "editable_fields";
        setEnumList(enumField, immutableList);
        return;
      case 8:
        str = "nodes";
        break;
      case 9:
        str = "ordered_snippets";
        break;
      case 10:
        enumField = "search_result_style_list";
        setEnumList(enumField, immutableList);
        return;
      case 11:
        str = "suggested_text_format_metadatas";
        break;
      case 12:
        str = "targeting_sentences";
        break;
      case 13:
        {
          // Case 13 stores plain strings rather than trees, and returning keeps the shared
          // setTreeList below from running.
          setStringList(StringTable.$const$string(1315), immutableList);
          return;
        }
      default:
        // Index 0 or any value past 13 stores the list as a tree list under action_links.
        str = "action_links";
        break;
    }
    // Reached only by the tree-list cases that set str; the enum and string-list branches have
    // already returned.
    setTreeList(str, immutableList);
  }

  /**
   * The value comes first and the index second. For example, setStringField("abc", 28) stores
   * "abc" under name, and index 0 stores under address via the default.
   */
  public final void setStringField(String str, int i) {
    String str2;
    // Cases 1, 3, 4, 5, 10, 21, 22, 24 to 27, 31, 32, 37 and 40 read their keys from string tables
    // by number. The remaining cases use literals.
    switch (i) {
      case 1:
        str2 = ConstantStrings.$const$string(368);
        break;
      case 2:
        str2 = "audience_id";
        break;
      case 3:
        str2 = StringTable.$const$string(26);
        break;
      case 4:
        str2 = StringConstants3.$const$string(20);
        break;
      case 5:
        str2 = StringConstants3.$const$string(209);
        break;
      case 6:
        str2 = "cache_id";
        break;
      case 7:
        str2 = "color";
        break;
      case 8:
        str2 = "currency";
        break;
      case 9:
        str2 = "description";
        break;
      case 10:
        str2 = StringTable.$const$string(785);
        break;
      case 11:
        str2 = "distance_unit";
        break;
      case 12:
        str2 = "dominant_color";
        break;
      case 13:
        str2 = "emoji";
        break;
      case 14:
        str2 = "example_answer_text";
        break;
      case 15:
        str2 = "field_key";
        break;
      case 16:
        str2 = "font_name";
        break;
      case 17:
        str2 = "font_url";
        break;
      case 18:
        str2 = "fun_fact_prompt_title";
        break;
      case 19:
        str2 = "id";
        break;
      case 20:
        str2 = "integrity_context_extra_data";
        break;
      case 21:
        str2 = StringConstants3.$const$string(269);
        break;
      case 22:
        str2 = StringConstants3.$const$string(270);
        break;
      case 23:
        str2 = "label";
        break;
      case 24:
        str2 = ConstantStrings.$const$string(47);
        break;
      case 25:
        str2 = StringTable.$const$string(991);
        break;
      case 26:
        str2 = StringTable.$const$string(992);
        break;
      case 27:
        str2 = StringTable.$const$string(418);
        break;
      case 28:
        str2 = "name";
        break;
      case 29:
        str2 = "offset_amount";
        break;
      case 30:
        str2 = "place_holder";
        break;
      case 31:
        str2 = StringTable.$const$string(514);
        break;
      case 32:
        str2 = StringConstants5.$const$string(88);
        break;
      case 33:
        str2 = "primary_button_text";
        break;
      case 34:
        str2 = "query_function";
        break;
      case 35:
        str2 = "ranking_tracking_string";
        break;
      case 36:
        str2 = "search_filter_param";
        break;
      case 37:
        str2 = ConstantStrings.$const$string(199);
        break;
      case 38:
        str2 = "short_name";
        break;
      case 39:
        str2 = "text";
        break;
      case 40:
        str2 = StringConstants5.$const$string(1072);
        break;
      case 41:
        return;
      case 42:
        str2 = "uri";
        break;
      case 43:
        str2 = "url";
        break;
      case 44:
        str2 = "value";
        break;
      default:
        // Catch-all key for any index not listed, including 0, negatives and values above 44.
        str2 = "address";
        break;
    }
    // One setString call for every branch that falls through the switch.
    setString(str2, str);
  }

  /**
   * Booleans follow the same index scheme. For example, setBooleanField(true, 8) sets
   * has_next_page, and index 0 sets can_mobile_client_edit via the default.
   */
  public final void setBooleanField(boolean z, int i) {
    String str;
    // Cases 1, 3, 4, 5, 7, 18, 20, 21 and 23 take keys from string tables. All other listed cases
    // use literal keys.
    switch (i) {
      case 1:
        str = StringConstants3.$const$string(214);
        break;
      case 2:
        str = "can_viewer_invite";
        break;
      case 3:
        str = ConstantStrings.$const$string(424);
        break;
      case 4:
        str = StringConstants5.$const$string(640);
        break;
      case 5:
        str = StringTable.$const$string(718);
        break;
      case 6:
        str = "can_viewer_share";
        break;
      case 7:
        str = StringTable.$const$string(23);
        break;
      case 8:
        str = "has_next_page";
        break;
      case 9:
        str = "has_previous_page";
        break;
      case 10:
        str = "has_viewer_accepted_invite";
        break;
      case 11:
        str = "has_viewer_pinned";
        break;
      case 12:
        str = "hide_reported_content";
        break;
      case 13:
        str = "is_bucket_eligible_for_display";
        break;
      case 14:
        str = "is_bucket_seen_by_viewer";
        break;
      case 15:
        str = "is_custom_question";
        break;
      case 16:
        str = "is_custom_type";
        break;
      case 17:
        str = "is_editable";
        break;
      case 18:
        str = ConstStrings.$const$string(113);
        break;
      case 19:
        str = "is_required";
        break;
      case 20:
        str = StringConstants3.$const$string(90);
        break;
      case 21:
        str = StringTable.$const$string(13);
        break;
      case 22:
        str = "is_viewer_interested";
        break;
      case 23:
        str = ConstStrings.$const$string(405);
        break;
      case 24:
        str = "local_group_did_delete";
        break;
      case 25:
        str = "local_group_did_pin";
        break;
      case 26:
        str = "local_group_did_unpin";
        break;
      case 27:
        str = "local_is_completed";
        break;
      case 28:
        str = "local_is_deleted";
        break;
      case 29:
        str = "local_is_group_membership_removed";
        break;
      case 30:
        str = "local_is_group_membership_unblocked";
        break;
      case 31:
        str = "local_is_invite_declined";
        break;
      case 32:
        str = "local_member_has_not_post_approval";
        break;
      case 33:
        str = "local_member_has_post_approval";
        break;
      case 34:
        str = "local_story_card_is_deleted";
        break;
      case 35:
        str = "video_channel_can_viewer_follow";
        break;
      case 36:
        str = "video_channel_can_viewer_subscribe";
        break;
      case 37:
        str = "video_channel_has_viewer_subscribed";
        break;
      case 38:
        str = "video_channel_is_viewer_following";
        break;
      case 39:
        str = "viewer_has_pending_invite";
        break;
      default:
        str = "can_mobile_client_edit";
        break;
    }
    // The chosen key and the unchanged flag go to the inherited setBoolean.
    setBoolean(str, z);
  }

  public GSMBuilderShape0S0000000(int i) {
    // Passes the int unchanged to EnumFieldSetter; this class adds no state of its own to
    // initialise.
    super(i);
  }

  public final GSTModelShape1S0000000 A08(int field) {
    // Returns exactly what getShape1Result returns for the same index, including the default tag
    // for unlisted indices.
    return getShape1Result(field);
  }

  public final GSTModelShape1S0000000 getShape1Item(int field) {
    // Another entry point to getShape1Result, so the same index gives the same lookup as A08,
    // buildModel and build.
    return getShape1Result(field);
  }

  public final GSTModelShape1S0000000 buildModel(int field) {
    // Does nothing beyond the getShape1Result lookup; no new model is assembled here.
    return getShape1Result(field);
  }

  public final GSTModelShape1S0000000 build(int field) {
    // Despite its name, this also only forwards to getShape1Result, with the same index and
    // default rules.
    return getShape1Result(field);
  }

  public final void setObjectField(GSTModelShape1S0000000 value, int field) {
    // Unlike setTreeField, this stores by raw index through putField, so no key string is chosen.
    // The arguments are forwarded in the reverse order: index first, then value.
    putField(field, value);
  }

  public final GSTModelShape2S0000000 getShape2Item(int field) {
    // Forwards to getShape2Result, where only indices 1 and 2 differ from the default tag.
    return getShape2Result(field);
  }

  public final void setShape1Field(GSTModelShape1S0000000 value, int field) {
    // Same raw-index store as setObjectField: putField receives the index first and the value
    // second.
    putField(field, value);
  }

  public final void setStringAt(String value, int field) {
    // Stores a string by raw index through putField, without the key switch in setStringField.
    putField(field, value);
  }

  public final void A0C(int value, int field) {
    // Stores an int by raw index through putField, not under the key names that setIntField
    // chooses.
    putField(field, value);
  }

  public final void A0F(ImmutableList list, int field) {
    // Forwards to setListField, so the same routing into tree, enum or string lists applies by
    // index.
    setListField(list, field);
  }

  /** The location node holding the fields set so far. */
  public final GraphQLObject A02() {
    // Uses GraphQLObject's own TYPE_TAG constant instead of a literal tag, then casts whatever
    // getResult returns to GraphQLObject.
    return (GraphQLObject) getResult(GraphQLObject.class, GraphQLObject.TYPE_TAG);
  }
}
