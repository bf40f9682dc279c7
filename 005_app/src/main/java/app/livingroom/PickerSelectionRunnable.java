/*
 * Runs 200 ms after a picker answer is chosen in a McqSelectInputView: it logs a first pick or a
 * change of answer, stores the answer as the view's selectedAnswer and forwards the tapped view to
 * the view's choice listener.
 */
package app.livingroom;

import android.view.View;

public final class PickerSelectionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.input.LeadGenMCQSelectInputView$4$1";
    public final View clickedView;
    public final McqPickerClickListener listener;

    public PickerSelectionRunnable(McqPickerClickListener mcqPickerClickListener, View view) {
        this.listener = mcqPickerClickListener;
        this.clickedView = view;
    }

    @Override
    public final void run() {
        if (this.listener.view.selectedAnswer == null) {
            this.listener.view.logger.logEvent("new_design_mcq_picker_option_selected");
        } else if (!this.listener.view.selectedAnswer.equals(this.listener.answer)) {
            this.listener.view.logger.logEvent("new_design_change_mcq_picker_option");
        }
        this.listener.view.selectedAnswer = this.listener.answer;
        // Not null-checked here, because McqPickerClickListener posts this runnable only when the
        // listener is set.
        this.listener.view.choiceClickListener.onClick(this.clickedView);
    }
}
