/*
 * Turns one JSON object into a BootstrapEntityModel. A0D creates a mutable
 * BootstrapEntityModelBuilder and walks the object's tokens. For each field name it picks a branch
 * by the name's String.hashCode, confirms the match with equals, and reads the value into the
 * matching builder field as a string, a boolean or an enum. A key that matches no branch,
 * including a different name that happens to share a listed hash, has its value skipped. The
 * builder is handed to the model constructor in two cases: when the loop reaches END_OBJECT, or
 * when an exception has been passed to JsonFieldWriter.handleException and that call returns.
 */
package com.facebook.search.bootstrap.model;

import app.livingroom.StreamReader;
import app.livingroom.DeserializeContext;

import app.livingroom.BootstrapEntityModelBuilder;
import app.livingroom.ConstantStrings;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StringConstants5;
import app.livingroom.TokenAdvancer;

import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.facebook.common.json.JsonDeserializer;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Linked to BootstrapEntityModel through its JsonDeserialize annotation. The 37 keys this class
 * reads are the same 37 keys that BootstrapEntityModel$Serializer writes, including the three keys
 * taken from the ConstantStrings and StringConstants5 tables at the same indices.
 */
public class BootstrapEntityModel$Deserializer extends JsonDeserializer {
    /**
     * Returns a model even for an empty object. If advance returns END_OBJECT right after a token
     * that is not FIELD_NAME, no branch runs and every builder field keeps its initial value.
     * deserializationContext is used only by the enum reads.
     */
    public final Object A0D(StreamReader streamReader, DeserializeContext deserializationContext) {
        // The builder is the only state the loop writes. Keys missing from the input keep the
        // builder's initial values. So do rating, id, items, isPlaceholderFlag and isUnusedFlag,
        // because no branch below sets them.
        BootstrapEntityModelBuilder BootstrapEntityModelBuilder = new BootstrapEntityModelBuilder();
        // In the do-while, the first token is examined before advance is ever called. The loop
        // ends only when advance returns JsonToken.END_OBJECT.
        try {
            // Read field by field until the end of the object; unknown fields are skipped.
            do {
                // Only FIELD_NAME tokens are acted on. Any other current token, such as an opening
                // START_OBJECT, is left alone and the loop condition advances past it.
                if (streamReader.currentToken() == JsonToken.FIELD_NAME) {
                    // The name must be captured before nextToken, because after that move the
                    // current token is the value, not the key.
                    String fieldName = streamReader.currentName();
                    // Steps onto the value, so readString, readValue and getBooleanValue below see
                    // the value token. Without this step they would be applied to the key token.
                    streamReader.nextToken();
                    // Switching on the hash narrows the 37 known keys to at most one candidate,
                    // and the equals in each case rejects any other name with the same hash.
                    // Example for "name": the characters are 110, 97, 109, 101, so 110*29791 +
                    // 97*961 + 109*31 + 101 = 3373707, which is the case label for "name" further
                    // down.
                    switch (fieldName.hashCode()) {
                        case 2111057044:
                            // Every case has this shape. On a match, the value is read into one
                            // builder field and the case breaks. On a mismatch, the value under
                            // the key is skipped so that reading continues past it.
                            if (fieldName.equals("place_b_e_m_visitors_subtext")) {
                                BootstrapEntityModelBuilder.placeVisitorsSubtext = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            // Reached only by a field name whose hash is 2111057044 but whose text
                            // differs. Its value is dropped, the same outcome as the default
                            // branch.
                            streamReader.skipChildren();
                            break;
                        case 2055318398:
                            if (fieldName.equals("place_b_e_m_indicator_snippet_icon_name")) {
                                BootstrapEntityModelBuilder.placeIndicatorSnippetIconName = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        // String.hashCode sums powers of 31 in int arithmetic and wraps on
                        // overflow, which is why many case labels here are negative.
                        case -1867586707:
                            if (fieldName.equals("subtext")) {
                                BootstrapEntityModelBuilder.subtext = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1782139041:
                            // This key is not a literal. The case matches only when the field name
                            // both hashes to 1782139041 and equals the string returned by
                            // ConstantStrings.get(3), so the label and that table entry must
                            // agree.
                            if (fieldName.equals(ConstantStrings.get(3))) {
                                BootstrapEntityModelBuilder.auxiliaryText = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -1706682789:
                            if (fieldName.equals("place_b_e_m_type")) {
                                BootstrapEntityModelBuilder.placeType = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -1649486200:
                            if (fieldName.equals("suggestion_text")) {
                                BootstrapEntityModelBuilder.suggestionText = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -1518188409:
                            if (fieldName.equals("subscribe_status")) {
                                // Enum fields go through JsonFieldWriter.readValue with the target
                                // class and the context, and the result is cast. If readValue
                                // throws, the whole loop ends at the catch below, and later keys
                                // in the object are not read.
                                BootstrapEntityModelBuilder.subscribeStatus = (GraphQLSubscribeStatus) JsonFieldWriter.readValue(GraphQLSubscribeStatus.class, streamReader, deserializationContext);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -1417004505:
                            // Same pattern as the other table-driven key, using ConstantStrings at
                            // index 103. BootstrapEntityModel$Serializer writes accountClaimStatus
                            // under the same lookup.
                            if (fieldName.equals(ConstantStrings.get(103))) {
                                BootstrapEntityModelBuilder.accountClaimStatus = (GraphQLAccountClaimStatus) JsonFieldWriter.readValue(GraphQLAccountClaimStatus.class, streamReader, deserializationContext);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -1005738244:
                            if (fieldName.equals("group_join_state")) {
                                BootstrapEntityModelBuilder.groupJoinState = (GraphQLGroupJoinState) JsonFieldWriter.readValue(GraphQLGroupJoinState.class, streamReader, deserializationContext);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -1005190746:
                            if (fieldName.equals("hcm_match_criteria")) {
                                BootstrapEntityModelBuilder.hcmMatchCriteria = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -617021961:
                            // This key comes from a different table, StringConstants5 at index 77.
                            // It must hash to -617021961 for this case to be reached at all.
                            if (fieldName.equals(StringConstants5.get(77))) {
                                BootstrapEntityModelBuilder.friendshipStatus = (GraphQLFriendshipStatus) JsonFieldWriter.readValue(GraphQLFriendshipStatus.class, streamReader, deserializationContext);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -602624426:
                            if (fieldName.equals("place_b_e_m_location")) {
                                BootstrapEntityModelBuilder.placeLocation = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -516859979:
                            if (fieldName.equals("place_b_e_m_checkins_subtext")) {
                                BootstrapEntityModelBuilder.placeCheckinsSubtext = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -321053063:
                            if (fieldName.equals("show_hcm_experience")) {
                                // Booleans are taken straight from the current token with
                                // getBooleanValue instead of going through JsonFieldWriter.
                                BootstrapEntityModelBuilder.showHcmExperience = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -284928358:
                            if (fieldName.equals("place_b_e_m_timezone")) {
                                BootstrapEntityModelBuilder.placeTimezone = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -237480631:
                            if (fieldName.equals("place_b_e_m_category_icon_url")) {
                                BootstrapEntityModelBuilder.placeCategoryIconUrl = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -208523472:
                            if (fieldName.equals("alternate_name")) {
                                BootstrapEntityModelBuilder.alternateName = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -162342085:
                            if (fieldName.equals("place_b_e_m_open_hours")) {
                                BootstrapEntityModelBuilder.placeOpenHours = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case -138247548:
                            if (fieldName.equals("place_b_e_m_location_subtext")) {
                                BootstrapEntityModelBuilder.placeLocationSubtext = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 3373707:
                            if (fieldName.equals("name")) {
                                // If a key appears twice in the object, each occurrence assigns
                                // the field again, so the last value in the object is the one
                                // kept.
                                BootstrapEntityModelBuilder.name = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                // Worked hash for "type": the characters are 116, 121, 112, 101,
                                // so 116*29791 + 121*961 + 112*31 + 101 = 3575610, which matches
                                // the label above.
                                BootstrapEntityModelBuilder.type = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 10813788:
                            if (fieldName.equals("redirection_url")) {
                                BootstrapEntityModelBuilder.redirectionUrl = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 50511102:
                            if (fieldName.equals("category")) {
                                BootstrapEntityModelBuilder.category = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 80295205:
                            if (fieldName.equals("is_responsive_page")) {
                                BootstrapEntityModelBuilder.isResponsivePage = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 230229573:
                            if (fieldName.equals("place_b_e_m_first_line_items")) {
                                BootstrapEntityModelBuilder.placeFirstLineItems = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 298046496:
                            if (fieldName.equals("place_b_e_m_indicator_snippet_text")) {
                                BootstrapEntityModelBuilder.placeIndicatorSnippetText = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 338683180:
                            if (fieldName.equals("category_name")) {
                                BootstrapEntityModelBuilder.categoryName = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 634093264:
                            if (fieldName.equals("place_b_e_m_indicator_snippet_color")) {
                                BootstrapEntityModelBuilder.placeIndicatorSnippetColor = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 908917545:
                            if (fieldName.equals("can_viewer_message")) {
                                BootstrapEntityModelBuilder.canViewerMessage = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 943149399:
                            if (fieldName.equals("place_b_e_m_social_context_snippets")) {
                                BootstrapEntityModelBuilder.placeSocialContextSnippets = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 979929823:
                            if (fieldName.equals("place_b_e_m_second_line_items")) {
                                BootstrapEntityModelBuilder.placeSecondLineItems = JsonFieldWriter.readString(streamReader);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1080406460:
                            if (fieldName.equals("is_show_page")) {
                                BootstrapEntityModelBuilder.isShowPage = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1252904783:
                            // The JSON key spells out graph_q_l_work_foreign_entity_type while the
                            // builder field is workForeignEntityType. The serializer writes the
                            // same spelled-out key.
                            if (fieldName.equals("graph_q_l_work_foreign_entity_type")) {
                                BootstrapEntityModelBuilder.workForeignEntityType = (GraphQLWorkForeignEntityType) JsonFieldWriter.readValue(GraphQLWorkForeignEntityType.class, streamReader, deserializationContext);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1565553213:
                            if (fieldName.equals("is_verified")) {
                                BootstrapEntityModelBuilder.isVerified = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1700459158:
                            if (fieldName.equals("verification_status")) {
                                // The JSON key is verification_status, but the value is read as a
                                // GraphQLPageVerificationBadge.
                                BootstrapEntityModelBuilder.verificationStatus = (GraphQLPageVerificationBadge) JsonFieldWriter.readValue(GraphQLPageVerificationBadge.class, streamReader, deserializationContext);
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1855419682:
                            if (fieldName.equals("is_multi_company_group")) {
                                BootstrapEntityModelBuilder.isMultiCompanyGroup = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        case 1919370462:
                            if (fieldName.equals("does_viewer_like")) {
                                BootstrapEntityModelBuilder.doesViewerLike = streamReader.getBooleanValue();
                                break;
                            }
                            streamReader.skipChildren();
                            break;
                        default:
                            // Keys whose hash matches no case land here. skipChildren is called on
                            // the value under the unknown key so that the next advance continues
                            // after it.
                            streamReader.skipChildren();
                            break;
                    }
                }
            } while (TokenAdvancer.advance(streamReader) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Receives the model class, the reader and the exception. If this call returns instead
            // of throwing, execution continues to the return below, and the model holds only the
            // fields read before the failure.
            JsonFieldWriter.handleException(BootstrapEntityModel.class, streamReader, e);
        }
        // The constructor reads the builder's fields once. The builder is local to this call and
        // is not used again after this point.
        return new BootstrapEntityModel(BootstrapEntityModelBuilder);
    }
}
