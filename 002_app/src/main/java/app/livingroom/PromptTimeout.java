package app.livingroom;

import android.view.View;

/** The invitation went unanswered: the prompt hides and may show again for the next one. */
public final class PromptTimeout implements Runnable {
    public final PromptView promptView;

    public PromptTimeout(PromptView promptView) {
        this.promptView = promptView;
    }

    @Override
    public final void run() {
        this.promptView.timeoutRunnable = null;
        this.promptView.prompted = false;
        this.promptView.setVisibility(View.GONE);
    }
}
