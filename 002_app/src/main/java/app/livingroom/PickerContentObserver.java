/*
 * Reloads the picker's users when the observed content changes. It does so only while A1c() is
 * true and no search is running, so a change never replaces search results. The title is cleared
 * before the reload.
 */
package app.livingroom;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.fragment.app.Fragment;

public final class PickerContentObserver extends ContentObserver {
    public final MemberPickerBaseFragment picker;

    public PickerContentObserver(MemberPickerBaseFragment picker, Handler handler) {
        super(handler);
        this.picker = picker;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (((Fragment) picker).A1c() && !picker.isSearching()) {
            picker.titleView.setText("");
            picker.reloadUsers();
        }
    }
}
