/*
 * Chevron click handler that closes the tagging tray through TaggingViewController.closeTagging,
 * recording the tap as TAP_CHEVRON_BUTTON.
 */
package app.livingroom;

import android.view.View;

public final class TaggingChevronClickListener implements View.OnClickListener {
    public final TaggingViewController tagging;

    public TaggingChevronClickListener(TaggingViewController taggingViewController) {
        this.tagging = taggingViewController;
    }

    @Override
    public final void onClick(View view) {
        TaggingViewController.closeTagging(this.tagging, ChevronTapEvent.TAP_CHEVRON_BUTTON);
    }
}
