/*
 * A dialog dismiss listener that writes the dismiss count it was built with, plus one, into the
 * carousel fragment's shared preferences. It uses the alternate-mode key or the normal key, chosen
 * by the fragment's mode when the dismiss happens.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** A dismissed swipe hint adds one to the stored dismiss count it was shown with. */
public final class NudgeDismissCallback implements DialogInterface.OnDismissListener {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final int dismissCount;

    public NudgeDismissCallback(InstantArticlesCarouselDialogFragment fragment, int dismissCount) {
        this.fragment = fragment;
        this.dismissCount = dismissCount;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The count is the one captured at construction, not read again, so with dismissCount 2
        // the stored value becomes 3 whatever it holds by then.
        fragment.sharedPreferences.edit()
                .putInt(fragment.alternateMode ? CarouselPrefKeys.ALTERNATE_NUDGE_DISMISS_COUNT : CarouselPrefKeys.NUDGE_DISMISS_COUNT, dismissCount + 1)
                .commit();
    }
}
