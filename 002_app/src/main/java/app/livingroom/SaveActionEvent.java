/*
 * Lists the steps of the save flow, each carrying the event string that toString returns.
 * SaveActionCoordinator.fireEvent takes these values, and UpsellFetchCallback and
 * SaveMenuActionRunnable choose which step comes next.
 */
package app.livingroom;

public enum SaveActionEvent {
    FetchSaverMetadata("event:fetch_saver_metadata"),
    ShowBottomSheet("event:show_bottomsheet"),
    CreateList("event:create_list"),
    CreateSuggestedCollection("event:create_suggested_collection"),
    AddToExistingCollection("event:add_to_existing_collection"),
    AddToFallbackCollection("event:add_to_fallback_collection"),
    ShowPostSaveSnackbar("event:show_post_save_snackbar"),
    Complete("event:complete");
    
    private String eventName;

    private SaveActionEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return this.eventName;
    }
}
