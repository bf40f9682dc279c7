/*
 * Maps a small integer index to one of a fixed set of string literals through a single switch, and
 * every index without its own case falls through to one default string. The eight static methods
 * after the switch each forward their argument to constantString unchanged, so a caller gets
 * identical results whichever one it uses. There is no state, no caching and no failure path: each
 * call simply evaluates the switch again.
 */
package app.livingroom;

/**
 * Declares only static methods and no fields, so no instance is ever needed and calls share
 * nothing that would need synchronization.
 */
public final class StringConstants3 {

    /**
     * Indices 0 to 344 each have their own case, and anything else, including negatives, reaches
     * the default. For example, constantString(7) gives "bucket", while constantString(-1) and
     * constantString(1000) both give the default string.
     */
    public static String constantString(int strRef) {
        // Each case returns directly, so no case falls through into the next and no break
        // statements are needed.
        switch (strRef) {
            // The numbers are the contract with callers. Because every case states its number
            // explicitly, adding or removing one leaves the others untouched, but renumbering a
            // case changes what every call site using that number receives.
            case 0: return "browse_session_id";
            case 1: return "FundraiserForStory";
            case 2: return "QuickPerformanceLoggerImpl";
            case 3: return "fundraiser_id";
            case 4: return "GraphSearchQuery";
            case 5: return "LikersOfContentConnection";
            // The returned values are string literals, which Java interns, so two calls with the
            // same index yield the same String instance and == between those results holds.
            case 6: return "You must specify a typename when creating this model";
            case 7: return "bucket";
            case 8: return "current_state";
            case 9: return "inspiration_swipeable_filters_error";
            case 10: return "profile_picture_uri";
            case 11: return "viewer_join_state";
            case 12: return "GraphSearchQueryFilterValuesEdge";
            case 13: return "InlineActivity";
            case 14: return "PrivacyOption";
            case 15: return "PrivacyScope";
            case 16: return "SINGLE_PHOTO";
            case 17: return "StoryHeader";
            case 18: return "TOP_OF_FEED_TRAY";
            // Ends in an equals sign with no value after it, so this text only reads as complete
            // once something is appended.
            case 19: return "Unknown what=";
            case 20: return "background_gradient_color";
            // A dotted, package-style identifier rather than a plain key, like the one at index
            // 222; its exact spelling, dots and case included, is what gets returned.
            case 21: return "com.google.ar.core";
            case 22: return "data_freshness";
            case 23: return "does_viewer_like";
            case 24: return "end_date";
            case 25: return "entity_cards";
            case 26: return "instance_id";
            case 27: return "is_show_page";
            case 28: return "nearby_friends";
            case 29: return "own_page_timeline";
            case 30: return "previous_state";
            case 31: return "privacyData";
            case 32: return "prompt_type";
            case 33: return "publishMode";
            case 34: return "tag_name";
            case 35: return "taggable_activity_id";
            case 36: return "text_format_preset_id";
            case 37: return "thread_status";
            case 38: return "timestamp_ms";
            case 39: return "viewer_coordinates";
            case 40: return "watch_party";
            case 41: return "waterfall_session_id";
            // This entry and the next begin with a comma and a space and end with an equals sign,
            // the shape of a middle fragment in a key=value listing.
            case 42: return ", right=";
            case 43: return ", type=";
            case 44: return "ADD_TO_STORY";
            case 45: return "AD_ACTIVITY";
            case 46: return "AudioChannelConfiguration";
            case 47: return "BIRTHDAY_STORY";
            case 48: return "BOOK_NOW";
            case 49: return "CALENDAR";
            case 50: return "CHANNEL_STORY";
            case 51: return "DELETE_BUTTON";
            case 52: return "FACEPILE";
            // The trailing space here, and in cases 138, 168 and 200, keeps the fixed words apart
            // from whatever is concatenated after them; trimming these literals would run the
            // words together.
            case 53: return "Failed to instantiate ";
            case 54: return "GET_OFFER";
            case 55: return "GraphSearchQueryFilterValue";
            case 56: return "GroupDiscoveryCategory";
            case 57: return "IDENTITY";
            case 58: return "InlineSurveyStoryActionLink";
            case 59: return "LIKE_PAGE";
            case 60: return "LOCAL_SERP";
            case 61: return "MessageThread";
            case 62: return "NativeTemplateScreenQuery";
            case 63: return "PREPARED";
            case 64: return "PageRecommendationsTag";
            case 65: return "PhotoTagsEdge";
            case 66: return "QR_CODE";
            case 67: return "SEARCH_BUTTON";
            case 68: return "SHARE_BUTTON";
            case 69: return "STOPPED";
            case 70: return "SalesPromo";
            case 71: return "ServiceEventCallbackImpl";
            case 72: return "SwipeableFrame";
            case 73: return "TOGGLE_BUTTON";
            case 74: return "TimelineAppCollection";
            case 75: return "VIDEO_CHANNEL";
            // Upper-case with hyphens, while cases 341 to 344 use lower-case hyphenated names;
            // each index returns its own exact spelling and no case folding happens here.
            case 76: return "X-FB-Connection-Quality";
            case 77: return "accessibility_label";
            case 78: return "action_id";
            case 79: return "alternate_name";
            case 80: return "app_attribution";
            case 81: return "assetUrl";
            case 82: return "capture";
            case 83: return "composer_entry_picker";
            case 84: return "composer_entry_point";
            case 85: return "default_value";
            case 86: return "events_inspiration_configuration";
            // http.nonProxyHosts and, at index 264, http.proxyPort are standard Java networking
            // system property names, usable as keys for System.getProperty.
            case 87: return "http.nonProxyHosts";
            case 88: return "initial_camera_facing";
            case 89: return "is_multi_company_group";
            case 90: return "is_responsive_page";
            case 91: return "is_video_with_effects";
            case 92: return "last_delivered_receipt_id";
            case 93: return "last_delivered_receipt_time";
            case 94: return "last_read_receipt_time";
            case 95: return "last_read_receipt_watermark_time";
            case 96: return "mediaParams";
            case 97: return "media_params";
            case 98: return "music_picker_mode";
            case 99: return "ornament";
            case 100: return "page_recommendations_type_unset";
            case 101: return "pagesInterceptionConfigs";
            case 102: return "poll_id";
            case 103: return "product_mini_attachments";
            case 104: return "ptr_after_optimistic";
            case 105: return "relative_image_overlay_params";
            case 106: return "released";
            case 107: return "request_timestamp_ms";
            case 108: return "response_header_size";
            case 109: return "response_server_quality";
            case 110: return "segment_id";
            case 111: return "segment_type";
            case 112: return "sms_participant_fbid";
            case 113: return "start_date";
            case 114: return "supportedCaptureModes";
            case 115: return "text_delights";
            case 116: return "text_format_metadata";
            case 117: return "tray_session_id";
            case 118: return "video_original_file_path";
            case 119: return "video_transcode_profile";
            case 120: return "video_upload_in_progress_waterfallid";
            case 121: return "warm_start";
            case 122: return "with_tags";
            // Starts with a space and has no leading word, so it only works as a suffix appended
            // after other text.
            case 123: return " not supported";
            // Ends in "0x" with nothing after it, so the text is a prefix waiting for a
            // hexadecimal code; EGL is the Android graphics interface name.
            case 124: return ": EGL error: 0x";
            case 125: return "ADD_TO_LIST_BUTTON";
            case 126: return "AIRPORT_SAVED_PLACE_NOTIF";
            case 127: return "BackgroundStylesCollectionsFetchWorker";
            case 128: return "BoostPostActionLink";
            case 129: return "BoostedComponent";
            case 130: return "CHEVRON_RIGHT";
            case 131: return "COMMENT_MENTION";
            case 132: return "CONTACT_IMPORTER";
            case 133: return "COPY_LINK_BUTTON";
            case 134: return "ContactRecommendationField";
            case 135: return "ContextConstructorHelper";
            case 136: return "CurrencyQuantity";
            case 137: return "DOTS_3_HORIZONTAL";
            // An SQL fragment that is not a valid statement until a table name follows its
            // trailing space; index 160 holds another SQL fragment, a column type with a default.
            case 138: return "DROP TABLE IF EXISTS ";
            case 139: return "DirectMessageThreadBucket";
            case 140: return "EVENTS_DASHBOARD";
            case 141: return "EVENT_PERMALINK";
            case 142: return "EntityAtRange";
            case 143: return "Error parsing JSON tags";
            case 144: return "EventDiscoverCategoryFormatData";
            case 145: return "EventViewerCapability";
            case 146: return "ExternalMovieTheater";
            case 147: return "FBStoryColorInfo";
            case 148: return "FRIENDS_CENTER";
            case 149: return "Failed to load image";
            case 150: return "FbBitmapUtil";
            case 151: return "FeedHomeStories";
            case 152: return "FeedbackReaction";
            case 153: return "FocusedPhoto";
            case 154: return "GEMSTONE_STORY";
            case 155: return "GET_EVENT_TICKETS";
            case 156: return "GET_OFFER_VIEW";
            case 157: return "GROUP_DIRECT";
            case 158: return "GraphSearchQueryFilter";
            case 159: return "GraphSearchQueryFilterGroup";
            case 160: return "INTEGER DEFAULT 0";
            case 161: return "LED_FEED_UNIT";
            case 162: return "LOCAL_SURFACE";
            case 163: return "LOYALTY_LEARN_MORE";
            case 164: return "LivePageAdminActionLink";
            case 165: return "LivingRoomRecap";
            case 166: return "MESSAGE_SEND";
            case 167: return "MediaRouterJellybeanMr1";
            case 168: return "Missing id for entity of type ";
            case 169: return "NativeTemplateView";
            case 170: return "Notification";
            case 171: return "OverlayRenderer";
            case 172: return "PAGE_PROFILE";
            case 173: return "PROFILE_BROWSER";
            case 174: return "PYMLGeographicSubscriptionCard";
            case 175: return "PhotoEncoding";
            case 176: return "PhotosphereMetadata";
            case 177: return "ReactorsOfContentConnection";
            case 178: return "Received an event we did not register for";
            case 179: return "SAVED_EMAIL_REMINDER";
            case 180: return "SAVED_SEE_ALL_LISTS_VIEW_LIST_CARD";
            case 181: return "SEE_ALL_BUTTON";
            case 182: return "SHARE_EXTENSION";
            case 183: return "SOCIAL_CONTEXT_ROW";
            case 184: return "STATUS_UPDATE";
            case 185: return "Should not be called";
            case 186: return "StickerTrayV2Controller";
            case 187: return "StoryCacheManager";
            case 188: return "StoryCardStoryInfoLogging";
            case 189: return "StorySaveInfo";
            case 190: return "StreetAddress";
            case 191: return "SubstoriesConnection";
            case 192: return "TaggableActivityAllIconsConnection";
            case 193: return "TaggableActivityIcon";
            case 194: return "TaggableActivitySuggestionsEdge";
            case 195: return "TalentShowAuditionButtonConfig";
            case 196: return "TalentShowAuditionToVotersConnection";
            case 197: return "TopReactionsConnection";
            // Ends in an underscore, so this literal only forms a full name once a suffix is
            // attached.
            case 198: return "USER_SCOPED_TEMP_DATA_";
            case 199: return "Unknown error";
            case 200: return "Validation failed: ";
            case 201: return "WithTagsConnection";
            case 202: return "X_FB_VIDEO_WATERFALL_ID";
            case 203: return "allHighlightTimesInMs";
            case 204: return "attempt_video_resize";
            case 205: return "audienceType";
            case 206: return "audience_type";
            // audio/mp4a-latm is the MIME type Android's MediaFormat uses for AAC audio.
            case 207: return "audio/mp4a-latm";
            case 208: return "authenticity_upload_medium";
            case 209: return "background_gradient_direction";
            case 210: return "border_color";
            case 211: return "cameraFlavor";
            case 212: return "camera_capture_attempted";
            case 213: return "camera_orientation";
            case 214: return "can_viewer_change_guest_status";
            case 215: return "capture_stage";
            case 216: return "carrier_signal_ping";
            case 217: return "change_satp_style";
            case 218: return "change_text_alignment";
            case 219: return "change_text_color";
            case 220: return "close_camera_failed";
            case 221: return "close_camera_finished";
            case 222: return "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
            case 223: return "commerceInfo";
            case 224: return "composerStoriesState";
            case 225: return "confirm_button";
            case 226: return "connectivity_status";
            case 227: return "context_params";
            case 228: return "cover_artwork";
            case 229: return "creative_editing_in_composer";
            case 230: return "cropRectangle";
            case 231: return "currencyCode";
            case 232: return "currency_amount";
            case 233: return "dash_manifest";
            case 234: return "decoder_name";
            case 235: return "delight_ranges";
            case 236: return "did_edit_poll";
            case 237: return "editPostFeatureCapabilities";
            case 238: return "edit_poll_option";
            case 239: return "edit_text_component_tag";
            case 240: return "effect_instance_id";
            case 241: return "encoded_token";
            case 242: return "encoder_name";
            case 243: return "estimated_bandwidth_bps";
            case 244: return "estimated_resized_file_size";
            case 245: return "estimated_ttfb_ms";
            case 246: return "event_profile_picture_uri";
            // A file name with an extension, returned as a bare name with no directory part,
            // unlike the plain keys around it.
            case 247: return "face_detector_model.bin";
            case 248: return "failureMessage";
            case 249: return "fetch_time_ms";
            case 250: return "first_frame_rendered";
            case 251: return "folder_counts";
            case 252: return "forSaleItemId";
            case 253: return "fundraiserId";
            case 254: return "get_together_data";
            case 255: return "goodwill_campaign_id";
            case 256: return "goodwill_promotion_id";
            case 257: return "goodwill_share_source";
            case 258: return "goodwill_story_id";
            case 259: return "goodwill_story_type";
            case 260: return "group_join_state";
            case 261: return "group_theme_color";
            case 262: return "groups_member_list";
            case 263: return "hcm_match_criteria";
            case 264: return "http.proxyPort";
            case 265: return "inline_sprouts_ranking_info";
            case 266: return "inspirationFormChooserState";
            case 267: return "inspirationSliderModel";
            case 268: return "inspirationSliderState";
            case 269: return "integrity_context_identifier";
            case 270: return "integrity_context_title";
            case 271: return "isSelectable";
            case 272: return "is_discoverable";
            case 273: return "is_subscribed";
            case 274: return "is_viewer_coworker";
            case 275: return "legacyStoryApiId";
            case 276: return "legacy_api_story_id";
            case 277: return "loading_card";
            // A full message rather than a key, like the entries at 6, 178, 185 and 199.
            case 278: return "mRichVideoPlayerEventBus is null";
            case 279: return "mark_delete_sent";
            case 280: return "media_upload_process_failure";
            case 281: return "montageStickerOverlayBounds";
            case 282: return "musicEditingEntry";
            case 283: return "music_track_id";
            case 284: return "mutual_friends_count";
            case 285: return "nectar_module";
            // Contains a %s placeholder, so the returned value is a pattern for String.format
            // rather than final text; printing it unformatted leaves %s in the output.
            case 286: return "onCameraFailed %s";
            case 287: return "optimistic_stories_data";
            case 288: return "option_index";
            case 289: return "overlayPublishData";
            case 290: return "page_access_token";
            case 291: return "page_comm_item_data";
            case 292: return "page_profile_pic_url";
            case 293: return "parsing_finished";
            case 294: return "placelist_within_page";
            case 295: return "platformConfiguration";
            case 296: return "postScriptName";
            case 297: return "productMiniAttachments";
            case 298: return "progress_text";
            case 299: return "project_name";
            case 300: return "promoted_sprout_name";
            case 301: return "publish_mode";
            case 302: return "queryExecutor";
            case 303: return "questionText";
            case 304: return "question_answer_id";
            case 305: return "ranking_score";
            case 306: return "redirection_url";
            case 307: return "reply_attempt";
            case 308: return "satp_style_id";
            case 309: return "schedule_publish_time";
            case 310: return "selected_swatch";
            case 311: return "share_source";
            case 312: return "show_hcm_experience";
            case 313: return "source_rotation_angle";
            case 314: return "souvenir_unique_id";
            case 315: return "sprout_promotion_end_mutation_status";
            case 316: return "sticker_count";
            case 317: return "sticker_editor_close";
            case 318: return "sticker_editor_open";
            case 319: return "story_bucket_type";
            case 320: return "story_card_type";
            case 321: return "story_tray_load";
            case 322: return "styleDisplayName";
            case 323: return "style_category";
            case 324: return "suggestion_text";
            case 325: return "surface_name";
            case 326: return "taggableActivityId";
            case 327: return "targetRecognition";
            // Cases 328 to 331 are four target_ keys for bit rate, frame rate, height and width,
            // each at its own index.
            case 328: return "target_bit_rate";
            case 329: return "target_frame_rate";
            case 330: return "target_height";
            case 331: return "target_width";
            case 332: return "thread_participants";
            case 333: return "thumbnail_uri";
            case 334: return "timestamp_in_folder_ms";
            case 335: return "tray_not_available_reason";
            case 336: return "trigger_source";
            case 337: return "upstream_latency";
            case 338: return "use_existing_group";
            case 339: return "videoMirroringMode";
            case 340: return "video_transcode_is_segmented";
            // Four lower-case hyphenated names in a row with a shared prefix; cases 76 and 202
            // hold upper-case spellings, so the table keeps both styles.
            case 341: return "x-fb-edge-hit";
            case 342: return "x-fb-log-session-id";
            case 343: return "x-fb-log-transaction-id";
            case 344: return "x-fb-origin-hit";
            // Catches index 345 and every other value not listed, negatives included, so an
            // out-of-range index never throws and always yields this one string. Adding a case 345
            // would change the result for that index only, and every other unlisted index would
            // still land here.
            default:
                // The default is a real key rather than null, so a caller cannot tell from the
                // result alone whether its index was in range.
                return "zb_ping_free_pixel";
        }
    }

    /**
     * Alias of constantString; like the seven methods after it, it adds no checks, so its result
     * for any index equals constantString's.
     */
    public static String getString(int index) {
        return constantString(index);
    }

    /**
     * Another pure forwarder; choosing among these aliases changes only the name at the call site,
     * never the result.
     */
    public static String get(int index) {
        return constantString(index);
    }

    /**
     * Dollar signs are legal in Java identifiers, so this name compiles and behaves like any other
     * static method.
     */
    public static String $const$string(int index) {
        return constantString(index);
    }

    /**
     * Forwards the index untouched; 345 or any larger or negative value still yields the default
     * string.
     */
    public static String constString(int index) {
        return constantString(index);
    }

    /**
     * Same single-call delegation, with no extra work or state between the caller and the switch.
     */
    public static String getConstString(int index) {
        return constantString(index);
    }

    /**
     * Forwards directly, so for any index its result is the same String instance as
     * constantString's.
     */
    public static String getStringConstant(int index) {
        return constantString(index);
    }

    /**
     * Another alias; the index rules of the switch apply here unchanged.
     */
    public static String stringConstant(int index) {
        return constantString(index);
    }

    /**
     * The last alias, also a single forwarding call; all eight give the same result for every
     * index.
     */
    public static String string(int index) {
        return constantString(index);
    }
}
