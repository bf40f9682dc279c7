package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The member picker's nudge, as the invite click opens the invite screen for it.
 */
public final class NudgeClickHandler extends InviteIntentHost {
    public NudgeClickHandler(MemberPickerNudgeHelper nudgeHelper, Fragment fragment) {
        super(nudgeHelper, fragment);
    }
}
