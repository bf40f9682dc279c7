package app.livingroom;

/** Hands the clicks of a voice switcher's options to the controller that owns it. */
public final class VoiceSwitcherListener {
    public final VoiceSwitcherController controller;

    public VoiceSwitcherListener(VoiceSwitcherController controller) {
        this.controller = controller;
    }
}
