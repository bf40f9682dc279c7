/*
 * Logging events for the interactive poll. Each constant carries the lowercase string that
 * getValue returns.
 */
package app.livingroom;

public enum InteractivePollEvent implements ValueEnum {
    CLOSE_BUTTON_CLICK("close_button_click"),
    INTERSTITIAL_IMPRESSION("interstitial_impression"),
    INTERSTITIAL_VOTE("interstitial_vote"),
    MEDIA_CLICK("media_click"),
    PLAY_CLICK("play_click"),
    POLL_CLICK("poll_click"),
    POST_IMPRESSION("post_impression"),
    POST_VOTE("post_vote"),
    VOTE_REQUEST_FAILED("vote_request_failed"),
    VOTE_REQUEST_SUCCEED("vote_request_succeed");
    
    public String mValue;

    private InteractivePollEvent(String str) {
        this.mValue = str;
    }

    @Override // app.livingroom.ValueEnum
    public final Object getValue() {
        return this.mValue;
    }
}
