/*
 * A click asks the upsell component's host to show the screen this listener was built with, so
 * each target screen needs its own listener.
 */
package app.livingroom;

import android.view.View;

/** Moves the upsell dialog to another screen. */
public final class PromoActionListener implements View.OnClickListener {
    public final UpsellComponent component;
    public final PromoScreenType screen;

    public PromoActionListener(UpsellComponent component, PromoScreenType screen) {
        this.component = component;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        this.component.host.showScreen(this.screen);
    }
}
