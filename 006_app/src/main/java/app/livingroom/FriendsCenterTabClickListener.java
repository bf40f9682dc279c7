/*
 * Launches the component that service 33825 names, asking for target fragment 27 and passing whose
 * list it was opened from.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * The friends list's button opens the friends center, saying whose list it was opened from.
 */
public final class FriendsCenterTabClickListener implements View.OnClickListener {
    public final FriendListFragment fragment;
    public final FriendsCenterEntry entry;

    public FriendsCenterTabClickListener(FriendListFragment fragment, FriendsCenterEntry entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        ComponentName componentName = (ComponentName) ServiceLocator.get(33825, ServiceLocator.get(view.getContext()));
        Intent intent = new Intent().setComponent(componentName).putExtra("target_fragment", 27);
        // Sent as the enum constant's name, SELF or OTHER, so the receiver has to match these
        // exact names.
        intent.putExtra("friends_center_entry", this.entry.name());
        IntentLauncher.launch(intent, view.getContext());
    }
}
