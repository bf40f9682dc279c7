package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The voices a switcher offers, in order, and the one now selected. */
public final class VoiceSwitcherPresenter {
    public final List<VoiceSwitcherOption> options = new ArrayList<>();
    public VoiceSwitcherOption selectedOption;
    public VoiceSwitcherListener listener;

    /** Selects the option with voiceId; an id no option has clears the selection. */
    public final void selectVoice(String voiceId) {
        this.selectedOption = null;
        for (VoiceSwitcherOption option : this.options) {
            if (option.voiceId.equals(voiceId)) {
                this.selectedOption = option;
                return;
            }
        }
    }
}
