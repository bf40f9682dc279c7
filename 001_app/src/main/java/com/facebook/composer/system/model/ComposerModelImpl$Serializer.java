/*
 * Writes a ComposerModelImpl as one JSON object. A0C casts the incoming object, opens an object on
 * the JsonOutput, writes each composer state value under a fixed snake_case key, and closes the
 * object. Each value goes through the JsonFieldWriter helper for its type: object, list, string,
 * boolean, int, long, float or time. The object and list helpers receive the SerializerProvider,
 * which the scalar helpers do not take. Some values are read straight from fields and others
 * through accessor methods, so the output reflects whatever those accessors return at call time,
 * and statement order is the key order in the produced JSON.
 */
package com.facebook.composer.system.model;

import app.livingroom.JsonFieldWriter;
import app.livingroom.JsonOutput;
import app.livingroom.SerializerProvider;
import app.livingroom.StringTable;

import com.facebook.common.json.JsonSerializer;

import java.io.IOException;

public class ComposerModelImpl$Serializer extends JsonSerializer {
    /**
     * Called by the JsonSerializer base with the value to write. The cast means any object that is
     * not a ComposerModelImpl fails with ClassCastException before anything is written. An
     * IOException from any write propagates unchanged, and with no try/finally the object is then
     * left unclosed in the output.
     */
    public final void A0C(Object obj, JsonOutput output, SerializerProvider context) throws IOException {
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) obj;
        // Every field write below must fall between this start and the matching writeEndObject, so
        // new keys belong inside this pair.
        output.writeStartObject();
        // Each key literal is the name that appears in the JSON. Renaming one changes the produced
        // document for anything that reads it by key, even though the Java field name stays the
        // same.
        JsonFieldWriter.writeObjectField(output, context, "app_attribution", composerModelImpl.appAttribution);
        // Read through an accessor rather than the field, so the written value is whatever
        // backgroundStyleModel() returns at this moment.
        JsonFieldWriter.writeObjectField(output, context, "background_style_model", composerModelImpl.backgroundStyleModel());
        JsonFieldWriter.writeObjectField(output, context, "cached_rich_text_style", composerModelImpl.cachedRichTextStyle);
        JsonFieldWriter.writeObjectField(output, context, "chat_room_model", composerModelImpl.chatRoomModel);
        JsonFieldWriter.writeObjectField(output, context, "composer_post_to_instagram_data", composerModelImpl.postToInstagramData);
        JsonFieldWriter.writeObjectField(output, context, "composer_session_logging_data", composerModelImpl.composerSessionLoggingData());
        JsonFieldWriter.writeObjectField(output, context, "configuration", composerModelImpl.configuration());
        JsonFieldWriter.writeObjectField(output, context, "destinations_bottom_sheet_data", composerModelImpl.destinationsBottomSheetData());
        JsonFieldWriter.writeObjectField(output, context, "different_voice_data", composerModelImpl.differentVoiceData);
        JsonFieldWriter.writeObjectField(output, context, "fan_submission_request_model", composerModelImpl.fanSubmissionRequestModel);
        JsonFieldWriter.writeObjectField(output, context, "file_data", composerModelImpl.fileData);
        // Strings go through writeStringField, which takes no SerializerProvider, so the color is
        // written as the stored text.
        JsonFieldWriter.writeStringField(output, "frame_photo_layout_background_color", composerModelImpl.framePhotoLayoutBackgroundColor);
        JsonFieldWriter.writeObjectField(output, context, "fundraiser_data", composerModelImpl.fundraiserData);
        // Key order follows statement order and is not strictly alphabetical: has_multiple sits
        // among the f keys. Moving a line changes the output order but not the content.
        JsonFieldWriter.writeBooleanField(output, "has_multiple", composerModelImpl.hasMultiple);
        JsonFieldWriter.writeObjectField(output, context, "fundraiser_for_story_data", composerModelImpl.fundraiserForStoryData);
        JsonFieldWriter.writeObjectField(output, context, "get_together_data", composerModelImpl.getTogetherData);
        // Lists use writeListField, which receives the provider along with the list. The same
        // helper serves media, tagged_users and the other list-valued entries.
        JsonFieldWriter.writeListField(output, context, "group_ids_for_page_cross_posting_data", composerModelImpl.groupIdsForPageCrossPostingData);
        JsonFieldWriter.writeBooleanField(output, "has_privacy_changed", composerModelImpl.hasPrivacyChanged);
        JsonFieldWriter.writeObjectField(output, context, "inline_media_picker_state", composerModelImpl.inlineMediaPickerState());
        JsonFieldWriter.writeObjectField(output, context, "inline_sprouts_ranking_info", composerModelImpl.inlineSproutsRankingInfo());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_capture_mode_effects_model", composerModelImpl.inspirationCaptureModeEffectsModel);
        JsonFieldWriter.writeObjectField(output, context, "inspiration_doodle_state", composerModelImpl.inspirationDoodleState());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_effects_model", composerModelImpl.inspirationEffectsModel());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_font_model", composerModelImpl.inspirationFontModel());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_form_chooser_state", composerModelImpl.inspirationFormChooserState());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_form_model", composerModelImpl.inspirationFormModel());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_pages_cta_model", composerModelImpl.inspirationPagesCtaModel);
        JsonFieldWriter.writeObjectField(output, context, "inspiration_preregistered_stickers", composerModelImpl.inspirationPreregisteredStickers());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_publish_state", composerModelImpl.inspirationPublishState());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_slider_model", composerModelImpl.inspirationSliderModel());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_slider_state", composerModelImpl.inspirationSliderState());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_state", composerModelImpl.inspirationState());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_sticker_model", composerModelImpl.inspirationStickerModel);
        JsonFieldWriter.writeObjectField(output, context, "inspiration_swipeable_preview_state", composerModelImpl.inspirationSwipeablePreviewState());
        // This key comes from StringTable entry 268 rather than a literal, so the written name
        // depends on that table's contents. The paired value comes from inspirationValue268().
        JsonFieldWriter.writeObjectField(output, context, StringTable.$const$string(268), composerModelImpl.inspirationValue268());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_tone_effects_model", composerModelImpl.inspirationToneEffectsModel());
        // Same pattern with table entry 269. The index and the accessor must stay paired, or the
        // value is written under another key.
        JsonFieldWriter.writeObjectField(output, context, StringTable.$const$string(269), composerModelImpl.inspirationValue269());
        JsonFieldWriter.writeObjectField(output, context, "inspiration_video_playback_state", composerModelImpl.inspirationVideoPlaybackState());
        // Boolean flags use writeBooleanField and, like the other scalar writers, skip the
        // SerializerProvider.
        JsonFieldWriter.writeBooleanField(output, "is_boost_post_on", composerModelImpl.isBoostPostOn);
        // Written with writeLongField, which takes the field's long value as is.
        JsonFieldWriter.writeLongField(output, "last_xy_tag_change_time", composerModelImpl.lastXyTagChangeTime);
        JsonFieldWriter.writeObjectField(output, context, "list_data", composerModelImpl.listData);
        JsonFieldWriter.writeObjectField(output, context, "living_room_data", composerModelImpl.livingRoomData);
        JsonFieldWriter.writeObjectField(output, context, "location_info", composerModelImpl.locationInfo());
        // Another table-sourced key, entry 90, this time holding the long tagChangeTime. The key
        // text is not visible here, so check the table before relying on the name.
        JsonFieldWriter.writeLongField(output, StringTable.$const$string(90), composerModelImpl.tagChangeTime);
        JsonFieldWriter.writeListField(output, context, "media", composerModelImpl.media());
        JsonFieldWriter.writeObjectField(output, context, "media_picker_survey_data", composerModelImpl.mediaPickerSurveyData());
        JsonFieldWriter.writeObjectField(output, context, "minutiae_object", composerModelImpl.minutiaeObject());
        JsonFieldWriter.writeObjectField(output, context, "music_data", composerModelImpl.musicData);
        JsonFieldWriter.writeObjectField(output, context, "music_sticker_style_model", composerModelImpl.musicStickerStyleModel());
        JsonFieldWriter.writeObjectField(output, context, "news_feed_share_analytics_data", composerModelImpl.newsFeedShareAnalyticsData);
        JsonFieldWriter.writeObjectField(output, context, "offer_data", composerModelImpl.offerData);
        JsonFieldWriter.writeObjectField(output, context, "page_target_data", composerModelImpl.pageTargetData());
        JsonFieldWriter.writeObjectField(output, context, "poll_data", composerModelImpl.pollData);
        JsonFieldWriter.writeStringField(output, "premiere_type", composerModelImpl.premiereType);
        JsonFieldWriter.writeStringField(output, "previous_selected_photo_layout", composerModelImpl.previousSelectedPhotoLayout);
        JsonFieldWriter.writeObjectField(output, context, "privacy_override", composerModelImpl.privacyOverride);
        JsonFieldWriter.writeObjectField(output, context, "product_item_attachment", composerModelImpl.productItemAttachment);
        JsonFieldWriter.writeListField(output, context, "product_mini_attachments", composerModelImpl.productMiniAttachments);
        JsonFieldWriter.writeObjectField(output, context, "prompt_analytics", composerModelImpl.promptAnalytics);
        JsonFieldWriter.writeObjectField(output, context, "publish_job_post_data", composerModelImpl.publishJobPostData);
        JsonFieldWriter.writeObjectField(output, context, "publish_mode", composerModelImpl.publishMode());
        // The schedule time goes through writeTimeField instead of the plain writeLongField.
        JsonFieldWriter.writeTimeField(output, "publish_schedule_time", composerModelImpl.publishScheduleTime);
        JsonFieldWriter.writeIntField(output, "rating", composerModelImpl.rating);
        JsonFieldWriter.writeObjectField(output, context, "recommendations_model", composerModelImpl.recommendationsModel);
        JsonFieldWriter.writeListField(output, context, "removed_urls", composerModelImpl.removedUrls);
        JsonFieldWriter.writeObjectField(output, context, "rich_text_style", composerModelImpl.richTextStyle);
        JsonFieldWriter.writeIntField(output, "saved_session_load_attempts", composerModelImpl.savedSessionLoadAttempts);
        JsonFieldWriter.writeFloatField(output, "scaled_font_size_px", composerModelImpl.scaledFontSizePx);
        JsonFieldWriter.writeBooleanField(output, "see_more_groups_button_visible", composerModelImpl.seeMoreGroupsButtonVisible);
        JsonFieldWriter.writeObjectField(output, context, "see_more_groups_selected", composerModelImpl.seeMoreGroupsSelected);
        // The index is passed as a plain int and no range check happens here, so whatever value is
        // stored is handed to the writer.
        JsonFieldWriter.writeIntField(output, "selected_inspiration_media_state_index", composerModelImpl.selectedInspirationMediaStateIndex);
        JsonFieldWriter.writeStringField(output, "selected_photo_layout", composerModelImpl.selectedPhotoLayout);
        JsonFieldWriter.writeObjectField(output, context, "sell_model", composerModelImpl.sellModel);
        JsonFieldWriter.writeObjectField(output, context, "sell_target_data", composerModelImpl.sellTargetData);
        // The session id comes from getSessionId(), a get-prefixed getter, where most entries here
        // read a field or a same-named accessor.
        JsonFieldWriter.writeStringField(output, "session_id", composerModelImpl.getSessionId());
        JsonFieldWriter.writeObjectField(output, context, "share_params", composerModelImpl.shareParams);
        JsonFieldWriter.writeObjectField(output, context, "shift_request_data", composerModelImpl.shiftRequestPostData);
        JsonFieldWriter.writeBooleanField(output, "should_focus_on_edit_text", composerModelImpl.shouldFocusOnEditText);
        JsonFieldWriter.writeBooleanField(output, "should_focus_on_rich_text_style_picker", composerModelImpl.shouldFocusOnRichTextStylePicker);
        JsonFieldWriter.writeBooleanField(output, "should_reapply_rich_text_style", composerModelImpl.shouldReapplyRichTextStyle);
        JsonFieldWriter.writeObjectField(output, context, "slideshow_data", composerModelImpl.slideshowData());
        JsonFieldWriter.writeListField(output, context, "tagged_users", composerModelImpl.taggedUsers());
        JsonFieldWriter.writeObjectField(output, context, "target_album", composerModelImpl.targetAlbum);
        JsonFieldWriter.writeObjectField(output, context, "target_data", composerModelImpl.targetData());
        JsonFieldWriter.writeObjectField(output, context, "text_with_entities", composerModelImpl.getTextWithEntities());
        JsonFieldWriter.writeObjectField(output, context, "threed_info", composerModelImpl.threedInfo);
        JsonFieldWriter.writeObjectField(output, context, "unsolicited_multi_recommendations_data", composerModelImpl.unsolicitedMultiRecommendationsData);
        JsonFieldWriter.writeBooleanField(output, "user_selected_tags", composerModelImpl.userSelectedTags);
        JsonFieldWriter.writeObjectField(output, context, "viewer_coordinates", composerModelImpl.viewerCoordinates());
        // Closes the object opened at the start. It is reached only if every write above returned
        // normally.
        output.writeEndObject();
    }
}
