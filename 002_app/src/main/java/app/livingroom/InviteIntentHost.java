package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * What the invite click opens the invite screen for: the nudge helper with the pending user, and
 * the fragment that gets the result.
 */
public class InviteIntentHost {
    public final MemberPickerNudgeHelper nudgeHelper;
    public final Fragment fragment;

    public InviteIntentHost(MemberPickerNudgeHelper nudgeHelper, Fragment fragment) {
        this.nudgeHelper = nudgeHelper;
        this.fragment = fragment;
    }
}
