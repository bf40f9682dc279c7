package app.livingroom;

import android.content.Context;

/**
 * The dialog the audience picker shows in: Back closes it only once the fragment has taken a
 * valid selection.
 */
public final class AudienceDialog extends FragmentDialog {
    public AudienceDialog(ListenerDialogFragment fragment, Context context, int theme) {
        super(fragment, context, theme);
    }

    @Override
    public void onBackPressed() {
        if (this.fragment.isBackgroundDismissible()) {
            super.onBackPressed();
        }
    }
}
