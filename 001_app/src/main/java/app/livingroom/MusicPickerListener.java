/*
 * Receives tray events from the music picker and turns each one into an event sent through the
 * owning controller's eventBus. Track taps and selections reuse
 * MusicPickerController.createSearchTag for the trigger and add the track id as a parameter.
 */
package app.livingroom;

import android.text.TextUtils;

public final class MusicPickerListener implements TrayListener {
    public final MusicPickerController controller;

    @Override
    public final void onCategoryTapped(SearchTagData searchTagData) {
        InspirationLogger2 inspirationEventBus = this.controller.eventBus;
        String tagType = searchTagData.tagType;
        String loggingSource = StringUtil2.concatThree(TextUtils.equals(tagType.toLowerCase(), "keyword") ? "theme" : tagType, ":", searchTagData.tagValue);
        InspirationLogger2.sendEvent(inspirationEventBus, InspirationLogger2.createEvent(inspirationEventBus, "music_tap_category", new SearchTagTrigger(loggingSource)));
    }

    @Override
    public final void onTrackTapped(String trackId, String searchString, SearchTagData searchTagData) {
        InspirationLogger2 inspirationLogger = this.controller.eventBus;
        LogTrigger searchTag = MusicPickerController.createSearchTag(searchString, searchTagData);
        InspirationEvent event = InspirationLogger2.createEvent(inspirationLogger, StringTable.$const$string(1020), searchTag);
        event.putParam("music_track_id", trackId);
        InspirationLogger2.sendEvent(inspirationLogger, event);
    }

    @Override
    public final void onSearchStarted() {
        InspirationLogger2 inspirationEventBus = this.controller.eventBus;
        InspirationLogger2.sendEvent(inspirationEventBus, InspirationLogger2.createSimpleEvent(inspirationEventBus, "music_start_search"));
    }

    @Override
    public final void onTrackSelected(String trackId, String searchString, SearchTagData searchTagData) {
        InspirationLogger2 inspirationLogger = this.controller.eventBus;
        InspirationEvent event = InspirationLogger2.createEvent(inspirationLogger, "music_track_selected", MusicPickerController.createSearchTag(searchString, searchTagData));
        event.putParam("music_track_id", trackId);
        InspirationLogger2.sendEvent(inspirationLogger, event);
    }

    public MusicPickerListener(MusicPickerController controller) {
        this.controller = controller;
    }
}
