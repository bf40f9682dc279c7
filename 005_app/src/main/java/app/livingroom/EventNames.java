/*
 * Keeps a fixed set of event name strings and two helpers that turn a numeric id into a prefixed
 * name. The set is built once, when the class is initialized. Its entries are string literals
 * mixed with values returned by static $const$string calls on other classes. The two methods read
 * no state and never consult the set, so a name they produce is not checked against it. Callers
 * test membership with the set's contains, which compares by String equality and is
 * case-sensitive.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Every member is static and no instance state exists, so callers reach the set and the helpers
 * through the class name. Loading the class runs the set's initializer before any member can be
 * used.
 */
public final class EventNames {
	/**
	 * The array is wrapped by Arrays.asList and copied into a new HashSet. Equal strings therefore
	 * collapse to one entry, and the set's size can be smaller than the array's length. Iteration
	 * follows hash order, not the source order, so a new entry can go anywhere in the list. Each
	 * $const$string call must yield a String, because the array is String[]. Every call runs
	 * during static initialization, and an exception from any of them surfaces as
	 * ExceptionInInitializerError on first use of the class. The Set is raw, so its elements come
	 * back typed as Object.
	 */
	public static final Set EVENT_NAMES = new HashSet(Arrays.asList(new String[] {
			"DELETE_CONTACT_DIALOG_CANCEL_CLICKED", "DELETE_CONTACT_DIALOG_DELETE_CLICKED",
			ConstantStrings.$const$string(330), ConstantStrings.$const$string(354), "active_now_invite_button_clicked",
			"activity_cleaned_by_cleaner", StringTable.$const$string(622), StringTable.$const$string(623),
			StringTable.$const$string(624), StringTable.$const$string(625), "ad_break_starting_indicator",
			StringTable.$const$string(627), "ad_multi_impression", "ad_phase_impression", "adaptive_params",
			"add_contact_dialog_cancel", "add_link_attachment", StringConstants5.$const$string(185),
			StringTable.$const$string(633), "address_typeahead_drop", "address_typeahead_select",
			StringTable.$const$string(636), StringTable.$const$string(637), StringTable.$const$string(638),
			StringTable.$const$string(639), StringTable.$const$string(640), StringTable.$const$string(641),
			StringTable.$const$string(642), StringTable.$const$string(643), StringTable.$const$string(644),
			StringTable.$const$string(645), StringTable.$const$string(646), ConstantStrings.$const$string(366),
			StringTable.$const$string(647), StringTable.$const$string(648), StringTable.$const$string(649),
			StringTable.$const$string(650), StringTable.$const$string(651), "adpreview_graphql_success",
			"ads_rater_tool_error", "ads_thread_context_click_ad_title", "ads_thread_context_click_admin_text",
			"ads_thread_context_click_banner", "ads_thread_context_click_page_icon",
			"ads_thread_context_click_page_summary", "ads_thread_context_click_page_title",
			"ads_thread_context_click_photo_content", "ads_thread_context_fetch_failed", "agora_surface_event",
			"aic_messenger_rotation_hint_dismiss", "aic_messenger_rotation_hint_dismiss_rotate",
			"aic_messenger_rotation_hint_message_received", "aic_messenger_rotation_hint_shown", "album_create_failed",
			"album_created", "album_creator_cancelled", "album_creator_opened", "album_update_failed", "album_updated",
			StringTable.$const$string(663), "android_availability_preference_switch_off",
			"android_availability_preference_switch_off_dialog_negative_button_clicked",
			"android_availability_preference_switch_off_dialog_positive_button_clicked",
			"android_availability_preference_switch_on", "android_badging_app_badge", "android_continuous_battery_drain",
			"android_crash_loop_counter_max_reached", "android_dbstats_threads", StringTable.$const$string(668),
			"android_ia_ad_invalidation", "android_ia_ads_fetch_perf", "android_image_fetch_efficiency",
			"android_instant_article_webview_ad_diagnostics", "android_instrumented_drawable",
			"android_is_google_store_installed", "android_load_more_messages", "android_location_settings_change",
			"android_messages_collection_size", "android_messenger_code_event", "android_messenger_data_outliers",
			"android_messenger_edit_username_activity_entered", "android_messenger_edit_username_activity_exited",
			"android_messenger_edit_username_save_successful", "android_messenger_growth_generic_admin_upsell_clicked",
			"android_messenger_growth_generic_admin_upsell_shown", "android_messenger_notif_pref",
			"android_messenger_poll", "android_messenger_ranking_sync", "android_messenger_refetch_login_user_failure",
			"android_messenger_refetch_login_user_request", "android_messenger_refetch_login_user_success",
			"android_messenger_rich_media_2g_model_evaluation", "android_messenger_search_cache_update",
			"android_messenger_search_litho_errors", ConstantStrings.$const$string(375),
			"android_messenger_switch_account_session_expired", "android_messenger_threads_inconsistent",
			"android_messenger_view_image_dimension", StringConstants5.$const$string(609),
			"android_mobileboost_usage_reporting", "android_native_article_ad_open_page",
			"android_native_article_block_interaction", "android_native_article_image_perf",
			"android_native_article_native_ad_perf", "android_native_article_perf",
			"android_native_article_webview_ad_impression", "android_native_article_webview_ad_report",
			"android_native_article_webview_ad_requests", "android_native_article_webview_perf",
			StringConstants5.$const$string(610), "android_notif_direct_reply_failure",
			"android_notif_direct_reply_success", ConstantStrings.$const$string(376),
			StringTable.$const$string(669), "android_photos_consumption", StringTable.$const$string(670),
			"android_rage_shake_detected", ConstantStrings.$const$string(378), "app_false_relaunch_finish",
			"app_foreground_conf_header", "app_indexing_referrer", "app_installations", "app_javascript_error",
			"app_new_install", "app_not_responding", "app_state", "app_update_settings_active",
			"app_user_status_retrieve_failed", "applink_navigation_event", "appupdate_apk_no_longer_exists",
			"appupdate_delete_out_of_date_operation", "appupdate_download_cursor_failure", "appupdate_download_failure",
			"appupdate_download_restart", "appupdate_download_start", "appupdate_download_successful",
			"appupdate_failed_to_delete_orphaned_file", "appupdate_install_start", "appupdate_install_successful",
			"appupdate_verify_download_failure", "appupdate_verify_download_start",
			"appupdate_verify_download_successful", "ar_ads_experience_close_fb4a", "article_interaction",
			"article_read_cta_dismiss", "article_read_cta_impression", "async_tcp_probe", "attempt_media_detail_load",
			"attempt_report", "attempt_story_tray_load", "attempt_to_send_reply", "auction_redesign_analytics",
			"audience_change", "audience_create", "audience_delete", "audience_edit", "audience_manager_open",
			"audio_clip_playback", "audio_clip_recording", "audio_clips_cancelled_by_user",
			"audio_clips_download_error", "audio_clips_playback_error", "audio_clips_playback_pause",
			"audio_clips_playback_resume", "audio_clips_playback_start", "audio_clips_recording_failed",
			"audio_clips_send", "audio_clips_show_composer", "auto_confirm_step_state",
			"b8_aloha_proximity_device_discovery", "back_to_camera", "background_location_batch_upload",
			"background_location_extra_key", "background_location_location_request",
			"background_location_location_request_stop", "background_location_location_update_batch",
			"background_location_nux_interstitial_eligibility_state", "background_location_platform_event",
			"background_location_routine_place_download", "background_location_server_write",
			"background_location_setting_change", "background_location_setting_refresh",
			"background_location_setting_refresh_failure", "background_location_setting_refresh_start",
			"background_location_setting_refresh_success", "background_location_signal_update",
			"background_location_storage_access_fail", "background_location_task_info",
			"background_location_visit_state_change", "background_location_wifi_scan",
			"background_location_wifi_state_changed", ConstantStrings.$const$string(397),
			"batch_ad_fetch_match_result", ConstantStrings.$const$string(401), "bi_mlex_ad_history_click",
			"bi_mlex_ad_history_impression", StringConstants5.$const$string(630),
			StringConstants5.$const$string(631), "bling_action_message", "bling_generate_notification",
			"block_for_cached_composer_options", "blue_service_ehecution", ConstantStrings.$const$string(403),
			ConstantStrings.$const$string(404), StringTable.$const$string(705), "bookmark_see_all_click",
			"bookmark_see_all_impression", "bookmarks_impression", "boosted_component_mobile_tti_v2",
			"browser_article_opened", "browser_article_ready_to_interact", "browser_extensions_browser_closed",
			"browser_extensions_browser_open", "browser_extensions_error", "browser_extensions_native_bridge_called",
			"browser_extensions_native_bridge_result", "browser_extensions_permission_dialog_action",
			"browser_extensions_permission_dialog_shown", "browser_referral",
			"browser_subsequent_article_ready_to_interact", ConstantStrings.$const$string(409),
			"bug_report_attachment_failed_exceeded_retries_g2", "bug_report_attachment_failed_exceeded_retries_g3",
			"bug_report_attachment_failed_exceeded_retries_g4",
			"bug_report_attachment_failed_exceeded_retries_noconnection",
			"bug_report_attachment_failed_exceeded_retries_othermobile",
			"bug_report_attachment_failed_exceeded_retries_wifi", ConstantStrings.$const$string(410),
			"bug_report_attachment_retry_upload_success_g2", "bug_report_attachment_retry_upload_success_g3",
			"bug_report_attachment_retry_upload_success_g4", "bug_report_attachment_retry_upload_success_noconnection",
			"bug_report_attachment_retry_upload_success_othermobile", "bug_report_attachment_retry_upload_success_wifi",
			ConstantStrings.$const$string(411), "bug_report_created", ConstantStrings.$const$string(412),
			ConstantStrings.$const$string(413), ConstantStrings.$const$string(414), ConstantStrings.$const$string(415),
			ConstantStrings.$const$string(416), "bug_report_failed_exceeded_retries_excellent",
			"bug_report_failed_exceeded_retries_g2", "bug_report_failed_exceeded_retries_g3",
			"bug_report_failed_exceeded_retries_g4", "bug_report_failed_exceeded_retries_good",
			"bug_report_failed_exceeded_retries_moderate", "bug_report_failed_exceeded_retries_noconnection",
			"bug_report_failed_exceeded_retries_othermobile", "bug_report_failed_exceeded_retries_poor",
			"bug_report_failed_exceeded_retries_unknown", ConstantStrings.$const$string(417),
			"business_conversation_events", "cached_bump_unread", "camera_ar_session", "camera_ar_xplat_network_activity",
			"camera_ar_xplat_render_time", "camera_core_avg_time_processing_frame", "camera_flow", "camera_warm_up",
			"camera_waterfall_arservices", StringConstants2.$const$string(18), StringTable.$const$string(719),
			"cancelled_requested_playing",

			"cant_share_video_dialog_shown", "caption_change", "carousel_open_action_count", "cast_activity",
			"cast_availability", "cast_failed", "cast_requested", "cast_started", "ccu_contacts_upload_failed_event",
			"ccu_contacts_upload_information_event", "ccu_contacts_upload_succeeded_event",
			"ccu_create_session_check_sync_event", "ccu_friendable_invitable_cache_event", "ccu_invalid_contact_id",
			"ccu_invalid_contact_id_event", "ccu_no_emails_no_phones_contact", "ccu_server_check_client", "ccu_setting",
			"ccu_setting_enable_disable_event", "ccu_setting_failed_event", "ccu_upload", "cell_tower_info",
			"cert_verification", StringConstants2.$const$string(154), ConstantStrings.$const$string(427),
			ConstantStrings.$const$string(428), ConstantStrings.$const$string(429), ConstantStrings.$const$string(430),
			ConstantStrings.$const$string(431), "channels_initialized", "chathead_settings_change",
			"checkin_story_map_opened_on_savable_story", "checkpoint_webview_dismissed",
			ConstantStrings.$const$string(436), "click", "click_add_contact_by_phone_number",
			"click_contact_added_dialog_send_message_button", "click_contact_added_dialog_undo",
			"click_invite_contact_dialog_btn", ConstantStrings.$const$string(437), ConstantStrings.$const$string(439),
			"client_effect_query",

			ConstantStrings.$const$string(441), StringTable.$const$string(725), StringTable.$const$string(726),
			"client_loggable_users_presence_received", "client_long_click", "client_presence_app_backgrounded",
			"client_presence_app_backgrounded_publish_failed", "client_presence_app_backgrounded_published",
			"client_presence_app_foregrounded", "client_presence_app_foregrounded_publish_failed",
			"client_presence_app_foregrounded_published", "client_presence_availability_preference_switch_off",
			"client_presence_availability_preference_switch_off_published",
			"client_presence_availability_preference_switch_on",
			"client_presence_availability_preference_switch_on_published", ConstantStrings.$const$string(443),
			"client_signals_bssid_collection_client_log",

			"close",

			ConstantStrings.$const$string(462), ConstantStrings.$const$string(463), "comment_sticker_viewed",
			ConstantStrings.$const$string(464), StringTable.$const$string(738), StringTable.$const$string(739),
			StringTable.$const$string(740), StringTable.$const$string(741), StringTable.$const$string(742),
			"commercial_break_click", "commercial_break_click_on_sound_toggle",
			"commercial_break_context_card_info_button_click", "commercial_break_end", "commercial_break_fetch_post_roll",
			"commercial_break_fullscreen_to_inline", "commercial_break_hide_ad", "commercial_break_hide_ad_breaks",
			"commercial_break_inline_to_fullscreen", "commercial_break_log_ad_impression",
			"commercial_break_log_card_visible_info", "commercial_break_offscreen", "commercial_break_onscreen",
			"commercial_break_pause_ad", "commercial_break_play_ad", "commercial_break_pre_roll_fetch_success_late",
			"commercial_break_resume_host_video", "commercial_break_scrolled_away", "commercial_break_scrolled_into",
			"commercial_break_skywalker_receive_intent", "commercial_break_skywalker_receive_start",
			"commercial_break_skywalker_subscription_failure", "commercial_break_skywalker_subscription_success",
			"commercial_break_start", "commercial_break_start_ad", "commercial_break_start_show_nothing",
			"commercial_break_starting_indicator", "commercial_break_static_countdown", "commercial_break_transit",
			"commercial_break_video_fetch_failure", "commercial_break_video_fetch_success",
			"comms_hub_message_rendered", "comms_hub_message_sent", "comms_hub_notification_received",
			"compass_unit_vpvd", "compassion_resources_webview_dismissed",

			"composer_add_attachment_button_pressed", "composer_add_location", "composer_add_location_cancel",
			"composer_add_location_click", "composer_add_location_ready", "composer_attach_movie",
			"composer_attach_movie_failure", "composer_attach_movie_remove", "composer_attach_photo",
			"composer_attach_photo_cancel", "composer_attach_photo_remove", "composer_attachment_removed",
			"composer_button_clicked", "composer_cancel", "composer_cancel_privacy", "composer_change_privacy",
			StringConstants5.$const$string(208), "composer_crop", "composer_destinations_bottom_sheet_dismissed",
			"composer_destinations_feed_privacy_clicked", "composer_destinations_my_story_privacy_clicked",
			"composer_destinations_my_story_toggled", "composer_discard_dialog_dismissed",
			"composer_discard_dialog_displayed", "composer_edit_add_minutiae_tag", "composer_edit_add_place_tag",
			"composer_edit_add_with_tag", "composer_edit_change_minutiae_tag", "composer_edit_change_place_tag",
			"composer_edit_change_with_tag", "composer_edit_remove_minutiae_tag", "composer_edit_remove_place_tag",
			"composer_edit_remove_with_tag", "composer_edit_tags", "composer_entry", StringTable.$const$string(228),
			StringConstants5.$const$string(676), "composer_filters_in_gallery", "composer_first_character_typed",
			"composer_friend_tag", "composer_friend_tag_cancel", "composer_friend_tag_click", "composer_friend_tag_ready",
			"composer_friend_tag_remove", "composer_friend_tag_suggestions_shown", StringTable.$const$string(746),
			"composer_init", "composer_init_with_media", "composer_location_pin_clicked_stats",
			"composer_media_picker_selection_change", "composer_minutiae_cancel", "composer_minutiae_click",
			"composer_minutiae_remove", "composer_opened_target_selector", "composer_options_fetched",
			"composer_popover_rating_selected", "composer_post",

			"composer_post_cancel", "composer_post_completed", "composer_post_eligibility", "composer_post_failure",
			"composer_post_retry", "composer_post_success", "composer_post_with_media", "composer_privacy_ignored_on_fetch",
			"composer_privacy_ready", "composer_publish_flow", "composer_publish_start",
			"composer_rating_selector_tapped", "composer_review_length_category_changed", "composer_select_album_cancel",
			"composer_select_album_choose", "composer_select_album_clear", "composer_select_album_new",
			"composer_select_album_new_click", "composer_selectable_privacy_pill_clicked",
			"composer_submit_button_tapped_with_short_review", "composer_submit_video", "composer_tagging_cancel",
			"composer_text_on_photos", "composer_text_pasted", "composer_text_ready", "composer_transliterate_click",
			"composer_transliteration_used", StringConstants5.$const$string(686), "compost",
			ConstantStrings.$const$string(465), ConstantStrings.$const$string(466), ConstantStrings.$const$string(467),
			"confirmation_attempt", "confirmation_cancel_click", "confirmation_change_contactpoint_attempt",
			"confirmation_change_contactpoint_country_selected", "confirmation_change_contactpoint_failure",
			"confirmation_change_contactpoint_success", "confirmation_failure", "confirmation_flow_enter",
			"confirmation_flow_exit", "confirmation_flow_state", "confirmation_logout_click",
			"confirmation_resend_code_attempt", "confirmation_resend_code_success", ConstantStrings.$const$string(135),
			"connection_error_view",

			StringConstants3.$const$string(226), "contact_point_delete", "contact_point_mark_primary",
			"contact_point_open_confirmation", StringTable.$const$string(748), "contact_row_impression",
			"contact_upload_entry_event", ConstantStrings.$const$string(471), "contacts_upload_failed",
			"contacts_upload_running", "contacts_upload_started", "contacts_upload_state",
			"contacts_upload_succeeded",

			"contacts_wahted_on_collectinn", ConstantStrings.$const$string(472), "content",
			"content_search_final_result",

			"context_card_click_profile_link", "context_card_view", "context_menu_click", StringConstants2.$const$string(160), ConstantStrings.$const$string(476),
			"core_counters", "counters", StringTable.$const$string(756), StringTable.$const$string(757), StringTable.$const$string(758), StringTable.$const$string(759),
			StringTable.$const$string(760), StringTable.$const$string(761), StringTable.$const$string(762), StringTable.$const$string(763), "create_direct_thread_attempted",
			"create_direct_thread_success", "create_group_attempt", "create_group_latency", "create_group_mqtt_failure",
			"create_group_reliability", "create_group_request", "create_thread_step", StringConstants5.$const$string(696), StringTable.$const$string(766),
			"crowdsourcing_session_endpoint_impression", "crowdsourcing_session_entry_point_impression",
			"crowdsourcing_session_expanded_question_impression", "crowdsourcing_session_feather_dismiss",
			"crowdsourcing_session_feather_snackbar_click", "crowdsourcing_session_feather_snackbar_impression",
			"crowdsourcing_session_question_answer_clicked", "crowdsourcing_session_question_skip_clicked",
			"crowdsourcing_session_thank_you_card_impression", "cs_entrypoint",

			StringConstants5.$const$string(211), "cta_ads_on_feed_messages_cta_button_click", StringConstants5.$const$string(698),
			ConstantStrings.$const$string(485), StringTable.$const$string(768),

			StringTable.$const$string(769), "ctm_ads_on_feed_messages_quick_reply_click", ConstantStrings.$const$string(486),
			ConstantStrings.$const$string(487), StringTable.$const$string(771), StringTable.$const$string(772),
			"custom_game_admin_message_seen", "custom_game_admin_message_tapped",

			"cymk_click_add", "cymk_click_hide", "cymk_click_profile",

			"db_size_info", ConstantStrings.$const$string(493),

			"dbl_nux_save_account", ConstantStrings.$const$string(494), ConstantStrings.$const$string(495),
			ConstantStrings.$const$string(496), ConstantStrings.$const$string(497), "default_waterfall_logger",

			"delete_click", "delete_db_messages", "delete_db_thread", "delete_error", "delete_media_attempted",
			"delete_success", "delete_thread",

			"delivery_receipt_new_send_attempt", "delivery_receipt_new_send_failure", "delivery_receipt_new_send_success",
			"delivery_receipt_received", "delivery_receipt_rendered",

			"delta_thread_fetch",

			"deltas_processing_stalled", "deltas_receive_latency", "deltas_sync",

			"deselect_first_friend", "deselected_friends_ever",

			"device_detection", "device_info", "device_status", "dial_device_discovered",

			"dialog_permission_dont_ask", "dialog_permission_granted", "dialog_permission_not_granted",
			"dialog_permission_not_needed",

			"dialog_settings_cancel", "dialog_settings_not_needed", "dialog_settings_not_possible",
			"dialog_settings_success", "dialog_settings_unknown_failure",

			"dialtone_ineligible_interstitial_back_pressed", "dialtone_ineligible_interstitial_become_invisible",
			"dialtone_ineligible_interstitial_impression", "dialtone_ineligible_interstitial_upgrade_button_click",
			"dialtone_switcher_nux_interstitial_impression", "dialtone_switcher_nux_interstitial_ok_button_click",

			"dialtone_upgrade_dialog_impression", "dialtone_whitelisted_impression",
			"dialtone_wifi_interstitial_back_pressed", "dialtone_wifi_interstitial_become_invisible",
			"dialtone_wifi_interstitial_impression", "dialtone_wifi_interstitial_upgrade_button_click",

			"did_tap_airline_cta",

			"did_tap_commerce_bubble", ConstantStrings.$const$string(506),

			"discard_draft",

			"disconnect_instagram_confirmed", "disconnect_instagram_dialog_shown",

			"disk_cache_trim", StringTable.$const$string(783),

			"disk_storage_inventory", "dismiss", "displayed",

			"displayed_page_responsiveness_value", "dock",

			"download_complete_successful",

			"e2e_pre_serialization_failed", StringTable.$const$string(793), "ec_tap", StringTable.$const$string(795),

			"edit_link_sticker", "edit_name_change_completed", "edit_name_change_failed",
			"edit_name_change_started", "edit_name_flow_cancelled", "edit_name_learn_more_clicked",
			"edit_name_preview_completed", "edit_name_preview_failed", "edit_name_preview_started",
			"edit_profile_button_clicked",

			"edit_story_privacy_cancel", "edit_story_privacy_open", "edit_story_privacy_save_failed",
			"edit_story_privacy_saved", StringTable.$const$string(796), StringTable.$const$string(797), StringTable.$const$string(798),
			StringTable.$const$string(799), StringTable.$const$string(800), StringTable.$const$string(801), StringTable.$const$string(802),
			StringTable.$const$string(803), StringTable.$const$string(804), StringConstants5.$const$string(708),
			"editgallery_filter_viewed",

			"effect_cache_eviction_report", "eko_google_play_service_disconnected",

			"email_auto_confirm_failure", "email_auto_confirm_success", "email_auto_confirm_task_start",
			StringTable.$const$string(75), StringTable.$const$string(808),

			"enter_flow_error", "enter_search_friends", "enter_share_sheet", "error", StringTable.$const$string(811),

			StringTable.$const$string(812), StringTable.$const$string(813), StringTable.$const$string(814),
			StringTable.$const$string(815), StringTable.$const$string(816),

			"event_click_tour_card_photo", "event_discovery_dashboard_first_scroll", "event_external_share_click",
			"event_home_tab_suggested_event_see_all", "event_inappbrowser_bar_shown",
			"event_inappbrowser_going_button_click", "event_inappbrowser_going_button_shown",
			"event_inappbrowser_interested_button_click", "event_inappbrowser_interested_button_shown",
			"event_inappbrowser_not_connected_button_click", "event_inappbrowser_not_connected_button_shown",
			"event_inappbrowser_purchase_ticket_click", "event_inappbrowser_purchase_ticket_shown",
			"event_invite_click", StringConstants5.$const$string(714), "event_location_summary_cancel",
			"event_location_summary_copy_address", "event_location_summary_copy_location",
			"event_location_summary_open_maps", "event_location_summary_open_page", "event_message_button_tapped",

			StringTable.$const$string(819), "event_open_newsfeed_composer", "event_open_page_events_calendar",
			"event_permalink_first_scroll", "event_permalink_invite_receipt_block_click",
			"event_permalink_message_inviter_click", "event_permalink_tab_bar_tapped", StringTable.$const$string(820),
			"event_reminder_banner_tapped", "event_reminder_banner_view", "event_reminder_composer_item_tapped",
			"event_reminder_timestamp_concept_found",

			"event_seats_reserved_continue_button_impression", "event_seats_reserved_continue_button_tap",
			"event_send_click", "event_share_click", "event_tap_on_create_event", "event_tap_on_page_event",
			"event_tap_on_see_all_past_events", "event_tap_on_see_all_upcoming_events",
			"event_tap_on_tour_permalink_event",

			"event_tickets_management_banner_click", "event_tickets_management_banner_impression",
			StringConstants5.$const$string(716), StringConstants5.$const$string(717), StringConstants5.$const$string(718),
			StringConstants5.$const$string(719), StringConstants5.$const$string(720), "event_view_tour_permalink",
			"events_combined_sharesheet_action_click",

			"exception", ConstantStrings.$const$string(537), "exclude_birthday_story", "exclude_news_feed",
			StringConstants5.$const$string(725), "exit_flow",

			StringConstants5.$const$string(726),

			"facecast_android_viewer", ConstantStrings.$const$string(554), "facecast_power_metrics",
			"facecast_ranking_experiment_exposure", ConstantStrings.$const$string(556),
			"facecast_video_protocol_broadcast", "facecastwith_eligibility",

			"failed_fetch_messages_communication", "failed_fetch_messages_context_communication",
			"failed_fetch_more_messages_communication", "failed_fetch_more_threads_communication",
			"failed_fetch_thread_list_communication", "failed_fetch_threads_communication",
			"failed_fetch_user_communication", "failed_playing",

			"failed_to_create_cache_dir",

			"family_device_id_access",

			"fan_submission",

			"fandom_badges_event",

			"fb4a_cct_user_interaction", "fb4a_dsm_event", ConstantStrings.$const$string(558),
			"fb4a_feed_not_loading_stats", "fb4a_feed_story_refetch", StringTable.$const$string(867),
			"fb4a_graphql_live_queries_cancel", "fb4a_graphql_live_queries_error", "fb4a_graphql_live_queries_receive",
			"fb4a_graphql_live_queries_retry", "fb4a_graphql_live_queries_subscribe",
			"fb4a_graphql_live_queries_unsubscribe", StringTable.$const$string(868), StringTable.$const$string(869),
			StringTable.$const$string(870), StringTable.$const$string(871), StringTable.$const$string(872),
			StringTable.$const$string(873), StringTable.$const$string(874),

			"fb4a_http_processor",

			"fb4a_iab_core_feature", "fb4a_iab_long_click", ConstantStrings.$const$string(559),
			"fb4a_iab_spin_user_interaction",

			"fb4a_install_messenger_playstore_launched", "fb4a_navbarbuttons_impression",
			"fb4a_news_feed_cached_story_response", "fb4a_portal_flow_data", "fb4a_sanitized_thirdparty_appsite",
			"fb4a_scroll_perf_local_stats", "fb4a_story_tray_metadata", "fb4a_tab_bar_changed", "fb4a_tab_bar_impression",
			"fb4a_tab_bar_sparkle_suppressed",

			StringTable.$const$string(875),

			"fb_active_interval", StringConstants5.$const$string(764), StringConstants5.$const$string(765),
			"fb_linkshim_single_link_attempt",

			"fb_stories_visit_page",

			"fbandroid_cold_start", "fbandroid_pistol_fire_crash",

			"fbdisk_size_calculator_logging",

			"fbt_string_batch",

			"fbupload_file_upload_failed", "fbupload_file_upload_started", "fbupload_file_upload_succeeded",

			"features_status", ConstantStrings.$const$string(568),

			StringTable.$const$string(880),

			StringConstants5.$const$string(774), StringConstants5.$const$string(775), StringConstants5.$const$string(776),

			"feed_share_action",

			"feed_share_action_bottom",

			"feed_story_client_arrival",

			"feed_story_height",

			StringTable.$const$string(883),

			StringTable.$const$string(884),

			"feed_unit_full_view_debug",

			"feed_user_left_app",

			ConstantStrings.$const$string(572), StringConstants5.$const$string(778), StringConstants5.$const$string(779), "fetch_story", ConstantStrings.$const$string(582), "ff_remove_feed_unit_null_edges",

			"fgl_app_background", "fgl_app_foreground", "fgl_scan_fail", "fgl_scan_start", "fgl_scan_success", "fgl_write_fail", "fgl_write_start", "fgl_write_success",

			"find_friends_view_clicked",

			"find_friends_view_shown", "finished_playing", ConstantStrings.$const$string(585),

			"flow", "flow_exit_since_background_conf", StringConstants5.$const$string(791),

			"forward_cancel_pressed", "forward_ended_with_failure", "forward_ended_with_success", "forward_send_pressed",

			StringTable.$const$string(892),

			"free_messenger_nux_impression",

			"fresco_percent_photos_rendered",

			"friend_finder_add_friends_manage", "friend_finder_canceled", "friend_finder_completed", "friend_finder_fetch_from_ccu",

			"friend_finder_first_results_ready", "friend_finder_first_time_seen", "friend_finder_friendable_contacts_fetch_failed",

			"friend_finder_friendable_contacts_page_fetched", "friend_finder_friendable_contacts_pymk_fetch_failed",
			"friend_finder_friendable_contacts_pymk_fetched", "friend_finder_friendable_contacts_pymk_start_fetching",
			"friend_finder_friendable_contacts_start_fetching", "friend_finder_how_many_seen",

			"friend_finder_invitable_contacts_fetch_failed", "friend_finder_invitable_contacts_page_fetched",
			"friend_finder_invitable_contacts_start_fetching", "friend_finder_learn_more_manage",
			"friend_finder_legal_get_started", "friend_finder_legal_learn_more", "friend_finder_legal_manage",
			"friend_finder_legal_opened", "friend_finder_opened", "friend_finder_phonebook_read",
			"friend_finder_send_invite", "friend_finder_send_invite_all",
			"friend_finder_turn_on_continuous_contacts_upload", "friend_finder_undo_invite_clicked",

			StringTable.$const$string(899), StringTable.$const$string(900), StringTable.$const$string(901),
			StringTable.$const$string(902), StringTable.$const$string(903), StringTable.$const$string(904),
			StringTable.$const$string(905), StringTable.$const$string(906), StringTable.$const$string(907),

			"friends_nearby_int_wave_dismissed",

			"friends_nearby_int_wave_impression",

			"friends_nearby_int_wave_send_clicked",

			"friends_nearby_int_wave_sent",

			"friends_nearby_settings_invite_friends", "friends_nearby_settings_learn_more",
			"friends_nearby_settings_location_settings", "friends_nearby_settings_manage_location_services",
			"friends_nearby_settings_pause_option_select", "friends_nearby_settings_pause_toggle",
			"friends_nearby_settings_report_problem", "friends_nearby_settings_upsell_click",

			"funding_consideration_page_cta_click", StringConstants5.$const$string(794), "funding_consideration_page_impression",
			"funding_consideration_primary_cta_click", "funding_consideration_primary_cta_impression",
			"funding_new_supporter_group_cta_click", "funding_payment_cancelled", "funding_payment_cta_click",
			"funding_payment_fetch_result", "funding_payment_successful", "funding_supporter_page_cta_click",
			"funding_supporter_page_impression", "funding_thank_you_page_impression",

			"fundraiser_creation_changed_beneficiary", "fundraiser_creation_close",
			"fundraiser_creation_open_friend_selector", "fundraiser_edit_view", "fundraiser_outro_dismissed",
			"fundraiser_outro_shown", "fundraiser_xma_tap_attachment", "fundraiser_xma_tap_donate", "fundraiser_xma_view",

			"funnel_analytics", "funnel_analytics_data_loss",

			"game_activity_dismiss_button_tapped", "game_activity_tapped", "game_coalesced_admin_message_expanded",

			"games_activity_entry_point_logger", "games_notification_store_event", "games_push_notification",

			"gaming_destination_event_source_mobile",

			"generic_map_runtime_permission_result",

			"get_quote_cta_admin_tap_edit_form", "get_quote_message_click_address", "get_quote_message_click_email_address",
			"get_quote_message_click_phone_number",

			"gms_ls_upsell_requested", "gms_ls_upsell_result",

			"goodwill_campaign_dismissed_preview", "goodwill_campaign_final_step_composer",
			"goodwill_campaign_post_failed", "goodwill_campaign_viewed_preview",

			"goodwill_content_view", "goodwill_cultural_moment_cancel", "goodwill_cultural_moment_editor_open",
			"goodwill_external_query_stories", "goodwill_permalink_story_view", "goodwill_permalink_subpage_view",

			"google_play_referrer", "google_play_referrer_login_attempt",

			"gpymi_add", "gpymi_imp", StringConstants5.$const$string(801), StringConstants5.$const$string(802),
			"gpymi_undo", "gpymi_xout",

			"graph_search_results_error", "graph_search_results_filter_applied", "graph_search_results_filter_button_tap",
			"graph_search_results_filter_cleared", "graph_search_results_filter_other_tap",
			"graph_search_results_map_panned", "graph_search_results_map_pin_tapped",
			"graph_search_results_map_search_this_area", "graph_search_results_map_toggled_surface",
			"graph_search_results_network_error", "graph_search_results_timeout",

			ConstantStrings.$const$string(610),

			"graphql_subscriptions_reach_mqtt_client_checkpoint_force_log",

			"graphservice_consistency_update", "graphservices_used_field_tracking",

			"gravity_no_location_change",

			StringTable.$const$string(914),

			"group_mall_related_groups_chaining_xout",

			"group_mall_sorting_switcher_bottom_sheet_click", StringConstants5.$const$string(817), StringConstants5.$const$string(818),
			"groups_member_id_things_in_common_click", "groups_member_profile_friending_button_click",
			"groups_member_profile_recent_activity_impression", StringConstants5.$const$string(819),
			"groups_seeds_composer_create_file",

			"groups_targeted_tab_edit_pin_sort_click", StringConstants5.$const$string(823),

			"guide_entered", "guide_exited",

			"gysj_imp", "gysj_join", StringConstants5.$const$string(825), StringConstants5.$const$string(826),
			"gysj_unjoin", "gysj_xout",

			"handle_deltas_perf", StringConstants5.$const$string(828),

			"handle_single_delta_perf",

			"harrison_scroll_correction",

			"hd_video_upload_setting_change", "hd_video_upload_upsell_dialog_action", "heading_reset",

			"headset_connected", "headset_disconnected", "heart_beat",

			StringTable.$const$string(921),

			"hi_res_photo_upload_setting_change", "hierarchy_session_sample",

			"home_creation_camera_icon_tapped", "home_creation_cancelled", "home_creation_city_tapped",
			"home_creation_city_updated", ConstantStrings.$const$string(626), "home_creation_done_tapped",
			"home_creation_init", "home_creation_name_tapped", "home_creation_name_updated",
			"home_creation_network_error", "home_creation_photo_picker_cancelled", "home_creation_photo_picker_picked",
			"home_creation_privacy_tapped", "home_creation_privacy_updated", "home_creation_remove_camera_icon_tapped",
			"home_creation_update_camera_icon_tapped",

			"hotspot_helper_dashboard_impression", "hotspot_helper_did_close_list_view",
			"hotspot_helper_did_close_map_view", "hotspot_helper_did_direct_to_place",
			"hotspot_helper_did_open_wifi_page", "hotspot_helper_did_pull_to_refresh",
			"hotspot_helper_did_scroll_page_info_list_on_map_view",
			"hotspot_helper_did_scroll_page_info_list_on_map_view_to_end", "hotspot_helper_did_select_list_cell",
			"hotspot_helper_did_select_map_annotation", "hotspot_helper_did_switch_to_list_view",
			"hotspot_helper_did_switch_to_map_view", "hotspot_helper_did_tap_map_view",
			"hotspot_helper_did_tap_search_button", "hotspot_helper_list_view_impression",
			"hotspot_helper_list_view_scroll", "hotspot_helper_list_view_scroll_to_end",
			"hotspot_helper_map_view_impression", "hotspot_helper_nux_closed", "hotspot_helper_nux_impression",
			"hotspot_helper_nux_turn_on", "hotspot_helper_settings_impression",

			"http_error", "http_processor_init",

			"ia_publisher_bar_button_click", "iao_first_install_time", "iao_first_installer_source",
			"iao_last_installer_source", "iao_last_upgrade_time", "iao_year_class",

			"id_key_fail", "identity_badges_info_load_failed", "identity_badges_info_load_started",
			"identity_badges_info_load_succeeded", "identity_badges_rendered",

			"ig_connect_login_clicked", "ig_connect_see_details_clicked",

			"image_pipeline_counters",

			ConstantStrings.$const$string(629),

			"immersive_activity_create",

			"immersive_system_back_pressed",

			ConstantStrings.$const$string(630),

			"in_thread_montage_preview",

			"inbox2_click", "inbox2_vpv", "inbox2_vr", "include_birthday_story", "include_news_feed",

			"info", StringTable.$const$string(950), StringTable.$const$string(951),

			StringTable.$const$string(262), "inline_privacy_survey_hide_to_dedup", StringTable.$const$string(955),

			"inline_seen",

			StringConstants5.$const$string(837),

			"inline_sprouts_list_source", StringConstants5.$const$string(838),

			StringConstants5.$const$string(839), StringConstants5.$const$string(840),

			StringConstants5.$const$string(841),

			StringConstants5.$const$string(842), StringTable.$const$string(959), StringTable.$const$string(960), StringTable.$const$string(961),

			"inspiration_video_trimming_touch",

			"insta_crash_loop",

			"install_referrer_with_campaign",

			"instant_article_tracker_perf",

			"instant_article_vpv",

			ConstantStrings.$const$string(644),

			"instant_games_custom_update_seen",

			"instant_games_leaderboard_update_seen",

			"instant_games_nt_dialogs", "instant_shopping_document_close", "instant_shopping_document_open",

			"instant_shopping_element_click",

			"instant_shopping_element_impression",

			ConstantStrings.$const$string(645),
			ConstantStrings.$const$string(646),
			ConstantStrings.$const$string(647),

			"intent_media", StringTable.$const$string(964), StringTable.$const$string(965),

			"invalid_contact_field", "invite_friends_banner_dismiss", "invite_friends_chaining_start",
			"invite_permanent_row_start", "invite_sheet_closed",

			ConstantStrings.$const$string(650),

			"ipc_client_perf", "ix_pixel_fail", "ix_pixel_success", "ix_pixel_timeout",

			"jewel_lit_up", "joinable_join_group",

			"keyframes_frame_perf_report", "keyguard_pi_cancelled",

			"launch_edit_name_flow", "launch_edit_profile_picture_flow", "launched_multipicker",

			"lead_gen", "lf_handle_item_add", "liger_event_base_thread_profile", "like_story",

			"likely_parent_banner_in_messenger_thread", "link_click",

			StringConstants5.$const$string(866),

			ConstantStrings.$const$string(672),

			"live_query_access", "live_query_correctness",

			"live_video_abr_metrics", "live_video_cancelled", "live_video_end_buffering", "live_video_error",
			"live_video_finished_playing", "live_video_frame_captured", "live_video_frame_displayed",
			"live_video_frame_encoded", "live_video_frame_received", "live_video_frame_sent",
			"live_video_frame_viewed", "live_video_paused", "live_video_requested_playing",
			"live_video_rewind", "live_video_segment_download",
			"live_video_start_buffering", "live_video_started_playing",

			  "load_draft", "local_news_product_event",

			"location_permission_flow_end", "location_permission_flow_start", "location_settings_device_settings_click",
			"location_settings_learn_more", "location_settings_switch_history", "location_state_event",

			  "lockscreen_notification_dropped", "log_in", "log_out",

			"logging_see_first_data_cache", "login_openid_tokens_not_requested",

			"low_latency_playback", "low_memory", "low_memory_survived", "ls_dialog_click",
			"ls_dialog_dismiss", "ls_perm_dialog_click", "ls_perm_dialog_dismiss",

			  "lwa_sent",

			"m_reminder_created", "m_reminder_deleted", "m_reminder_extension_opened",
			"m_reminder_rsvp_updated", "m_reminder_updated",

			"main_dex_store_optimization_complete", "main_dex_store_regen",

			"manual_refresh",

			"mapbox_render_map",

			StringConstants3.$const$string(279), "mark_media_seen", "mark_reply_sent", "mark_thread",

			"marketplace_ad_error", "marketplace_impression", "marketplace_modify",

			StringTable.$const$string(997), StringTable.$const$string(998),

			"maybe_prefetch_video_event",

			"mdcl_install_failure",

			"media_attachment_preparation_summary", "media_cache_empty", "media_cache_size",
			"media_downloader_failure",

			"media_metrics",

			"media_metrics_open_application",

			StringTable.$const$string(1003),

			StringTable.$const$string(1004), StringTable.$const$string(1005), "media_post_failure",
			"media_post_start", "media_post_success",

			StringTable.$const$string(1006),

			"media_publish_failure", "media_publish_start", "media_publish_success",

			"media_template_click_to_fullscreen", "media_template_message_impression", "media_template_pause_video",
			"media_template_play_video", "media_tray_permission_check",

			/* MEDIA_UPLOAD_EVENTS_START */
			"media_upload_application_did_enter_background",
			"media_upload_application_will_enter_foreground",
			"media_upload_attempt_failure",
			"media_upload_attempt_get_metadata_failure",
			"media_upload_attempt_incomplete",
			"media_upload_attempt_preserve_spherical_metadata",
			"media_upload_attempt_retry",
			"media_upload_attempt_video_resize_check_failure",
			"media_upload_attempt_video_resize_check_skipped",
			"media_upload_attempt_video_resize_check_start",
			"media_upload_attempt_video_resize_check_success",
			"media_upload_batch_cancel",
			"media_upload_batch_failure",
			"media_upload_batch_start",
			"media_upload_batch_success",
			"media_upload_cancel",
			"media_upload_cancel_optimistic",
			"media_upload_cancel_request_failure",
			"media_upload_cancel_request_start",
			"media_upload_cancel_request_success",
			"media_upload_checkpoint_failure",
			"media_upload_chunk_transfer_cancel",
			"media_upload_chunk_transfer_failure",
			"media_upload_chunk_transfer_response",
			"media_upload_chunk_transfer_start",
			"media_upload_chunk_transfer_success",
			"media_upload_done_optimistically",
			"media_upload_failure",
			"media_upload_flow_cancel",
			"media_upload_flow_fatal",
			"media_upload_flow_giveup",
			"media_upload_flow_request_cancel",
			"media_upload_flow_start",
			"media_upload_flow_success",
			"media_upload_hash_compute_end",
			"media_upload_hash_compute_skipped",
			"media_upload_hash_compute_start",
			"media_upload_init_context",
			"media_upload_init_failure",
			"media_upload_init_start",
			"media_upload_init_success",
			"media_upload_missing_original_media_file",
			"media_upload_process_cancel",
			"media_upload_process_checkpoint_persisted_transcode_info",
			"media_upload_process_enhancement",
			StringConstants3.$const$string(280),
			"media_upload_process_found_existing_file",
			"media_upload_process_missing_existing_file",
			"media_upload_process_omitted_too_many_failures",
			"media_upload_process_read_persisted_transcode_info",
			"media_upload_process_skipped",
			"media_upload_process_start",
			"media_upload_process_success",
			"media_upload_restart",
			"media_upload_restart_failure",
			"media_upload_retry_queue_check",
			"media_upload_segmented_transcode_cancel",
			"media_upload_segmented_transcode_failure",
			"media_upload_segmented_transcode_start",
			"media_upload_segmented_transcode_success",
			StringTable.$const$string(279),
			"media_upload_story_fetch_failed",
			"media_upload_story_fetch_success",
			"media_upload_story_fetch_timedout",
			StringTable.$const$string(280),
			"media_upload_transfer_cancel",
			"media_upload_transfer_failure",
			"media_upload_transfer_start",
			"media_upload_transfer_success",
			/* MEDIA_UPLOAD_EVENTS_END */

			"message",

			"message_action", "message_block_saw_ignoree_in_group_thread_alert",
			"message_block_select_ignore_group_from_blocked_warning_alert", "message_collapsing_groups_collapse",
			"message_collapsing_groups_expand", "message_collapsing_groups_impression",

			"message_info", "message_link_clicked_type",

			ConstantStrings.$const$string(685), "message_reaction_error", "message_read_failure",
			"message_read_initiate",

			"message_requests_accept_request", "message_requests_block_request",
			"message_requests_decline_attempt", "message_requests_decline_cancel",
			"message_requests_delete_attempt_multiple", "message_requests_delete_cancel_multiple",
			"message_requests_delete_request", "message_requests_delete_request_multiple",
			"message_requests_download_media", "message_requests_entrypoint_tap", "message_requests_frx_tapped",
			"message_requests_thread_open", "message_requests_threads_impression",

			"message_send_failure", "messages_handle_deltas",

			ConstantStrings.$const$string(688), "messaging_push_notif_adm", "messaging_push_notif_c2dm",
			"messaging_push_notif_mqtt_push", "messaging_push_notif_sms_default_app",
			"messaging_push_notif_tincan", "messaging_push_notif_unsent_message_delta", "messaging_received",
			"messaging_send_via_graph_after_mqtt_failure", ConstantStrings.$const$string(689),

			"messenger_ads_message_seen_inbox", "messenger_ads_message_seen_thread",
			"messenger_ads_quick_reply_tapped",

			"messenger_ads_report",

			StringTable.$const$string(1012),

			"messenger_built_in_composer_shortcut_click", "messenger_built_in_composer_shortcut_impression",

			"messenger_business_integrity_landing_experience_engagement",
			"messenger_business_integrity_landing_experience_exposure",
			"messenger_business_integrity_page_subscription_nux",

			"messenger_composer_shortcuts",

			"messenger_content_search_gif_sent",

			StringTable.$const$string(1013),

			"messenger_customthreads_nicknames_list", "messenger_customthreads_picker_open",
			"messenger_customthreads_picker_save",

			"messenger_did_attempt_to_send_live_location_update", "messenger_did_cancel_live_location",
			"messenger_did_fail_to_send_live_location_update", "messenger_did_minimize_live_location_tray",
			"messenger_did_send_live_location", "messenger_did_send_live_location_update",
			"messenger_did_tap_live_location_message", "messenger_did_update_live_location_tray",
			"messenger_did_view_live_location_message", "messenger_did_view_live_location_tray",

			"messenger_discover_tab_nux_browse_clicked", "messenger_discover_tab_nux_impression",

			"messenger_entered_live_location_destination_flow", "messenger_group_create_failure",
			"messenger_group_create_requested", "messenger_group_create_started", "messenger_group_create_success",
			"messenger_group_creation_waterfall",

			"messenger_hscroll_impression", "messenger_image_code_exit_activity",
			"messenger_image_code_no_hash_found", "messenger_image_code_open_activity",
			"messenger_image_code_scan_cancelled", "messenger_image_code_scan_gallery_failed",
			"messenger_image_code_scan_success", "messenger_image_code_thread_opened_success",

			"messenger_install_referral", "messenger_link_open_thread",

			"messenger_live_location_did_accept_nux", "messenger_live_location_did_arrive_at_destination",
			"messenger_live_location_did_click_continue_on_nux",
			"messenger_live_location_did_create_notification_service", "messenger_live_location_did_deny_nux",
			"messenger_live_location_did_destroy_notification_service", "messenger_live_location_did_hide_banner",
			"messenger_live_location_did_show_banner", "messenger_live_location_did_start_location_request",
			"messenger_live_location_did_tap_banner", "messenger_live_location_did_tap_to_select_static_location",
			"messenger_live_location_did_update_notification", "messenger_live_location_did_view_nux",
			"messenger_live_location_location_request_did_fail", "messenger_live_location_sent",

			"messenger_media_upload_phase_two_summary", "messenger_mention",

			"messenger_mini_app_dismissed", "messenger_mini_app_opened",

			"messenger_network_bandwidth",

			"messenger_open_app_update_message_click", "messenger_open_app_update_message_impression",

			"messenger_page_badge_update_receive",

			"messenger_page_notification_click", ConstantStrings.$const$string(691),

			"messenger_parallel_transcode_upload", "messenger_particle_effect", "messenger_photo_sync",

			"messenger_platform_composer_shortcut_click", "messenger_platform_composer_shortcut_impression",

			"messenger_playstore_install_broadcast_received", ConstantStrings.$const$string(692),

			"messenger_segmented_transcode_upload", "messenger_selected_live_location_destination",

			"messenger_thread_notif_setting_change", "messenger_thread_null_state_cta_button_clicked",

			"messenger_translation_auto_setting_toggled", "messenger_translation_feedback",
			"messenger_translation_incorrect_detection", "messenger_translation_requested",

			"messenger_universal_link_hit", "messenger_video_quality_client", "messenger_video_started_playing",

			"messenger_welcome_page_ice_break_clicked", "messenger_welcome_page_seen",

			"mfs_agent_create_account_open", "mfs_agent_finder_deny_location",

			"mfs_auth_failure", "mfs_auth_flow_open", "mfs_auth_success",

			"mfs_closed_bill_confirmation", "mfs_closed_bill_entry",

			"mfs_closed_biller_selection", "mfs_opened_account_linking", "mfs_opened_biller_selection",

			"mfs_p2p_see_claim_money",

			"mfs_purchase_request", "mfs_send_to_code_amount_entry", "mfs_send_to_code_cancel",

			"mfs_support_page_access",

			StringTable.$const$string(1015), "middleware_network_request",

			StringConstants5.$const$string(890), StringConstants5.$const$string(891),

			ConstantStrings.$const$string(697), ConstantStrings.$const$string(698), "missing_sent_msg",

			"mk_context_invite_event",

			"mm_bots_clicks",

			"mn_platform_msg_imp",

			"mnet_conversion_rtc",

			"mnet_conversion_share",

			"mnet_impression_bcf",

			"mnet_impression_cymk_message_requests",

			"mnet_impression_omnipicker",

			"mnet_impression_people_notification_tab",

			"mnet_impression_rtc",

			"mobile_background_dns_request",

			ConstantStrings.$const$string(699), "mobile_config_error", "mobile_config_exposure_log",
			"mobile_config_sync_request_complete",

			"mobile_facebook_cta_event",

			"mobile_group_mall_visit",

			"mobile_http_flow", "mobile_http_measurement", StringTable.$const$string(1018),

			"mobile_payments_reliability",

			"mobile_power_attribution_counters",

			"mobile_power_attribution_stats",

			"mobile_power_healthstats", "mobile_power_stats", "mobile_power_stats_nav_attribution",

			"modal_camera_open", "modify_news_feed_privacy",

			"molo_pdr_collection_cleaner_blocked", "molo_pdr_collection_cleaner_run",
			"molo_pdr_collection_state", "molo_pdr_collection_uploader_blocked",
			"molo_pdr_collection_uploader_run",

			"montage_bad_editing_state",

			"montage_fetch_failed",

			"montage_light_weight_reaction",

			"montage_message_upsell_click",

			"montage_msg_exit",

			"montage_post",

			"montage_preference_change",

			"montage_seen_list",

			"mqtt_connect_attempt",

			"mqtt_connection_retries",

			"mqtt_disconnection_on_failure",

			"mqtt_dns_lookup_duration",

			"mqtt_get_diffs",

			"mqtt_invalid_message", "mqtt_network_changed",

			"mqtt_notifications_sync_new", "mqtt_notifications_sync_received",

			"mqtt_publish_arrive_processing_latency",

			"mqtt_publish_debug",

			"mqtt_radio_active_time",

			"mqtt_response_time",

			"mqtt_service_state",

			"mqtt_socket_connect",

			"msg_cant_send_via_mqtt",

			"msg_error_retry_selected",

			"msg_reliability",

			"msg_send_attempted",

			"msg_send_click",

			"msg_send_waterfall",

			"msite_upsell_promo_installed", "msite_upsell_promo_opened",

			"mswitch_accounts_2fac_flow_cancel", "mswitch_accounts_2fac_op_failure",
			"mswitch_accounts_2fac_op_start", "mswitch_accounts_2fac_op_success",
			"mswitch_accounts_2fac_op_usererror",

			"mswitch_accounts_add_diode_flow_cancel", "mswitch_accounts_add_diode_op_failure",
			"mswitch_accounts_add_diode_op_redirect", "mswitch_accounts_add_diode_op_start",
			"mswitch_accounts_add_diode_op_success", "mswitch_accounts_add_diode_op_usererror",

			"mswitch_accounts_add_flow_cancel", "mswitch_accounts_add_op_failure",
			"mswitch_accounts_add_op_redirect", "mswitch_accounts_add_op_start", "mswitch_accounts_add_op_success",
			"mswitch_accounts_add_op_usererror",

			"mswitch_accounts_dbl_flow_cancel", "mswitch_accounts_dbl_op_failure", "mswitch_accounts_dbl_op_redirect",
			"mswitch_accounts_dbl_op_start", "mswitch_accounts_dbl_op_success", "mswitch_accounts_dbl_op_usererror",

			"mswitch_accounts_saved_flow_cancel", "mswitch_accounts_saved_op_failure",
			"mswitch_accounts_saved_op_redirect", "mswitch_accounts_saved_op_start",
			"mswitch_accounts_saved_op_success", "mswitch_accounts_saved_op_usererror",

			"mswitch_accounts_sso_flow_cancel", "mswitch_accounts_sso_op_failure", "mswitch_accounts_sso_op_redirect",
			"mswitch_accounts_sso_op_start", "mswitch_accounts_sso_op_success",

			"mswitch_accounts_state", "mswitchaccounts_account_switch_entered", "mswitchaccounts_max_reached_show",
			"mswitchaccounts_removal", "mswitchaccounts_sso_diode",

			"mswitchaccounts_unseen_fetch", "mswitchaccounts_unseen_fetch_failure",
			"mswitchaccounts_unseen_fetch_success",

			"multishare_item_imp",

			"multiway_message_received",

			"mute_bucket_owner", "muted", "native_article_close", "native_article_open",
			"native_article_prelaunch", "native_article_session_end", "native_crash",

			"native_model_loader_load", ConstantStrings.$const$string(707), "native_settings_launched",
			ConstantStrings.$const$string(708), ConstantStrings.$const$string(709), ConstantStrings.$const$string(710),
			ConstantStrings.$const$string(711), ConstantStrings.$const$string(712), StringTable.$const$string(1028),
			StringTable.$const$string(1029), StringTable.$const$string(1030),

			"native_template_web_funnel_action",

			ConstantStrings.$const$string(715),

			"navigation", "nearby_friends_resurrection_open_location_settings_dialog",
			"nearby_friends_resurrection_open_location_sharing_settings",

			ConstantStrings.$const$string(717),

			ConstantStrings.$const$string(718), ConstantStrings.$const$string(719), ConstantStrings.$const$string(720),
			ConstantStrings.$const$string(721), ConstantStrings.$const$string(722),

			"negativefeedback_start_flow",

			ConstantStrings.$const$string(723),

			"network_request_success",

			"new_account_state_service_rescheduled_after_app_update",
			"new_account_state_service_rescheduled_after_reboot",
			"new_account_state_snapshot",

			"news_feed_preferences_connections",

			"newsfeed_page_like", "newsfeed_page_like_fail",

			StringTable.$const$string(1033), StringTable.$const$string(1034),

			"newsfeed_story_notify_me", "newsfeed_story_notify_me_fail",

			"nfx_report_action",

			"notif_abnormal",

			ConstantStrings.$const$string(728), "notification_launched",

			ConstantStrings.$const$string(733),

			"notification_vpvd",

			"nt_render_failure",

			"nux_contacts_upload_event",

			"nux_pymk_impression",

			ConstantStrings.$const$string(740),

			ConstantStrings.$const$string(741),

			ConstantStrings.$const$string(742),

			StringTable.$const$string(1039),

			StringTable.$const$string(1040),

			StringTable.$const$string(1041), StringTable.$const$string(1042),

			"oculus_hub_interaction",

			"offer_event",

			"offline_mode_exception", ConstantStrings.$const$string(746), ConstantStrings.$const$string(747),

			ConstantStrings.$const$string(748),
			ConstantStrings.$const$string(749),
			ConstantStrings.$const$string(750),
			ConstantStrings.$const$string(751),

			"offline_video_download_aborted", "offline_video_download_cancelled",
			"offline_video_download_completed", "offline_video_download_deleted",
			"offline_video_download_failed",

			"offline_video_download_queued",

			"offline_video_download_requested",

			"offline_video_download_started", "offline_video_download_stopped",

			"omni_m_bar_disappeared", "omni_m_bar_dismissed", "omni_m_bar_displayed",

			"omni_m_bar_updated",

			"omni_m_feedback_cancel", "omni_m_feedback_dismiss_suggestion", "omni_m_feedback_settings",
			"omni_m_feedback_tapped_suggestion",

			"omni_m_organic_clicked", "omni_m_organic_completed", "omni_m_setting_turned_off",
			"omni_m_setting_turned_on", "omni_m_settings_learn_more", "omni_m_settings_source",

			"omni_m_suggestion_clicked", "omni_m_suggestion_completed", "omni_m_suggestion_dismissed",
			"omni_m_suggestion_displayed", "omni_m_suggestion_long_pressed", "omni_m_suggestion_seen",

			"omni_m_suggestions_filtered", "omni_m_suggestions_received",

			"omnistore_bot_menus_attempt_store",

			"omnistore_bot_menus_delta_received",

			"omnistore_bot_menus_menus_to_notify",

			"omnistore_bot_menus_periodic_dump",

			"omnistore_bot_menus_store_successful",

			"open", "open_admin_tool", "open_application", "open_boosted_listing",

			"open_boosted_listing_cta", ConstantStrings.$const$string(755),

			StringTable.$const$string(286),

			"open_id_connect_failure",

			"open_link",

			StringConstants5.$const$string(922),

			ConstantStrings.$const$string(756),

			"open_permalink_view",

			"open_photo",

			"open_seen_summary",

			"open_story_media_permalink", "opened_from_family_app", "opened_link",

			"operation_contact_delete_dialog_delete_contact_finished", "operation_look_up_phone_number",

			"optimistic_media_upload_flow_cancel", "optimistic_media_upload_flow_fatal",
			"optimistic_media_upload_flow_request_cancel", "optimistic_media_upload_flow_start",
			"optimistic_media_upload_flow_success",

			"optin_interstitial_back_pressed",

			ConstantStrings.$const$string(760),

			"other_app_memory_usage",

			"oxygen_map_default_reporter_dialog_clicked", "oxygen_map_draw_time_ns",
			"oxygen_map_info_window_draw_time", "oxygen_map_marker_draw_time",
			"oxygen_map_marker_touch_detection_time", "oxygen_map_static_map_report_button_clicked",
			"oxygen_map_static_map_view_impression", "oxygen_map_tile_download_size",
			"oxygen_map_tile_download_time_ns", "oxygen_map_touch_event_time_ns",
			"oxygen_map_tree_compaction_time",

			"p2p2_action_click", "p2p2_back_click", "p2p2_cancel_click", "p2p2_confirm", "p2p2_custom", "p2p2_fail",
			"p2p2_field_change", "p2p2_init", "p2p2_next_click", "p2p2_success",

			"p2p_c2c_platform_context_created",

			"p2p_cancel_history", "p2p_cancel_p2p", "p2p_cancel_remove_card", "p2p_cancel_request",
			"p2p_cancel_settings",

			"p2p_claim_money", "p2p_confirm_pin", "p2p_confirm_remove_card", "p2p_confirm_request",
			"p2p_confirm_send",

			"p2p_decline_success", "p2p_edit_requestee_list", StringConstants2.$const$string(224),

			"p2p_history_get_fail", "p2p_history_get_more_request", "p2p_history_get_more_success",
			"p2p_history_get_request", "p2p_history_get_success", "p2p_history_visible_tab",

			"p2p_initiate_add_card", "p2p_initiate_decline_request", StringConstants2.$const$string(225),
			"p2p_initiate_edit_card", "p2p_initiate_p2p", "p2p_initiate_pay_request", "p2p_initiate_remove_card",
			"p2p_initiate_risk", "p2p_initiate_settings",

			"p2p_mobile_browser_risk_cancel", "p2p_mobile_browser_risk_confirm",

			"p2p_msg_send_attempt",

			"p2p_password_enter_fail", "p2p_password_entered",

			"p2p_pay_button_confirmed", "p2p_pay_button_selected",
			"p2p_pay_button_unselected", "p2p_payment_bubble_displayed",

			"p2p_picker_screen_cancel", "p2p_picker_screen_continue",

			"p2p_pin_changed", "p2p_pin_delete_fail", "p2p_pin_enter_fail", "p2p_pin_entered",
			"p2p_pin_set", "p2p_pin_set_fail",

			StringConstants2.$const$string(226),

			"p2p_receive_primary_provider",

			"p2p_remove_card_fail",

			"p2p_request_bubble_clicked", "p2p_request_bubble_displayed", "p2p_request_button_selected",
			"p2p_request_fail", "p2p_request_success",

			StringConstants2.$const$string(227),

			"p2p_set_pin",

			"p2p_settings_contact_us_tap", "p2p_settings_get_request", "p2p_settings_get_request_success",
			"p2p_settings_help_center_tap",

			"p2p_sync_delta", ConstantStrings.$const$string(763), "p2p_view_details",

			StringTable.$const$string(1056), StringTable.$const$string(1057),
			StringTable.$const$string(1058),

			"page_custom_sticker_upsell_event",

			StringTable.$const$string(1063),

			StringTable.$const$string(1064),

			"page_insights_client_response",

			StringTable.$const$string(1066),

			StringTable.$const$string(1067),

			StringTable.$const$string(1068), StringTable.$const$string(1069),
			StringTable.$const$string(1070),

			StringConstants5.$const$string(930), StringConstants5.$const$string(931), StringConstants5.$const$string(932),

			"page_recommendation_entrypoint_vpv",
			StringTable.$const$string(1072),

			"page_recommendation_rex_module_vpv",
			"page_recommendation_rex_tab_score_card_vpv",
			StringTable.$const$string(1073), StringTable.$const$string(1074), StringTable.$const$string(1075),
			StringTable.$const$string(1076), StringTable.$const$string(1078), StringTable.$const$string(1079),

			"page_share_xma_card_tapped",
			"page_share_xma_message_tapped",
			"page_share_xma_url_tapped",
			StringTable.$const$string(1080),
			StringTable.$const$string(1081),
			StringTable.$const$string(1082),

			StringTable.$const$string(1083),
			StringTable.$const$string(1084),
			StringTable.$const$string(1085),
			StringTable.$const$string(1086),

			StringTable.$const$string(1087),
			StringTable.$const$string(1088), StringTable.$const$string(1089),

			"pages_composer_interception_dialog_accept", "pages_composer_interception_dialog_reject",
			"pages_composer_interception_post_create", StringConstants2.$const$string(66), StringTable.$const$string(1090),
			StringConstants2.$const$string(230), StringTable.$const$string(92), StringConstants2.$const$string(231), StringConstants2.$const$string(67),
			StringTable.$const$string(1091),

			"pages_event", "pages_pma_push_notification_delivery_pigeon_event",
			StringTable.$const$string(1093), StringTable.$const$string(1094),

			"pause_click", "pause_error", "pause_success", "paused",

			"payflows_api_init", "payflows_back_click", "payflows_cancel", "payflows_click",
			"payflows_custom", "payflows_display", "payflows_done_click", "payflows_fail",
			"payflows_field_focus", "payflows_init", "payflows_redirect", "payflows_save_click",
			"payflows_success",

			"payments_prepay_fund_success",

			"perf",

			"permalink_set_notify_me", "permalink_set_notify_me_fail",

			"phone_reconfirmation_action_event", "phone_reconfirmation_completed",
			"phone_reconfirmation_impression_event", "phone_reconfirmation_launched_event",

			StringConstants5.$const$string(945), "phonebook_refresh_match",

			"phonebook_user_tap", ConstantStrings.$const$string(772), ConstantStrings.$const$string(773),

			"photo_gallery_menu_shown", "photo_location_suggestion_accept", "photo_location_suggestion_appears",
			"photo_location_suggestion_effective", "photo_location_suggestion_reject",

			StringTable.$const$string(1101),

			StringTable.$const$string(1102), StringTable.$const$string(1103),

			StringTable.$const$string(1104), StringTable.$const$string(1105), StringTable.$const$string(1106),
			StringTable.$const$string(1107), StringTable.$const$string(1108), StringTable.$const$string(1109),
			StringTable.$const$string(1110), StringTable.$const$string(1111), StringTable.$const$string(1112),
			StringTable.$const$string(1113), StringTable.$const$string(1114), StringTable.$const$string(1115),
			StringTable.$const$string(1116), StringTable.$const$string(1117),

			"photo_placeholder_click",

			"photo_save_succeeded",

			"photo_share_externally",

			ConstantStrings.$const$string(775),

			StringTable.$const$string(1118),

			StringConstants5.$const$string(946),

			"photos_eviction_tracking",

			StringTable.$const$string(1120),

			"photos_of_loading_sections",

			"photos_tab_nav",

			"photos_uploaded_loading",

			"picker_dismissed", "picker_impression", "picker_item_selected",

			StringTable.$const$string(1121),

			"pigeon_beacon",

			ConstantStrings.$const$string(777), "place_picker_add_place_done", "place_picker_add_place_started",
			"place_picker_app_location_niem_retry", "place_picker_backgrounded", "place_picker_cancelled",
			"place_picker_dragged_to_refresh", "place_picker_error_location_disabled",
			"place_picker_error_network_failure", "place_picker_first_keystroke", "place_picker_first_scroll",
			"place_picker_gps_loaded", "place_picker_location_failed", "place_picker_long_click",
			"place_picker_minutiae_shown", "place_picker_nonintrusive_error_button_dismiss",
			"place_picker_nonintrusive_error_no_location", "place_picker_nonintrusive_error_no_wireless",
			"place_picker_past_places_shown_in_main_list", "place_picker_place_picked", "place_picker_removed_place",
			"place_picker_results_interactable", "place_picker_results_loaded", "place_picker_started",
			"place_picker_tap_turn_on_location_services",

			StringTable.$const$string(1124), StringTable.$const$string(1125),

			StringTable.$const$string(1126),

			StringTable.$const$string(1127),

			"platform_conversion_tracking_event", "platform_share_cancel_dialog", "platform_share_failed_publish",
			"platform_share_failed_with_error", "platform_share_finished_publish", "platform_share_show_dialog",

			"play_tapped", "playable_ad_webview_event",

			"played_for_three_seconds",

			"player_format_changed", "player_seek", "player_warning",

			"pma_message_composer_invoice_icon_tap", "pma_message_mark_paid_admin_text_cta_tap",
			"pma_web_view_fetch_content_fail",

			"poll_item_clicked", "poll_result_rendered",

			"pop",

			"post_capture_effect", "post_composition_opened", "post_mobile_data_only_upgrade_notif_sent",

			StringTable.$const$string(1130),

			"pre_game_start_api_call",

			StringTable.$const$string(1134),

			StringTable.$const$string(1135),

			StringTable.$const$string(1136),

			"presence_stale", ConstantStrings.$const$string(795), "private_lists_shown",

			StringTable.$const$string(1139),

			"product_question_impression",

			StringTable.$const$string(1142),

			StringConstants5.$const$string(957), "profile_friend_list_item_vpv", "profile_photo_prompt_clicked",
			"profile_photo_prompt_displayed", "profile_picture_background_upload_result",
			"profile_picture_background_upload_submit",

			StringTable.$const$string(1150), "ptr_auto_refresh", "ptr_back_to_back_ptr", "ptr_jump_then_ptr",
			"ptr_jump_to_top", "ptr_jump_without_ptr", "ptr_manual_refresh", "ptr_scroll_then_ptr",
			"ptr_scroll_to_top", "ptr_scroll_without_ptr",

			"publish_media", ConstantStrings.$const$string(807), ConstantStrings.$const$string(811),
			ConstantStrings.$const$string(812), ConstantStrings.$const$string(813), ConstantStrings.$const$string(814),
			ConstantStrings.$const$string(815),

			"pyma_imp", "pyma_xout",
			"pymi_imp",

			"pymk_imp",

			"pyml_fan", "pyml_imp",
			StringTable.$const$string(1155),
			"pyml_unfan",

			"qp_counters",

			ConstantStrings.$const$string(820), StringConstants5.$const$string(283), ConstantStrings.$const$string(821),

			"qrcode", ConstantStrings.$const$string(822),

			"quality_selector_tapped", "quality_summary",

			"queue_failure",

			"quicksilver_custom_update_clicked", "quicksilver_event_result",

			"quicksilver_web_client_error",

			"r2d2_event_validation", "r2d2_summary",

			"ranked_sprouts_list_cache_update_status", ConstantStrings.$const$string(826), ConstantStrings.$const$string(827),
			ConstantStrings.$const$string(828), ConstantStrings.$const$string(829), ConstantStrings.$const$string(830),

			"react_native_mobileconfig_incorrect_value", StringTable.$const$string(1159), StringTable.$const$string(1160),

			StringTable.$const$string(1161), StringTable.$const$string(1163), StringTable.$const$string(1164),

			"reaction_quick_add_reaction", StringTable.$const$string(1165), StringTable.$const$string(1170),
			StringTable.$const$string(303),

			"reactivesocket_closed", "reactivesocket_connect_error", "reactivesocket_connected",
			"reactivesocket_disconnected", "reactivesocket_keepalive", "reactivesocket_new_connection",
			"reactivesocket_resume_error", "reactivesocket_resume_success",

			"read_receipt_received",

			"realtime_privacy_correctness_check", "realtime_privacy_invalidation_remove", "realtime_privacy_invalidation_restore",
			"realtime_privacy_livequery_invalidation",

			"recommendation_story_show_before_eof_unit_invalidation",

			StringTable.$const$string(1172), StringConstants5.$const$string(977),

			"reg_native_app_open",

			"registration_account_creation_attempt", "registration_account_creation_error",
			"registration_account_creation_needs_completion", "registration_account_creation_success",

			"registration_additional_email_state", "registration_cp_suggestion_call_error",
			"registration_cp_suggestion_call_success", "registration_cp_suggestion_ready",

			"registration_dbl_enrollment_state", "registration_dummy_login_state",

			"registration_existing_account_step_waterfall",

			"registration_family_id",

			"registration_finish_notif_state", "registration_flow_enter", "registration_flow_exit",
			"registration_flow_state",

			"registration_login_failure", "registration_login_session_validity", "registration_login_start",
			"registration_login_success",

			"registration_name_prefill_state",

			"registration_new_user_survey_waterfall", "registration_prefill_availability",

			"registration_runtime_permissions_state",

			"registration_start_from_deeplink", "registration_step_validation_error",
			"registration_step_validation_success",

			"reliabilities_serialization_failed", "remove", "remove_link_attachment", "remove_photo", "remove_video",

			StringTable.$const$string(1177),

			"render_warning_message",

			"replayed",

			"report_to_group_admin",

			"representation_ended",

			"request_manual_review_click", "requested_playing",

			StringTable.$const$string(1179),

			"reshared_story_tap", "reshared_story_view_story_tap",

			"resolved_activity_for_url_click_back",

			"resumable_upload_failed", "resumable_upload_succeeded",

			"resume_click", "resume_error", "resume_success",

			StringConstants5.$const$string(983),

			StringTable.$const$string(1181), StringTable.$const$string(1182),
			StringTable.$const$string(1183),
			StringTable.$const$string(1184),

			"rich_media_msg_send",

			"rsocket_ack_received", "rsocket_connect_latency", "rsocket_event",

			"rtc_call_aborted", "rtc_call_action", "rtc_call_attempted",
			"rtc_call_initialized",

			ConstantStrings.$const$string(860), ConstantStrings.$const$string(861),

			"rtc_client_session_summary",

			"rtc_effect_impression",

			"rtc_expression",

			"rtc_infra_reliability",

			"rtc_overlayconfig",

			"rtc_p2p_reliability",

			"rtc_snapshots",

			"rtc_tslog",

			"rtc_tslog_batch",

			"rtc_webrtc_text_logs", StringConstants5.$const$string(987),

			"samsung_warning_notification",

			"save_draft", "save_vpv",

			StringConstants5.$const$string(991), "saved_explicit", "saved_implicit",

			"saved_replies_add_image", "saved_replies_create_reply", "saved_replies_delete_reply",
			"saved_replies_edit_reply", "saved_replies_personalize", "saved_replies_select_reply",
			"saved_replies_send_reply", StringTable.$const$string(1192), StringTable.$const$string(1193), StringTable.$const$string(1194),

			"scrubber_dot_v2_force_play_mr", "scrubber_dot_v2_off_display", "scrubber_dot_v2_on_display",
			"scrubber_dot_v2_point_state_change", "scrubber_dot_v2_pre_fetch",
			"scrubber_dot_v2_ready",

			"search_unit_data_payload",

			StringTable.$const$string(1200), StringTable.$const$string(1201),

			"secure_forwarding_message_preparation", "security_error",

			"seek", StringConstants5.$const$string(998), "select_first_friend", "selected_friends_ever",

			"selected_location_filter_location",

			"selfupdate2_back_pressed", "selfupdate2_back_to_facebook_download_failed_click",
			"selfupdate2_back_to_facebook_download_progress_click",
			"selfupdate2_back_to_facebook_download_progress_hardware", "selfupdate2_cancel_click",
			"selfupdate2_cancel_download_click", "selfupdate2_continue_download_click", "selfupdate2_download_click",
			"selfupdate2_download_later_click", "selfupdate2_download_later_run",
			"selfupdate2_download_prompt_impression", "selfupdate2_install_click",
			"selfupdate2_install_prompt_impression", "selfupdate2_insufficient_disk_space",
			"selfupdate2_no_release_info_found", "selfupdate2_not_enabled", "selfupdate2_not_now_click",
			"selfupdate2_notification_sent", "selfupdate2_redirect_to_google_play",
			"selfupdate2_release_info_fetch", "selfupdate2_release_info_response",
			"selfupdate2_remind_me_later_click", "selfupdate2_reminder_notif_insufficient_disk_space",
			"selfupdate2_reminder_notif_no_valid_release_info", "selfupdate2_reminder_notif_not_eligible",
			"selfupdate2_retry_download_click",

			"selfupdate_clean_update_info", "selfupdate_download_success",
			"selfupdate_download_success_file_uri", "selfupdate_post_notification", "selfupdate_queue_download",
			"selfupdate_queue_download_from_fql", "selfupdate_skip_fql_download", "selfupdate_skip_showing_activity",
			"selfupdate_start_fetching_from_fql", "selfupdate_start_showing_activity",

			"semi_free_messenger_nux_impression",

			"send_direct", "send_failure", "send_message", "send_news_feed", "send_story",

			"send_to_pending_thread_failure",

			"server_aggregated_funnel_analytics",

			"server_upsell_cache_update_status", ConstantStrings.$const$string(875), ConstantStrings.$const$string(876),

			StringTable.$const$string(1210),

			StringTable.$const$string(1211),
			StringTable.$const$string(1212),

			StringTable.$const$string(1213),

			"service_item_toggle_duration_and_up",
			"service_item_toggle_duration_disabled",

			StringTable.$const$string(1214),
			StringTable.$const$string(1215),

			"service_item_toggle_time_padding",

			ConstantStrings.$const$string(877),
			ConstantStrings.$const$string(878),
			ConstantStrings.$const$string(879),
			ConstantStrings.$const$string(880),
			ConstantStrings.$const$string(881),
			ConstantStrings.$const$string(882),
			ConstantStrings.$const$string(883),
			ConstantStrings.$const$string(884),

			"services_calendar_single_export",

			"services_lead_gen_admin_service_servey",

			StringConstants5.$const$string(1006), StringConstants5.$const$string(1007), StringConstants5.$const$string(1008),

			StringConstants5.$const$string(1009), "services_start_calendar_export_upsell_flow",

			StringTable.$const$string(101),

			"set",

			"settings_ads_settings", "settings_apps_settings", "settings_author_publisher_settings",
			"settings_blocking", "settings_facerec", "settings_followers_settings", "settings_landing_page",
			"settings_language_settings", "settings_location_settings", "settings_notifications_settings",
			"settings_personal_information", "settings_privacy_settings", "settings_security_settings",
			"settings_support_settings", "settings_text_messaging_settings", "settings_timeline_and_tagging",

			ConstantStrings.$const$string(888),

			StringConstants5.$const$string(1012),

			"sh_linked_accounts_sub_settings_toast_impression",

			StringConstants5.$const$string(1013), StringConstants5.$const$string(1014), StringConstants5.$const$string(1015),

			StringConstants5.$const$string(1016),

			"share_cancel_pressed",
			"share_ended_with_failure",
			"share_ended_with_success",
			"share_group_picked",
			"share_send_pressed",
			"share_story",
			"share_user_picked",

			"shown_save_preferences",

			"shown_unit",

			"shows_events_click",

			"sideshow_page_like", "sideshow_page_like_fail",

			"silent_login",

			"simplified_device_info",

			StringTable.$const$string(1230), StringTable.$const$string(1231),

			StringTable.$const$string(1232),

			ConstantStrings.$const$string(898), ConstantStrings.$const$string(899), ConstantStrings.$const$string(900),

			"sms_retriever_state",

			"sms_short_code_attribution_click", "sms_short_code_attribution_view",
			"sms_short_code_notif_action_add", "sms_short_code_notif_action_click",

			"sms_takeover_add_user_to_white_list", "sms_takeover_auto_matching_upsell",
			"sms_takeover_business_row", "sms_takeover_business_worker_run", "sms_takeover_chat_head_action",
			"sms_takeover_class_zero_message_action", "sms_takeover_clear_sms_white_list",
			"sms_takeover_create_thread", "sms_takeover_daily_status", "sms_takeover_delete_thread_dialog_action",
			"sms_takeover_device_status", "sms_takeover_dual_sim_change_default_sim",
			"sms_takeover_dual_sim_change_reply_in_kind", "sms_takeover_dual_sim_change_sim_for_thread",
			"sms_takeover_dual_sim_change_sim_for_thread_opened", "sms_takeover_enter_sms_thread",
			"sms_takeover_explain_dialog_action", "sms_takeover_inbox_filter_action", "sms_takeover_match",
			"sms_takeover_matching_banner", "sms_takeover_matching_edit", "sms_takeover_message_downloaded",
			"sms_takeover_message_received", "sms_takeover_message_sent", "sms_takeover_mms_remux_failure",
			"sms_takeover_nux_action", "sms_takeover_nux_show", "sms_takeover_optin_result",
			"sms_takeover_ranking_task_run", "sms_takeover_remove_user_from_white_list",
			"sms_takeover_report_business_action", "sms_takeover_ro_action", "sms_takeover_send_message",
			"sms_takeover_settings_open", "sms_takeover_share_intent_handler", "sms_takeover_state_change",
			"sms_takeover_sys_notification_action", "sms_takeover_view_blocked_contacts",

			ConstantStrings.$const$string(901),

			ConstantStrings.$const$string(902),

			StringConstants5.$const$string(1036),
			StringConstants5.$const$string(1037),

			StringConstants5.$const$string(1038), StringConstants5.$const$string(1039), StringConstants5.$const$string(1040), StringConstants5.$const$string(1041),
			StringConstants5.$const$string(1042), "soft_error", "spatial_audio_buffer_underrun",

			"spherical_fallback_entered", StringConstants5.$const$string(1043), "spherical_video_fps",

			"spherical_video_initial_device_pitch", "spherical_video_viewport_change",

			StringConstants3.$const$string(315), "spurious_send_failure",

			"stall_detail", "started_playing", "startup_blocking_crash_reports",

			"static_map_http_flow",

			ConstantStrings.$const$string(909), "sticker_autodownload", "sticker_picker_opened",
			"sticker_picker_selected_sticker",

			ConstantStrings.$const$string(911),

			ConstantStrings.$const$string(912), "sticky_changed_by_fetch",

			"stonehenge_account_linking_finished", "stonehenge_account_linking_start_mutation_completed",
			"stonehenge_already_subscriber_click", "stonehenge_linked_info_click",
			"stonehenge_meter_tracker_perf", "stonehenge_show_offers_click",
			"stonehenge_subscription_offer_interaction",
			"stonehenge_subscription_offer_subscribe", "stonehenge_value_prop_swipe",
			"stonehenge_web_open",

			"store_conversion_v2",

			"stories_gallery_end_card",

			StringTable.$const$string(0),

			"story_card_impression", "story_card_timespent",

			"story_follow_failure", "story_follow_impression",
			"story_follow_success", "story_follow_tapped",

			"story_gallery_survey_error", "story_gallery_survey_feed_unit_finish",
			"story_gallery_survey_feed_unit_start",

			StringTable.$const$string(1247), ConstantStrings.$const$string(914), ConstantStrings.$const$string(915),

			"story_like",

			ConstantStrings.$const$string(917),

			"story_profile_impression", "story_sharesheet_impression",
			"story_sharesheet_instant_reshare_tapped", "story_sharesheet_reshare_tapped",
			"story_sharesheet_share_to_messenger_tapped", "story_sharesheet_share_to_your_page_tapped",
			"story_surface_vpv_end",

			"story_surface_vpv_start", "story_tray_feed_unit_invalidation",

			StringConstants3.$const$string(321), "story_tray_navigation",

			"story_tray_vpv_end", "story_tray_vpv_start",

			"story_unfollow_failure", "story_unfollow_impression",
			"story_unfollow_success", "story_unfollow_tapped",

			ConstantStrings.$const$string(918), ConstantStrings.$const$string(919), "strict_mode",

			StringConstants2.$const$string(76), StringTable.$const$string(105),
			StringTable.$const$string(320), "suggested_contacts_shown", "supported_camera_sizes_report", "survey",

			"sync_create_queue_error", "sync_full_refresh", "sync_resume_queue_connection_attempt",

			"system_trim_memory", "tab_bar_click", "tab_click", "tag_created", "tag_deleted",
			"tags_delete_failed", "tags_delete_succeeded",

			StringConstants5.$const$string(1060), "tap_ig_ads_feed_unit_cta", "tap_on_attribution_link", "tap_on_tabs_bar",

			StringTable.$const$string(1257), StringTable.$const$string(1258),
			StringTable.$const$string(1259), StringTable.$const$string(1260),
			StringTable.$const$string(1261), StringTable.$const$string(1262),
			StringTable.$const$string(1263), StringTable.$const$string(1264),
			StringTable.$const$string(1265), StringTable.$const$string(1266),
			StringTable.$const$string(1267), StringTable.$const$string(1268),
			StringTable.$const$string(1269), StringTable.$const$string(1270),
			StringTable.$const$string(1271), StringTable.$const$string(1272),
			StringTable.$const$string(1273), StringTable.$const$string(1274),

			"testEvent",

			"third_party_app_uninstall", "third_party_share_event",

			"thread_activity_banner_dismissed", "thread_activity_banner_seen", "thread_activity_banner_tapped",

			"thread_list_loader_mismatched", ConstantStrings.$const$string(933), "thread_presence_local_duration",
			"thread_presence_remote_duration", "thread_screenshot_taken", "thread_view_loader_failure",

			"time_spent_bit_array", StringTable.$const$string(1282),

			"timeline_story_notify_me_fail",

			"tincan_android_message_send_auto_retried", "tincan_android_message_send_bounced", "tincan_attachment_download",
			"tincan_attachment_preparation_summary", "tincan_db_error", "tincan_device_bounce_to_earlier_msg",
			"tincan_e2e_delivered", "tincan_errors", "tincan_msg_bounced", "tincan_msg_delivered_to_recipient",
			"tincan_msg_delivery", "tincan_msg_id_decoding_failed", "tincan_msg_latencies", "tincan_msg_send",
			"tincan_msg_send_attempt", "tincan_registration", "tincan_sp_local_failure", "tincan_thread_create_attempt",
			"tincan_user_initiated_msg_send", "tincan_user_triggered_send",

			"titlebar_back_pressed", "titlebar_search_pressed",

			"today_in_content_click_action", "today_in_content_impression", "today_in_frx_action",
			"today_in_surface_impression", "today_in_unit_click", "today_in_unit_impression",

			StringConstants5.$const$string(1068), "toggle_flow_option", StringConstants2.$const$string(279), ConstantStrings.$const$string(937),
			"touch_exploration_state", "townhall_vpvd",

			"transliterator_back_pressed", "transliterator_clipboard_changed", "transliterator_comment_posted",
			"transliterator_finished", "transliterator_help_cancelled", "transliterator_help_opened",
			"transliterator_help_used", "transliterator_lang_switcher_cancelled",
			"transliterator_lang_switcher_opened", "transliterator_model_download_succeeded",
			"transliterator_model_load_failed", "transliterator_model_load_succeeded",
			"transliterator_new_lang_selected", "transliterator_opened", "transliterator_preference_changed",
			"transliterator_suggestion_immediately_deleted", "transliterator_unsuccessfully_finished",
			"transliterator_word_predicted", "transliterator_word_script_suggested",
			"transliterator_word_transliterated",

			"type_search_friends",

			"typeahead_all_impressions",

			"unknown_appupdate_operation_failure",

			"unmuted", "unpaused", "unsaved",

			ConstantStrings.$const$string(951), ConstantStrings.$const$string(952),

			"upsell_buy_attempt", "upsell_buy_confirm_impression", "upsell_buy_failure_impression",
			"upsell_buy_maybe_impression",

			"upsell_carrier_external_portal_click",

			"upsell_continue_with_current_promo",

			"upsell_interstitial_impression", "upsell_sms", "upsell_ussd",

			"uri_auth_handler_activity_created",

			"user_backgrounded_app", "user_close_app",

			StringTable.$const$string(1300),

			"user_seen_invite_card",

			"user_selected_quality",

			StringConstants5.$const$string(1078),

			"vcx_g4cp_creation_invite_top_fans_succeeded",

			StringConstants5.$const$string(1079),

			"video_ads_post_click_event", "video_ads_pre_render_event", "video_ads_render_event",

			"video_cache_counters",

			"video_chaining_impression",

			"video_cue_vpvd",

			"video_daily_data_usage",

			"video_editing_audio_interactions", "video_editing_entry", "video_editing_exit",
			"video_editing_handle_interactions", "video_editing_scrubber_interactions",
			"video_editing_zoom_interactions",

			"video_home_badge_update", "video_home_click", "video_home_data_prefetch",
			"video_home_discover_fetch_complete", "video_home_metadata_fetched",
			"video_home_notification_setting", "video_home_pull_to_refresh", "video_home_tab", "video_home_tti",
			"video_home_video_jewel_impression", "video_home_video_tab_selected", "video_home_vpv",

			StringConstants5.$const$string(1083), StringConstants5.$const$string(1084), StringConstants5.$const$string(1085),
			StringConstants5.$const$string(1086), StringConstants5.$const$string(1087), StringConstants5.$const$string(1088),

			"video_placeholder_click", "video_player_service_reconnected", "video_poll_interaction",

			"video_tapped",

			"video_upload_spherical_metadata_found",

			StringTable.$const$string(1309),

			"videos_sound_toggle_opt_out", "videos_sound_toggle_opt_out_undo",

			"view", "view_attribution_link",

			"viewability", "viewability_changed", "viewport_dragged",
			"viewport_rotated", "viewport_visible",

			StringTable.$const$string(1318),

			"viewport_zoomed",

			StringTable.$const$string(1319), StringTable.$const$string(1320), StringTable.$const$string(1321),
			StringTable.$const$string(1322), StringTable.$const$string(1323), StringTable.$const$string(1324),
			StringTable.$const$string(1325),

			"visit_page", StringTable.$const$string(1326), StringTable.$const$string(1327),

			"visit_post_details_drill_down_panel",

			StringTable.$const$string(1328), StringTable.$const$string(1329),

			"vod_cvc_subscription", "vod_vps_http_transfer", "voice_confirmation_call_state",
			"voice_confirmation_dialog_state", "volume_decrease", "volume_increase",

			"voyager_nt_client_event", "vps_http_transfer", "vpv_duration",

			StringConstants5.$const$string(1098), StringConstants5.$const$string(1099), StringConstants5.$const$string(1100), StringConstants5.$const$string(1101),
			StringConstants5.$const$string(1102), StringConstants5.$const$string(1103), StringConstants5.$const$string(1104),

			"watch_growth_outbound_share",

			"weather_bookmark_impression", "weather_bookmark_settings_tapped", "weather_bookmark_tap_city_tab",
			"weather_permalink_current_location_notification_opt_in",
			"weather_permalink_current_location_notification_opt_out", "weather_permalink_error_occurred",
			"weather_permalink_impression", "weather_permalink_initial_screen_loaded",
			"weather_permalink_screen_dismissed", "weather_permalink_settings_clicked",
			"weather_permalink_tab_selected",

			"wellbeing_timeinapp_intervals", "wellbeing_timeinapp_perf",

			"whistle_connection",

			"whitehat_settings_opened",

			"wifi_info",

			"within_snapshot_bumping",

			StringTable.$const$string(1332),

			"xplat_tigondownloadservice",

			ConstantStrings.$const$string(969),

			"zero_header_request_params_fetch_failed",

			"zero_push_to_refresh_token",

			ConstantStrings.$const$string(971), ConstantStrings.$const$string(972),

			"zero_url_not_rewritten",

			ConstantStrings.$const$string(973),

			StringTable.$const$string(1334)
	}));

	/** The name an analytics event id is logged under; no table of the ids' names is here, so each id names itself. */
	public static String getEventName(Integer num) {
		// String concatenation turns the Integer into text, so 7 gives "event_7" and -3 gives
		// "event_-3". A null argument gives "event_null" instead of throwing, because
		// concatenation renders a null reference as "null". The result is built fresh on each call
		// and is never looked up in EVENT_NAMES.
		return "event_" + num;
	}

	/** The module an analytics event id is logged for, named by the id as its event is. */
	public static String getModuleName(Integer num) {
		// The result is built the same way as in getEventName, only with a different prefix: 42
		// gives "module_42" and null gives "module_null". The two methods therefore always return
		// the same suffix for the same argument, and each result can be told apart from the other
		// only by its prefix.
		return "module_" + num;
	}
}
