/*
 * Dialog button handler that abandons group creation: it calls finish() on what the fragment's
 * A0t() returns, then logs a discarded_changes funnel event. The which argument is ignored, so
 * every button wired to it does the same thing.
 */
package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.groups.creation.GroupCreationFragment;

public final class DiscardChangesClickListener implements DialogInterface.OnClickListener {
    public final GroupCreationFragment fragment;

    public DiscardChangesClickListener(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((Fragment) this.fragment).A0t().finish();
        this.fragment.funnelLogger.logEvent(AnalyticsEvent5.GROUP_CREATION, "discarded_changes");
    }
}
