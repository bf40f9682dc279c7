/*
 * Lists the watch-and-more events, each carrying the lowercase action string that toString
 * returns. For example, the install click listener passes
 * WEBVIEW_INSTALL_BUTTON_CLICKED.toString() to the funnel logger as its action name.
 */
package app.livingroom;

public enum WatchAndMoreEvent {
    ENTER("enter"),
    EXIT("exit"),
    CONTAINER_TRANSLATION("container_translation"),
    CONTAINER_AT_TOP("container_at_top"),
    /**
     * The action string adds "to", so code that derives strings from name() gets a different value
     * than toString.
     */
    CONTENT_SCROLLED_BOTTOM("content_scrolled_to_bottom"),
    VERTICAL_SWIPE_TO_CONTENT("vertical_swipe_to_content"),
    CONTENT_TAPPED("content_tapped"),
    VIDEO_ATTEMPT_TO_PLAY("video_attempt_to_play"),
    VIDEO_PLAYING("video_playing"),
    X_BUTTON_CLICKED("x_button_clicked"),
    BACK_BUTTON_CLICKED("back_button_clicked"),
    FULL_SCREEN_BUTTON_CLICKED("full_screen_button_clicked"),
    PAGE_LOAD_FINISHED("page_load_finished"),
    SCREEN_ROTATED("screen_rotated"),
    ON_TOUCH_VIDEO_PLAYER("on_touch_video_player"),
    ON_FLING_VIDEO_PLAYER("on_fling_video_player"),
    INSTALL_BUTTON_CLICKED("install_button_clicked"),
    WEBVIEW_INSTALL_BUTTON_CLICKED("webview_install_button_clicked"),
    WATCH_AND_BROWSE_HEADER_CLICKED("watch_and_browse_header_clicked");
    
    private String mActionName;

    private WatchAndMoreEvent(String actionName) {
        this.mActionName = actionName;
    }

    @Override
    public final String toString() {
        // Returns the action string, not the constant name that name() still gives.
        return this.mActionName;
    }
}
