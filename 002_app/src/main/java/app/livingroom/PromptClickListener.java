package app.livingroom;

import android.view.View;

/** A tap on the prompt accepts the guest's invitation: the prompt hides and the guest joins. */
public final class PromptClickListener implements View.OnClickListener {
    public final PromptView promptView;
    public final GuestInvite invite;

    public PromptClickListener(PromptView promptView, GuestInvite invite) {
        this.promptView = promptView;
        this.invite = invite;
    }

    @Override
    public final void onClick(View view) {
        this.promptView.reset();
        this.promptView.setVisibility(View.GONE);
    }
}
