/*
 * Maps a small integer index to a fixed string through one static switch, so callers can hold an
 * int and fetch the text only when they need it. getString does the lookup, and get, $const$string
 * and constString each pass their argument straight to it and return its result unchanged, so all
 * four give the same answer for the same index. The class has no fields and needs no setup or call
 * order, and each call depends only on its argument. Indexes 0 through 600 each have their own
 * case, and every other int, negative ones included, lands on the default branch.
 */
package app.livingroom;

// Shared string constants, looked up by index; any unknown index yields the date format.
public final class ConstStrings {
    /**
     * Every branch returns a string literal, so the result is never null and the method cannot
     * throw. Java interns literals, so two calls with the same index give the identical String
     * object, not just an equal one. The index itself is the contract with callers: changing what
     * a case returns changes the text at every call site that passes that number, and the compiler
     * cannot tell which sites those are.
     */
    public static String getString(int i) {
        // The switch chooses on the int value alone, with no range check before it. An
        // out-of-range index such as 601 or -1 is therefore not an error; it drops to the default
        // branch. Each case ends in a return, so no case falls through into the next one.
        switch (i) {
            // Index 0 is an Android broadcast action name. Indexes 80, 253, 254 and 255 hold more
            // android.intent.action names, and 11 and 82 hold settings action names. These are
            // spread through the table rather than grouped, so each one has to be found by its own
            // index. Any match against an Intent action needs the exact text.
            case 0:
                return "android.intent.action.HEADSET_PLUG";
            // Index 1 is a dotted package name that is also the leading part of index 308, and
            // index 4 is likewise the start of index 296. A startsWith test against the shorter
            // string also accepts the longer one, while equals keeps them apart. The method used
            // to compare decides which of the two matters.
            case 1:
                return "com.google.android.gms";
            case 2:
                return "ad_account_id";
            case 3:
                return "back_button";
            case 4:
                return "com.android.vending";
            case 5:
                return "duration_ms";
            case 6:
                return "extra_instant_articles_id";
            case 7:
                return "location_name";
            case 8:
                return "source_context";
            case 9:
                return "APP_ID_PLACEHOLDER_1";
            case 10:
                return "LivingRoomContentItemKey";
            case 11:
                return "android.settings.APPLICATION_DETAILS_SETTINGS";
            // Index 12 and index 121 differ only by one underscore, and index 3 is the start of
            // index 277. Near twins like these return different text, so a caller that wants one
            // of them must use exactly its number. Swapping in the neighbour produces a key that
            // silently fails to match.
            case 12:
                return "player_suborigin";
            case 13:
                return "push_notification";
            case 14:
                return "stonehenge_entry_point";
            // Nothing checks these literals at compile time against whatever they are later
            // compared with. A typo inside a case shows up only at run time, at the point where
            // the returned text is matched or looked up.
            case 15:
                return "upload_this_event_now";
            case 16:
                return "ACCEPTED";
            case 17:
                return "CHANNEL_VIEW_FROM_NEWSFEED";
            case 18:
                return "HideFullScreenMetaData";
            // Index 19 is an HTTP header name. Indexes 56, 57, 145, 161 and 193 are more header
            // names in their usual capitalised form. Header names are case-insensitive under the
            // HTTP standard, so they can be compared with headers in any case only if the
            // comparison ignores case.
            case 19:
                return "If-None-Match";
            case 20:
                return "LivingRoomViewerInfo";
            case 21:
                return "NetworkFetchProducer";
            // Index 22 is a complete message used as it stands, and indexes 55, 59, 164, 186 and
            // 211 are of the same kind. They already carry any punctuation they need and take no
            // value after them, unlike the fragments further down that end in a colon or a space.
            case 22:
                return "Unexpected exception while constructing JSONObject to be dispatched to Javascript.";
            case 23:
                return "accelerometer_rotation";
            case 24:
                return "advertising_id";
            case 25:
                return "attribution";
            case 26:
                return "background_color";
            case 27:
                return "battery_level";
            case 28:
                return "cached";
            // Keys in this table come in several spellings: snake_case as in index 28, camelCase
            // as in index 29 and index 96, and upper case as in index 16. Each must be reproduced
            // exactly where it is matched, so a key cannot be normalised to one style without
            // changing the meaning of that index.
            case 29:
                return "currentIndex";
            case 30:
                return "details";
            case 31:
                return "ent_id";
            case 32:
                return "event_target";
            case 33:
                return "filter_type";
            case 34:
                return "foreground";
            case 35:
                return "gaming_destination_event_source_mobile";
            case 36:
                return "health";
            case 37:
                return "instant_articles";
            case 38:
                return "is_boost_job_post";
            case 39:
                return "is_prefetch";
            case 40:
                return "questions";
            case 41:
                return "should_hide_menu";
            case 42:
                return "tracking_data";
            case 43:
                return "tracking_string";
            case 44:
                return "upstream_player_source";
            case 45:
                return "version_code";
            case 46:
                return "video_channel";
            // Indexes 47 through 51 are fragments that begin with a space or a comma and end with
            // an equals sign or a space. They are meant to be joined with values when building a
            // description. For example, index 48 followed by the value 120 gives ", height=120".
            // Trimming these literals would run the fields together.
            case 47:
                return " position=";
            case 48:
                return ", height=";
            case 49:
                return ", position=";
            case 50:
                return ", size=";
            case 51:
                return ", type: ";
            // Index 52 is an absolute file path. Index 141 instead starts with a slash and has no
            // trailing slash, so it is meant to be appended to a directory string that does not
            // itself end in a slash. The result then names the two extra path segments under that
            // directory.
            case 52:
                return "/proc/net/xt_qtaguid/stats";
            case 53:
                return "BrowserLiteIntent.EXTRA_EXECUTE_ADS_PREVIEW_JS";
            case 54:
                return "CODEC_INITIALIZATION_ERROR";
            case 55:
                return "Calling this from your main thread can lead to deadlock";
            case 56:
                return "Content-Length";
            case 57:
                return "Content-Range";
            case 58:
                return "EVENT_GUEST_LIST_RSVP_TYPE";
            case 59:
                return "Empty result received";
            case 60:
                return "FB_STORY";
            case 61:
                return "GUEST_LIST_INITIALIZATION_MODEL";
            case 62:
                return "HIDE_AD";
            case 63:
                return "IMAGE_URI";
            case 64:
                return "INSTANT_ARTICLES";
            case 65:
                return "INSTANT_EXPERIENCE";
            case 66:
                return "INTERSTITIAL";
            case 67:
                return "LivingRoomFeedStoryCacheKey";
            case 68:
                return "LivingRoomRestrictedContentKey";
            case 69:
                return "PendingStatusFetchCoordinator";
            // Index 70 ends with a space, so whatever text describes the runnable can be
            // concatenated directly after it without adding a separator.
            case 70:
                return "RuntimeException while executing runnable ";
            case 71:
                return "SPONSORED";
            case 72:
                return "SubtitlesLocalesKey";
            case 73:
                return "TigonHttpClientAdapter";
            case 74:
                return "UNAVAILABLE";
            case 75:
                return "VideoAttachmentStyleInfo";
            case 76:
                return "action_context";
            case 77:
                return "analytics_tag";
            case 78:
                return "android.hardware.camera";
            case 79:
                return "android.hardware.camera.front";
            case 80:
                return "android.intent.action.LOCALE_CHANGED";
            case 81:
                return "android.permission.ACCESS_NETWORK_STATE";
            case 82:
                return "android.settings.action.MANAGE_OVERLAY_PERMISSION";
            case 83:
                return "app_state";
            // Index 84 is a MIME type for raw bytes. Indexes 266 and 569 are two different MIME
            // types that both name script content, so a check that tests against only one of them
            // will not recognise content labelled with the other.
            case 84:
                return "application/octet-stream";
            case 85:
                return "arg_appointment_name";
            case 86:
                return "article_id";
            case 87:
                return "boosted_component_action";
            case 88:
                return "broadcast";
            case 89:
                return "channel";
            case 90:
                return "checkin";
            case 91:
                return "client_subscription_id";
            // Index 92 and indexes 303 through 307 are fully qualified dotted names. They only
            // work where they equal the name they are compared with character for character.
            // Editing one of these literals changes what it matches, and no compiler check catches
            // the difference.
            case 92:
                return "com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi";
            case 93:
                return "com.google.firebase.MESSAGING_EVENT";
            case 94:
                return "combined_viewer";
            case 95:
                return "connection";
            case 96:
                return "copyBitmap";
            case 97:
                return "downloaded";
            case 98:
                return "entrypoint_surface";
            case 99:
                return "error_description";
            case 100:
                return "event_count";
            case 101:
                return "event_target_id";
            case 102:
                return "extra_instant_articles_canonical_url";
            case 103:
                return "fb_request_creation_time";
            case 104:
                return "featured";
            case 105:
                return "force_external_browser";
            case 106:
                return "full_screen";
            case 107:
                return "gemstone_home";
            case 108:
                return "graph_search_results_error";
            // Index 109 is a URI in the form of an Android XML namespace. Such a value is compared
            // as exact text rather than fetched, so even a trailing slash or a change of scheme
            // makes it a different string.
            case 109:
                return "http://schemas.android.com/apk/facebook";
            case 110:
                return "icon_url";
            case 111:
                return "instant_games";
            case 112:
                return "isSpherical";
            case 113:
                return "is_plain_text";
            case 114:
                return "is_sub_group";
            case 115:
                return "logging_session_data";
            case 116:
                return "mScroller";
            case 117:
                return "native_article_story";
            case 118:
                return "no_permission";
            case 119:
                return "open_permalink_view";
            case 120:
                return "parent_story_id";
            case 121:
                return "player_sub_origin";
            case 122:
                return "receiver_id";
            case 123:
                return "referrer_ui_component";
            case 124:
                return "referrer_ui_surface";
            case 125:
                return "restart";
            case 126:
                return "review_id";
            case 127:
                return "save_button";
            case 128:
                return "screen_height";
            case 129:
                return "slideshow";
            // Index 130 ends in an underscore and works as a prefix to which an id is appended;
            // index 556 has the same shape. For example, index 130 followed by 42 gives
            // style_collections_cache_42. Removing the underscore would merge the prefix and the
            // id.
            case 130:
                return "style_collections_cache_";
            // Index 131 is lower case and index 234 is the same word capitalised. String.equals
            // treats them as different, so picking the wrong one makes an exact key comparison
            // fail. The same holds for the pairs 65 and 390, 66 and 396, and 165 and 323.
            case 131:
                return "subscription";
            case 132:
                return "subscription_id";
            case 133:
                return "third_party_store_uri";
            case 134:
                return "time_ms";
            case 135:
                return "typeahead_sid";
            case 136:
                return "video_social_player";
            case 137:
                return "viewpoint";
            case 138:
                return "with_title_bar";
            // Index 139 opens a single-quoted value and leaves it open. The caller supplies the
            // value and the closing quote, as in ", description='x'". Without that closing quote
            // the built string is left unbalanced.
            case 139:
                return ", description='";
            // Index 140 begins with a period and a space, so it reads as the tail of a message
            // after a value. For example, "-3" followed by index 140 gives "-3. Must be >= 0".
            case 140:
                return ". Must be >= 0";
            case 141:
                return "/ExoPlayerCacheDir/videocache";
            case 142:
                return "APP_ID_PLACEHOLDER_2";
            case 143:
                return "APP_ID_PLACEHOLDER_3";
            case 144:
                return "ACTION_SAVE_LINK";
            case 145:
                return "Accept-Encoding";
            case 146:
                return "AdBreakDeferredCTACardComponent";
            case 147:
                return "AdBreakDeferredCTACardComponentSpec";
            case 148:
                return "AdBreakNonInterruptiveCardComponent";
            case 149:
                return "AdBreakNonInterruptiveCardComponentSpec";
            case 150:
                return "AppModules::NeedToFallbackDownload";
            case 151:
                return "AppReactMobileConfigMetadata.json";
            case 152:
                return "Application manifest must contain meta-data com.google.ar.core.min_apk_version";
            case 153:
                return "AutoplayStateManager";
            case 154:
                return "BitmapMemoryCacheGetProducer";
            case 155:
                return "BitmapMemoryCacheProducer";
            case 156:
                return "BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH";
            case 157:
                return "BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_FOREGROUND_PATH";
            case 158:
                return "BrowserLiteIntent.EXTRA_IS_CUSTOM_LOADING_STATUS_ENABLED";
            case 159:
                return "BrowserPrefetcher";
            // Index 160 begins with the full text of index 17. A startsWith test against index 17
            // therefore accepts both strings, while an equals test tells them apart.
            case 160:
                return "CHANNEL_VIEW_FROM_NEWSFEED_RELATED";
            case 161:
                return "Cache-Control";
            case 162:
                return "Can't load liger pointers";
            case 163:
                return "Cannot fetch logged in user id";
            case 164:
                return "Challenge Failed";
            case 165:
                return "Context must not be null";
            case 166:
                return "CopyRenderer";
            case 167:
                return "Could not load application package metadata";
            case 168:
                return "DataFetchProducer";
            case 169:
                return "DirectSeenMutation";
            case 170:
                return "DisableEndScreenPlugin";
            case 171:
                return "EncodedMemoryCacheProducer";
            case 172:
                return "ExperimentationSetting";
            case 173:
                return "FAILOVER_STREAM_DRY";
            case 174:
                return "FB_COMPOSER_CHECKIN";
            case 175:
                return "FB_COMPOSER_CHECKIN_SKITTLES";
            case 176:
                return "FB_STORIES_IN_BACKGROUND";
            case 177:
                return "FB_STORIES_NOTIFICATION";
            case 178:
                return "Failed to load Liger libraries.";
            // Several messages end in ": " or in a single space so that a value can be appended
            // straight on: indexes 179, 187, 188, 210, 241, 242, 243 and 244. For example, index
            // 242 followed by 404 reads "Unexpected HTTP code 404". Dropping that trailing space
            // would glue the value onto the last word.
            case 179:
                return "Failed to read the package metadata: ";
            case 180:
                return "GenericAttachmentMedia";
            case 181:
                return "HeroPlayerSetting";
            case 182:
                return "HeroServiceClient";
            case 183:
                return "HideLiveCvcUiKey";
            case 184:
                return "HideLiveIndicatorUiKey";
            case 185:
                return "INTERNAL_ERROR";
            case 186:
                return "IOException thrown while closing Closeable.";
            case 187:
                return "Invalid mode: ";
            case 188:
                return "Invalid shadow size ";
            case 189:
                return "LEAD_GENERATION";
            case 190:
                return "LEAD_GEN_FORM";
            case 191:
                return "LOCAL_SOCKET_NO_CONNECTION";
            case 192:
                return "LOCATION_DISABLED";
            case 193:
                return "Last-Modified";
            case 194:
                return "LivingRoomAttachmentStyleInfo";
            case 195:
                return "LocalAssetFetchProducer";
            case 196:
                return "LocalContentUriFetchProducer";
            case 197:
                return "LocalContentUriThumbnailFetchProducer";
            case 198:
                return "LocalFileFetchProducer";
            case 199:
                return "LocalResourceFetchProducer";
            case 200:
                return "LocalSocketProxyDataSource";
            case 201:
                return "Logging key is null!";
            case 202:
                return "Logging val is null!";
            case 203:
                return "MANIFEST_MISALIGNED";
            case 204:
                return "MANIFEST_REFRESH_BACKWARDS";
            case 205:
                return "MapboxSharedPreferences";
            case 206:
                return "Mark not supported";
            case 207:
                return "NT_CVC_BOTTOMSHEET";
            case 208:
                return "Needed an Activity object but this controller did not run within an activity";
            case 209:
                return "NetworkError";
            case 210:
                return "No package found for authority: ";
            case 211:
                return "No response input stream.";
            case 212:
                return "OfferRenderingUtils";
            case 213:
                return "PHOTO_TAKEN_IN_LAST_N_MINUTES";
            case 214:
                return "PLAYBACK_EXCEPTION";
            case 215:
                return "ProfileVideoFunnelLogger";
            case 216:
                return "QUESTION_CIRCLE";
            case 217:
                return "QualifiedResourceFetchProducer";
            case 218:
                return "Realtime Encoder";
            case 219:
                return "Releng.FileIOUtils";
            case 220:
                return "RichVideoPlayerComponentSpec";
            case 221:
                return "SPHERICAL_PHOTO";
            case 222:
                return "SPHERICAL_VIDEO";
            case 223:
                return "STORE_LOOKUP";
            case 224:
                return "STORE_LOOKUP_WITH_TYPEAHEAD";
            case 225:
                return "STREET_PLACE_TYPEAHEAD";
            case 226:
                return "SearchSpellerModule";
            case 227:
                return "ServiceEvent";
            case 228:
                return "ShowDeleteOptionKey";
            case 229:
                return "ShowLiveCommentDialogFragment";
            case 230:
                return "ShowReportOptionKey";
            case 231:
                return "SingleBackgdSch";
            case 232:
                return "StonehengeInterstitialSubscriptionSettingsCTA";
            case 233:
                return "StyleCollectionsStorage";
            case 234:
                return "Subscription";
            case 235:
                return "TOP_VIDEOS_QP";
            // Index 236 opens a parenthesis and does not close it. Whatever builds a message from
            // it must append the rest of the text, including the closing parenthesis.
            case 236:
                return "The drawable (";
            case 237:
                return "There is no currently selected route.  The media router has not yet been fully initialized.";
            case 238:
                return "TrimStartPosition";
            case 239:
                return "UNKNOWN_ERROR";
            case 240:
                return "USER_INITIATED";
            case 241:
                return "Unable to create parent directories for: ";
            case 242:
                return "Unexpected HTTP code ";
            case 243:
                return "Unknown icon size: ";
            case 244:
                return "Unrecognized navigation status ";
            case 245:
                return "VideoClipStartTimeMs";
            case 246:
                return "WATCH_AND_MORE";
            // Index 247 is a regular expression written with Java string escapes, so
            // java.util.regex sees ^bytes (\d+)-(\d+)/(\d+)$. It has three capture groups: against
            // "bytes 0-1023/4096" they give 0, 1023 and 4096. Its shape is the bytes form of a
            // Content-Range value, whose header name is index 57. The anchors require the whole
            // input to match, and each group needs digits, so a total written as * does not match.
            case 247:
                return "^bytes (\\d+)-(\\d+)/(\\d+)$";
            case 248:
                return "address_typeahead_input";
            case 249:
                return "admin_activity_log_source";
            case 250:
                return "android.hardware.camera.flash";
            case 251:
                return "android.hardware.fingerprint";
            case 252:
                return "android.hardware.wifi";
            case 253:
                return "android.intent.action.CALL";
            case 254:
                return "android.intent.action.HDMI_PLUGGED";
            case 255:
                return "android.intent.action.PACKAGE_ADDED";
            case 256:
                return "android_image_fetch_efficiency";
            case 257:
                return "android_messenger_notif_pref";
            case 258:
                return "app_foreground";
            case 259:
                return "app_foregrounded";
            case 260:
                return "app_installations";
            case 261:
                return "app_module_download_cancel_reason";
            case 262:
                return "app_module_names";
            case 263:
                return "app_package_name";
            case 264:
                return "app_session_id";
            case 265:
                return "app_version_name";
            case 266:
                return "application/x-javascript";
            case 267:
                return "applink_data";
            case 268:
                return "arg_scroll_to_target";
            case 269:
                return "arg_videolist_id";
            case 270:
                return "async_tcp_probe";
            case 271:
                return "audience_change";
            case 272:
                return "audience_create";
            case 273:
                return "audience_delete";
            case 274:
                return "audience_edit";
            case 275:
                return "audience_manager_open";
            case 276:
                return "avatar_editor";
            case 277:
                return "back_button_clicked";
            case 278:
                return "background_collection";
            case 279:
                return "battery_percentage";
            case 280:
                return "battery_state";
            case 281:
                return "beacon_session_id";
            case 282:
                return "booking_request_id";
            case 283:
                return "boosted_component_mobile_tti_v2";
            case 284:
                return "broadcaster_id";
            case 285:
                return "bufferDurationMs";
            case 286:
                return "button_click";
            case 287:
                return "bytes_downloaded";
            case 288:
                return "camera_ar_session";
            case 289:
                return "can_viewer_see_suggested_reply";
            case 290:
                return "capabilities";
            case 291:
                return "category must not be null";
            case 292:
                return "cc_ard_always_unzip_tmp";
            case 293:
                return "chaining_activity";
            case 294:
                return "checksum_uncompressed";
            case 295:
                return "com.android.browser.headers";
            case 296:
                return "com.android.vending.billing.InAppBillingService.BIND";
            case 297:
                return "com.facebook.adinterfaces.AdInterfacesObjectiveActivity";
            case 298:
                return "com.facebook.audience.util.PrefetchUtils";
            case 299:
                return "com.facebook.common.hardware.ACTION_INET_CONDITION_CHANGED";
            case 300:
                return "com.facebook.crudolib.urimap.runtime.DummyComponentMapActivity";
            case 301:
                return "com.facebook.katana.profile.type";
            case 302:
                return "com.facebook.qrcode.QRCodeActivity";
            case 303:
                return "com.facebook.video.heroplayer.ipc.ContextualConfigListener";
            case 304:
                return "com.facebook.video.heroplayer.ipc.HeroServicePlayerListener";
            case 305:
                return "com.facebook.video.heroplayer.ipc.TigonTraceListener";
            case 306:
                return "com.facebook.video.heroplayer.ipc.TigonTrafficShapingListener";
            case 307:
                return "com.facebook.video.heroplayer.ipc.VideoLicenseListener";
            case 308:
                return "com.google.android.gms.gcm.ACTION_TASK_READY";
            case 309:
                return "com.google.android.play.core.install.protocol.IInstallService";
            case 310:
                return "com.google.ar.core.min_apk_version";
            case 311:
                return "composer_destinations_feed_privacy_clicked";
            case 312:
                return "composer_entry";
            case 313:
                return "composer_init";
            case 314:
                return "composer_popover_rating_selected";
            case 315:
                return "composer_publish_flow";
            case 316:
                return "composer_rating_selector_tapped";
            case 317:
                return "composer_review_length_category_changed";
            case 318:
                return "composer_submit_button_tapped_with_short_review";
            case 319:
                return "conf_surface";
            case 320:
                return "confirmation_code";
            case 321:
                return "confirmation_failure";
            case 322:
                return "content_version";
            case 323:
                return "context must not be null";
            case 324:
                return "contextTokenID";
            case 325:
                return "context_chain";
            case 326:
                return "core_counters";
            case 327:
                return "create_group_group_id";
            case 328:
                return "create_group_group_name";
            case 329:
                return "create_thumbnail";
            case 330:
                return "cta_search_unit_attachment_click_open_popover";
            case 331:
                return "custom_story_render_location";
            case 332:
                return "data_fetch_failure";
            case 333:
                return "delete_button";
            case 334:
                return "delete_click";
            case 335:
                return "delete_error";
            case 336:
                return "delete_success";
            case 337:
                return "direct_inbox";
            case 338:
                return "download_assets_duration_ms";
            case 339:
                return "downloadservice-jni";
            case 340:
                return "effect_cache_eviction_report";
            case 341:
                return "email_auto_confirm_failure";
            case 342:
                return "endpoint_type";
            case 343:
                return "enter_flow_error";
            case 344:
                return "entry_source";
            case 345:
                return "event_creation_time";
            case 346:
                return "expected_response_size";
            case 347:
                return "external_app_launch";
            case 348:
                return "extra_applink_key";
            case 349:
                return "extra_download_id";
            case 350:
                return "extra_image_url";
            case 351:
                return "extra_typeahead_selected_address";
            case 352:
                return "facecast_countdown";
            case 353:
                return "facecast_power_metrics";
            case 354:
                return "fallback_url";
            case 355:
                return "fan_submission";
            case 356:
                return "fb_http_request_context";
            case 357:
                return "fbandroid_pistol_fire_crash";
            case 358:
                return "features_meta";
            case 359:
                return "features_status";
            case 360:
                return "feed_story_height";
            case 361:
                return "fetch_from_server";
            case 362:
                return "filter_values";
            case 363:
                return "follow_button";
            case 364:
                return "followup_question";
            case 365:
                return "force_show_legal_screen";
            case 366:
                return "funnel_analytics_data_loss";
            case 367:
                return "gcm.googleapis.com/refresh";
            case 368:
                return "getLiveVideo";
            case 369:
                return "getVideo-1RT";
            case 370:
                return "get_client_features";
            case 371:
                return "get_quote_cta_admin_tap_edit_form";
            case 372:
                return "getinterstitialadasync";
            case 373:
                return "getrewardedvideoasync";
            case 374:
                return "google.com/iid";
            case 375:
                return "google.message_id";
            // Index 376 is a bare host name with no scheme or path, while index 382 is a full URL
            // with an http scheme. The two cannot stand in for each other where a complete URL, or
            // only a host, is expected.
            case 376:
                return "graph.facebook.com";
            case 377:
                return "group_create";
            case 378:
                return "group_viewer_admin_type";
            case 379:
                return "guided_edit_action_json";
            case 380:
                return "hide_right_header_view";
            case 381:
                return "host_video_id";
            case 382:
                return "http://m.facebook.com";
            case 383:
                return "http_client_execute";
            case 384:
                return "iab_use_bottom_sheet_animation";
            case 385:
                return "id_verification_front_file_path";
            case 386:
                return "image_pipeline_counters";
            case 387:
                return "inspiration_video_trimming_touch";
            case 388:
                return "instant_article_id";
            case 389:
                return "instant_article_native_ads";
            case 390:
                return "instant_experience";
            case 391:
                return "instant_game_id";
            case 392:
                return "instantgames";
            case 393:
                return "instream_placement";
            case 394:
                return "instream_video_ad_break_index";
            case 395:
                return "instream_video_ad_type";
            case 396:
                return "interstitial";
            case 397:
                return "ipc_client_perf";
            case 398:
                return "is_background";
            case 399:
                return "is_broadcast";
            case 400:
                return "is_connected";
            case 401:
                return "is_cta_required";
            case 402:
                return "is_footer_collapsed";
            case 403:
                return "is_fullscreen";
            case 404:
                return "is_offer_like_ads";
            case 405:
                return "is_viewer_subscribed";
            case 406:
                return "join_surface";
            case 407:
                return "key::NeedFallback";
            case 408:
                return "keyframes_frame_perf_report";
            case 409:
                return "lead_gen_data_id";
            case 410:
                return "live_video_frame_captured";
            case 411:
                return "live_video_frame_encoded";
            case 412:
                return "live_video_frame_sent";
            case 413:
                return "living_room_thread_access";
            case 414:
                return "load_cpp_renderer";
            case 415:
                return "location_state_event";
            case 416:
                return "location_storage";
            case 417:
                return "location_storage_enabled";
            case 418:
                return "logging_unit_id";
            case 419:
                return "login_ref_id";
            case 420:
                return "mapbox_render_map";
            case 421:
                return "maximum_value";
            case 422:
                return "media_post_failure";
            case 423:
                return "media_post_start";
            case 424:
                return "media_post_success";
            // Indexes 425 through 443 are event names that share the media_upload_ prefix and sit
            // next to each other. Each still has its own index. A prefix match on that shared
            // start would accept every one of them, so code that needs one event must compare the
            // whole string.
            case 425:
                return "media_upload_cancel";
            case 426:
                return "media_upload_chunk_transfer_failure";
            case 427:
                return "media_upload_chunk_transfer_start";
            case 428:
                return "media_upload_chunk_transfer_success";
            case 429:
                return "media_upload_failure";
            case 430:
                return "media_upload_init_failure";
            case 431:
                return "media_upload_init_start";
            case 432:
                return "media_upload_init_success";
            case 433:
                return "media_upload_process_cancel";
            case 434:
                return "media_upload_process_skipped";
            case 435:
                return "media_upload_process_start";
            case 436:
                return "media_upload_process_success";
            case 437:
                return "media_upload_segmented_transcode_cancel";
            case 438:
                return "media_upload_segmented_transcode_failure";
            case 439:
                return "media_upload_segmented_transcode_start";
            case 440:
                return "media_upload_segmented_transcode_success";
            case 441:
                return "media_upload_transfer_failure";
            case 442:
                return "media_upload_transfer_start";
            case 443:
                return "media_upload_transfer_success";
            case 444:
                return "messenger_story";
            case 445:
                return "milliseconds_since_start";
            case 446:
                return "minimum_value";
            case 447:
                return "mobile_bytes_rx";
            case 448:
                return "mobile_bytes_tx";
            case 449:
                return "mobile_power_stats";
            case 450:
                return "modal_camera_open";
            case 451:
                return "multimedia_post";
            case 452:
                return "native_storiestray";
            case 453:
                return "native_version_override";
            // Indexes 454 and 462 name a value and the type it was expected to have. They are
            // complete messages for the case where an old or new value is not an Integer.
            case 454:
                return "newValue: Integer expected";
            case 455:
                return "notif_medium";
            case 456:
                return "notif_tracking";
            case 457:
                return "notify_field";
            case 458:
                return "nt_render_failure";
            case 459:
                return "offer_claim_id";
            case 460:
                return "offer_like_ads_browser_bar_extra_data";
            case 461:
                return "offer_view_id";
            case 462:
                return "oldValue: Integer expected";
            case 463:
                return "on_success_action";
            case 464:
                return "ota_build_number";
            case 465:
                return "other_profile_id";
            case 466:
                return "p2p_confirm_pin";
            case 467:
                return "p2p_password_enter_fail";
            case 468:
                return "p2p_password_entered";
            case 469:
                return "p2p_pin_changed";
            case 470:
                return "p2p_pin_delete_fail";
            case 471:
                return "p2p_pin_enter_fail";
            case 472:
                return "p2p_pin_entered";
            case 473:
                return "p2p_pin_set_fail";
            case 474:
                return "page_category";
            case 475:
                return "page_timeline";
            case 476:
                return "param_challenge_data";
            case 477:
                return "parent_video_channel_id";
            case 478:
                return "partner_description";
            case 479:
                return "pause_success";
            case 480:
                return "payflows_back_click";
            case 481:
                return "payflows_custom";
            case 482:
                return "payflows_done_click";
            case 483:
                return "payflows_save_click";
            case 484:
                return "payflows_timeout";
            case 485:
                return "paymentItemType";
            case 486:
                return "payment_provider";
            case 487:
                return "paymentsLoggingSessionData";
            case 488:
                return "paymentsconsumepurchaseasync";
            case 489:
                return "paymentsfetchcatalogasync";
            case 490:
                return "paymentsfetchpurchasesasync";
            case 491:
                return "paymentspurchaseasync";
            case 492:
                return "pending_intent";
            case 493:
                return "place_picker_add_place_done";
            case 494:
                return "place_picker_add_place_started";
            case 495:
                return "place_picker_app_location_niem_retry";
            case 496:
                return "place_picker_backgrounded";
            case 497:
                return "place_picker_cancelled";
            case 498:
                return "place_picker_dragged_to_refresh";
            case 499:
                return "place_picker_error_location_disabled";
            case 500:
                return "place_picker_error_network_failure";
            case 501:
                return "place_picker_first_keystroke";
            case 502:
                return "place_picker_first_scroll";
            case 503:
                return "place_picker_gps_loaded";
            case 504:
                return "place_picker_location_failed";
            case 505:
                return "place_picker_long_click";
            case 506:
                return "place_picker_minutiae_shown";
            case 507:
                return "place_picker_past_places_shown_in_main_list";
            case 508:
                return "place_picker_place_picked";
            case 509:
                return "place_picker_removed_place";
            case 510:
                return "place_picker_results_interactable";
            case 511:
                return "place_picker_results_loaded";
            case 512:
                return "place_picker_started";
            case 513:
                return "place_picker_tap_turn_on_location_services";
            case 514:
                return "playable_url";
            case 515:
                return "player_format";
            case 516:
                return "poll_sticker_id";
            case 517:
                return "preset_value";
            case 518:
                return "pricepoint_id";
            case 519:
                return "question_tracking_id";
            case 520:
                return "quick_promotion_type";
            case 521:
                return "quicksilver_event_result";
            case 522:
                return "quicksilver_web_client_error";
            case 523:
                return "recommended_value";
            case 524:
                return "referrer_surface";
            case 525:
                return "removeBgSessionId";
            case 526:
                return "remove_photo";
            case 527:
                return "render_warning_message";
            case 528:
                return "request_data";
            case 529:
                return "request_manual_review_click";
            case 530:
                return "restore_saved_settings";
            case 531:
                return "results_fetched";
            case 532:
                return "resume_click";
            case 533:
                return "resume_error";
            case 534:
                return "resume_success";
            // Index 535 is the name of an Android system property, the key passed to a property
            // lookup. It is not the property's value; the value comes from the device at run time.
            case 535:
                return "ro.kernel.qemu";
            case 536:
                return "route must not be null";
            case 537:
                return "sInterpolator";
            case 538:
                return "scan_session_id";
            case 539:
                return "screen_width";
            case 540:
                return "search_result";
            case 541:
                return "sectionTrackingData";
            // Index 542 is the start of an SQL expression. It leaves the counted column, the
            // closing parenthesis and the rest of the query to the caller: index 542 followed by
            // "*) from t" gives "select count(*) from t".
            case 542:
                return "select count(";
            case 543:
                return "selectionState";
            case 544:
                return "selector must not be null";
            case 545:
                return "send_message";
            case 546:
                return "server_aggregated_funnel_analytics";
            case 547:
                return "server_upsell_cache_update_status";
            case 548:
                return "service_item_toggle_duration_and_up";
            case 549:
                return "service_item_toggle_duration_disabled";
            case 550:
                return "service_item_toggle_time_padding";
            case 551:
                return "share_to_timeline";
            case 552:
                return "shop_now_iab_offer_id";
            case 553:
                return "should_include_friend_actions";
            case 554:
                return "show_voyager";
            case 555:
                return "source_module";
            case 556:
                return "stories_tray_";
            case 557:
                return "subscribe_to_broadcast_action";
            case 558:
                return "subscribe_to_broadcast_success";
            case 559:
                return "subscription_name";
            case 560:
                return "suggest_intent_data";
            case 561:
                return "suggest_intent_query";
            case 562:
                return "suggestion_token";
            case 563:
                return "supportedLanguages";
            case 564:
                return "supported_attachments";
            case 565:
                return "tap_search_bar";
            case 566:
                return "tapped_result_entity_id";
            case 567:
                return "target_profile_uri";
            case 568:
                return "template_name";
            case 569:
                return "text/javascript";
            case 570:
                return "time_spent_bit_array";
            case 571:
                return "toggle_flow_option";
            case 572:
                return "trackingCodes";
            case 573:
                return "tracking_state";
            // Index 574 is a header name written all in lower case, unlike the capitalised ones at
            // 56 and 57. Under the HTTP standard it names the same header in any case, but an
            // exact, case-sensitive comparison would treat the spellings differently.
            case 574:
                return "transfer-encoding";
            case 575:
                return "type is null";
            case 576:
                return "update_bundle_version";
            case 577:
                return "update_profile_pic";
            case 578:
                return "upload_cancelled";
            case 579:
                return "upload_crash_monitor_temp";
            case 580:
                return "upload_on_save";
            case 581:
                return "upload_succeeded";
            case 582:
                return "use_fallback_behavior";
            case 583:
                return "user_action_type";
            case 584:
                return "vcx_g4cp_creation_invite_top_fans_succeeded";
            case 585:
                return "version_name";
            case 586:
                return "videoChannelId cannot be null";
            case 587:
                return "video_cache_counters";
            case 588:
                return "video_chaining_depth_level";
            case 589:
                return "video_duration_ms";
            case 590:
                return "video_endscreen";
            case 591:
                return "video_height";
            case 592:
                return "video_poll_plugin_share_action";
            case 593:
                return "video_upload_spherical_metadata_found";
            case 594:
                return "viewer_count";
            case 595:
                return "viewer_session_id";
            case 596:
                return "visit_post_details_drill_down_panel";
            case 597:
                return "vod_active_living_room_subscription_key";
            case 598:
                return "voyager_nt_client_event";
            case 599:
                return "vpv_duration";
            // Index 600 is the last one with its own case. A new string can take 601 with no
            // effect on existing callers. Inserting one earlier would shift every later number,
            // and every caller using those numbers would then receive a different string.
            case 600:
                return "watch_stories_entrypoint";
            // Reached for every int outside 0 to 600. Read as a java.text.SimpleDateFormat
            // pattern, the quoted T is copied literally and Z prints the zone offset as a sign and
            // four digits, such as +0100. A caller that passes an index out of range gets this
            // pattern rather than an exception, so the mismatch only shows where the string is
            // used.
            default:
                return "yyyy-MM-dd'T'HH:mm:ssZ";
        }
    }

    /**
     * Returns exactly what getString returns for every int, including the default pattern for
     * out-of-range values. It adds no check, caching or logging of its own, so it can be swapped
     * with any of the other entry points without changing behaviour.
     */
    public static String get(int index) {
        return getString(index);
    }

    /**
     * Forwards its argument to getString unchanged. Dollar signs are legal in Java identifiers, so
     * source code can call this name like any other static method, and it gives the same string as
     * the other aliases for the same index.
     */
    public static String $const$string(int index) {
        return getString(index);
    }

    /**
     * A further forwarding name with the same result as getString. Because all the aliases
     * delegate to that one switch, a change to any case affects callers of every alias at once, so
     * renumbering must be checked against all of them, not just direct callers of getString.
     */
    public static String constString(int index) {
        return getString(index);
    }
}
