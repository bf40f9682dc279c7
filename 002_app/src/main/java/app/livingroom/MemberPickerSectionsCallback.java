/*
 * Turns loaded member data into sections on the picker. A map is set as the sections, or the empty
 * state is shown when the map has no entries. A plain list is wrapped as the single section under
 * SECTION_KEY.
 */
package app.livingroom;

import com.facebook.groups.memberpicker.MemberPickerFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MemberPickerSectionsCallback implements SectionsCallback {
    public final MemberPickerFragment pickerFragment;

    public MemberPickerSectionsCallback(MemberPickerFragment memberPickerFragment) {
        this.pickerFragment = memberPickerFragment;
    }

    @Override
    public final void onMapLoaded(ImmutableMap immutableMap) {
        // An empty map switches to the empty view instead of setting zero sections.
        if (immutableMap.isEmpty()) {
            ((MemberPickerBaseFragment) this.pickerFragment).showEmpty(true);
        } else {
            ((MemberPickerBaseFragment) this.pickerFragment).setSections(immutableMap);
        }
    }

    /**
     * Unlike a map, an empty list still becomes one empty section under SECTION_KEY.
     */
    @Override
    public final void onListLoaded(ImmutableList immutableList) {
        ((MemberPickerBaseFragment) this.pickerFragment).setSections(ImmutableMap.of(MemberPickerBaseFragment.SECTION_KEY, immutableList));
    }
}
