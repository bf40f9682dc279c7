/*
 * Writes a BootstrapEntityModel as one JSON object whose keys are the same 37 that
 * BootstrapEntityModel$Deserializer reads. A0C casts its argument, calls A0I on the generator, and
 * emits each key through JsonFieldWriter according to the kind of value. Strings and booleans need
 * only the generator; the enum fields go through writeObjectField, which also receives
 * serializerProvider. A0F is called after the last field. rating, id, items, isPlaceholderFlag and
 * isUnusedFlag are not written.
 */
package com.facebook.search.bootstrap.model;

import X.Fxi;
import X.G1G;

import app.livingroom.ConstantStrings;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StringConstants5;

import com.facebook.common.json.JsonSerializer;

public class BootstrapEntityModel$Serializer extends JsonSerializer {
    /**
     * obj must be a BootstrapEntityModel. Anything else fails the cast with ClassCastException
     * before any output is produced.
     */
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        BootstrapEntityModel model = (BootstrapEntityModel) obj;
        // A0I is called before the first field write and A0F after the last one. Any added field
        // must be written between the two calls.
        jsonGenerator.A0I();
        // The key comes from ConstantStrings at index 103, the same lookup the deserializer
        // matches. The two sides agree only while that table returns the same string to both.
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, ConstantStrings.get(103), model.getAccountClaimStatus());
        JsonFieldWriter.writeStringField(jsonGenerator, "alternate_name", model.getAlternateName());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "can_viewer_message", model.canViewerMessage());
        JsonFieldWriter.writeStringField(jsonGenerator, "category", model.getCategory());
        JsonFieldWriter.writeStringField(jsonGenerator, "category_name", model.getCategoryName());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "does_viewer_like", model.doesViewerLike());
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, StringConstants5.get(77), model.getFriendshipStatus());
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "graph_q_l_work_foreign_entity_type", model.getWorkForeignEntityType());
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "group_join_state", model.getGroupJoinState());
        JsonFieldWriter.writeStringField(jsonGenerator, "hcm_match_criteria", model.getHcmMatchCriteria());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "is_multi_company_group", model.isMultiCompanyGroup());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "is_responsive_page", model.isResponsivePage());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "is_show_page", model.isShowPage());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "is_verified", model.isVerified());
        JsonFieldWriter.writeStringField(jsonGenerator, "name", model.getName());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_category_icon_url", model.getPlaceCategoryIconUrl());
        // BootstrapEntityModel has no getter for this field, so it is read directly. The same
        // applies to placeLocationSubtext, placeOpenHours, placeSocialContextSnippets and
        // placeTimezone below.
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_checkins_subtext", model.placeCheckinsSubtext);
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_first_line_items", model.getPlaceFirstLineItems());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_indicator_snippet_color", model.getPlaceIndicatorSnippetColor());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_indicator_snippet_icon_name", model.getPlaceIndicatorSnippetIconName());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_indicator_snippet_text", model.getPlaceIndicatorSnippetText());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_location", model.getPlaceLocation());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_location_subtext", model.placeLocationSubtext);
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_open_hours", model.placeOpenHours);
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_second_line_items", model.getPlaceSecondLineItems());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_social_context_snippets", model.placeSocialContextSnippets);
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_timezone", model.placeTimezone);
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_type", model.getPlaceType());
        JsonFieldWriter.writeStringField(jsonGenerator, "place_b_e_m_visitors_subtext", model.getPlaceVisitorsSubtext());
        // auxiliaryText is written under the key from ConstantStrings at index 3, matching the
        // deserializer's lookup for that field.
        JsonFieldWriter.writeStringField(jsonGenerator, ConstantStrings.get(3), model.getAuxiliaryText());
        JsonFieldWriter.writeStringField(jsonGenerator, "redirection_url", model.getRedirectionUrl());
        JsonFieldWriter.writeBooleanField(jsonGenerator, "show_hcm_experience", model.showHcmExperience());
        // Enum values go through writeObjectField with serializerProvider, unlike the string and
        // boolean writers.
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "subscribe_status", model.getSubscribeStatus());
        JsonFieldWriter.writeStringField(jsonGenerator, "subtext", model.getSubtext());
        JsonFieldWriter.writeStringField(jsonGenerator, "suggestion_text", model.getSuggestionText());
        JsonFieldWriter.writeStringField(jsonGenerator, "type", model.getType());
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "verification_status", model.getVerificationStatus());
        jsonGenerator.A0F();
    }
}
