package app.livingroom;

import android.view.View;

/** Hears a tap on a drawer's footer: the footer toggles between its collapsed and expanded state. */
public final class FooterClickHandler {
    public void onClick(View footer) {
        footer.setActivated(!footer.isActivated());
    }
}
