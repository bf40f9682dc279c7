/*
 * Identifies what may cause an interstitial: an Action, an optional activity class name and an
 * optional InterstitialTriggerContext of string values. Its string form, built from the action
 * name and, when present, the activity class, is the only thing that equals, hashCode and
 * compareTo use, so the context never affects equality or ordering. JSON carries only action and
 * activity_class. A Parcel carries all three fields in a fixed order that the Parcel constructor
 * mirrors.
 */
package com.facebook.interstitial.triggers;

import app.livingroom.StringUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.redex.InterstitialParcelableCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

@JsonDeserialize(using=InterstitialTriggerDeserializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class InterstitialTrigger implements Comparable, Parcelable {
  /**
   * The 6 selects this class in the shared InterstitialParcelableCreator, which other classes here
   * use with 3, 4 and 7.
   */
  public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(6);
  @JsonProperty("action")
  public final Action action;
  @JsonProperty("activity_class")
  public final String activityClass;
  /**
   * InterstitialTriggerSerializer does not write this field, so the context travels only through
   * Parcel round trips.
   */
  public final InterstitialTriggerContext triggerContext;
  
  @Override
  public final int compareTo(final Object o) {
    // Compares the string forms lexicographically, so a trigger built with A08 sorts before one
    // built with TIMELINE because 'A' precedes 'T'. An argument that is not an InterstitialTrigger
    // throws ClassCastException.
    return this.toString().compareTo(((InterstitialTrigger)o).toString());
  }
  
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final boolean equals(final Object o) {
    // Since only the string forms are compared, two triggers that differ only in triggerContext
    // are equal.
    return o instanceof InterstitialTrigger && this.toString().equals(o.toString());
  }
  
  @Override
  public final int hashCode() {
    // Hashes the same string that equals compares, which keeps hashCode consistent with equals.
    return this.toString().hashCode();
  }
  
  @Override
  public final String toString() {
    // Without an activity class, the string is just the action name: a trigger built from
    // Action.TIMELINE alone gives "TIMELINE".
    if (this.activityClass != null) {
      return StringUtil.join(this.action.name(), ":", this.activityClass);
    }
    return this.action.name();
  }
  
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The action is sent as its name, and the receiver maps it back with Action.fromName, so a
    // name it does not know becomes DEFAULT.
    parcel.writeString(this.action.name());
    parcel.writeString(this.activityClass);
    // The write order of action, activityClass and triggerContext must match the reads in the
    // Parcel constructor. A null context is written as a null Parcelable and read back as null.
    parcel.writeParcelable(this.triggerContext, n);
  }
  
  /**
   * Produces a DEFAULT trigger with no activity class and a null context.
   */
  public InterstitialTrigger() {
    this(Action.DEFAULT, null);
  }
  
  public InterstitialTrigger(final Parcel parcel) {
    super();
    // A null or unrecognised name yields DEFAULT instead of failing.
    this.action = Action.fromName(parcel.readString());
    this.activityClass = parcel.readString();
    this.triggerContext = (InterstitialTriggerContext)parcel.readParcelable(InterstitialTriggerContext.class.getClassLoader());
  }
  
  public InterstitialTrigger(final Action action) {
    this(action, null);
  }
  
  /**
   * A null action is rejected with NullPointerException, because toString and writeToParcel call
   * action.name(). The context starts null; use the copy constructor to attach one.
   */
  public InterstitialTrigger(final Action action, final String activityClass) {
    super();
    this.activityClass = activityClass;
    this.action = Preconditions.checkNotNull(action);
    this.triggerContext = null;
  }
  
  /**
   * Copies the action and activity class and attaches the given context. The result equals the
   * source trigger because the context is not part of equality.
   */
  public InterstitialTrigger(final InterstitialTrigger interstitialTrigger, final InterstitialTriggerContext triggerContext) {
    this.action = interstitialTrigger.action;
    this.activityClass = interstitialTrigger.activityClass;
    this.triggerContext = triggerContext;
  }

  /** What happened in the app that may show an interstitial. */
  public enum Action {
    /**
     * Parcels carry a constant's name, so renaming a constant makes older parcels that hold the
     * old name resolve to DEFAULT.
     */
    DEFAULT, A08, A0A, A1U,
    A2, A2s, A3K, A6, A66, A6t,
    A71, A7J, A8K, ADMIN_SURFACE_HIDDEN,
    ADMIN_SURFACE_SHOWN, AD_INTERFACES_BOOST_WITH_RMR_NUX, AD_INTERFACES_GET_TICKETS_CTA, AD_INTERFACES_PMA_VIEW_RESULTS,
    AD_INTERFACES_WHATSAPP_CONFIRM_NUMBER, AD_INTERFACES_WHATSAPP_DEFAULT_CTA, ALBUM_PERMALINK_FEED_VIEW, ALBUM_PERMALINK_LOADED,
    BLUE_DAISY_NUX, BSG_INTERESTED_BTN_NUX, CHANNEL_FEED_SAVE_OVERLAY_BUTTON_VISIBLE, CHANNEL_FEED_VIDEO_PLAYER,
    CITY_GUIDES_MAIN_TAB_VISIBLE, COMMENT_COMPOSER_TRANSLITERATION_TOOLTIP_NUX, COMMENT_LIKE_CLIKED, COMPOSER,
    COMPOSER_DESTINATIONS_SHEET_OPENED, COMPOSER_DESTINATIONS_SHEET_SUBMIT_CLICKED, CONTRIBUTION_STICKER_CONSUMPTION, CONTRIBUTION_STICKER_VIEWERSHEET_NUX,
    CROWDSOURCING_GRAPH_EDITOR, CVC_VISIBLE, DATING_PASS, DELAYED_NUX, GEMSTONE_INTERESTED_TAB,
    DELIGHTS_POST_OPT_OUT_TOOL_TIP, EVENTS_CREATION_LOCKED_PRIVACY_EDUCATION_WIDGET, EVENTS_EXTENDED_INVITE_ADD_NOTE_BUTTON_NUX, EVENTS_GUEST_LIST_INVITED_TAB,
    EVENTS_INVITE_THROUGH_MESSENGER_NUX, EVENT_DASHBOARD_VIEW, EVENT_PERMALINK_SHARE_TO_STORY_NUX, EVENT_TICKETING_SEAT_SELECTION_NOTE_NUX,
    EVENT_TICKET_SELECTION_PARTNER_NUX, FACECAST_CLIPPING_BUTTON_LANDSCAPE_NUX, FACECAST_LIVING_ROOM_COMMENTATING_FB_NUX, FACECAST_LIVING_ROOM_COMMENTATING_MENU_VIEW_NUX,
    FACECAST_LIVING_ROOM_LAUNCH_V2_HOST, FACECAST_LIVING_ROOM_LAUNCH_V2_VIEWER, FACECAST_LIVING_ROOM_PRESENCE_BAR_INIT, FACECAST_LIVING_ROOM_PRE_POPULATION_NUX,
    FACECAST_LIVING_ROOM_QUEUE_NUX, FACECAST_PAGES_SHARE_STORIES_NUX, FACECAST_WATCH_CHANNEL_LAUNCH, FACECAT_LIVING_ROOM_CROWDSOURCE_HOST_NUX,
    FBB_NUX_UPDATE, FEED_PYMK_FRIEND_REQUEST_SENT, FEED_PYMK_SCROLLED, FEED_PYMK_XOUTED,
    FEED_RANKING_TOOL_MENU_NUX, FEED_RANKING_TOOL_NUX, FEED_STORY_CARET, FEED_STORY_IN_VIEW_NUX,
    FEED_STORY_ONLY_ME_SHARE, FEED_STORY_SHARED_TO_MESSENGER, FOLLOW_PAGE_WATCH_TAB, FOLLOW_SHOW_PAGE_WATCH_TAB,
    FRIEND_FINDER_SEARCH_BAR_NUX, FRIEND_LIST_FILTERS, GROUPS_MEMBER_BIO_BADGE_NUX, GROUPS_MEMBER_REQUESTS_TOOLS_IN_TITLE_BAR_TOOLTIP,
    GROUPS_OPT_OUT_LOCATION_SETTINGS_TOOL_TIP, GROUPS_TARGETED_TAB_DISCOVER_PLINK_TOOL_TIP, GROUPS_VOICE_SWITCHER_UPSELL_PAGE_VOICE_POSTING_NUX, GROUP_ADD_MODERATOR,
    GROUP_ANNOUNCEMENT_FEED_VIEW, GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW, GROUP_CREATE_VIEW, GROUP_FLAGGED_POSTS_VIEW,
    GROUP_MALL_ADS_ADMIN_NUX, GROUP_MALL_ADS_LIKE_NUX, GROUP_MALL_ADS_PRIMARY_NUX, GROUP_MALL_ADS_SECONDARY_NUX,
    GROUP_MALL_COMMERCE_GRID_VIEW_TOGGLE_VIEW, GROUP_MALL_SORT_SWITCHER_VIEW, GROUP_MALL_VIEW, GROUP_MEMBER_REQUEST_VIEW,
    GROUP_RULE_ENFORCEMENT_ADMIN_VIEW, IMMERSIVE_MEDIA_SAVE_FUNCTION_NUX, INLINE_VIDEO_CONTROLS, INSPIRATION_CAMERA,
    INSPIRATION_DARKROOM_HOMEBASE_NUX_GIF, INSPIRATION_DARKROOM_HOMEBASE_NUX_SELFIE, INSPIRATION_LAUNCH_BOOMERANG_FROM_GALLERY, INSPIRATION_LINK_NUX,
    INSPIRATION_POSTCAPTURE_BOOMERANG_BUTTON_NUX, INSPIRATION_POSTCAPTURE_BOOMERANG_NUX, INSPIRATION_PROMPT, INSPIRATION_REACTION_STICKER,
    INSPIRATION_SHARE_BUTTON_CAPTURE_NUX, INSPIRATION_TONE, INSPIRATION_ZOOM_MODE_NUX, INSTANT_APP_AD_UNIT_NUX,
    ITEM_SAVED, LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE, LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION, MEDIA_GALLERY_OPENED,
    MESSENGER_COWATCH_START_FROM_LIVE_SHEET, MESSENGER_RUNTIME_PERMISSION, MOVIE_ATTACHMENT_GET_SHOWTIMES_CTA_TOOL_TIP, NEARBY_FRIENDS_WAVE_BUTTON,
    NEWS_FEED_INLINE_COMMENT_LONG_PRESS, NEWS_FEED_VIDEO_PAGE_POST_FOLLOW_TOOLTIP, NOTIFICATION_SAVED, OFFER_DETAIL_SAVE,
    ON_OPEN, PAGES_DISTRIBUTION_NUX, PAGES_INVITE_FRIENDS_ACTION_NUX, PAGES_LDP_POST_ACTION_NUX,
    PAGES_VIEW_AS_ACTION_NUX, PAGE_ACTIONBAR, PAGE_ADMIN_CALENDAR_TAB_NUX, PAGE_ADMIN_PAGES_FEED_TAB_NUX,
    PAGE_ADMIN_PROFILE_STORY_POG, PAGE_ADMIN_PUBLISHING_TAB_NUX, PAGE_ADMIN_TIMELINE_VIEW, PAGE_ADMIN_TIMELINE_VIEW_VERIFY_ELIGIBLE,
    PAGE_CALL_TO_ACTION_BUTTON, PAGE_COVER_SLIDESHOW_ANDROID, PAGE_CTA_WHATSAPP_NUX, PAGE_EDIT_COVER_AREA,
    PAGE_EDIT_COVER_SLIDESHOW, PAGE_MOVIE_SHOWTIMES_CTA_TOOL_TIP, PAGE_NONADMIN_TIMELINE_VIEW, PAGE_STORY_VIEWER_SHEET_NUX,
    PAGE_SUMMARY_NUX, PAYMENTS_HUB_LANDING, PERSONAL_PROFILE_FAMILY_MEMBER, PERSONAL_PROFILE_FRIEND,
    PERSONAL_PROFILE_NONFRIEND, PERSONAL_PROFILE_OWNER, PLAYABLE_AD_UNIT_NUX, POLITICAL_PIVOT_FOLLOW_UP_NUX,
    POLL_CREATION_CTA_NUX, PROFILE_FEATURED_EDIT, QRCODE_ENTRY_IN_SEARCH_BAR_NUX, QRCODE_ENTRY_IN_SEARCH_BAR_SELECTED_NUX,
    QRCODE_ENTRY_IN_SEARCH_NULL_STATE_NUX, QRCODE_UNIT_FROM_END_OF_FEED_UNIT_NUX, REACTION_RESHARE_TOOLTIP, REPORT_AD_BEFORE_OPEN_TOOL_TIP,
    SAVED_BOOKMARK_NUX, SAVED_DASHBOARD_VISIT, SEND_AS_MESSAGE_NUX, SERVICES_ADMIN_APPOINTMENT_BUBBLE,
    SERVICES_ADMIN_APPOINTMENT_COMPOSER, SERVICES_ADMIN_INTENT_DETECTION, SERVICES_BOOK_APPOINTMENT_BOOKMARK, SESSION_COLD_START,
    SHARE_SHEET_CONVERSATION_GUIDE_TOOLTIP_NUX, SNACKS_ADD_STORY, SNACKS_OPEN_STORIES_ARCHIVE, SNACKS_PAGE_BOOST_STORY,
    SNACKS_PAGE_RESHARE_NUX, SNACKS_PAGE_RESHARE_POLL_NUX, SNACKS_SHARESHEET_DEFAULT_SETTING, SNACKS_STORY_VIEWER_PRIVACY_INDICATOR,
    SNACKS_TAP_NEXT_NUX, SNOOZE_NUX, SOCIAL_PLAYER_SWIPEABLE, STAGING_GROUND,
    STARS_CREATOR_LIVE_TOOL, STORIES_ARCHIVE_NUX, STORIES_FEELING_STICKER_NUX, STORIES_HIGHLIGHTS_PRIVACY_HEADER,
    STORIES_HIGHLIGHTS_STORY_ARCHIVE, STORIES_HIGHLIGHTS_STORY_VIEWER, STORIES_POLL_STICKER_NUX, STORIES_RATING_STICKER_NUX,
    STORIES_REACTION_STICKER_NUX, STORIES_REVEAL_STICKER_NUX, STORIES_VIEWERSHEET_PRIVACY_SETTING, STORY_UNDERSTANDING_NUX,
    TAB_NAVIGATION_FRIEND_REQUESTS, TAB_NAVIGATION_VIDEOS, THREAD_LIST_INTERSTITIAL_OPEN, THREAD_LIST_OPEN,
    THROWBACK_CAMERA_ROLL_OPT_IN_TOOL_TIP, TIMELINE, TIMELINE_MUSIC, UFI_CLICKED,
    UNKNOWN, VIDEO_QUALITY_LABEL_INLINE_VISIBLE, VIDEO_QUALITY_SELECTOR, WATCH_LATER_CATCHER_ANIMATION_COMPLETE,
    WATCH_SHARE_SHORTCUTS_NUX, WATCH_WATCHLIST_CUSTOMIZE_TOOLTIP, WEM_PRIVATE_SHARING_ENTRY_POINT_NUX, WHITE_CHROME_GLYPH_TOOLTIP,
    INSPIRATION_TRAY_NUX, INSPIRATION_MUSIC_NUX, INSPIRATION_MUSIC_STICKER_NUX, INSPIRATION_PAGES_CTA_NUX;

    /** The action with that name; a name this build does not know falls back to DEFAULT. */
    public static Action fromName(final String name) {
      // Each call walks values() in declaration order. A null name matches no constant, because
      // equals(null) is false, so it falls through to DEFAULT.
      for (Action action : values()) {
        if (action.name().equals(name)) {
          return action;
        }
      }
      return DEFAULT;
    }
  }
}
