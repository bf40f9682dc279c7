package app.livingroom;

import android.view.View;

/** A tap on the page row's text: toggles sending to the page, as a tap on the row does. */
public final class OnToggleListener implements View.OnClickListener {
    public final ComposerModelHolder host;

    public OnToggleListener(ComposerModelHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        new SendToPageClickAction(this.host).onClick(view);
    }
}
