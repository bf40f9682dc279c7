package app.livingroom;

/** One voice the viewer can act as: itself or a page it manages. */
public final class VoiceSwitcherOption {
    public final String voiceId;
    public final String name;

    public VoiceSwitcherOption(String voiceId, String name) {
        this.voiceId = voiceId;
        this.name = name;
    }
}
