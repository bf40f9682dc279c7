/*
 * Accepts the privacy warning when the view is clicked, passing the checkbox state that
 * CheckBoxClickListener stored as the don't-show-again choice.
 */
package app.livingroom;

import android.view.View;

public final class PrivacyViewClickListener implements View.OnClickListener {
    public final PrivacySelectorView privacyView;

    public PrivacyViewClickListener(PrivacySelectorView privacyView) {
        this.privacyView = privacyView;
    }

    @Override
    public final void onClick(View view) {
        PrivacySelectorView selectorView = this.privacyView;
        boolean checked = selectorView.checked;
        PrivacyWarningController warningController = selectorView.warningController;
        // When no controller is set, the click does nothing.
        if (warningController != null) {
            warningController.onAccepted(checked);
        }
    }
}
