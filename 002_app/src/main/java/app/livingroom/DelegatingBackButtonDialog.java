package app.livingroom;

import android.content.Context;

/**
 * A fragment's dialog that hands the back button to the fragment, so a fragment with steps can go
 * back through them before it closes.
 */
public class DelegatingBackButtonDialog extends FragmentDialog {
    public DelegatingBackButtonDialog(ListenerDialogFragment fragment, Context context, int theme) {
        super(fragment, context, theme);
    }

    @Override
    public void onBackPressed() {
        fragment.onBackPressed();
    }
}
