/*
 * Builds and dispatches "story_tray_load" events in the "snacks_actions" group. logStoryTrayLoad
 * copies a StoryTrayCounts and the call's strings into an extras builder, then hands the builder
 * to the dispatcher together with the logger that carries StoryTrayLoadValidator.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class StoryTrayLogger2 {

    private final StoryTrayLoadValidator validator;
    private final EventLogger logger;
    public ScopeSnapshot injector;

    public StoryTrayLogger2(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
        // The injector is assigned first, and the validator reads it only when reporting a
        // failure.
        this.validator = new StoryTrayLoadValidator(this);
        this.logger = new EventLogger("story_tray_load", "snacks_actions", this.validator);
    }
    public static volatile StoryTrayLogger2 instance;

    public final void logStoryTrayLoad(StoryTrayCounts counts, int paginationIndex, String source, String triggerSource, String storyType, String clientSessionId, String cameraPostSessionId, String cameraPostFeedUnitId) {
        EventBuilder logBuilder = ((ItemExtrasFactory) ServiceLocator.get(2, 27444, this.injector)).buildExtras();
        // Booleans and string lists are put straight into the bundle, each paired in the builder's
        // map with the tag this code uses for that kind: 2 beside booleans and 6 beside string
        // lists.
        logBuilder.bundle.putBoolean("has_my_story", counts.hasMyStory);
        logBuilder.map.put("has_my_story", 2);
        logBuilder.bundle.putBoolean("has_my_birthday_story", counts.hasMyBirthdayStory);
        logBuilder.map.put("has_my_birthday_story", 2);
        logBuilder.putInt("pagination_index", paginationIndex);
        logBuilder.putInt("number_stories", counts.numberStories);
        logBuilder.putInt("number_new_stories", counts.numberNewStories);
        logBuilder.putInt("number_live_stories", counts.numberLiveStories);
        logBuilder.putInt("number_follower_stories", counts.numberFollowerStories);
        logBuilder.putInt("number_page_stories", counts.numberPageStories);
        logBuilder.putInt("number_event_stories", counts.numberEventStories);
        logBuilder.putInt("number_group_stories", counts.numberGroupStories);
        logBuilder.putInt("number_promotion_stories", counts.numberPromotionStories);
        logBuilder.putInt("number_friend_birthday_stories", counts.numberFriendBirthdayStories);
        logBuilder.bundle.putStringArrayList("story_owner_fbids", counts.storyOwnerFbids);
        logBuilder.map.put("story_owner_fbids", 6);
        logBuilder.bundle.putStringArrayList("promotion_ids", counts.promotionIds);
        logBuilder.map.put("promotion_ids", 6);
        // This method adds no tray_session_id key, yet StoryTrayLoadValidator requires one
        // whenever source is not "cache".
        logBuilder.putString("source", source);
        logBuilder.putString("trigger_source", triggerSource);
        logBuilder.putString("client_session_id", clientSessionId);
        // Argument and key names differ here: cameraPostSessionId goes under
        // camera_post_tracking_key, storyType under fetch_surface, and cameraPostFeedUnitId under
        // stories_tray_feed_unit_tracking_string; preview_type is always "rectangle".
        logBuilder.putString("camera_post_tracking_key", cameraPostSessionId);
        logBuilder.putString("preview_type", "rectangle");
        logBuilder.putString("fetch_surface", storyType);
        logBuilder.putString("stories_tray_feed_unit_tracking_string", cameraPostFeedUnitId);
        ((EventDispatcher) ServiceLocator.get(0, 26002, this.injector)).dispatch(logBuilder, this.logger);
    }
}
