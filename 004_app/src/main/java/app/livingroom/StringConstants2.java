/*
 * Maps each integer id from 0 to 1107 to one fixed string literal through a single switch in
 * getString, and gives every other int a shared default value instead of failing. The strings
 * include platform identifiers (intent actions, a permission, settings actions, widget class
 * names, font family names), bundle and logging keys, date and format patterns, and message
 * fragments meant to be joined with other text. Six more public static methods take the same int
 * and pass it on unchanged, so every entry point yields identical results. Nothing is cached or
 * changed, so calls need no setup, ordering or locking.
 */
package app.livingroom;

/**
 * Marked final so it can't be subclassed. No constructor is declared, so the language supplies a
 * public no-argument one, but every member is static, so an instance would carry no data and
 * callers reach everything through the class name.
 */
public final class StringConstants2 {

    /**
     * Resolves an id by matching it against the case labels below and returning that label's
     * literal, or the default literal when none matches, so the result is never null and no int
     * throws. Each result is a string literal, which the language interns, so two calls with the
     * same id return the very same String instance. The id is purely positional and nothing else
     * ties a caller's number to its text, so renumbering any case silently changes what existing
     * callers receive.
     */
    public static String getString(int id) {
        // Every arm is a lone return, so control never falls through to the next label; a new arm
        // must also end in return, or its id would yield the following arm's string. Two arms
        // can't share an id, because duplicate case constants are a compile-time error, so reusing
        // a number by accident fails the build rather than hiding one entry.
        switch(id) {
            case 0:                 return "profile_picture_size";
            // Equals the value of the framework constant Intent.EXTRA_TEXT, and id 4 below equals
            // Intent.ACTION_SEND. Because both are plain literals, a misspelling in either would
            // still compile and would only surface when the platform fails to match the key or
            // action at run time.
            case 1:                 return "android.intent.extra.TEXT";
            case 2:                 return "com.facebook.socal.SocalMainActivity";
            case 3:                 return "GET_DIRECTIONS";
            case 4:                 return "android.intent.action.SEND";
            // Equals the platform permission name Manifest.permission.ACCESS_BACKGROUND_LOCATION.
            // Permission checks compare the full string, so it must match character for character,
            // including the android.permission. prefix.
            case 5:                 return "android.permission.ACCESS_BACKGROUND_LOCATION";
            case 6:                 return "com.facebook.katana.profile.id";
            case 7:                 return "force_external_activity";
            case 8:                 return "pull_to_refresh";
            // Ids 9 through 22 hold values in ascending character-code order, with uppercase
            // before lowercase and '.' before letters. Ids 3–8, 23–44, 45–105, 106–317 and
            // 318–1107 each form their own ascending run that starts over at a low character, so
            // related keys land in different runs: the GROUPS_RULES_ADD_RULE_ family sits at 49,
            // 129–131 and 419. Adding a string in sorted position inside a run means shifting
            // every later id, which changes the text all existing callers of those ids get back.
            case 9:                 return "CONFIRMATION";
            case 10:                return "MultiShareGraphQLSubStoryIndexKey";
            case 11:                return "MultiShareGraphQLSubStoryPropsKey";
            case 12:                return "PAGE_TIMELINE";
            // Matches the fully qualified name this framework class reports through
            // Class.getName(). An equality test against it is true only for that exact class,
            // since a subclass reports its own name. Ids 187–189, 607 and 608 follow the same
            // pattern, while id 566 holds a simple name without the package and never equals any
            // of them.
            case 13:                return "android.widget.ImageView";
            case 14:                return "edit_payload";
            case 15:                return "extra_composer_configuration";
            case 16:                return "force_in_app_browser";
            case 17:                return "groups_targeted_tab";
            // Differs from id 53 only in letter case, as id 17 does from id 421, id 57 from id
            // 956, id 115 from id 201 and id 416 from id 805. String.equals and hash-based lookups
            // are case-sensitive, so each pair names two separate keys, and changing one entry
            // leaves its partner untouched.
            case 18:                return "inspiration_camera";
            case 19:                return "location_id";
            case 20:                return "story_graphql_id";
            case 21:                return "target_name";
            case 22:                return "timeline_friend_request_ref";
            case 23:                return "COMMERCE";
            case 24:                return "GroupsMultiGYSJStoryUnit";
            case 25:                return "INVITE";
            case 26:                return "LIVE_VIDEO_VIEWER";
            case 27:                return "NOTIFICATIONS";
            case 28:                return "SearchUnitActionLink";
            case 29:                return "arg_create_booking_appointment_model";
            case 30:                return "audience_picker_result";
            case 31:                return "cancel_reason";
            case 32:                return "com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT";
            case 33:                return "customer_name";
            case 34:                return "extra_actor_viewer_context";
            case 35:                return "extra_composer_internal_session_id";
            case 36:                return "extra_invite_action_mechanism";
            case 37:                return "extra_xed_location";
            case 38:                return "is_show_caspian_style";
            case 39:                return "num_results";
            case 40:                return "parent_group_or_page_name";
            case 41:                return "quick_promotion";
            // Id 296 starts with this text and id 648 ends with it, so only an equality test tells
            // the three apart; for example, "share_button_click".startsWith(this value) is true.
            case 42:                return "share_button";
            case 43:                return "story_index";
            case 44:                return "templateContext";
            case 45:                return "CONTENT";
            case 46:                return "ContentValues";
            case 47:                return "DAILY_LAUGH";
            case 48:                return "ExternalUrl";
            case 49:                return "GROUPS_RULES_ADD_RULE_RULE_POSITION_KEY";
            case 50:                return "HERE_THRIFT";
            case 51:                return "HIGHLIGHT";
            case 52:                return "INACTIVE";
            case 53:                return "INSPIRATION_CAMERA";
            case 54:                return "LOCATION";
            case 55:                return "NEARBY_FRIENDS";
            case 56:                return "PAGE_ID";
            case 57:                return "PRODUCT_ITEM";
            case 58:                return "RECOMMENDATIONS";
            case 59:                return "REPORT_BUTTON";
            case 60:                return "SELF_PROFILE";
            case 61:                return "SOCIAL_PLAYER";
            case 62:                return "SOCIAL_VIDEO_PLAYER";
            case 63:                return "arg_local_model";
            case 64:                return "arg_need_admin_manual_response";
            case 65:                return "arg_referrerUISurface";
            case 66:                return "browser_metrics_join_key";
            case 67:                return "campaign_id";
            case 68:                return "com.facebook.intent.extra.SKIP_IN_APP_BROWSER";
            case 69:                return "com.whatsapp";
            case 70:                return "commentText";
            // Id 222 holds this same text with an extra_ prefix, and id 184 likewise contains all
            // of id 636. Under equals they are separate keys, but a contains or endsWith test
            // written for the shorter text also matches the longer one.
            case 71:                return "composer_target_data";
            case 72:                return "disableInterstitialAnimation";
            case 73:                return "disable_host_activity_overrides";
            case 74:                return "extra_page_profile_uri";
            case 75:                return "facepile";
            case 76:                return "feedback";
            case 77:                return "friendship_status";
            case 78:                return "fun_fact_activity_entry_point";
            case 79:                return "headerTitle";
            case 80:                return "is_from_fb4a";
            case 81:                return "like_comment";
            case 82:                return "page_recommendations_composer_config";
            case 83:                return "page_size";
            case 84:                return "phoneNumber";
            case 85:                return "pigeon_reserved_keyword_module";
            case 86:                return "place_list_id";
            case 87:                return "preselected_feature_item_ids";
            case 88:                return "preset_id";
            case 89:                return "previous_response_id";
            case 90:                return "promotion_id";
            case 91:                return "prompt_title";
            case 92:                return "random_seed";
            // Has the form of a system font family name, like ids 291 and 989, which differ only
            // in the weight suffix. Typeface.create(String, int) looks a family up by its name, so
            // the hyphenated lowercase spelling has to stay exact.
            case 93:                return "sans-serif-light";
            case 94:                return "search_text";
            case 95:                return "section";
            case 96:                return "section_type";
            case 97:                return "share_scrape_data";
            case 98:                return "source_surface";
            case 99:                return "story_feedback_flyout";
            case 100:                return "story_from_cache";
            case 101:                return "text_only_place";
            case 102:                return "title_bar_is_present";
            case 103:                return "toggle_button";
            case 104:                return "viewer_guest_status";
            case 105:                return "viewer_watch_status";
            // Starts with a space and ends with a period, so it only works as the tail of a
            // sentence placed after another value. For example, a name "cfg" followed by this text
            // gives "cfg not found."; trimming the leading space would run the two words together.
            case 106:                return " not found.";
            // Opens with a comma and space and ends with '=', which fits the key=value layout of a
            // toString-style string: "id=7" + this + "Home" gives "id=7, title=Home".
            case 107:                return ", title=";
            case 108:                return "ADMIN_CTA_SETUP";
            case 109:                return "APPROVED";
            case 110:                return "BOOKMARKS";
            case 111:                return "BREAKING_NEWS";
            case 112:                return "BoostedComponentActionLink";
            case 113:                return "BrowserLiteIntent.EXTRA_AD_DISCLAIMER_URL";
            case 114:                return "CANCELLED";
            case 115:                return "CHANNELS";
            case 116:                return "CHANNEL_PLAYER";
            case 117:                return "CLOSE_FRIENDS";
            case 118:                return "COLD_START";
            case 119:                return "DECLINE";
            case 120:                return "DEPRECATED";
            case 121:                return "EVENT_REMINDER";
            case 122:                return "EXPIRED";
            case 123:                return "EmojiComponent";
            case 124:                return "FULLSCREEN_FEED";
            case 125:                return "FUNDRAISER_FOR_STORY";
            case 126:                return "Failed to resolve suggest edits intent!";
            case 127:                return "FreddieMessengerEnvironmentImpl";
            case 128:                return "GAMESHOWS_RESULT_CARD";
            case 129:                return "GROUPS_RULES_ADD_RULE_RULE_BODY_KEY";
            case 130:                return "GROUPS_RULES_ADD_RULE_RULE_ID_KEY";
            case 131:                return "GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY";
            case 132:                return "H_SCROLL";
            case 133:                return "IGOnboardingPhotoHelper";
            case 134:                return "INTERESTED";
            case 135:                return "IcebreakersPickerContentFragment";
            // Keeps a trailing space so an appended value stays a separate word: adding "3" gives
            // "Invalid loading state provided 3".
            case 136:                return "Invalid loading state provided ";
            case 137:                return "LIFE_EVENT";
            case 138:                return "LOAD_MORE";
            case 139:                return "LOAD_SURFACE";
            case 140:                return "MARKETPLACE";
            case 141:                return "MEDIA_GALLERY";
            case 142:                return "MEDIA_ID";
            case 143:                return "MEDIA_PICKER";
            case 144:                return "MENTORSHIP";
            case 145:                return "MENTORSHIP_CURRICULUM_STEP";
            case 146:                return "MESSAGE_TAB";
            case 147:                return "MESSAGING_IN_BLUE";
            case 148:                return "MISSING_PAGINATION_KEY";
            // A date pattern in the letter syntax shared by SimpleDateFormat and
            // DateTimeFormatter. MMMM prints the full month name in the formatter's locale and
            // yyyy a four-digit year, so the output length varies with the locale and the month.
            case 149:                return "MMMM yyyy";
            case 150:                return "MibActionsProviderSocketSpec";
            case 151:                return "MibFetchLayerProviderSocketSpec";
            case 152:                return "NATIVE_TEMPLATES";
            case 153:                return "NEARBY_PLACES";
            case 154:                return "NETWORK_SUCCESS";
            case 155:                return "NO_ERROR";
            case 156:                return "NewsFeedRenderExtensions";
            case 157:                return "OFFSITE";
            case 158:                return "PAGE_CREATE_FLOW";
            case 159:                return "PAGE_FOLLOW";
            case 160:                return "PAGE_LIKE";
            case 161:                return "PARAGRAPH";
            case 162:                return "PROFILE_COVER_PHOTO";
            case 163:                return "Profile";
            case 164:                return "ProfilePictureOverlayActionLink";
            case 165:                return "RECTANGLE";
            case 166:                return "REMOVED";
            case 167:                return "SEARCH_VOYAGER";
            case 168:                return "SELECTED";
            case 169:                return "STARTED";
            case 170:                return "STORIES_SURFACE";
            case 171:                return "STORIES_TRAY";
            case 172:                return "SavedListsMenuDialog";
            case 173:                return "ScrollToCommentAnnouncer.GRAPHQL_COMMENT";
            case 174:                return "TAB_STORIES";
            case 175:                return "TRENDING";
            case 176:                return "UNCHANGED";
            case 177:                return "UNPUBLISHED";
            case 178:                return "Unsafe to commit stateful transactions.";
            case 179:                return "VIDEO_HOME";
            case 180:                return "ViewMusicPhotoActionLink";
            case 181:                return "WRITE_REVIEW";
            case 182:                return "ZOOM_OUT";
            // A token wrapped in doubled brackets rather than a % directive, so String.format
            // passes it through untouched; only a literal replacement of the whole text, brackets
            // included, would change it. The default value and id 1107 use braces instead, and id
            // 763 mixes braces with a %s.
            case 183:                return "[[group_name]]";
            case 184:                return "ad_campaign_group_id";
            case 185:                return "add_member";
            case 186:                return "android.resource";
            case 187:                return "android.widget.CompoundButton";
            case 188:                return "android.widget.RadioButton";
            case 189:                return "android.widget.ToggleButton";
            case 190:                return "arg_action_id";
            case 191:                return "arg_default_start_time";
            case 192:                return "arg_interaction_id";
            case 193:                return "arg_recipient";
            case 194:                return "arg_rejection_type";
            case 195:                return "arg_request_id";
            case 196:                return "asked_fun_fact_prompt_title";
            case 197:                return "attribution_app_id";
            case 198:                return "author_id";
            case 199:                return "bottom_sharesheet_suggestions";
            case 200:                return "categories";
            case 201:                return "channels";
            case 202:                return "clickListener";
            case 203:                return "com.facebook.lasso";
            case 204:                return "com.facebook.pages.common.actionchannel.actions.PAGE_WOODHENGE_REFRESH_BROADCAST";
            case 205:                return "com.facebook.timeline.header.intro.favphotos.edit.TimelineEditFavPhotosActivity";
            case 206:                return "community_id";
            case 207:                return "community_name";
            case 208:                return "composer_confirmation_dialog_event";
            case 209:                return "composer_type";
            case 210:                return "control";
            case 211:                return "csg_add_to_story_cta";
            case 212:                return "cta_type";
            case 213:                return "current_value";
            case 214:                return "deeplink";
            case 215:                return "degrees";
            case 216:                return "end_cursor";
            case 217:                return "enter_animation_override_id";
            case 218:                return "environment";
            case 219:                return "exit_animation_override_id";
            case 220:                return "extra_admin_surface_tab";
            case 221:                return "extra_composer_session_id";
            case 222:                return "extra_composer_target_data";
            case 223:                return "extra_gif_picker_launcher_id";
            case 224:                return "extra_instant_articles_featured_element_id";
            case 225:                return "extra_instant_articles_owner_id";
            case 226:                return "extra_location_data";
            case 227:                return "extra_location_model";
            case 228:                return "extra_optimistic_feed_story";
            case 229:                return "extra_origin";
            case 230:                return "extra_ref_module";
            case 231:                return "extra_selected_category";
            case 232:                return "facebook_story";
            case 233:                return "featured_type_id";
            case 234:                return "feed_attachment";
            case 235:                return "feed_ranking_tool";
            case 236:                return "feed_to_story_reshare";
            case 237:                return "feed_to_story_reshare_now";
            case 238:                return "feedback_threaded_comments";
            case 239:                return "fetch_type";
            case 240:                return "file://";
            case 241:                return "flow_type";
            case 242:                return "friending_jewel";
            case 243:                return "fun_facts";
            case 244:                return "funnel_id";
            case 245:                return "funnel_instance_id";
            case 246:                return "gemstone_logging_data";
            // A geo URI with latitude and longitude both 0 and an empty q parameter, so any text
            // appended becomes the search query: adding "cafe" gives "geo:0,0?q=cafe". Appended
            // text is not encoded here, so a '#' or '&' in it would cut or split the query unless
            // the caller encodes it first, for example with Uri.encode.
            case 247:                return "geo:0,0?q=";
            case 248:                return "gif_url";
            case 249:                return "group_item_small_cover_photo_height";
            case 250:                return "group_item_small_cover_photo_size";
            case 251:                return "group_order";
            case 252:                return "group_rule_enforcement_member_view_title";
            case 253:                return "hide_caspian_send_button";
            case 254:                return "invite_friends_can_search_all_friends";
            case 255:                return "invite_friends_placelist_id";
            case 256:                return "invite_friends_story_id";
            case 257:                return "is_ask_admin_to_post";
            case 258:                return "is_enabled";
            case 259:                return "is_navigated_from_notification";
            case 260:                return "java.util.Collections.singletonList(element)";
            case 261:                return "like_main";
            case 262:                return "listener";
            case 263:                return "live_video";
            case 264:                return "member_count";
            case 265:                return "mention";
            case 266:                return "messenger";
            case 267:                return "native_article";
            case 268:                return "native_event";
            case 269:                return "native_templates_client_id";
            case 270:                return "onFetch";
            case 271:                return "page_like";
            case 272:                return "page_recommendations_eligible_for_media_card";
            case 273:                return "pages_public_view";
            case 274:                return "pass_deeplink_intent_to_tab";
            case 275:                return "photos_feed";
            case 276:                return "pigeon_reserved_keyword_obj_id";
            case 277:                return "place_id";
            case 278:                return "place_question_photo_size";
            case 279:                return "presence";
            case 280:                return "privacy_option";
            case 281:                return "profile_id";
            case 282:                return "progressDrawable";
            case 283:                return "qp_exposure";
            case 284:                return "quick_promotion_id";
            case 285:                return "reaction";
            case 286:                return "reactions_like_up";
            case 287:                return "reactors";
            case 288:                return "recommendation_key";
            case 289:                return "referrer_type";
            case 290:                return "sales_promo_id";
            case 291:                return "sans-serif-medium";
            case 292:                return "search_bar";
            case 293:                return "search_entry_point";
            case 294:                return "selected_placements_extra";
            // Ends with '=' and carries no value, so the caller's id must follow directly: adding
            // "ab12" gives "session_id=ab12".
            case 295:                return "session_id=";
            case 296:                return "share_button_click";
            case 297:                return "share_menu_options_available";
            case 298:                return "share_option_selected";
            case 299:                return "sharing_onboarding_variant";
            case 300:                return "startMs";
            case 301:                return "start_session";
            case 302:                return "storyID";
            case 303:                return "storyProps";
            case 304:                return "story_location";
            case 305:                return "subscribe_status";
            case 306:                return "suggestion_id";
            case 307:                return "tag_type";
            case 308:                return "tap_share";
            case 309:                return "threadKey";
            case 310:                return "thumbnail";
            case 311:                return "time_spent_prediction";
            case 312:                return "typeName";
            case 313:                return "user_action";
            case 314:                return "video_ids";
            case 315:                return "whatsapp";
            // A zero-padded numeric date pattern: MM is the two-digit month and dd the two-digit
            // day, so values below ten gain a leading zero. It differs from id 317 only in the
            // separator, and a parser built on one rejects text in the other's layout, throwing
            // ParseException from SimpleDateFormat or DateTimeParseException from
            // DateTimeFormatter.
            case 316:                return "yyyy-MM-dd";
            case 317:                return "yyyy/MM/dd";
            // Opens with " - " and closes with a question mark, so it reads as the tail of a
            // message after a type or key name: "Foo" + this gives "Foo - did you forget to
            // multi-bind it?".
            case 318:                return " - did you forget to multi-bind it?";
            case 319:                return "$this$collectionSizeOrDefault";
            case 320:                return "$this$contains";
            case 321:                return "$this$indexOf";
            // One of four fragments whose quote marks pair up in only one order. Id 459 ends with
            // an opening quote, this text closes it and opens another, id 323 closes that one, and
            // id 324 starts with the final period. Joining 459, a name "x", this, a size "16",
            // 323, a list and 324 gives "MIGIconName 'x' is not present in size '16'. The
            // available sizes for this icon are: " followed by the list and the closing sentence.
            // Editing the punctuation of any one fragment unbalances the quotes of the whole
            // message.
            case 322:                return "' is not present in size '";
            case 323:                return "'. The available sizes for this icon are: ";
            case 324:                return ". Please find the icon in the Asset Manager and follow the instructions there to add it to the asset bundle.";
            case 325:                return "ADD_TO_COLLECTION";
            case 326:                return "AD_VALIDATION";
            case 327:                return "ANDROID_FEATHER_POST_COMPOSE";
            case 328:                return "ANDROID_PAGE_RECOMMENDATIONS_TAB";
            case 329:                return "ANDROID_PROFILE";
            case 330:                return "ANDROID_TIMELINE_COMPOSER";
            case 331:                return "APPEAL_SUBMITTED";
            case 332:                return "APPMARK_PLACE_PREVIEW";
            case 333:                return "ARTICLE_CONTEXT";
            case 334:                return "AUTO_ALT_TEXT";
            // Ends with an underscore, so a suffix joins it with no further separator: adding "2"
            // gives "ArcadeNavBar_2".
            case 335:                return "ArcadeNavBar_";
            // Ends with the full text of id 413, so an endsWith or contains test written for id
            // 413 also matches this value.
            case 336:                return "AskedFunFactPromptAttachmentStyleInfo";
            case 337:                return "AthensSurfaceUnitsConnectionSectionGraphQL";
            case 338:                return "Attachment not initialized";
            case 339:                return "BUY_SELL_GROUP";
            case 340:                return "BUY_TICKETS_BUTTON";
            case 341:                return "BoostedComponentNativeMobileIPCAppealAction";
            // Shares the "BrowserLiteIntent." prefix with id 113 and ids 343–346. Each run is
            // sorted on its own, so id 113 sits in an earlier run, and members of one family have
            // to be found by searching the text rather than by looking at nearby ids.
            case 342:                return "BrowserLiteIntent.EXTRA_AD_DISCLAIMER_TITLE";
            case 343:                return "BrowserLiteIntent.EXTRA_BROWSER_AD_DISMISS_DELAY";
            case 344:                return "BrowserLiteIntent.EXTRA_BROWSER_AD_STORY";
            case 345:                return "BrowserLiteIntent.EXTRA_EVENT_CONSIDERATION_BAR_EVENT_ID";
            case 346:                return "BrowserLiteIntent.EXTRA_SHOW_AD_DISCLAIMER_IMMEDIATELY";
            case 347:                return "CANNOT_REQUEST";
            case 348:                return "CENTERED_TEXT";
            case 349:                return "CHANNEL_SURFING_DISPLAY_COUNT";
            case 350:                return "CHOOSE_MULTIPLE";
            case 351:                return "COMMENT_COMPOSER";
            case 352:                return "COMMENT_FLYOUT";
            case 353:                return "COMMERCE_PRODUCT_ITEM";
            case 354:                return "COMPANY_NAME";
            case 355:                return "COMPONENT_SCRIPT_PLAYGROUND";
            case 356:                return "COMPOSER_RICH_TEXT_PRESET_STYLES";
            case 357:                return "COMPOSER_RICH_TEXT_STYLE";
            case 358:                return "COMPOSER_TOP";
            case 359:                return "CREATE_NEW_COLLECTION";
            case 360:                return "CREATE_SUGGESTED_COLLECTION";
            case 361:                return "CREATIVE_LAB_PERSISTENCE_KEY_6";
            case 362:                return "CRISIS_MARK_SAFE";
            case 363:                return "CURATED_COLLECTION";
            case 364:                return "CUSTOMER_CHAT_PLUGIN";
            case 365:                return "CUSTOM_ALT_TEXT";
            case 366:                return "CameraRollComponentSpec_MediaPickerHeaderComponent_ViewTag";
            case 367:                return "CatcherOverlayViewPlugin";
            case 368:                return "ComposerConfirmationDialogFragment";
            case 369:                return "ComposerLinkShareActionLink";
            case 370:                return "ComposerTextInput";
            case 371:                return "Could not fetch replay information.";
            case 372:                return "Could not query living room fragment";
            case 373:                return "CustomizedStory";
            case 374:                return "DISCOVER_MAIN";
            case 375:                return "DISMISS_BUTTON";
            case 376:                return "DOWNLOAD_ERROR";
            // EEEE prints the full weekday name and MMMM the full month name, both taken from the
            // formatter's locale, around a literal comma and space. The single d prints the day
            // without padding, so day 5 comes out as "5" and day 25 as "25".
            case 377:                return "EEEE, MMMM d";
            case 378:                return "END_SCREEN_CHAINING";
            case 379:                return "EVENT_DATA_EXTRA";
            case 380:                return "EVENT_MICRO_ATTACHMENT";
            case 381:                return "EVENT_PLANNING";
            case 382:                return "EVENT_TICKET";
            case 383:                return "EVENT_TICKET_ORDER";
            case 384:                return "EditReviewActionLink";
            case 385:                return "EmojiSuggestion";
            case 386:                return "EventViewActionLink";
            case 387:                return "Exception while blocking for future result";
            case 388:                return "FAILURE_REASON";
            case 389:                return "FAN_FUNDING_SUPPORTER_HUB";
            case 390:                return "FEED_PYMK_QUERY_TAG";
            case 391:                return "FEED_REQUESTS";
            case 392:                return "FEED_STORY_COMBINED_VIEWER";
            case 393:                return "FETCH_FEEDBACK_FAILED";
            case 394:                return "FILTER_FRAGMENT_TAG";
            case 395:                return "FOOD_AND_DRINK";
            case 396:                return "FRIENDS_ONLY";
            case 397:                return "FRIEND_DEEP_DIVE";
            case 398:                return "FRIEND_REQUEST";
            case 399:                return "FUNDRAISER_CREATION";
            case 400:                return "FUNDRAISER_PAGE";
            case 401:                return "FUTURE_APPOINTMENTS";
            // The trailing space separates the appended error text: adding "timeout" yields a
            // sentence ending in "Message: timeout".
            case 402:                return "Failed to fetch GraphQL. Message: ";
            case 403:                return "Failed to fetch invitees restrictions";
            case 404:                return "Failed to load Feather questions";
            case 405:                return "Failed to resolve message compose URI!";
            case 406:                return "FetchDynamicActionBarOverflowQuery";
            case 407:                return "FetchGroupsAdminHomeActivityInfo";
            case 408:                return "FetchGroupsTabDiscoverLandingPage";
            case 409:                return "FetchNativeTemplateMinutiae";
            case 410:                return "FetchSuggestedGroupsByInterestQuery";
            case 411:                return "FetchVoyagerEndpointDataQuery";
            case 412:                return "FollowShowActionLink";
            case 413:                return "FunFactPromptAttachmentStyleInfo";
            case 414:                return "GET_BOOKINGS";
            case 415:                return "GIF_CHOOSE_ONE";
            case 416:                return "GREETING_CARD";
            case 417:                return "GROUPS_BOOKMARK";
            case 418:                return "GROUPS_DISCOVER_TAB";
            case 419:                return "GROUPS_RULES_ADD_RULE_IS_NEW_RULE_KEY";
            case 420:                return "GROUPS_TAB_HOISTED_STORY_IDS";
            case 421:                return "GROUPS_TARGETED_TAB";
            case 422:                return "GROUP_COMMENT";
            case 423:                return "GROUP_EVENTS";
            case 424:                return "GoodwillThrowbackActionLink";
            case 425:                return "GraphQLFeedback object passed is null";
            case 426:                return "GroupKeywordAlertedQueueActionLink";
            case 427:                return "GroupMemberProfileActionLink";
            case 428:                return "GroupPendingMembersFilterGenericValue";
            case 429:                return "GroupProactiveFlaggedPostQueueActionLink";
            case 430:                return "GroupReportedPostQueueActionLink";
            case 431:                return "GroupUserInvite";
            case 432:                return "GroupsTabTitleComponentSpec";
            case 433:                return "GroupsTopGYSJUnit";
            case 434:                return "HAPPY_BIRTHDAY";
            case 435:                return "HScrollPageIndicatorComponent";
            case 436:                return "IMAGE_CHOOSE_MULTIPLE";
            case 437:                return "IMAGE_CHOOSE_ONE";
            case 438:                return "INCOMING_FR_QP";
            case 439:                return "INLINE_COMPOSER";
            case 440:                return "INSPIRATION_STICKER";
            case 441:                return "INSTAGRAM_PHOTO";
            case 442:                return "INTERESTED_BUTTON";
            case 443:                return "ISINAPPBROWSER";
            case 444:                return "KEY_SURFACE_INDEX";
            case 445:                return "KEY_SURFACE_IS_PREFETCHING";
            case 446:                return "KEY_SURFACE_JEWEL";
            case 447:                return "LIVE_NOTIFICATION";
            case 448:                return "LIVE_VIDEO_CUE";
            case 449:                return "LassoVideoRecommendedStoryActionLink";
            case 450:                return "LeadGenActionLink";
            case 451:                return "LikePageActionLink";
            case 452:                return "LiveVideoScheduleAttachmentStyleInfo";
            case 453:                return "LivingRoomLauncher";
            case 454:                return "LivingRoomReplayContentItemKey";
            case 455:                return "MATURE_CONTENT";
            case 456:                return "MESSAGES_TAB";
            case 457:                return "MESSENGER_CALL_LOG";
            case 458:                return "MESSENGER_THREAD";
            case 459:                return "MIGIconName '";
            case 460:                return "MIIAB_ENABLED";
            case 461:                return "MIIAB_INTENT_EXTRAS";
            case 462:                return "MOBILE_FACEBOOK";
            case 463:                return "MOVIE_CHECKOUT_FLOW";
            case 464:                return "MOVIE_DETAILS";
            case 465:                return "MOVIE_PERMALINK";
            case 466:                return "MOVIE_PERMALINK_HEADER";
            case 467:                return "MOVIE_SHOWTIMES_CONTAINER";
            case 468:                return "MUTUAL_FRIENDS";
            case 469:                return "MarketplaceSearch";
            case 470:                return "MovieGetShowtimesActionLink";
            case 471:                return "MovieInterestedActionLink";
            case 472:                return "Must specify taggee id or name";
            case 473:                return "NEIGHBORHOOD";
            case 474:                return "NEWSFEED_COMPOSER";
            case 475:                return "NTActionLink";
            case 476:                return "NTTypeaheadSource";
            case 477:                return "Native tab that doesn't provide a native fragment.";
            case 478:                return "No image request was specified!";
            case 479:                return "Not a page context!";
            case 480:                return "OFFLINE_MUTATION";
            case 481:                return "OLP_MODAL_UPSELL";
            case 482:                return "ON_THIS_DAY_FEED";
            case 483:                return "OpenGraphObject";
            case 484:                return "OverlayAnimationComponent";
            case 485:                return "PAGES__FOOTER__LAUNCHPAD";
            case 486:                return "PAGES__FOOTER__LAUNCHPAD__OVERFLOW_MENU";
            case 487:                return "PAGES__HEADER";
            case 488:                return "PAGES__HEADER__ACTION_BAR";
            case 489:                return "PAGES__HEADER__ENTITY_LOCKUP";
            case 490:                return "PAGES__HEADER__LAUNCHPAD";
            case 491:                return "PAGES__HEADER__LAUNCHPAD__OVERFLOW_MENU";
            case 492:                return "PAGES__HEADER__PRIMARY_BUTTONS";
            case 493:                return "PAGES__MOBILE_NAV_BAR";
            case 494:                return "PAGES__MOBILE_NAV_BAR__OVERFLOW_MENU";
            case 495:                return "PAGE_ADMIN_CONSUMPTION_FEED";
            case 496:                return "PAGE_CATEGORIES";
            case 497:                return "PAGE_COMPOSER";
            case 498:                return "PAGE_MOVIE_SHOWTIMES_TAB";
            case 499:                return "PAGE_PROFILE_PHOTO";
            case 500:                return "PARTIES_INVITE";
            case 501:                return "PEOPLE_DISCOVERY";
            case 502:                return "PERSONALIZED";
            case 503:                return "PLACE_CATEGORY";
            case 504:                return "POLITICAL_AD_SUBTITLE";
            case 505:                return "PRIMARY_DEEMPHASIZED";
            case 506:                return "PRIVATE_GALLERY_TAB";
            case 507:                return "PROFILE_FRIENDS_PAGE";
            case 508:                return "PROFILE_VISIT";
            case 509:                return "PUBLISHER_BAR";
            case 510:                return "PageLikeInviteActionLink";
            case 511:                return "PageOptimisticPostingHelper";
            case 512:                return "PagesCoverSlideshowItemComponentSpec";
            case 513:                return "PhotosFeedMediaAttachmentComponentSpec#VIEW_TAG";
            case 514:                return "PlacePickerNIEM";
            case 515:                return "PlatformShareComposerPluginConfig";
            // Holds one %s, so String.format(this, "X") gives "Privacy Type not supported : X",
            // keeping the space before the colon as written. With no argument, Formatter throws
            // MissingFormatArgumentException.
            case 516:                return "Privacy Type not supported : %s";
            case 517:                return "ProfileActionBarCreateContentQuery";
            case 518:                return "ProfileSongShareAttachmentStyleInfo";
            case 519:                return "QUICK_REPLIES";
            case 520:                return "RADIO_BUTTON";
            case 521:                return "REACT_NATIVE_BUY_SELL_GROUP_MEGA_MALL_FEED";
            case 522:                return "REACT_NATIVE_GROUP_FEED";
            case 523:                return "RECENTLY_DEACTIVATED";
            case 524:                return "RECOMMENDATIONS_FEED";
            case 525:                return "REGISTRATION";
            case 526:                return "REGULAR_FOLLOW";
            case 527:                return "REGULAR_VIDEO";
            case 528:                return "RELATIONSHIP";
            case 529:                return "REMOVED_VIDEO";
            case 530:                return "REMOVE_ADMIN";
            case 531:                return "REMOVE_MEMBER";
            case 532:                return "REPLY_TO_COMMENT";
            case 533:                return "RTC_CALL_LOG";
            case 534:                return "ReadInstantArticleActionLink";
            case 535:                return "SAM_PIVOT_FROM_COMMENTS";
            case 536:                return "SELL_SOMETHING";
            case 537:                return "SHARE_AS_POST";
            case 538:                return "SHARE_EXTERNAL";
            case 539:                return "SNOOZE_VIEW_TAG";
            case 540:                return "SOCAL_SEARCH_TYPEAHEAD";
            case 541:                return "SPONSORED_MESSAGE";
            case 542:                return "SP_IS_CREATION_STORY_LOADED";
            case 543:                return "STAGING_GROUND";
            case 544:                return "STORAGE_PERMISSION";
            case 545:                return "STORIES_COMPOSER";
            case 546:                return "STORIES_COMPOSER_MEMORIES";
            case 547:                return "STORIES_VIEWER_SHEET";
            case 548:                return "STORY_ATTACHMENT";
            case 549:                return "STORY_GALLERY_SURVEY";
            case 550:                return "STORY_HEADER";
            case 551:                return "SaveActionLink";
            case 552:                return "SectionsDebug";
            case 553:                return "Session expired";
            case 554:                return "ShimmerComponent";
            case 555:                return "SocialListPromptFeedUnit";
            case 556:                return "SphericalVideoCameraPromotionActionLink";
            case 557:                return "StickerGridSection";
            case 558:                return "StickerPackTrayComponent";
            case 559:                return "StickerSearchTagComponent";
            case 560:                return "TARGETED_TAB";
            case 561:                return "TELEPHONE_CALL_LOG";
            case 562:                return "THEMATIC_BREAK";
            case 563:                return "TIP_JAR_PAYMENT";
            case 564:                return "TOP_FB_FRIENDS";
            case 565:                return "The host is null!";
            case 566:                return "ToggleButton";
            case 567:                return "UNINTERESTED_BUTTON";
            case 568:                return "UNSUBSCRIBED";
            case 569:                return "Unable to fetch all_friends data";
            // Like ids 572 to 574, it ends in a colon and a space, so the appended value reads as
            // a separate word. Id 576 ends in a bare colon, so "Unsupported button type:" + "7"
            // gives "Unsupported button type:7" with no gap.
            case 570:                return "Unable to find FunnelDefinition for: ";
            case 571:                return "Understand this post's ranking (FB Only)";
            case 572:                return "Unexpected state: ";
            case 573:                return "Unknown controller class: ";
            case 574:                return "Unknown style: ";
            case 575:                return "Unsupported RenderSectionEvent.FetchState";
            case 576:                return "Unsupported button type:";
            case 577:                return "VERTICAL_SERVICES";
            case 578:                return "VIDEO_CHANNEL_HEADER";
            case 579:                return "VIDEO_HOME_SAVED_CHANNEL";
            case 580:                return "VIDEO_HOME_WATCHLIST";
            case 581:                return "VIDEO_IMMERSIVE_PLAYER";
            case 582:                return "VIDEO_OVERLAY";
            case 583:                return "VIEW_COMMENT";
            case 584:                return "VISUAL_TEXT_CHOOSE_ONE";
            case 585:                return "WATCHING_TOGETHER_UNIT";
            case 586:                return "WORK_MULTI_COMPANY";
            case 587:                return "WatchLaterShowActionLink";
            case 588:                return "WoodhengeConsiderationActionLink";
            case 589:                return "Wrong living room id in query payload";
            case 590:                return "ZERO_BALANCE_DETECTION";
            // Begins with an underscore, so when joined after another word it supplies its own
            // separator: "feed" followed by this text gives "feed_newsfeed_sponsored".
            case 591:                return "_newsfeed_sponsored";
            case 592:                return "actualImageFocusPoint";
            case 593:                return "ad_break_bmr_starting_indicator_progress_bar";
            case 594:                return "ad_validate_image";
            case 595:                return "add_member_to_group";
            case 596:                return "admin_save_fb_appointment_settings";
            case 597:                return "after_party_story";
            case 598:                return "agora_extras";
            case 599:                return "allows_external_members";
            case 600:                return "alphabetical";
            case 601:                return "analytics_code";
            // Equals the broadcast action Intent.ACTION_TIMEZONE_CHANGED. The next two ids equal
            // Intent.ACTION_VIEW and Intent.CATEGORY_OPENABLE, and ids 605 and 606 equal
            // Settings.ACTION_AIRPLANE_MODE_SETTINGS and Settings.ACTION_LOCATION_SOURCE_SETTINGS.
            // Intent matching compares these exact strings, so each must keep the framework's
            // spelling.
            case 602:                return "android.intent.action.TIMEZONE_CHANGED";
            case 603:                return "android.intent.action.VIEW";
            case 604:                return "android.intent.category.OPENABLE";
            case 605:                return "android.settings.AIRPLANE_MODE_SETTINGS";
            case 606:                return "android.settings.LOCATION_SOURCE_SETTINGS";
            case 607:                return "android.widget.Button";
            case 608:                return "android.widget.Spinner";
            case 609:                return "android_missing_image_in_medi";
            case 610:                return "android_new_picker_event";
            // Equals the name of the global setting Settings.Global.ANIMATOR_DURATION_SCALE, whose
            // stored value is a float scale factor.
            case 611:                return "animator_duration_scale";
            case 612:                return "app_destination";
            case 613:                return "arg_appointment_detail_model";
            case 614:                return "arg_appointment_id";
            case 615:                return "arg_calendar_type";
            case 616:                return "arg_clear_default_account";
            case 617:                return "arg_consumer_flow_type";
            case 618:                return "arg_cta_category";
            case 619:                return "arg_cta_label";
            case 620:                return "arg_event_note";
            case 621:                return "arg_has_title_bar";
            case 622:                return "arg_image_uri";
            case 623:                return "arg_is_edit_mode";
            case 624:                return "arg_recurring_appointment_type";
            case 625:                return "arg_setting_fragment_type";
            case 626:                return "attribution_id";
            case 627:                return "backgroundPropColor";
            case 628:                return "badged_group_list_connection_first";
            case 629:                return "before_cursor";
            case 630:                return "bi_mlex_feedback_survey_evolution_response";
            case 631:                return "bi_pex_view_ads_impression";
            case 632:                return "birthday_story";
            case 633:                return "bottom_color";
            case 634:                return "business_integrity_ads_transparency";
            case 635:                return "camera_post_source";
            case 636:                return "campaign_group_id";
            case 637:                return "can_non_admin_remove_members";
            case 638:                return "can_use_music_sticker";
            case 639:                return "can_viewer_edit_parent_story";
            case 640:                return "can_viewer_post";
            case 641:                return "cancel_button";
            case 642:                return "cancel_recurring_appointment";
            case 643:                return "cannot parse color as it is not an accepted color or color format";
            case 644:                return "category_icon_name";
            case 645:                return "childComponent";
            case 646:                return "city_forum_group";
            case 647:                return "clear_search_bar_key";
            case 648:                return "click_share_button";
            case 649:                return "com.facebook.events.tickets.modal.EventStartSelectTicketsActivity";
            case 650:                return "com.facebook.feedplugins.attachments.sociallist.SocialListPromptsActivity";
            case 651:                return "com.facebook.pages.common.actionchannel.actions.PAGE_RECOMMENDATION_DELETED_BROADCAST";
            case 652:                return "com.facebook.timeline.funfacts.FunFactSinglePromptActivity";
            case 653:                return "com.facebook.timeline.funfacts.askfriends.FunFactAskFriendsSelectionActivity";
            case 654:                return "com.facebook.woodhenge.action.USER_DID_SUBSCRIBE";
            case 655:                return "comment_composer_manager_feedback_null";
            case 656:                return "comment_flyout";
            case 657:                return "comment_header";
            case 658:                return "comment_mention_mode";
            case 659:                return "comment_photo";
            case 660:                return "comment_ufi_button";
            case 661:                return "community_type";
            case 662:                return "compass_entry_point";
            case 663:                return "compass_extra_data";
            case 664:                return "compass_page_attributes";
            case 665:                return "compass_parent_session_id";
            case 666:                return "compass_should_navigate_to_tab";
            case 667:                return "compass_surface_title";
            case 668:                return "completed_poll";
            case 669:                return "composer_button_target";
            case 670:                return "composer_close";
            case 671:                return "composer_data";
            case 672:                return "composer_destinations_bottom_sheet_opened";
            case 673:                return "composer_destinations_news_feed_toggled";
            case 674:                return "composer_destinations_stories_default_nux_shown";
            case 675:                return "composer_destinations_submit_clicked";
            case 676:                return "composer_feature_update";
            case 677:                return "composer_load_model_from_saved_session_failed";
            case 678:                return "composer_page_data";
            case 679:                return "composer_page_unit";
            case 680:                return "composer_poll_expiration_time_extra";
            case 681:                return "composer_poll_time_handler_extra";
            case 682:                return "composer_sharing_options_bottom_sheet_action";
            case 683:                return "composer_target_name";
            case 684:                return "composer_text_with_entities";
            case 685:                return "composer_viewer_context";
            case 686:                return "composer_written";
            case 687:                return "composition_duration";
            case 688:                return "confirm_post";
            case 689:                return "content_location";
            case 690:                return "contributor_pic_height";
            case 691:                return "contributor_pic_width";
            case 692:                return "conversations_feedback_id";
            case 693:                return "cornerRadius";
            case 694:                return "correlation_id";
            case 695:                return "create_living_room";
            case 696:                return "create_visit_group_cta_succeed";
            case 697:                return "crf_network_controller";
            case 698:                return "ctm_ads_on_feed_messages_confirmation_toast_click";
            case 699:                return "dating_like_sound";
            case 700:                return "delights_asset";
            case 701:                return "dismiss_reason";
            case 702:                return "drawable is already a ComparableDrawable";
            case 703:                return "drawer_event";
            case 704:                return "drawer_place";
            case 705:                return "edit_component_edit_text_tag";
            case 706:                return "edit_poll_question";
            case 707:                return "edit_story_location";
            case 708:                return "edit_visit_group_cta";
            case 709:                return "enable_stories_integration";
            case 710:                return "enteredFromSPCPivot";
            case 711:                return "entity_preview_identifier";
            case 712:                return "entry_point_name";
            // Ends with a bare colon, as id 783 does, so an appended value follows with no space:
            // adding "feed" gives "entry_source:feed".
            case 713:                return "entry_source:";
            case 714:                return "event_invite_dialog_session";
            case 715:                return "event_promo_preview_clicked";
            case 716:                return "event_tickets_management_detail_impression";
            case 717:                return "event_tickets_management_filter_changed";
            case 718:                return "event_tickets_management_list_impression";
            case 719:                return "event_tickets_management_null_state_impression";
            case 720:                return "event_tickets_management_row_click";
            case 721:                return "events_creation_prefill_start_time";
            case 722:                return "events_going";
            case 723:                return "events_interest";
            case 724:                return "exception_stack";
            case 725:                return "exit_edit_visit_group_cta";
            case 726:                return "external_activity_launch_failure";
            case 727:                return "external_share";
            case 728:                return "extra_analytic_params";
            case 729:                return "extra_bundle";
            case 730:                return "extra_calendar_picker_title";
            case 731:                return "extra_composer_page_data";
            case 732:                return "extra_composer_system_data";
            case 733:                return "extra_composer_type";
            case 734:                return "extra_credit_card";
            case 735:                return "extra_enable_extended_invite";
            case 736:                return "extra_enable_time_picker";
            case 737:                return "extra_event_id";
            case 738:                return "extra_hide_admin_nav_bar";
            case 739:                return "extra_invite_configuration_bundle";
            case 740:                return "extra_is_current_location_selected";
            case 741:                return "extra_is_launched_from_camera_shortcut";
            case 742:                return "extra_list_id";
            case 743:                return "extra_logging_info";
            case 744:                return "extra_page_id";
            case 745:                return "extra_page_name";
            case 746:                return "extra_push_notif_data";
            case 747:                return "extra_redirect_to_messenger";
            case 748:                return "extra_result";
            case 749:                return "extra_result_model";
            case 750:                return "extra_selected_theme_id";
            case 751:                return "extra_selected_theme_uri";
            case 752:                return "extra_snack_bucket_config";
            case 753:                return "extra_story_bucket";
            case 754:                return "extra_story_id";
            case 755:                return "extra_sub_origin";
            case 756:                return "extra_survey_config";
            case 757:                return "extra_thread_deeplink_back_navigation";
            case 758:                return "extra_video_channel_id";
            case 759:                return "facecast_return_composer_data";
            // Ends with "href=" and no value. Id 761 holds this same prefix already followed by a
            // path whose own text carries '?' and '=', so that entry is a finished value rather
            // than a prefix.
            case 760:                return "faceweb/f?href=";
            case 761:                return "faceweb/f?href=/ads/preferences/?entry_product=tombstone";
            case 762:                return "fb-messenger-lite-secure";
            // Holds one %s inside "{#" and "}", so String.format(this, "42") keeps the braces and
            // the hash and gives text ending in "{#42}"; the braces mean nothing to Formatter.
            case 763:                return "fb://pma/commshub/{#%s}";
            case 764:                return "fb_client_rich_notification_friend_request_seen";
            case 765:                return "fb_client_rich_notification_friend_request_tapped_approve";
            case 766:                return "fb_feature_deprecation_pretest";
            // One %s sits between a fixed prefix and the "_filled_16" suffix, so formatting with
            // "star" gives "fb_ic_star_filled_16". The 16 is literal text, not a format directive.
            case 767:                return "fb_ic_%s_filled_16";
            case 768:                return "fb_pages_home";
            case 769:                return "fb_recommendations_tab_select";
            case 770:                return "fb_recommendations_yes";
            // Three %s directives are filled strictly by position: first the path segment after
            // "page/", then referrer_ui_component, then referrer_ui_surface. Formatting with "10",
            // "btn" and "home" gives text ending in
            // "page/10/manual_create_appointments?referrer_ui_component=btn&referrer_ui_surface=home".
            // Swapping the last two arguments swaps the two parameters, and a missing argument
            // throws MissingFormatArgumentException.
            case 771:                return "fbinternal://page/%s/manual_create_appointments?referrer_ui_component=%s&referrer_ui_surface=%s";
            case 772:                return "featured_type";
            case 773:                return "feed_chaining";
            case 774:                return "feed_friendable_header_add";
            case 775:                return "feed_generic_cta_tap";
            case 776:                return "feed_generic_cta_vpv";
            case 777:                return "feedback_props_bundle";
            case 778:                return "feedback_reactions_nux_interaction";
            case 779:                return "feedback_reactions_settings_fetch";
            case 780:                return "feedback_top_level_comments";
            case 781:                return "fetchAttachmentPreview";
            case 782:                return "fetch_failed";
            case 783:                return "fetch_lead_gen_deep_link_story:";
            // A prefix of id 785, so a startsWith test on this value matches both entries; only an
            // equality test separates the two.
            case 784:                return "fetch_successful";
            case 785:                return "fetch_successful_no_data";
            case 786:                return "first_list_editors";
            case 787:                return "first_list_followers";
            case 788:                return "flagged_content";
            case 789:                return "follow_location";
            case 790:                return "fonts/FacebookSans_A_HeIt.ttf";
            case 791:                return "for_sale_item_message_seller_button_clicked";
            case 792:                return "full_profiles";
            case 793:                return "fullscreen_key";
            case 794:                return "funding_consideration_page_cta_impression";
            case 795:                return "fundraiser_sticker";
            case 796:                return "gemstone_disable_interstitial_animation";
            case 797:                return "global_share_id";
            case 798:                return "goodwillVideoComposerLauncher";
            case 799:                return "goodwillVideoShareSheet";
            case 800:                return "goodwill_otd_plugin";
            case 801:                return "gpymi_profile";
            case 802:                return "gpymi_see_all";
            case 803:                return "graph_search_voyager";
            case 804:                return "graphql_can_viewer_invite_user";
            case 805:                return "greeting_card";
            case 806:                return "groupCommerceThreadParams";
            case 807:                return "group_chat_room";
            case 808:                return "group_feed_title";
            case 809:                return "group_is_reported_context_row_enabled";
            case 810:                return "group_is_viewer_admin";
            case 811:                return "group_list_type";
            case 812:                return "group_locations";
            case 813:                return "group_mall_membership_tabs";
            case 814:                return "group_photos";
            case 815:                return "group_reported_post_type";
            case 816:                return "group_visibility";
            case 817:                return "groups_member_connection_intent";
            case 818:                return "groups_member_id_message_member";
            case 819:                return "groups_member_request_view_profile";
            case 820:                return "groups_photo_height";
            case 821:                return "groups_photo_width";
            case 822:                return "groups_snippet_count";
            case 823:                return "groups_targeted_tab_edit_pin_what_is_this_click";
            case 824:                return "gysj_facepile_count_param";
            case 825:                return "gysj_profile";
            case 826:                return "gysj_see_all_click";
            case 827:                return "h_scroll_index";
            case 828:                return "handle_mdotme_natively";
            case 829:                return "has_notif_ttrc_info";
            case 830:                return "has_user_entered_camera_roll";
            case 831:                return "hide_reaction_counts";
            case 832:                return "hide_reaction_counts_explanation";
            // Takes a %s followed by two %d. The first argument fills the path segment, and the
            // next two must be integral values; a String passed for %d throws
            // IllegalFormatConversionException. Formatting with "7", 100 and 200 ends the text
            // with "picture?width=100&height=200".
            case 833:                return "https://graph.facebook.com/%s/picture?width=%d&height=%d";
            // Ends with "id=" and no value, so the caller's package name completes it: appending
            // "com.example.app" makes that name the value of the id parameter.
            case 834:                return "https://play.google.com/store/apps/details?id=";
            case 835:                return "in_feed_composer";
            case 836:                return "initial_tags";
            case 837:                return "inline_sprouts_initial_state";
            case 838:                return "inline_sprouts_scrolled_in_full_screen";
            case 839:                return "inline_sprouts_state_changed";
            case 840:                return "inspiration_cta_button_click";
            case 841:                return "inspiration_cta_icon_click";
            case 842:                return "inspiration_cta_impression";
            case 843:                return "inspiration_destination";
            case 844:                return "is_business_page";
            case 845:                return "is_eligible_for_messenger";
            case 846:                return "is_eligible_for_my_story";
            case 847:                return "is_for_work_subcommunity";
            case 848:                return "is_group_newsfeed_selected";
            case 849:                return "is_group_tabbed_mall_tab";
            case 850:                return "is_ig_installed";
            case 851:                return "is_my_story_selected";
            case 852:                return "is_news_feed_selected";
            case 853:                return "is_published";
            case 854:                return "is_self_profile";
            case 855:                return "is_skippable";
            case 856:                return "is_subscriber_settings_cancel";
            case 857:                return "is_successful";
            case 858:                return "is_there_drafted_text";
            case 859:                return "is_viewer_member_of_parent_group";
            case 860:                return "is_visual_composer";
            case 861:                return "is_warm_launch";
            case 862:                return "keyboard_down";
            // Wraps one %s in parentheses: formatting with "cats" gives
            // "keywords_blended_videos(cats)". An argument that itself contains ')' would leave
            // the parentheses unbalanced.
            case 863:                return "keywords_blended_videos(%s)";
            case 864:                return "launch_instant_app";
            case 865:                return "launch_page_recommendations_composer_page_id";
            case 866:                return "link_impression";
            case 867:                return "live_video_share_dialog";
            case 868:                return "living_room_action";
            case 869:                return "living_room_composer_data";
            case 870:                return "living_room_group_cta_clicked";
            case 871:                return "living_room_light";
            case 872:                return "living_room_origin_id";
            case 873:                return "load_destination_on_exit";
            case 874:                return "load_more_comments";
            case 875:                return "local_search";
            case 876:                return "location_picker_left_button_icon_id";
            case 877:                return "location_picker_out_animation_id";
            case 878:                return "location_setting_resurrection_on_login_fetch_user_id_fail";
            case 879:                return "logging_params";
            case 880:                return "mCursorDrawableRes";
            case 881:                return "match_result";
            case 882:                return "media_content";
            case 883:                return "media_picker_duration";
            case 884:                return "media_picker_source";
            case 885:                return "menu_item_tapped";
            case 886:                return "message_button_clicked";
            case 887:                return "message_thread_id";
            case 888:                return "messenger_commerce";
            case 889:                return "mf_story_key";
            case 890:                return "minutiae_preview_fetch_failed";
            case 891:                return "minutiae_preview_removed";
            case 892:                return "mobile_page_profile";
            case 893:                return "modal_underwood_data_output";
            case 894:                return "multi_player";
            case 895:                return "native_article_activity";
            case 896:                return "native_article_carousel";
            case 897:                return "native_feed_chaining_box";
            case 898:                return "native_newsfeed";
            case 899:                return "native_social_video_player";
            case 900:                return "native_story";
            case 901:                return "native_template_minutiae";
            case 902:                return "native_template_shell";
            case 903:                return "native_templates";
            case 904:                return "native_timeline";
            case 905:                return "navigation_bar_height";
            case 906:                return "new_picker_collage_title";
            case 907:                return "niem_location_services_click";
            case 908:                return "niem_location_settings_click";
            case 909:                return "niem_network_settings_click";
            case 910:                return "non_modal_display";
            case 911:                return "notif_ttrc_info";
            case 912:                return "nt_mobile_group_create";
            case 913:                return "null service param in onUnbindService()";
            case 914:                return "num_recipients";
            case 915:                return "number_of_copy_pastes";
            case 916:                return "number_of_keystrokes";
            case 917:                return "onCommentDelete";
            case 918:                return "onCommentRemoveWithFeedback";
            case 919:                return "onFeedMessagesComment";
            case 920:                return "on_login_gms_dialog_seen";
            case 921:                return "open_gallery";
            case 922:                return "open_open_graph_object";
            case 923:                return "open_prepop_first";
            case 924:                return "open_story_privacy_setting";
            case 925:                return "option_gif_url";
            case 926:                return "orca:loginparam:LoginFragmentState";
            case 927:                return "pageSwitcherBottomSheetController";
            case 928:                return "page_cover_edit";
            case 929:                return "page_identity_suggest_edit_fail";
            case 930:                return "page_recommendation_action_create";
            case 931:                return "page_recommendation_action_delete";
            case 932:                return "page_recommendation_action_edit";
            case 933:                return "page_surface_nux_cards";
            case 934:                return "page_surface_rex_module";
            case 935:                return "page_surface_rex_tab";
            case 936:                return "page_visit_group_cta_tab";
            case 937:                return "pages_header_tag";
            case 938:                return "param_launch_composer_config";
            case 939:                return "pause_video_on_open";
            case 940:                return "payoutAmount";
            case 941:                return "pending_member_filters";
            case 942:                return "pending_place_slot_id";
            case 943:                return "pending_profile_id";
            case 944:                return "permission_type";
            case 945:                return "phone_removed_rich_notif";
            case 946:                return "photos_cache_key_tracking";
            case 947:                return "placeholder_my_bucket_id";
            case 948:                return "playerOrigin";
            case 949:                return "poll_sticker";
            case 950:                return "post_subscription";
            case 951:                return "posting_as_page_id";
            case 952:                return "pre_cue_transition_bubble_key";
            case 953:                return "pre_cue_transition_image_key";
            case 954:                return "preloadStartupClasses";
            case 955:                return "primaryActionItems";
            case 956:                return "product_item";
            case 957:                return "profile_engagement_dating_event";
            case 958:                return "profile_event_type";
            case 959:                return "profile_friends_list";
            case 960:                return "profile_friends_page";
            // Ten %s directives are filled in order: datingSessionID, profileSessionID,
            // showSuggestions, source, profileId, subsurfaceSessionID, afterInterstitial,
            // hideSuggestions, subSurface and presentationMethod. Formatter renders a Boolean
            // argument as "true" or "false" and null as "null". Fewer than ten arguments throws
            // MissingFormatArgumentException, while extra ones are ignored, so reordering the
            // arguments moves values into the wrong parameters without any error.
            case 961:                return "profile_gemstone_profile?datingSessionID=%s&profileSessionID=%s&showSuggestions=%s&source=%s&profileId=%s&subsurfaceSessionID=%s&afterInterstitial=%s&hideSuggestions=%s&subSurface=%s&presentationMethod=%s";
            case 962:                return "profile_image_big_size";
            case 963:                return "profile_image_size";
            case 964:                return "profile_name";
            case 965:                return "profile_scale";
            case 966:                return "profile_session_id";
            case 967:                return "profile_width";
            case 968:                return "publishPostParams";
            case 969:                return "pymk_has_second_profile_photos";
            case 970:                return "pymk_profile";
            case 971:                return "query_arguments";
            case 972:                return "query_source";
            case 973:                return "query_string";
            case 974:                return "reaction_can_viewer_ban_user";
            case 975:                return "recipient_name";
            case 976:                return "recommendation";
            case 977:                return "recommendations_open_composer";
            case 978:                return "recommended_page_name";
            case 979:                return "referral_source";
            case 980:                return "referral_surface";
            case 981:                return "render_style";
            case 982:                return "reportable_ent_token";
            case 983:                return "retry_tapped";
            case 984:                return "roboto-regular";
            case 985:                return "rough_time_type";
            case 986:                return "row_item_explicit_tag";
            case 987:                return "sales_promo_photo_viewer";
            case 988:                return "sampling_frequency";
            case 989:                return "sans-serif-thin";
            case 990:                return "save_post_draft";
            case 991:                return "saved_collection_story_caret_imp";
            case 992:                return "scheduled_time";
            case 993:                return "school_search_edit_text_tag";
            case 994:                return "search_result_event";
            case 995:                return "search_result_place";
            case 996:                return "sectionConfigs";
            case 997:                return "seeMoreTextContainer";
            case 998:                return "seen_family_app_link";
            case 999:                return "selectedProfiles";
            case 1000:                return "selected_tags";
            case 1001:                return "selected_user_tokens_key";
            case 1002:                return "selection_source";
            case 1003:                return "send_in_message";
            case 1004:                return "service should not be null";
            case 1005:                return "services_instagram_link_booking_cta";
            case 1006:                return "services_new_appointment_detail_tap_approve_button";
            case 1007:                return "services_new_appointment_detail_tap_archive_button";
            case 1008:                return "services_new_appointment_detail_tap_cancel_button";
            case 1009:                return "services_new_appointment_detail_view_impression";
            case 1010:                return "services_organic_intake_form_consumer_cta_click";
            case 1011:                return "session_refresh_source";
            case 1012:                return "sh_linked_accounts_sub_settings_toast_dismiss";
            case 1013:                return "sh_sub_settings_dismiss";
            case 1014:                return "sh_sub_settings_impression";
            case 1015:                return "sh_unlink_account_dismiss";
            case 1016:                return "sh_unlink_account_impression";
            case 1017:                return "share_abandoned";
            case 1018:                return "share_as_composer_params";
            case 1019:                return "share_dialog";
            case 1020:                return "share_feedback";
            case 1021:                return "share_session_id";
            case 1022:                return "share_surfaces";
            case 1023:                return "share_to_whatsapp";
            case 1024:                return "shareable_id";
            case 1025:                return "should_expand";
            case 1026:                return "should_fetch_actor_data";
            case 1027:                return "should_fetch_pymk_in_nt";
            case 1028:                return "should_hide_ufi";
            case 1029:                return "should_open_new_timeline_activity_on_save_success";
            case 1030:                return "should_use_custom_background_color_on_white_chrome";
            case 1031:                return "single_player";
            case 1032:                return "snippet_location";
            case 1033:                return "snooze_sec_till_expiration";
            case 1034:                return "social_recommendations";
            case 1035:                return "social_search";
            case 1036:                return "social_search_full_map_card_click";
            case 1037:                return "social_search_full_map_marker_click";
            case 1038:                return "social_search_full_map_open";
            case 1039:                return "social_search_full_map_toggle_click";
            case 1040:                return "social_search_page_click";
            case 1041:                return "social_search_people_cards_messenger_click";
            case 1042:                return "social_search_people_cards_profile_click";
            case 1043:                return "spherical_video_camera_promotion_cta_clicked";
            case 1044:                return "stonehenge_account_linking_start mutation failed";
            case 1045:                return "story_actor_id";
            case 1046:                return "story_card_id";
            case 1047:                return "story_identifier";
            case 1048:                return "story_legacy_api_post_id";
            case 1049:                return "story_props_bundle";
            case 1050:                return "subscriber_settings";
            case 1051:                return "subscription_status";
            case 1052:                return "suggested_item_id";
            case 1053:                return "suggestion_identifier";
            case 1054:                return "suggestion_type";
            case 1055:                return "tagSuggestions";
            case 1056:                return "tag_branded_content";
            case 1057:                return "tag_people_after_tag_place";
            case 1058:                return "tag_place_after_tag_people";
            case 1059:                return "talent_show_vote_sound";
            case 1060:                return "tap_create_visit_group_cta";
            case 1061:                return "tap_location";
            case 1062:                return "target_tab_id";
            case 1063:                return "thank_you_card";
            case 1064:                return "threadTileViewData";
            case 1065:                return "time_spent_in_millisecond";
            case 1066:                return "timeline_composer";
            case 1067:                return "title_bar_background_color_id";
            case 1068:                return "today_in_unit_vpvd_event";
            case 1069:                return "tooltip_anchor_key";
            case 1070:                return "top_reactions";
            case 1071:                return "tracking_codes";
            case 1072:                return "tracking_key";
            case 1073:                return "tracking_sub_accessor";
            case 1074:                return "use_background_changeset";
            case 1075:                return "use_class_list_generation";
            case 1076:                return "use_education_filter";
            case 1077:                return "use_invitation_filter";
            case 1078:                return "vcx_g4cp_creation_click_done";
            case 1079:                return "vcx_g4cp_creation_ui_render";
            case 1080:                return "vh_tab_selection_type";
            case 1081:                return "videoChainingCaller";
            case 1082:                return "video_channel_feed";
            case 1083:                return "video_page_spotlight_card_impression";
            case 1084:                return "video_page_spotlight_comment_tapped";
            case 1085:                return "video_page_spotlight_unit_rendered";
            case 1086:                return "video_page_spotlight_video_description_tapped";
            case 1087:                return "video_page_spotlight_video_tapped";
            case 1088:                return "video_page_spotlight_video_title_tapped";
            case 1089:                return "video_player_state";
            case 1090:                return "video_poll_plugin_entry_point";
            case 1091:                return "view_permalink_params";
            case 1092:                return "viewerResultsCard";
            case 1093:                return "viewer_feedback_reaction_key";
            case 1094:                return "viewer_models";
            case 1095:                return "viewer_visitation";
            case 1096:                return "visual_poll_options";
            case 1097:                return "voyager_extras";
            case 1098:                return "warning_screen_cover_tapped";
            case 1099:                return "warning_screen_give_feedback_tapped";
            case 1100:                return "warning_screen_learn_more_tapped";
            case 1101:                return "warning_screen_loaded";
            case 1102:                return "warning_screen_review_requested";
            case 1103:                return "warning_screen_uncover_tapped";
            case 1104:                return "warning_screen_visible";
            case 1105:                return "watch_together";
            case 1106:                return "weekly_update_shown_time";
            // Wraps the text of id 49 in "{#" and "}". The two are independent literals, so
            // renaming the key at id 49 leaves this token unchanged unless it is edited too. Like
            // id 183, it has no % sign, so String.format returns it as is.
            case 1107:                return "{#GROUPS_RULES_ADD_RULE_RULE_POSITION_KEY}";

            // Catches every int not listed above, meaning negative ids and anything from 1108 up,
            // so getString(-1) and getString(1108) both return this token rather than null or an
            // exception. No listed id returns this same text, so a result equal to it shows the id
            // was outside 0 to 1107.
            default:                return "{group_feed_id}";
        }
    }

    /**
     * Passes the index straight to getString, with no range check or caching. This method and the
     * five below it are interchangeable: each gives the same result, including the default token
     * for ids outside 0 to 1107.
     */
    public static String $const$string(int index) {
        return getString(index);
    }

    /**
     * Unlike List.get, an index out of range here returns the default token instead of throwing
     * IndexOutOfBoundsException.
     */
    public static String get(int index) {
        return getString(index);
    }

    public static String stringAt(int index) {
        return getString(index);
    }

    public static String getStringConstant(int index) {
        return getString(index);
    }

    public static String constString(int index) {
        return getString(index);
    }

    /**
     * As with the other aliases, no state is read or written, so calls from any thread and in any
     * order return the same String for the same index.
     */
    public static String stringConstant(int index) {
        return getString(index);
    }
}
