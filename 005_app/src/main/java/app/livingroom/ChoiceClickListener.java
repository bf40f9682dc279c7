/*
 * Handles a tap on one radio-button choice of a McqSelectInputView: it logs the choice index, logs
 * a change when another button was already selected, records the tapped view's id as the selection
 * and, when a choice listener is set, posts a DeferredClickRunnable with this listener and the
 * tapped view to run after 200 ms.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final McqSelectInputView view;

    public ChoiceClickListener(McqSelectInputView mcqSelectInputView, int i) {
        this.view = mcqSelectInputView;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        this.view.logger.logEventWithValue("mcq_interactive_choices_select", StringUtil2.formatWithInt("choice_selected:", this.index));
        // selectedId starts at -1, so the first tap never counts as a change, and tapping the
        // already selected button again does not either.
        if (view.getId() != this.view.selectedId && this.view.selectedId != -1) {
            this.view.logger.logEvent("mcq_interactive_choices_change");
        }
        this.view.selectedId = view.getId();
        if (this.view.choiceClickListener != null) {
            new Handler().postDelayed(new DeferredClickRunnable(this, view), 200);
        }
    }
}
