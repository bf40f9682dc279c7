/*
 * Forwards each batch of member results straight to the picker fragment as its sections.
 */
package app.livingroom;

import com.facebook.groups.memberpicker.MemberPickerFragment;
import com.google.common.collect.ImmutableMap;

public final class MemberPickerResultsCallback implements MemberResultsListener {
    public final MemberPickerFragment pickerFragment;

    public MemberPickerResultsCallback(MemberPickerFragment memberPickerFragment) {
        this.pickerFragment = memberPickerFragment;
    }

    @Override
    public final void onMembers(ImmutableMap immutableMap) {
        ((MemberPickerBaseFragment) this.pickerFragment).setSections(immutableMap);
    }

    /**
     * Completion is ignored, so finishing a search changes nothing in the picker's state.
     */
    @Override
    public final void onComplete(boolean unused) {
    }
}
