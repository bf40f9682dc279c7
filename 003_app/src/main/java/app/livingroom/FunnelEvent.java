package app.livingroom;

/**
 * This enum collects the event strings used by logging a.k.a. funnel logging.
 */
public enum FunnelEvent {

  // ###################################################################
  // ## Event Tags
  // ###################################################################
  /**
   * Event tag for Game ID.
   */
  GAME_ID("game_id"),

  /**
   * Event Tag for Referral.
   */
  REFERRAL("referral"),

  /**
   * Event tag for Referral Context ID.
   */
  REFERRAL_CONTEXT_ID("referral_context_id"),

  /**
   * Event tag for Referral Context.
   */
  REFERRAL_CONTEXT("referral_context"),
  /**
   * The name marks this tag as deprecated, but nothing in the enum stops callers from using it. It
   * logs under "referral_id", which is a separate key from REFERRAL_CONTEXT_ID's
   * "referral_context_id". Moving a caller from one constant to the other therefore changes the
   * field name in the logs.
   */
  REFERRAL_ID_DEPRECATED("referral_id"),

  /**
   * Event tag for Current Round Context ID.
   */
  CURRENT_ROUND_CONTEXT_ID("current_round_context_id"),

  /**
   * Event tag for Current Round Context.
   */
  CURRENT_ROUND_CONTEXT("current_round_context"),
  /**
   * As with REFERRAL_ID_DEPRECATED, the deprecation exists only in the name. This tag logs under
   * "current_round_thread_id", a different key from CURRENT_ROUND_CONTEXT_ID's
   * "current_round_context_id".
   */
  CURRENT_ROUND_THREAD_ID_DEPRECATED("current_round_thread_id"),

  /**
   * Event tag for Soft Error Message.
   */
  SOFT_ERROR_MESSAGE("soft_error_message"),

  /**
   * Event tag for Exception Message.
   */
  EXCEPTION_MESSAGE(StringTable.$const$string(8)),
  /**
   * This is the companion to EXCEPTION_MESSAGE. The message and the trace go under separate keys,
   * so each must be set through its own constant.
   */
  EXCEPTION_TRACE("exception_trace"),
  /**
   * Shares the key "game_session_id" with FUNNEL_TAG_GAME_SESSION_ID, so both constants write the
   * same field. Changing only one of the two strings would split that field into two.
   */
  GAME_SESSION_ID("game_session_id"),
  /**
   * Shares the key "game_play_id" with FUNNEL_ACTION_TAG_GAME_PLAY_ID. Any edit to this string has
   * to be made in both places to keep a single field.
   */
  GAME_PLAY_ID("game_play_id"),
  /**
   * The singular key "extras_thread_id" differs from EXTRAS_THREAD_IDS only by the trailing "s".
   * They are two distinct fields.
   */
  EXTRAS_THREAD_ID("extras_thread_id"),
  /**
   * The "extras_" prefix keeps this key apart from "context_id", which FUNNEL_TAG_CONTEXT_ID and
   * FUNNEL_ACTION_TAG_CONTEXT_ID both use.
   */
  EXTRAS_CONTEXT_ID("extras_context_id"),
  /**
   * Event tag for Extras Context.
   */
  EXTRAS_CONTEXT("extras_context"),
  /**
   * Carries the context token under the "extras_" prefix. It is separate from
   * BUNDLE_CONTEXTTOKENID, whose key "contextTokenId" is camelCase.
   */
  EXTRAS_CONTEXT_TOKEN_ID("extras_context_token_id"),
  /**
   * Distinct from FUNNEL_ACTION_TAG_SCORE, which logs under the bare key "score". A score can
   * therefore show up under either field, depending on which constant the caller picks.
   */
  EXTRAS_SCORE("extras_score"),
  /**
   * This key belongs to the "extras_" family of event tags. Its value is whatever the caller logs
   * alongside it; this enum supplies only the key.
   */
  EXTRAS_SEND_ADMIN_MESSAGE("extras_send_admin_message"),
  /**
   * Plural counterpart of EXTRAS_THREAD_ID. It is kept as a separate key, not a repeated use of
   * the singular one.
   */
  EXTRAS_THREAD_IDS("extras_thread_ids"),
  /**
   * The screenshot handle and the screenshot FBID below are logged under two separate keys.
   * Neither constant stands in for the other.
   */
  EXTRAS_SCREENSHOT_IMAGE_HANDLE("extras_screenshot_image_handle"),
  /**
   * Pairs with EXTRAS_SCREENSHOT_IMAGE_HANDLE. Each identifier is logged under its own key.
   */
  EXTRAS_SCREENSHOT_IMAGE_FBID("extras_screenshot_image_fbid"),

  /**
   * Event tag for Extras Fail Reason.
   */
  EXTRAS_FAIL_REASON("extras_fail_reason"),
  /**
   * Retry flag among the "extras_" tags. The enum fixes only the key, not the form of the value
   * logged with it.
   */
  EXTRAS_IS_RETRY("extras_is_retry"),

  /**
   * Event tag for Extras Custom Update text.
   */
  EXTRAS_CUSTOM_UPDATE_TEXT("custom_update_text"),
  /**
   * Unlike the snake_case event tags around it, this key is camelCase. The string is logged
   * exactly as spelled, so normalising it would rename the field.
   */
  RESPONSE_CODE("responseCode"),
  /**
   * Shares "game_link" with FUNNEL_ACTION_TAG_GAME_LINK. Both constants write the same field name.
   */
  GAME_LINK("game_link"),

  /**
   * Event tag for the reason why the game could not start.
   */
  QUICKSILVER_NOT_AVAILABLE("quicksilver_not_available"),

  /**
   * Event tag for when the no thread participant is returned for a game play thread.
   */
  NO_THREAD_PARTICIPANT("no_thread_participant"),

  /**
   * Event tag for errors with the JavascriptInterface of the Quicksilver WebView.
   */
  JAVASCRIPT_INTERFACE_ERROR("javascript_interface_error"),

  /**
   * Event tag used when the quicksilver view is not attached or visible.
   */
  QUICKSILVER_VIEW_ERROR("quicksilver_view_error"),

  /**
   * Event tag used when the check to send message fails.
   */
  SEND_MESSAGE_ERROR("send_message_error"),

  /**
   * Event tag used when Quicksilver Initialization fails.
   */
  INITIALIZATION_ERROR("initialization_error"),

  /**
   * Event tag used when a Challenge creation fails due to missing thread ID.
   */
  CHALLENGE_CREATION_NO_THREAD_ID("challenge_creation_no_thread_id"),

  /**
   * Event tag used when the creation of a game metadata key for accessing the funnel logger fails.
   */
  FUNNEL_ACTION_TAG_CREATION_FAILURE("funnel_action_tag_creation_failure"),

  /**
   * Event tag used when score is called from the client after game end is signaled
   */
  ON_SCORE_CALLED_AFTER_GAME_END("on_score_called_after_game_end"),

  /**
   * Screenshot failures are split by stage. Handle generation is logged here and retrieval under
   * the next key, so the two stages can be told apart.
   */
  SCREENSHOT_HANDLE_GENERATION_FAILURE("screenshot_handle_generation_failure"),
  /**
   * Retrieval-stage counterpart of SCREENSHOT_HANDLE_GENERATION_FAILURE. It has its own key,
   * distinct from the upload event SCREENSHOT_UPLOAD.
   */
  SCREENSHOT_RETRIEVE_FAILURE("screenshot_retrieve_failure"),
  /**
   * Event tag whose key is "unknown_source". It is separate from the FUNNEL_SOURCE_* values
   * further down, which name known sources.
   */
  UNKNOWN_SOURCE("unknown_source"),
  /**
   * The key "event" is also the value of PRE_GAME_START_API_CALL_EVENT. Both constants write the
   * same field, so the two strings must stay equal to keep one field.
   */
  EVENT_TAG("event"),
  /**
   * This key is not a literal here. It is read from StringTable when the enum class initializes,
   * so a search for the key text will not find this constant.
   */
  IS_EVENT_SUCCESSFUL(StringTable.$const$string(857)),
  /**
   * Distinct from EVENT_TAG's "event". The two keys sit side by side as separate fields.
   */
  EVENT_EXTRAS("event_extras"),

  /**
   * Event tag used when a request of an unknown type is received.
   */
  UNKNOWN_REQUEST("unknown_request"),
  /**
   * Event tag used when an update intent cannot be decoded.
   */
  UPDATE_DECODE_ERROR("update_decode_error"),

  /**
   * Invalid update type.
   */
  INVALID_UPDATE_TYPE("invalid_update_type"),

  /**
   * Indicates an issue saving the avatar image to the app's local cache file directory.
   */
  SAVE_IMAGE_FILE_ERROR("save_image_file_error"),

  /**
   * Indicates an error during the returning context from a custom update.
   */
  CONTEXT_CREATE_ERROR("context_create_error"),

  /**
   * Indicates an error which occurred when the json with the user's scope was decoded
   */
  DECODE_JSON_ERROR("decode_json_error"),
  /**
   * These keys have no "_error" or "_failure" suffix. The enum does not mark them as success or
   * failure; that depends on what is logged with them.
   */
  USER_SCOPE_FETCH("user_scope_fetch"),
  /**
   * Separate from SCREENSHOT_RETRIEVE_FAILURE and SCREENSHOT_HANDLE_GENERATION_FAILURE. Each
   * screenshot stage has its own key.
   */
  SCREENSHOT_UPLOAD("screenshot_upload"),
  /**
   * Event tag whose key is "save_player_state". It is unrelated to SAVE_IMAGE_FILE_ERROR, which
   * has its own key.
   */
  SAVE_PLAYER_STATE("save_player_state"),
  /**
   * Keyed apart from the REQUEST_*_ASYNC_SHARE source values. Those name where a request comes
   * from; this names a failure.
   */
  ASYNC_SHARE_FAILURE("async_share_failure"),
  /**
   * A different key from DECODE_JSON_ERROR's "decode_json_error". Both describe JSON trouble but
   * land in separate fields.
   */
  JSON_EXCEPTION("json_exception"),

  /**
   * Indicates that some of the required intent extras are not set in the
   * game session context manager intent
   */
  GAME_SESSION_CONTEXT_MANAGER_INTENT_EXTRAS_NOT_SET_ERROR("intent_extras_not set"),

  /**
   * Indicates that a game context update was attempted on a null game context.
   */
  GAME_CONTEXT_UPDATE_NULL_CONTEXT("game_context_update_null_context"),

  /**
   * Indicates that the start screen view could not be loaded.
   */
  START_SCREEN_VIEW_NOT_READY("start_screen_view_not_ready"),

  /**
   * Indicates an failure to load the update templates.
   */
  NATIVE_TEMPLATES_ERROR("native_templates_error"),

  /**
   * Indicates an error that occurred when creating a context.
   */
  CREATE_CONTEXT_ERROR("create_context_error"),

  /**
   * Indicates that an error occurred when sharing the game's current media.
   */
  SHARE_MEDIA_ERROR("share_media_error"),
  // ###################################################################
  // ## Event Values
  // ###################################################################
  /**
   * Where the user has decided to share the game.
   */
  DESTINATION(StringTable.$const$string(74)),
  /**
   * Unique ID of the destination user, context, group, etc.
   */
  DESTINATION_ID("destination_id"),
  /**
   * Indicates the user is sharing to the Messenger app.
   */
  MESSENGER("messenger"),

  /**
   * Indicates the user is sharing to Facebook.
   */
  FACEBOOK("facebook"),

  /**
   * Sent when Quicksilver first initiated.
   */
  FUNNEL_QUICKSILVER_START("quicksilver_start"),

  /**
   * Sent when the app starts a query to get game info.
   */
  FUNNEL_GAME_INFO_QUERY_START("game_info_query_start"),

  /**
   * Sent when the query to get game info started in FUNNEL_GAME_INFO_QUERY_START succeeds.
   */
  FUNNEL_GAME_INFO_QUERY_SUCCESS("game_info_query_success"),

  /**
   * Sent when the query to get game info started in FUNNEL_GAME_INFO_QUERY_START fails.
   */
  FUNNEL_GAME_INFO_QUERY_FAILURE("game_info_query_failure"),

  /**
   * The user has started loading the game.
   */
  FUNNEL_LOADING_STARTED("loading_started"),

  /**
   * Sent when a game is ready to start.
   */
  FUNNEL_GAME_READY("game_ready"),

  /**
   * Sent when the game is backgrounded.
   */
  FUNNEL_GAME_BACKGROUNDED("game_backgrounded"),

  /**
   * Sent when the game is foregrounded.
   */
  FUNNEL_GAME_FOREGROUNDED("game_foregrounded"),

  /**
   * Sent when a game play starts.
   */
  FUNNEL_GAME_PLAY_START("game_play_start"),

  /**
   * Sent when a game play ends.
   */
  FUNNEL_GAME_PLAY_END("game_play_end"),

  /**
   * Sent when we attempt to update the user's context.
   */
  FUNNEL_GAME_CONTEXT_UPDATE("game_context_update"),

  /**
   * Sent periodically to indicate that the game is active.
   */
  FUNNEL_HEARTBEAT(StringTable.$const$string(161)),

  /**
   * Sent when the game challenge list is shown.
   */
  FUNNEL_CHALLENGE_LIST_SHOWN("game_challenge_list_shown"),

  /**
   * Sent when the user switches game.
   */
  FUNNEL_GAME_SWITCH("game_switch"),

  /**
   * Sent when Quicksilver closed.
   */
  FUNNEL_QUICKSILVER_END("quicksilver_end"),

  /**
   * Sent when the user is prompted whether they want to grant the game's required permissions.
   */
  FUNNEL_PRIVACY_INFO_SHOW("privacy_info_show"),

  /**
   * Sent when the user grants a game's required permissions.
   */
  FUNNEL_PRIVACY_INFO_GRANT_PERMISSIONS("privacy_info_grant_permissions"),

  /**
   * Sent periodically to indicate that the player is actively using the game.
   */
  FUNNEL_GAME_ACTIVE("game_active"),

  /**
   * Sent when the user clicks the Share to Messenger icon on the game.
   */
  FUNNEL_GAME_SHARE_MESSENGER_ICON_TAP("game_share_messenger_icon_tap"),

  /**
   * Indicates, that instant game fetched link info.
   */
  LINK_INFO_FETCH("link_info_fetch"),

  /**
   * Sent when the live button is shown.
   */
  FUNNEL_LIVE_BUTTON_SHOWN("live_button_shown"),

  /**
   * Sent when the live NUX is shown.
   */
  FUNNEL_LIVE_NUX_SHOWN("live_nux_shown"),

  /**
   * Sent when the user taps the button to start live streaming.
   */
  FUNNEL_LIVE_BUTTON_TAPPED("live_button_tapped"),

  /**
   * Sent when the live streaming capture button is tapped.
   */
  FUNNEL_LIVE_CAPTURE_BUTTON_TAPPED("live_capture_button_tapped"),

  /**
   * Sent when the user reviews the privacy warning screen before Live streaming is started.
   */
  FUNNEL_LIVE_PRIVACY_WARNING_SHOWN("live_privacy_warning_shown"),

  /**
   * Sent when the user reviews the screen capture permission dialog triggered when Live streaming
   * is started.
   */
  FUNNEL_LIVE_SCREEN_PERMISSION_SHOWN("live_screen_permission_shown"),

  /**
   * Sent when live streaming starts.
   */
  FUNNEL_LIVE_START("live_streaming_start"),

  /**
   * Sent when live streaming ends.
   */
  FUNNEL_LIVE_END("live_end"),

  /**
   * Sent when the user clicks on the button to open the share menu.
   */
  FUNNEL_SHARE_MENU_SHOW("share_menu_show"),

  /**
   * Sent when the share menu dialog closes.
   */
  FUNNEL_SHARE_MENU_HIDE("share_menu_hide"),

  /**
   * Sent when the user opts to copy the link to their clipboard.
   */
  FUNNEL_SHARE_LINK_COPIED("share_link_copied"),

  /**
   * Sent when the user clicks the close button of the share menu.
   */
  FUNNEL_SHARE_MENU_CLOSE_TAP("share_menu_close_tap"),

  /**
   * Sent when the user clicks the share game button for Facebook on the share menu.
   */
  FUNNEL_SHARE_MENU_SHARE_GAME_FACEBOOK_TAP("share_menu_share_game_facebook_tap"),

  /**
   * Sent when the user clicks the share game button for Messenger on the share menu.
   */
  FUNNEL_SHARE_MENU_SHARE_GAME_MESSENGER_TAP("share_menu_share_game_messenger_tap"),

  /**
   * Sent when the game is shared.
   */
  FUNNEL_SHARE_GAME("share_game"),

  /**
   * Sent when the floating navigation component is first shown to the user.
   */
  FUNNEL_FLOATING_NAV_SHOWN("floating_nav_shown"),

  /**
   * Sent when the floating navigation menu is shown to the user via a click.
   */
  FUNNEL_FLOATING_NAV_MENU_SHOWN("floating_nav_menu_shown"),

  /**
   * Sent when the user clicks on a menu item.
   */
  FUNNEL_FLOATING_NAV_MENU_ITEM_SELECTED("floating_nav_menu_item_selected"),

  /**
   * Sent when any method to close the menu is used.
   */
  FUNNEL_FLOATING_NAV_MENU_DISMISSED("floating_nav_menu_dismissed"),

  /**
   * FloatingNav is moved on user drag/longclick.
   */
  FUNNEL_FLOATING_NAV_DRAGGED("floating_nav_dragged"),

  /**
   * Sent when a payment flow is initiated.
   */
  FUNNEL_PURCHASE_INITIATED("purchase_initiated"),

  /**
   * Sent when a payment flow is successfully completed.
   */
  FUNNEL_PURCHASE_SUCCESSFUL("purchase_successful"),

  /**
   * Sent when a payment flow is unsuccessful.
   */
  FUNNEL_PURCHASE_UNSUCCESSFUL("purchase_unsuccessful"),

  /**
   * Sent when consuming a purchase is initiated.
   */
  FUNNEL_CONSUME_INITIATED("consume_initiated"),

  /**
   * Sent when consuming a purchase is successful.
   */
  FUNNEL_CONSUME_SUCCESSFUL("consume_successful"),

  /**
   * Sent when consuming a purchase is unsuccessful.
   */
  FUNNEL_CONSUME_UNSUCCESSFUL("consume_unsuccessful"),

  /**
   * Sent when the game switch dialog is shown.
   */
  FUNNEL_GAME_SWITCH_DIALOG_SHOWN("game_switch_dialog_shown"),

  /**
   * Sent when the game switch dialog is accepted.
   */
  FUNNEL_GAME_SWITCH_DIALOG_ACCEPTED("game_switch_dialog_accepted"),

  /**
   * Sent when the game switch dialog is dismissed.
   */
  FUNNEL_GAME_SWITCH_DIALOG_DISMISSED("game_switch_dialog_dismissed"),

  /**
   * Sent when the game playing webview crashes.
   */
  FUNNEL_WEBVIEW_CRASH("webview_crash"),

  /**
   * Sent when the game submits an achievement item meeting unlock conditions.
   */
  FUNNEL_ACHIEVEMENT_ITEM_UNLOCK("achievement_item_unlock"),

  /**
   * Sent when a player interacts with the unlock dialog to reset the session state.
   */
  FUNNEL_ACHIEVEMENT_ITEM_UNLOCK_RESET("achievement_item_unlock_reset"),

  /**
   * Sent when the player unlocks a sticker pack during game play and the dialog gets shown.
   */
  FUNNEL_UNLOCKED_STICKER_PACK_ACHIEVEMENT_DIALOG_SHOWN("unlocked_sticker_pack_achievement_dialog_shown"),

  /**
   * Sent when the player unlocks a sticker pack during game play and the user clicks the button to
   * start the download of the sticker pack.
   */
  FUNNEL_UNLOCKED_STICKER_PACK_ACHIEVEMENT_DOWNLOAD("unlocked_sticker_pack_achievement_dialog_shown"),

  /**
   * Sent whenever the user sees the challenge card popover.
   */
  FUNNEL_CHALLENGE_CARD_POPOVER_SHOWN("challenge_card_popover_shown"),

  /**
   * Sent when user takes action (e.g. pressing button, providing input,
   * etc.) before popover timer expires.
   */
  FUNNEL_CHALLENGE_CARD_POPOVER_SELECT("challenge_card_popover_select"),

  // ###################################################################
  // ## Event Tag Values
  // ###################################################################
  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the ID of the app.
   */
  FUNNEL_TAG_GAME_ID("app"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the version of the app.
   */
  FUNNEL_TAG_APP_VERSION(StringTable.$const$string(17)),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the source of the config.
   */
  FUNNEL_TAG_SOURCE("source"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the context where the game is activated.
   */
  FUNNEL_TAG_CONTEXT("context"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the context id where the game is activated.
   */
  FUNNEL_TAG_CONTEXT_ID("context_id"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with whether or not the game is a Fast Start passthrough.
   */
  FUNNEL_TAG_IS_FAST_START("fast_start"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the generated game session ID.
   */
  FUNNEL_TAG_GAME_SESSION_ID("game_session_id"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the invitation Id from the update sent to the Challenge.
   */
  FUNNEL_TAG_INVITATION_ID("invitation_id"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the link.
   */
  FUNNEL_TAG_LINK_ID("link"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the current screen Orientation.
   */
  FUNNEL_TAG_ORIENTATION("orientation"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged with the Google Play Services version.
   */
  FUNNEL_TAG_GOOGLE_PLAY_SERVICES_VERSION("google_play_services_version"),

  /**
   * Key Tag for the FUNNEL_*_TAG_* events.
   * Logged when a user is redirected to the Quicksilver home tab.
   */
  FUNNEL_TAG_TAB_REDIRECTION("tab_redirection"),

  // ###################################################################
  // ## Event Action Tag Values
  // ###################################################################
  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the context token he game is running under.
   */
  FUNNEL_ACTION_TAG_CONTEXT_ID("context_id"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the context type the game is running under.
   */
  FUNNEL_ACTION_TAG_CONTEXT("context"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the game play id.
   */
  FUNNEL_ACTION_TAG_GAME_PLAY_ID("game_play_id"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with general meaningful index.
   */
  FUNNEL_ACTION_TAG_INDEX("index"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the source of the event.
   */
  FUNNEL_ACTION_TAG_SOURCE("source"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the game Id.
   */
  FUNNEL_ACTION_TAG_GAME_ID("game_id"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the game launch link.
   */
  FUNNEL_ACTION_TAG_GAME_LINK("game_link"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the configured interval for sending a heartbeat.
   */
  FUNNEL_ACTION_TAG_HEARTBEAT_INTERVAL("heartbeat_interval"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with the score.
   */
  FUNNEL_ACTION_TAG_SCORE("score"),

  /**
   * Plural key "permissions", distinct from FUNNEL_ACTION_TAG_PERMISSION_GRANTED just below. The
   * two are separate fields.
   */
  FUNNEL_ACTION_TAG_PERMISSIONS("permissions"),

  /**
   * Key Tag for the FUNNEL_*_ACTION_TAG_* events.
   * Logged with whether the permission was granted or denied.
   */
  FUNNEL_ACTION_TAG_PERMISSION_GRANTED(StringTable.$const$string(770)),

  /**
   * Key Tag for the FUNNEL_LIVE_* events.
   * Logged with the experience type.
   */
  FUNNEL_ACTION_TAG_EXPERIENCE_TYPE("experience_type"),

  /**
   * Key Tag for the FUNNEL_LIVE_* events.
   * Logged with the cause of ending live streaming.
   */
  FUNNEL_ACTION_TAG_CAUSE("cause"),

  /**
   * Key Tag for the FUNNEL_LIVE_* events.
   * Logged with the unique ID for the Live Broadcast.
   */
  FUNNEL_ACTION_TAG_LIVE_BROADCAST_ID("broadcast_id"),

  /**
   * Key Tag for the FUNNEL_LIVE_* events.
   * Logged with the privacy selection the user has made to be used for the
   * post that goes in the user's feed if the Live broadcast takes place.
   */
  FUNNEL_ACTION_TAG_LIVE_PRIVACY_SELECTION("post_privacy"),

  /**
   * Key Tag for the FUNNEL_LIVE_* events.
   * Logged with unique ID for the video.
   */
  FUNNEL_ACTION_TAG_LIVE_VIDEO_ID("video_id"),

  /**
   * True if the message is edited in the live description dialog.
   */
  FUNNEL_ACTION_TAG_LIVE_DESCRIPTION_EDITED("live_description_edited"),

  /**
   * True if the camera is enabled in the live description dialog.
   */
  FUNNEL_ACTION_TAG_LIVE_CAMERA_ENABLED("live_camera_enabled"),

  /**
   * True if the microphone is enabled in the live description dialog.
   */
  FUNNEL_ACTION_TAG_LIVE_MICROPHONE_ENABLED("live_microphone_enabled"),

  /**
   * True if the challenge me is enabled on the live description dialog.
   */
  FUNNEL_ACTION_TAG_LIVE_CHALLENGE_ME_ENABLED("live_challenge_me_enabled"),

  /**
   * Key Tag for the FUNNEL_PURCHASE_* and FUNNEL_CONSUME_* events.
   * Logged with {@code true} or {@code false}, depending on whether IAP is enabled for the game.
   */
  FUNNEL_ACTION_TAG_IAP_ENABLED("is_iap_enabled"),

  /**
   * Key Tag from the FUNNEL_ACHIEVEMENT_ITEM_UNLOCK event.
   * Logged with the id of the unlocked item.
   */
  FUNNEL_ACTION_TAG_UNLOCKABLE_ITEM_ID(StringTable.$const$string(945)),

  /**
   * Key tag from the FUNNEL_ACHIEVEMENT_ITEM_UNLOCK event.
   * Logged with a human-readable name for the achievement item.
   */
  FUNNEL_ACTION_TAG_UNLOCKABLE_ITEM_NAME("unlockable_item_name"),

  /**
   * Key tag from the FUNNEL_ACHIEVEMENT_ITEM_UNLOCK event.
   * Logged with the reason the user chose for dismissing the dialog.
   */
  FUNNEL_ACTION_TAG_REASON("reason"),

  /**
   * Key tag from the FUNNEL_UNLOCKED_STICKER_PACK_* events.
   * Logged with the id of the unlocked sticker pack.
   */
  FUNNEL_ACTION_TAG_STICKER_PACK_ID(StringTable.$const$string(910)),

  /**
   * Key tag from the FUNNEL_UNLOCKED_STICKER_PACK_* events.
   * Logged with whether the sticker was downloaded from the dialog.
   */
  FUNNEL_ACTION_TAG_DOWNLOADED(StringTable.$const$string(97)),

  // ###################################################################
  // ## Event Source Values
  // ###################################################################
  /**
   * Source tag for when the event originates from the minus one screen.
   */
  FUNNEL_SOURCE_MINUS_ONE_SCREEN("minus_one_screen"),

  /**
   * Source tag for when the event originates from the top bar.
   */
  FUNNEL_SOURCE_TOP_BAR("top_bar"),

  /**
   * Source tag for when the event originates from the menu.
   */
  FUNNEL_SOURCE_MENU("menu"),

  // ###################################################################
  // ## Request Source tags
  // ###################################################################

  /**
   * Indicates the request is coming from the FB4A async share client.
   */
  REQUEST_FB4A_ASYNC_SHARE("fb_async_share"),

  /**
   * Indicates the request is coming from the FB4A game share client.
   */
  REQUEST_FB4A_GAME_SHARE("fb_game_share"),

  /**
   * Indicates the request is coming from the FB4A inspiration score share client.
   */
  REQUEST_FB4A_INSPIRATION_SCORE_SHARE("fb_inspiration_score_share"),

  /**
   * Indicates the request is coming from the FB4A score share client.
   */
  REQUEST_FB4A_SCORE_SHARE("fb_score_share"),

  /**
   * Indicates the request is coming from the Messenger async share client.
   */
  REQUEST_MESSENGER_ASYNC_SHARE("messenger_async_share"),

  /**
   * Indicates the request is coming from the Messenger game share client.
   */
  REQUEST_MESSENGER_GAME_SHARE("messenger_game_share"),

  /**
   * Indicates the request is coming from the Messenger montage score share client.
   */
  REQUEST_MESSENGER_MONTAGE_SCORE_SHARE("messenger_montage_score_share"),

  /**
   * Indicates the request is coming from the Messenger score share client.
   */
  REQUEST_MESSENGER_SCORE_SHARE("messenger_score_share"),

  /**
   * Indicates the request is coming from the Messenger challenge creation client.
   */
  REQUEST_MESSENGER_CHALLENGE_CREATION("messenger_challenge_creation"),

  /**
   * Indicates the request is coming from the Messenger group creation client.
   */
  REQUEST_MESSENGER_GROUP_CREATION("messenger_group_creation"),

  /**
   * Indicates the request is coming from the FB4A screeshot share client.
   */
  REQUEST_FB4A_SCREENSHOT_SHARE("fb_screenshot_share"),

  /**
   * Indicates the request is coming from the Messenger screenshot share client.
   */
  REQUEST_MESSENGER_SCREENSHOT_SHARE("messenger_screenshot_share"),

  /**
   * Indicates the request is coming from the live streaming permissions client.
   */
  REQUEST_LIVE_STREAMING_PERMISSIONS("live_streaming_permissions"),

  /**
   * Indicates the request is coming from the IAP purchase client.
   */
  REQUEST_IAP_PURCHASE("iap_purchase_request"),

  /**
   * Indicates the request is coming from the overlay permission client.
   */
  REQUEST_OVERLAY_PERMISSION("overlay_permission"),

  // ###################################################################
  // ## Custom Update - Analytics Constants
  // ###################################################################
  /**
   * Custom event type for Facebook App Events
   */
  CUSTOM_APP_EVENT_UPDATE_CLICK("fb_instant_games_update_click"),

  /**
   * Param name which provides a parameter for the click event.
   */
  CUSTOM_APP_EVENT_UPDATE_CLICK_TEMPLATE_NAME("fb_instant_games_template_name"),

  // ###################################################################
  // ## Custom Update - Bundle keys
  // ###################################################################
  /**
   * The key used to send the actor id in the bundle of the request.
   */
  BUNDLE_ACTORID("actorId"),

  /**
   * The key used to send the application id in the bundle of the request.
   */
  BUNDLE_APPID("appId"),

  /**
   * The key used to send the context token id in the bundle of the request.
   */
  BUNDLE_CONTEXTTOKENID("contextTokenId"),

  /**
   * The key used to send the user agent in the bundle of the request.
   */
  BUNDLE_USERAGENT("userAgent"),

  /**
   * The key used to send the game name in the bundle of the request.
   */
  BUNDLE_GAMENAME("gameName"),

  /**
   * The key used to send problem submission data in the bundle of the request.
   */
  BUNDLE_SUBMIT_PROBLEM("submit_problem"),

  // ###################################################################
  // ## Custom Update - Event & Value keys
  // ###################################################################
  /**
   * Event tag for custom event updates.
   */
  CUSTOM_UPDATE_EVENT("custom_update_event"),

  /**
   * Value for a custom update click event.
   */
  CUSTOM_UPDATE_CLICK("click"),

  /**
   * Name of the custom update template.
   */
  CUSTOM_UPDATE_TEMPLATE_NAME("custom_update_template_name"),

  // ###################################################################
  // ## Web Client Error - Event Tags
  // ###################################################################
  /**
   * Event tag for the failing url.
   */
  WEB_CLIENT_FAILING_URL("web_client_failing_url"),

  /**
   * Event tag for the error code.
   */
  WEB_CLIENT_ERROR_CODE("web_client_error_code"),

  /**
   * Event tag for the error description.
   */
  WEB_CLIENT_ERROR_DESCRIPTION("web_client_error_description"),

  // ###################################################################
  // ## Pre-Game-Start API Call Event - Event Tags
  // ###################################################################
  /**
   * Event tag for the pre-game start API call event.
   */
  PRE_GAME_START_API_CALL_EVENT("event"),

  /**
   * Event tag for the pre-game start API call event name.
   */
  PRE_GAME_START_API_CALL_EVENT_NAME(StringTable.$const$string(63)),

  /**
   * Event tag for the pre-game start API call event type.
   */
  PRE_GAME_START_API_CALL_EVENT_TYPE(StringTable.$const$string(64)),

  // ###################################################################
  // ## Shortcut Dialog - Shared Event Tags
  // ###################################################################
  /**
   * Used to log an GUID to identify specific instances of the shortcut dialog.
   */
  SHORTCUT_DIALOG_TAG_INSTANCE_ID("dialog_instance_id"),

  /**
   * Used to log the entry point for the shortcut dialog.
   */
  SHORTCUT_DIALOG_TAG_ENTRY_POINT("dialog_entry_point"),

  /**
   * Used to log the experience for the shortcut dialog.
   */
  SHORTCUT_DIALOG_TAG_EXPERIENCE("dialog_experience"),

  // ###################################################################
  // ## Shortcut Dialog - Unique Event Tags
  // ###################################################################
  /**
   * Logged when the shortcut dialog is shown.
   */
  SHORTCUT_DIALOG_SHOWN("shortcut_dialog_shown"),

  /**
   * Logged when the user selects the accept option of the shortcut dialog.
   */
  SHORTCUT_DIALOG_ACCEPTED("shortcut_dialog_accepted"),

  /**
   * Logged when the user cancels the shortcut dialog.
   */
  SHORTCUT_DIALOG_CANCELLED("shortcut_dialog_cancelled"),

  /**
   * Logged when the shortcut is created on the home screen of the user's device.
   */
  SHORTCUT_CREATED(StringTable.$const$string(1224)),

  // ###################################################################
  // ## API Eligibility Event Tags
  // ###################################################################
  /** Logged when API eligibility check is logged. */
  SHORTCUT_API_ELIGIBILITY_CHECK("shortcut_api_check"),

  /** Logged indicating the result of the check. */
  SHORTCUT_API_ELIGIBILITY_CHECK_TAG_RESULT("shortcut_check_result"),

  // ###################################################################
  // ## API Eligibility Result Event Values
  // ###################################################################
  /** Indicates that check has passed after all checks are complete. */
  SHORTCUT_API_ELIGIBILITY_CHECK_PASSED("shortcut_check_passed"),

  /** Indicates that check has failed because the device does not have the necessary settings configured*/
  SHORTCUT_API_ELIGIBILITY_CHECK_FAILED_UNSUPPORTED("shortcut_check_failed_unsupported"),

  /** Indicates that user has already been requested before and said no. */
  SHORTCUT_API_ELIGIBILITY_CHECK_FAILED_ALREADY_REQUESTED("shortcut_check_failed_already_requested"),

  /** Indicates that the shortcut add request has already succeeded. */
  SHORTCUT_API_ELIGIBILITY_CHECK_FAILED_ALREADY_CREATED("shortcut_check_failed_already_created"),

  /**
   * Event tag used when Google Play Services is not installed.
   */
  GOOGLE_PLAY_SERVICES_DOES_NOT_EXIST("google_play_services_does_not_exist"),

  /**
   * Tag for instant game id.
   */
  INSTANT_GAME_ID(StringTable.$const$string(391)),

  /**
   * Tag for instant game's instance id.
   */
  FUNNEL_INSTANCE_ID(StringTable.$const$string(245));

  /**
   * The value of the enum.
   */
  public String value;

  /**
   * Creates the enum given the value
   *
   * @param value the value to set this enum to
   */
  private FunnelEvent(String value) {
    // Each constant stores exactly the string passed here, and that string, not the constant name,
    // is what goes into the logs. Values are not unique: "source", "context", "context_id",
    // "game_id", "game_session_id", "game_play_id", "game_link" and "event" each back two
    // constants. So no lookup by value can pick a single constant, and valueOf resolves by name
    // only. Declaration order fixes ordinal() and the order of values(). The $const$string
    // arguments are evaluated once, in that order, while the enum class initializes.
    this.value = value;
  }
}
