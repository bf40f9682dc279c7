package app.livingroom;

import android.view.View;

/** The prompt's dismiss button: the invitation is turned down and the prompt hides. */
public final class PromptDismissClickListener implements View.OnClickListener {
    public final PromptView promptView;

    public PromptDismissClickListener(PromptView promptView) {
        this.promptView = promptView;
    }

    @Override
    public final void onClick(View view) {
        this.promptView.reset();
        this.promptView.prompted = false;
        this.promptView.setVisibility(View.GONE);
    }
}
