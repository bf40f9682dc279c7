/*
 * Enum of the two call-button triggers; getValue returns each one's lowercase string.
 */
package app.livingroom;

public enum FreddieCallButton implements ValueEnum {
    VIDEO_CALL_BUTTON("video_call_button"),
    VOICE_CALL_BUTTON("voice_call_button");
    
    public String mValue;

    private FreddieCallButton(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
