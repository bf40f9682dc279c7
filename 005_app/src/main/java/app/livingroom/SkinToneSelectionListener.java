/*
 * Applies a skin tone choice. It counts the selection in the logger, stores the tone on the
 * selector and the shared state, refreshes the UI and moves accessibility focus to the next
 * button.
 */
package app.livingroom;

import android.view.View;

public final class SkinToneSelectionListener implements CategoryEventLogger {
    public final SkinToneSelector selector;

    public SkinToneSelectionListener(SkinToneSelector selector) {
        this.selector = selector;
    }
    public final void logCategoryEvent(String skinTone, String label, String autogenSessionId) {
        selector.logger.incrementNestedCount("skin_tone_selection", autogenSessionId);

        // The selector's tone is set before refreshSelection, so the refresh draws the new choice.
        selector.selectedTone = skinTone;
        SkinToneSelector.refreshSelection(selector);
        selector.state.selectedTone = skinTone;
        View nextButton = ViewFinder.findViewWithTag(selector.rootView, "view_tag_next_button");
        if(nextButton != null) {
            // Event type 8 is TYPE_VIEW_FOCUSED, which tells accessibility services to move to the
            // next button; nothing is sent if no such view is tagged.
            nextButton.sendAccessibilityEvent(8);
        }
    }
}
