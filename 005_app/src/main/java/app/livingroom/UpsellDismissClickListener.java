/*
 * Dismiss-button handler for the upsell fragment. It logs a declined choice through the fragment's
 * choiceLogger when one is set, then dismisses the fragment, even when there is no logger.
 */
package app.livingroom;

import android.view.View;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellDismissClickListener implements View.OnClickListener {
    public final StonehengeUpsellDialogFragment fragment;

    public UpsellDismissClickListener(StonehengeUpsellDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        UpsellChoiceLogger upsellChoiceLogger = fragment.choiceLogger;
        if (upsellChoiceLogger != null) {
            upsellChoiceLogger.logChoice(false);
        }
        ((DialogFragmentCompat) fragment).dismiss();
    }
}
