/*
 * Forwards a back press to the Activity found from the fragment's context.
 */
package app.livingroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentBackHandler implements BackPressListener2 {
    public final Fragment fragment;

    public FragmentBackHandler(Fragment eventTicketsPurchaseFragment) {
        this.fragment = eventTicketsPurchaseFragment;
    }

    public final void onBackPressed() {
        // When no Activity can be found from the fragment's context, the back press is dropped
        // without any effect.
        Activity activity = (Activity) ContextUtils.findContextOfType(this.fragment.getContext(), Activity.class);
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
