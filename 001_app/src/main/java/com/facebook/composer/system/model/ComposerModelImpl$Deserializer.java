/*
 * Reads one JSON object from a StreamReader into a ComposerEditState and wraps that state in a new
 * ComposerModelImpl. A0D walks the object token by token. For each field name, a hashCode switch
 * guarded by equals picks a branch index. The reader then steps onto the value, and a second
 * switch reads it with JsonFieldWriter.readValue, readString or readList, or with the reader's own
 * boolean, int and float getters. Many object fields also go through ArgumentChecks.checkNotNull
 * and are then recorded by name in the state's nonNullFields set. If the loop throws, the
 * exception goes to JsonFieldWriter.reportError, and if that call returns, the model is still
 * built from whatever state was gathered.
 */
package com.facebook.composer.system.model;

import app.livingroom.AlbumModel;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerEditState;
import app.livingroom.DeserializeContext;
import app.livingroom.JsonFieldWriter;
import app.livingroom.PublishMode;
import app.livingroom.StreamReader;
import app.livingroom.StringTable;
import app.livingroom.TokenAdvancer;
import app.livingroom.TokenType;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationFormChooserState;
import com.facebook.inspiration.model.InspirationFormModel;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationSliderModel;
import com.facebook.inspiration.model.InspirationSliderState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerRecommendationsModel;
import com.facebook.ipc.composer.model.ComposerSeeMoreGroupsSelectedData;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.composer.model.MediaPickerSurveyData;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.SellTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.productionprompts.analytics.PromptAnalytics;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.common.json.JsonDeserializer;

/**
 * Holds no fields of its own. Every call to A0D creates a fresh ComposerEditState, so separate
 * calls share nothing through this object and each returned model owns its own state. Adding a
 * JSON field to the model means adding a name case to the first switch, a read case to the second,
 * and a matching field on ComposerEditState.
 */
public class ComposerModelImpl$Deserializer extends JsonDeserializer {
    /**
     * Expects the reader to sit at the start of one JSON object, or on its first field name, and
     * consumes tokens up to that object's END_OBJECT. Field order in the input does not matter,
     * because each value is stored straight into its own field of the state as soon as it is read.
     * Fields that never appear keep whatever value ComposerEditState gives them when it is
     * constructed. The method returns a ComposerModelImpl even when the input held no recognized
     * fields at all.
     */
    public final Object A0D(StreamReader streamReader, DeserializeContext deserializeContext) {
        // Collects every value read in the loop below and is handed whole to the ComposerModelImpl
        // constructor on the last line. Because it is created before the try block, it is still
        // reachable after a failure, so a model can be built from the fields that were read before
        // the error.
        ComposerEditState state = new ComposerEditState();
        // The single try wraps the whole loop, so any failure in any branch ends the parse. That
        // includes a rejected checkNotNull, a bad cast of a readValue result, or a failing reader
        // call. Fields read before the failure remain set in state, and no later field is read.
        try {
            do {
                // Only FIELD_NAME tokens start a read. Any other current token, such as the
                // object's opening token on the first pass, does nothing, and the loop simply
                // advances. This is why a do-while works here: the first iteration can safely see
                // a non-name token without reading anything.
                if (streamReader.getCurrentToken() == TokenType.FIELD_NAME) {
                    // The name must be captured before nextToken below. After the reader advances,
                    // getText would describe the value token rather than the field name.
                    String fieldName = streamReader.getText();
                    // Moves the reader from the name onto its value, so each branch of the second
                    // switch starts on the value's first token. For an object or array value, that
                    // is the opening token, which readValue, readList or skipChildren then
                    // consume.
                    streamReader.nextToken();
                    // Map the field name to the index of the branch that reads it.
                    int fieldIndex = -1;
                    // Switching on the hash narrows the name to at most one candidate, and the
                    // equals test inside each case confirms it. For example, "rating" reaches the
                    // case for -938102371, equals succeeds, and fieldIndex becomes 60. A different
                    // string that happened to share that hash would fail equals and keep minus
                    // one. The order of the cases has no effect on the result.
                    switch (fieldName.hashCode()) {
                        case -2142058966:
                            // The pattern below repeats for every case: compare the whole string,
                            // set the index only on an exact match, then break. Matching is
                            // case-sensitive, so a name that differs only in letter case is
                            // treated as unknown and skipped.
                            if (fieldName.equals("inspiration_pages_cta_model")) {
                                fieldIndex = 24;
                            }
                            break;
                        case -2085058152:
                            if (fieldName.equals("target_data")) {
                                fieldIndex = 81;
                            }
                            break;
                        case -1947027118:
                            if (fieldName.equals("composer_session_logging_data")) {
                                fieldIndex = 5;
                            }
                            break;
                        case -1919887369:
                            if (fieldName.equals("shift_request_data")) {
                                fieldIndex = 74;
                            }
                            break;
                        case -1871777927:
                            if (fieldName.equals("media_picker_survey_data")) {
                                fieldIndex = 43;
                            }
                            break;
                        case -1863833901:
                            if (fieldName.equals("publish_mode")) {
                                fieldIndex = 58;
                            }
                            break;
                        case -1837877640:
                            if (fieldName.equals("living_room_data")) {
                                fieldIndex = 39;
                            }
                            break;
                        case -1809348032:
                            if (fieldName.equals("premiere_type")) {
                                fieldIndex = 51;
                            }
                            break;
                        case -1796929800:
                            if (fieldName.equals("location_info")) {
                                fieldIndex = 40;
                            }
                            break;
                        case -1695447776:
                            if (fieldName.equals("inspiration_doodle_state")) {
                                fieldIndex = 19;
                            }
                            break;
                        case -1594233355:
                            if (fieldName.equals("should_focus_on_edit_text")) {
                                fieldIndex = 75;
                            }
                            break;
                        case -1475108590:
                            if (fieldName.equals("inspiration_sticker_model")) {
                                fieldIndex = 30;
                            }
                            break;
                        case -1316765555:
                            if (fieldName.equals("file_data")) {
                                fieldIndex = 10;
                            }
                            break;
                        case -1255461666:
                            if (fieldName.equals("saved_session_load_attempts")) {
                                fieldIndex = 64;
                            }
                            break;
                        case -1224562005:
                            if (fieldName.equals("list_data")) {
                                fieldIndex = 38;
                            }
                            break;
                        case -1220145818:
                            if (fieldName.equals("get_together_data")) {
                                fieldIndex = 13;
                            }
                            break;
                        case -1093580156:
                            if (fieldName.equals("recommendations_model")) {
                                fieldIndex = 61;
                            }
                            break;
                        case -1050837631:
                            if (fieldName.equals("inline_media_picker_state")) {
                                fieldIndex = 16;
                            }
                            break;
                        case -1007892583:
                            if (fieldName.equals("group_ids_for_page_cross_posting_data")) {
                                fieldIndex = 14;
                            }
                            break;
                        case -960949878:
                            if (fieldName.equals("background_style_model")) {
                                fieldIndex = 1;
                            }
                            break;
                        case -938102371:
                            if (fieldName.equals("rating")) {
                                fieldIndex = 60;
                            }
                            break;
                        case -936346782:
                            if (fieldName.equals("rich_text_style")) {
                                fieldIndex = 63;
                            }
                            break;
                        case -872203524:
                            if (fieldName.equals("inspiration_state")) {
                                fieldIndex = 29;
                            }
                            break;
                        case -812676296:
                            if (fieldName.equals("should_focus_on_rich_text_style_picker")) {
                                fieldIndex = 76;
                            }
                            break;
                        case -780482172:
                            if (fieldName.equals("music_data")) {
                                fieldIndex = 45;
                            }
                            break;
                        case -764561750:
                            // The expected name comes from StringTable at call time rather than
                            // from a literal. Whether this case matches depends only on the string
                            // that table returns for this key. Index 34 then stores the value as
                            // InspirationVideoEditingData.
                            if (fieldName.equals(StringTable.$const$string(269))) {
                                fieldIndex = 34;
                            }
                            break;
                        case -632584274:
                            if (fieldName.equals("inspiration_font_model")) {
                                fieldIndex = 21;
                            }
                            break;
                        case -575645492:
                            if (fieldName.equals("inspiration_publish_state")) {
                                fieldIndex = 26;
                            }
                            break;
                        case -386022045:
                            if (fieldName.equals("removed_urls")) {
                                fieldIndex = 62;
                            }
                            break;
                        case -374352526:
                            if (fieldName.equals("fan_submission_request_model")) {
                                fieldIndex = 9;
                            }
                            break;
                        case -369828378:
                            if (fieldName.equals("share_params")) {
                                fieldIndex = 73;
                            }
                            break;
                        case -363771380:
                            if (fieldName.equals("chat_room_model")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -349724702:
                            if (fieldName.equals("last_xy_tag_change_time")) {
                                fieldIndex = 37;
                            }
                            break;
                        case -324106210:
                            if (fieldName.equals("inspiration_capture_mode_effects_model")) {
                                fieldIndex = 18;
                            }
                            break;
                        case -298592472:
                            if (fieldName.equals("frame_photo_layout_background_color")) {
                                fieldIndex = 11;
                            }
                            break;
                        case -296576680:
                            if (fieldName.equals("has_privacy_changed")) {
                                fieldIndex = 15;
                            }
                            break;
                        case -265109464:
                            if (fieldName.equals("see_more_groups_selected")) {
                                fieldIndex = 67;
                            }
                            break;
                        case -214752703:
                            if (fieldName.equals("target_album")) {
                                fieldIndex = 80;
                            }
                            break;
                        case -206839373:
                            if (fieldName.equals("previous_selected_photo_layout")) {
                                fieldIndex = 52;
                            }
                            break;
                        case -204079489:
                            if (fieldName.equals("product_item_attachment")) {
                                fieldIndex = 54;
                            }
                            break;
                        case -144109526:
                            if (fieldName.equals("poll_data")) {
                                fieldIndex = 50;
                            }
                            break;
                        case -136804592:
                            if (fieldName.equals("selected_inspiration_media_state_index")) {
                                fieldIndex = 68;
                            }
                            break;
                        case -130341945:
                            if (fieldName.equals("inspiration_form_chooser_state")) {
                                fieldIndex = 22;
                            }
                            break;
                        case -76849991:
                            if (fieldName.equals("unsolicited_multi_recommendations_data")) {
                                fieldIndex = 84;
                            }
                            break;
                        case -71619913:
                            if (fieldName.equals("publish_job_post_data")) {
                                fieldIndex = 57;
                            }
                            break;
                        case -17678495:
                            if (fieldName.equals("app_attribution")) {
                                fieldIndex = 0;
                            }
                            break;
                        case -12075675:
                            if (fieldName.equals("inspiration_preregistered_stickers")) {
                                fieldIndex = 25;
                            }
                            break;
                        case 67856663:
                            if (fieldName.equals("inspiration_effects_model")) {
                                fieldIndex = 20;
                            }
                            break;
                        case 103772132:
                            if (fieldName.equals("media")) {
                                fieldIndex = 42;
                            }
                            break;
                        case 126131299:
                            if (fieldName.equals("inspiration_form_model")) {
                                fieldIndex = 23;
                            }
                            break;
                        case 141420540:
                            if (fieldName.equals("sell_model")) {
                                fieldIndex = 70;
                            }
                            break;
                        case 161195949:
                            if (fieldName.equals("offer_data")) {
                                fieldIndex = 48;
                            }
                            break;
                        case 261377067:
                            if (fieldName.equals("sell_target_data")) {
                                fieldIndex = 71;
                            }
                            break;
                        case 298729294:
                            if (fieldName.equals("viewer_coordinates")) {
                                fieldIndex = 86;
                            }
                            break;
                        case 344386536:
                            if (fieldName.equals("page_target_data")) {
                                fieldIndex = 49;
                            }
                            break;
                        case 517413026:
                            if (fieldName.equals("minutiae_object")) {
                                fieldIndex = 44;
                            }
                            break;
                        case 591406811:
                            // Maps to index 65, which is the only branch that reads the value with
                            // getFloatValue. Any change to this field's type must be made in that
                            // read branch as well.
                            if (fieldName.equals("scaled_font_size_px")) {
                                fieldIndex = 65;
                            }
                            break;
                        case 650420597:
                            if (fieldName.equals("tagged_users")) {
                                fieldIndex = 79;
                            }
                            break;
                        case 692873285:
                            if (fieldName.equals("publish_schedule_time")) {
                                fieldIndex = 59;
                            }
                            break;
                        case 826792324:
                            if (fieldName.equals("destinations_bottom_sheet_data")) {
                                fieldIndex = 7;
                            }
                            break;
                        case 840174264:
                            if (fieldName.equals("news_feed_share_analytics_data")) {
                                fieldIndex = 47;
                            }
                            break;
                        case 848281487:
                            // As at the other StringTable case, the name is fetched from the
                            // table. Index 41 reads the value as an int into
                            // stringTableKeyedValue.
                            if (fieldName.equals(StringTable.$const$string(90))) {
                                fieldIndex = 41;
                            }
                            break;
                        case 907236098:
                            if (fieldName.equals("inline_sprouts_ranking_info")) {
                                fieldIndex = 17;
                            }
                            break;
                        case 1029448137:
                            if (fieldName.equals("user_selected_tags")) {
                                fieldIndex = 85;
                            }
                            break;
                        case 1185755847:
                            if (fieldName.equals("threed_info")) {
                                fieldIndex = 83;
                            }
                            break;
                        case 1210810987:
                            if (fieldName.equals("prompt_analytics")) {
                                fieldIndex = 56;
                            }
                            break;
                        case 1212783341:
                            if (fieldName.equals("is_boost_post_on")) {
                                fieldIndex = 36;
                            }
                            break;
                        case 1241681501:
                            if (fieldName.equals("different_voice_data")) {
                                fieldIndex = 8;
                            }
                            break;
                        case 1304464794:
                            if (fieldName.equals("inspiration_swipeable_preview_state")) {
                                fieldIndex = 31;
                            }
                            break;
                        case 1324882994:
                            if (fieldName.equals("see_more_groups_button_visible")) {
                                fieldIndex = 66;
                            }
                            break;
                        case 1347624447:
                            if (fieldName.equals("music_sticker_style_model")) {
                                fieldIndex = 46;
                            }
                            break;
                        case 1426360571:
                            if (fieldName.equals("selected_photo_layout")) {
                                fieldIndex = 69;
                            }
                            break;
                        case 1452981531:
                            if (fieldName.equals("slideshow_data")) {
                                fieldIndex = 78;
                            }
                            break;
                        case -2077850018:
                            // The hash cases do not need to appear in any order. This negative
                            // hash sits among the positive ones and still works, because a switch
                            // jumps straight to its matching label. Index 87 stores the value in
                            // fundraiserData, a separate field from the one that index 12 fills
                            // with the same type.
                            if (fieldName.equals("fundraiser_data")) {
                                fieldIndex = 87;
                            }
                            break;
                        case 1949209109:
                            // Maps to index 88, the highest index used. The second switch has a
                            // case for it that reads a boolean into hasMultiple.
                            if (fieldName.equals("has_multiple")) {
                                fieldIndex = 88;
                            }
                            break;
                        case 1559685022:
                            if (fieldName.equals("fundraiser_for_story_data")) {
                                fieldIndex = 12;
                            }
                            break;
                        case 1604630502:
                            if (fieldName.equals("inspiration_video_playback_state")) {
                                fieldIndex = 35;
                            }
                            break;
                        case 1629718962:
                            if (fieldName.equals("should_reapply_rich_text_style")) {
                                fieldIndex = 77;
                            }
                            break;
                        case 1649844899:
                            if (fieldName.equals("privacy_override")) {
                                fieldIndex = 53;
                            }
                            break;
                        case 1661853540:
                            if (fieldName.equals("session_id")) {
                                fieldIndex = 72;
                            }
                            break;
                        case 1736684824:
                            if (fieldName.equals("product_mini_attachments")) {
                                fieldIndex = 55;
                            }
                            break;
                        case 1847948672:
                            if (fieldName.equals("inspiration_slider_model")) {
                                fieldIndex = 27;
                            }
                            break;
                        case 1853636328:
                            if (fieldName.equals("inspiration_slider_state")) {
                                fieldIndex = 28;
                            }
                            break;
                        case 1854819208:
                            if (fieldName.equals("text_with_entities")) {
                                fieldIndex = 82;
                            }
                            break;
                        case 1883695380:
                            if (fieldName.equals("inspiration_tone_effects_model")) {
                                fieldIndex = 33;
                            }
                            break;
                        case 1892175483:
                            if (fieldName.equals("composer_post_to_instagram_data")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 1932752118:
                            if (fieldName.equals("configuration")) {
                                fieldIndex = 6;
                            }
                            break;
                        case 2041876037:
                            if (fieldName.equals("cached_rich_text_style")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 2059791220:
                            // Another name taken from StringTable. A match selects index 32, which
                            // reads an InspirationTextState that must not be null.
                            if (fieldName.equals(StringTable.$const$string(268))) {
                                fieldIndex = 32;
                            }
                            break;
                        // A hash with no case leaves fieldIndex at minus one. The value is then
                        // skipped by the default branch of the next switch.
                        default:
                            break;
                    }
                    // The second switch reads the value for the index chosen above. Indices run
                    // from 0 to 87 and each is used by exactly one name, so a new field needs a
                    // matching entry in both switches. If a name appears twice in the input, the
                    // later value overwrites the earlier one.
                    switch (fieldIndex) {
                        case 0:
                            // Plain object fields like this one are read through readValue with
                            // the class to build and then cast. They have no null check, so
                            // whatever readValue returns, including null, is stored as is, and
                            // nothing is added to nonNullFields.
                            state.appAttribution = (ComposerAppAttribution) JsonFieldWriter.readValue(ComposerAppAttribution.class, streamReader, deserializeContext);
                            break;
                        case 1:
                            // The assignment happens inside the call, so the field is set first
                            // and the stored value is then passed to checkNotNull. The field name
                            // is added to nonNullFields only after the check returns. If the check
                            // rejects a null by throwing, the add is never reached, control jumps
                            // to the catch block, and the field keeps the null it was just given.
                            ArgumentChecks.checkNotNull(state.backgroundStyleModel = (InspirationBackgroundStyleModel) JsonFieldWriter.readValue(InspirationBackgroundStyleModel.class, streamReader, deserializeContext), "backgroundStyleModel");
                            state.nonNullFields.add("backgroundStyleModel");
                            break;
                        case 2:
                            state.cachedRichTextStyle = (ComposerRichTextStyle) JsonFieldWriter.readValue(ComposerRichTextStyle.class, streamReader, deserializeContext);
                            break;
                        case 3:
                            state.chatRoomModel = (ComposerChatRoomModel) JsonFieldWriter.readValue(ComposerChatRoomModel.class, streamReader, deserializeContext);
                            break;
                        case 4:
                            state.postToInstagramData = (ComposerPostToInstagramData) JsonFieldWriter.readValue(ComposerPostToInstagramData.class, streamReader, deserializeContext);
                            break;
                        case 5:
                            // Same check-then-record order as the other guarded object fields. The
                            // name passed to checkNotNull and the string added to nonNullFields
                            // are spelled the same, so the set records exactly the field that
                            // passed the check.
                            ArgumentChecks.checkNotNull(state.composerSessionLoggingData = (ComposerSessionLoggingData) JsonFieldWriter.readValue(ComposerSessionLoggingData.class, streamReader, deserializeContext), "composerSessionLoggingData");
                            state.nonNullFields.add("composerSessionLoggingData");
                            break;
                        case 6:
                            // A null or unreadable configuration value ends the whole parse
                            // through the catch block rather than being skipped. Every field that
                            // appears after it in the input is then never read.
                            ArgumentChecks.checkNotNull(state.configuration = (ComposerConfiguration) JsonFieldWriter.readValue(ComposerConfiguration.class, streamReader, deserializeContext), "configuration");
                            state.nonNullFields.add("configuration");
                            break;
                        case 7:
                            ArgumentChecks.checkNotNull(state.destinationsBottomSheetData = (ComposerDestinationsBottomSheetData) JsonFieldWriter.readValue(ComposerDestinationsBottomSheetData.class, streamReader, deserializeContext), "destinationsBottomSheetData");
                            state.nonNullFields.add("destinationsBottomSheetData");
                            break;
                        case 8:
                            state.differentVoiceData = (ComposerDifferentVoiceData) JsonFieldWriter.readValue(ComposerDifferentVoiceData.class, streamReader, deserializeContext);
                            break;
                        case 9:
                            state.fanSubmissionRequestModel = (ComposerFanSubmissionRequestModel) JsonFieldWriter.readValue(ComposerFanSubmissionRequestModel.class, streamReader, deserializeContext);
                            break;
                        case 10:
                            state.fileData = (ComposerFileData) JsonFieldWriter.readValue(ComposerFileData.class, streamReader, deserializeContext);
                            break;
                        case 11:
                            // String fields are read with readString from the current value token.
                            // They have no null check, unlike sessionId further down, so the
                            // result is stored as readString returns it.
                            state.framePhotoLayoutBackgroundColor = JsonFieldWriter.readString(streamReader);
                            break;
                        case 12:
                            state.fundraiserForStoryData = (ComposerFundraiserForStoryData) JsonFieldWriter.readValue(ComposerFundraiserForStoryData.class, streamReader, deserializeContext);
                            break;
                        case 13:
                            state.getTogetherData = (ComposerGetTogetherData) JsonFieldWriter.readValue(ComposerGetTogetherData.class, streamReader, deserializeContext);
                            break;
                        case 14:
                            // List fields are read with readList for the given element class and
                            // then null-checked. Unlike the guarded object fields, their names are
                            // not added to nonNullFields, so that set alone does not show whether
                            // a list was supplied.
                            ArgumentChecks.checkNotNull(state.groupIdsForPageCrossPostingData = JsonFieldWriter.readList(streamReader, deserializeContext, String.class, null), "groupIdsForPageCrossPostingData");
                            break;
                        case 15:
                            // Primitive fields take the value straight from the current token
                            // through the reader's getter. No readValue call or null check is
                            // involved, and the field cannot hold null.
                            state.hasPrivacyChanged = streamReader.getBooleanValue();
                            break;
                        case 16:
                            ArgumentChecks.checkNotNull(state.inlineMediaPickerState = (InlineMediaPickerState) JsonFieldWriter.readValue(InlineMediaPickerState.class, streamReader, deserializeContext), "inlineMediaPickerState");
                            state.nonNullFields.add("inlineMediaPickerState");
                            break;
                        case 17:
                            ArgumentChecks.checkNotNull(state.inlineSproutsRankingInfo = (InlineSproutsRankingInfo) JsonFieldWriter.readValue(InlineSproutsRankingInfo.class, streamReader, deserializeContext), "inlineSproutsRankingInfo");
                            state.nonNullFields.add("inlineSproutsRankingInfo");
                            break;
                        case 18:
                            state.inspirationCaptureModeEffectsModel = (InspirationCaptureModeEffectsModel) JsonFieldWriter.readValue(InspirationCaptureModeEffectsModel.class, streamReader, deserializeContext);
                            break;
                        case 19:
                            ArgumentChecks.checkNotNull(state.inspirationDoodleState = (InspirationDoodleState) JsonFieldWriter.readValue(InspirationDoodleState.class, streamReader, deserializeContext), "inspirationDoodleState");
                            state.nonNullFields.add("inspirationDoodleState");
                            break;
                        case 20:
                            ArgumentChecks.checkNotNull(state.inspirationEffectsModel = (InspirationEffectsModel) JsonFieldWriter.readValue(InspirationEffectsModel.class, streamReader, deserializeContext), "inspirationEffectsModel");
                            state.nonNullFields.add("inspirationEffectsModel");
                            break;
                        case 21:
                            ArgumentChecks.checkNotNull(state.inspirationFontModel = (InspirationFontModel) JsonFieldWriter.readValue(InspirationFontModel.class, streamReader, deserializeContext), "inspirationFontModel");
                            state.nonNullFields.add("inspirationFontModel");
                            break;
                        case 22:
                            ArgumentChecks.checkNotNull(state.inspirationFormChooserState = (InspirationFormChooserState) JsonFieldWriter.readValue(InspirationFormChooserState.class, streamReader, deserializeContext), "inspirationFormChooserState");
                            state.nonNullFields.add("inspirationFormChooserState");
                            break;
                        case 23:
                            ArgumentChecks.checkNotNull(state.inspirationFormModel = (InspirationFormModel) JsonFieldWriter.readValue(InspirationFormModel.class, streamReader, deserializeContext), "inspirationFormModel");
                            state.nonNullFields.add("inspirationFormModel");
                            break;
                        case 24:
                            state.inspirationPagesCtaModel = (InspirationPagesCtaModel) JsonFieldWriter.readValue(InspirationPagesCtaModel.class, streamReader, deserializeContext);
                            break;
                        case 25:
                            ArgumentChecks.checkNotNull(state.inspirationPreregisteredStickers = (InspirationPreregisteredStickers) JsonFieldWriter.readValue(InspirationPreregisteredStickers.class, streamReader, deserializeContext), "inspirationPreregisteredStickers");
                            state.nonNullFields.add("inspirationPreregisteredStickers");
                            break;
                        case 26:
                            ArgumentChecks.checkNotNull(state.inspirationPublishState = (InspirationPublishState) JsonFieldWriter.readValue(InspirationPublishState.class, streamReader, deserializeContext), "inspirationPublishState");
                            state.nonNullFields.add("inspirationPublishState");
                            break;
                        case 27:
                            ArgumentChecks.checkNotNull(state.inspirationSliderModel = (InspirationSliderModel) JsonFieldWriter.readValue(InspirationSliderModel.class, streamReader, deserializeContext), "inspirationSliderModel");
                            state.nonNullFields.add("inspirationSliderModel");
                            break;
                        case 28:
                            ArgumentChecks.checkNotNull(state.inspirationSliderState = (InspirationSliderState) JsonFieldWriter.readValue(InspirationSliderState.class, streamReader, deserializeContext), "inspirationSliderState");
                            state.nonNullFields.add("inspirationSliderState");
                            break;
                        case 29:
                            ArgumentChecks.checkNotNull(state.inspirationState = (InspirationState) JsonFieldWriter.readValue(InspirationState.class, streamReader, deserializeContext), "inspirationState");
                            state.nonNullFields.add("inspirationState");
                            break;
                        case 30:
                            state.inspirationStickerModel = (InspirationStickerModel) JsonFieldWriter.readValue(InspirationStickerModel.class, streamReader, deserializeContext);
                            break;
                        case 31:
                            ArgumentChecks.checkNotNull(state.inspirationSwipeablePreviewState = (InspirationSwipeablePreviewState) JsonFieldWriter.readValue(InspirationSwipeablePreviewState.class, streamReader, deserializeContext), "inspirationSwipeablePreviewState");
                            state.nonNullFields.add("inspirationSwipeablePreviewState");
                            break;
                        case 32:
                            ArgumentChecks.checkNotNull(state.inspirationTextState = (InspirationTextState) JsonFieldWriter.readValue(InspirationTextState.class, streamReader, deserializeContext), "inspirationTextState");
                            state.nonNullFields.add("inspirationTextState");
                            break;
                        case 33:
                            ArgumentChecks.checkNotNull(state.inspirationToneEffectsModel = (InspirationToneEffectsModel) JsonFieldWriter.readValue(InspirationToneEffectsModel.class, streamReader, deserializeContext), "inspirationToneEffectsModel");
                            state.nonNullFields.add("inspirationToneEffectsModel");
                            break;
                        case 34:
                            ArgumentChecks.checkNotNull(state.inspirationVideoEditingData = (InspirationVideoEditingData) JsonFieldWriter.readValue(InspirationVideoEditingData.class, streamReader, deserializeContext), "inspirationVideoEditingData");
                            state.nonNullFields.add("inspirationVideoEditingData");
                            break;
                        case 35:
                            ArgumentChecks.checkNotNull(state.inspirationVideoPlaybackState = (InspirationVideoPlaybackState) JsonFieldWriter.readValue(InspirationVideoPlaybackState.class, streamReader, deserializeContext), "inspirationVideoPlaybackState");
                            state.nonNullFields.add("inspirationVideoPlaybackState");
                            break;
                        case 36:
                            state.isBoostPostOn = streamReader.getBooleanValue();
                            break;
                        case 37:
                            // Read as an int, so the stored value is limited to the int range of
                            // the token's number.
                            state.lastXyTagChangeTime = streamReader.getIntValue();
                            break;
                        case 38:
                            state.listData = (ComposerListData) JsonFieldWriter.readValue(ComposerListData.class, streamReader, deserializeContext);
                            break;
                        case 39:
                            state.livingRoomData = (ComposerLivingRoomData) JsonFieldWriter.readValue(ComposerLivingRoomData.class, streamReader, deserializeContext);
                            break;
                        case 40:
                            ArgumentChecks.checkNotNull(state.locationInfo = (ComposerLocationInfo) JsonFieldWriter.readValue(ComposerLocationInfo.class, streamReader, deserializeContext), "locationInfo");
                            state.nonNullFields.add("locationInfo");
                            break;
                        case 41:
                            // Stored as an int read directly from the token. The field name here
                            // is the state's own, and the name that selects this branch comes from
                            // StringTable.
                            state.stringTableKeyedValue = streamReader.getIntValue();
                            break;
                        case 42:
                            // The media list is built element by element as ComposerMedia through
                            // readList, then null-checked. Like the other lists, it is not
                            // recorded in nonNullFields.
                            ArgumentChecks.checkNotNull(state.media = JsonFieldWriter.readList(streamReader, deserializeContext, ComposerMedia.class, null), "media");
                            break;
                        case 43:
                            ArgumentChecks.checkNotNull(state.mediaPickerSurveyData = (MediaPickerSurveyData) JsonFieldWriter.readValue(MediaPickerSurveyData.class, streamReader, deserializeContext), "mediaPickerSurveyData");
                            state.nonNullFields.add("mediaPickerSurveyData");
                            break;
                        case 44:
                            state.minutiaeObject = (MinutiaeObject) JsonFieldWriter.readValue(MinutiaeObject.class, streamReader, deserializeContext);
                            break;
                        case 45:
                            state.musicData = (ComposerMusicData) JsonFieldWriter.readValue(ComposerMusicData.class, streamReader, deserializeContext);
                            break;
                        case 46:
                            ArgumentChecks.checkNotNull(state.musicStickerStyleModel = (InspirationMusicStickerStyleModel) JsonFieldWriter.readValue(InspirationMusicStickerStyleModel.class, streamReader, deserializeContext), "musicStickerStyleModel");
                            state.nonNullFields.add("musicStickerStyleModel");
                            break;
                        case 47:
                            state.newsFeedShareAnalyticsData = (NewsFeedShareAnalyticsData) JsonFieldWriter.readValue(NewsFeedShareAnalyticsData.class, streamReader, deserializeContext);
                            break;
                        case 48:
                            state.offerData = (ComposerOfferData) JsonFieldWriter.readValue(ComposerOfferData.class, streamReader, deserializeContext);
                            break;
                        case 49:
                            state.pageTargetData = (ComposerPageTargetData) JsonFieldWriter.readValue(ComposerPageTargetData.class, streamReader, deserializeContext);
                            break;
                        case 50:
                            state.pollData = (ComposerPollData) JsonFieldWriter.readValue(ComposerPollData.class, streamReader, deserializeContext);
                            break;
                        case 51:
                            // Both layout strings and the premiere type are stored without checks,
                            // so an absent or null value leaves them as readString returns them.
                            state.premiereType = JsonFieldWriter.readString(streamReader);
                            break;
                        case 52:
                            state.previousSelectedPhotoLayout = JsonFieldWriter.readString(streamReader);
                            break;
                        case 53:
                            state.privacyOverride = (GraphQLPrivacyOption) JsonFieldWriter.readValue(GraphQLPrivacyOption.class, streamReader, deserializeContext);
                            break;
                        case 54:
                            state.productItemAttachment = (ProductItemAttachment) JsonFieldWriter.readValue(ProductItemAttachment.class, streamReader, deserializeContext);
                            break;
                        case 55:
                            ArgumentChecks.checkNotNull(state.productMiniAttachments = JsonFieldWriter.readList(streamReader, deserializeContext, ComposerProductMiniAttachment.class, null), "productMiniAttachments");
                            break;
                        case 56:
                            state.promptAnalytics = (PromptAnalytics) JsonFieldWriter.readValue(PromptAnalytics.class, streamReader, deserializeContext);
                            break;
                        case 57:
                            state.publishJobPostData = (ComposerPublishJobPostData) JsonFieldWriter.readValue(ComposerPublishJobPostData.class, streamReader, deserializeContext);
                            break;
                        case 58:
                            // PublishMode goes through readValue like the model classes. A null
                            // result is rejected, and the name is recorded only after the check
                            // passes.
                            ArgumentChecks.checkNotNull(state.publishMode = (PublishMode) JsonFieldWriter.readValue(PublishMode.class, streamReader, deserializeContext), "publishMode");
                            state.nonNullFields.add("publishMode");
                            break;
                        case 59:
                            // Read through readValue as a Long object, unlike the number fields below.
                            state.publishScheduleTime = (Long) JsonFieldWriter.readValue(Long.class, streamReader, deserializeContext);
                            break;
                        case 60:
                            // Read as an int straight from the value token.
                            state.rating = streamReader.getIntValue();
                            break;
                        case 61:
                            state.recommendationsModel = (ComposerRecommendationsModel) JsonFieldWriter.readValue(ComposerRecommendationsModel.class, streamReader, deserializeContext);
                            break;
                        case 62:
                            ArgumentChecks.checkNotNull(state.removedUrls = JsonFieldWriter.readList(streamReader, deserializeContext, String.class, null), "removedUrls");
                            break;
                        case 63:
                            state.richTextStyle = (ComposerRichTextStyle) JsonFieldWriter.readValue(ComposerRichTextStyle.class, streamReader, deserializeContext);
                            break;
                        case 64:
                            // An int counter copied from the token. The loop never changes it
                            // after reading, so its value is exactly what the input carried.
                            state.savedSessionLoadAttempts = streamReader.getIntValue();
                            break;
                        case 65:
                            // The only float read in this method, taken straight from the current
                            // token with getFloatValue.
                            state.scaledFontSizePx = streamReader.getFloatValue();
                            break;
                        case 66:
                            state.seeMoreGroupsButtonVisible = streamReader.getBooleanValue();
                            break;
                        case 67:
                            state.seeMoreGroupsSelected = (ComposerSeeMoreGroupsSelectedData) JsonFieldWriter.readValue(ComposerSeeMoreGroupsSelectedData.class, streamReader, deserializeContext);
                            break;
                        case 68:
                            // The index is read as an int.
                            state.selectedInspirationMediaStateIndex = streamReader.getIntValue();
                            break;
                        case 69:
                            state.selectedPhotoLayout = JsonFieldWriter.readString(streamReader);
                            break;
                        case 70:
                            state.sellModel = (ComposerSellModel) JsonFieldWriter.readValue(ComposerSellModel.class, streamReader, deserializeContext);
                            break;
                        case 71:
                            state.sellTargetData = (SellTargetData) JsonFieldWriter.readValue(SellTargetData.class, streamReader, deserializeContext);
                            break;
                        case 72:
                            // sessionId is the only string that is null-checked. It is not added
                            // to nonNullFields, which here holds names of object fields only.
                            ArgumentChecks.checkNotNull(state.sessionId = JsonFieldWriter.readString(streamReader), "sessionId");
                            break;
                        case 73:
                            state.shareParams = (ComposerShareParams) JsonFieldWriter.readValue(ComposerShareParams.class, streamReader, deserializeContext);
                            break;
                        case 74:
                            state.shiftRequestPostData = (ComposerShiftRequestPostData) JsonFieldWriter.readValue(ComposerShiftRequestPostData.class, streamReader, deserializeContext);
                            break;
                        case 75:
                            state.shouldFocusOnEditText = streamReader.getBooleanValue();
                            break;
                        case 76:
                            state.shouldFocusOnRichTextStylePicker = streamReader.getBooleanValue();
                            break;
                        case 77:
                            state.shouldReapplyRichTextStyle = streamReader.getBooleanValue();
                            break;
                        case 78:
                            state.slideshowData = (ComposerSlideshowData) JsonFieldWriter.readValue(ComposerSlideshowData.class, streamReader, deserializeContext);
                            break;
                        case 79:
                            // Tagged users are read as a list of ComposerTaggedUser and
                            // null-checked. A JSON null for this field therefore ends the parse
                            // through the catch block.
                            ArgumentChecks.checkNotNull(state.taggedUsers = JsonFieldWriter.readList(streamReader, deserializeContext, ComposerTaggedUser.class, null), "taggedUsers");
                            break;
                        case 80:
                            state.targetAlbum = (AlbumModel) JsonFieldWriter.readValue(AlbumModel.class, streamReader, deserializeContext);
                            break;
                        case 81:
                            // targetData and textWithEntities below follow the guarded pattern.
                            // Each is assigned, checked, and then named in nonNullFields, in that
                            // order.
                            ArgumentChecks.checkNotNull(state.targetData = (ComposerTargetData) JsonFieldWriter.readValue(ComposerTargetData.class, streamReader, deserializeContext), "targetData");
                            state.nonNullFields.add("targetData");
                            break;
                        case 82:
                            ArgumentChecks.checkNotNull(state.textWithEntities = (GraphQLTextWithEntities) JsonFieldWriter.readValue(GraphQLTextWithEntities.class, streamReader, deserializeContext), "textWithEntities");
                            state.nonNullFields.add("textWithEntities");
                            break;
                        case 83:
                            state.threedInfo = (ComposerThreedInfo) JsonFieldWriter.readValue(ComposerThreedInfo.class, streamReader, deserializeContext);
                            break;
                        case 84:
                            state.unsolicitedMultiRecommendationsData = (ComposerUnsolicitedMultiRecommendationsData) JsonFieldWriter.readValue(ComposerUnsolicitedMultiRecommendationsData.class, streamReader, deserializeContext);
                            break;
                        case 85:
                            state.userSelectedTags = streamReader.getBooleanValue();
                            break;
                        case 86:
                            state.viewerCoordinates = (ComposerLocation) JsonFieldWriter.readValue(ComposerLocation.class, streamReader, deserializeContext);
                            break;
                        case 87:
                            // Reads the same type as index 12 but stores it in fundraiserData.
                            // Input carrying both names fills two separate fields.
                            state.fundraiserData = (ComposerFundraiserForStoryData) JsonFieldWriter.readValue(ComposerFundraiserForStoryData.class, streamReader, deserializeContext);
                            break;
                        case 88:
                            // Index 88 is handled here. Any index above it would reach the default
                            // branch.
                            state.hasMultiple = streamReader.getBooleanValue();
                            break;
                        default:
                            // Reached for minus one, that is, any name not matched above. The
                            // value token is passed to skipChildren so the reader can move past it
                            // before the loop advances.
                            streamReader.skipChildren();
                            break;
                    }
                }
            } while (TokenAdvancer.advance(streamReader) != TokenType.END_OBJECT);
        } catch (Exception e) {
            // Passes the model class, the reader and the exception to reportError. Whatever the
            // failure, the next line still builds a model from the partly filled state if this
            // call returns.
            JsonFieldWriter.reportError(ComposerModelImpl.class, streamReader, e);
        }
        // The model is created only once, after the loop. Its contents are exactly the fields set
        // during this call, plus the names recorded in nonNullFields.
        return new ComposerModelImpl(state);
    }
}
