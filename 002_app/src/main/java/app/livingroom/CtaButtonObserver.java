package app.livingroom;

import android.view.View;

/** Moves the call-to-action button of the layout it holds as the screen widens and narrows. */
public final class CtaButtonObserver extends CtaStateObserver {
    public final ButtonLayout layout;

    public CtaButtonObserver(View button) {
        this.layout = new ButtonLayout(button);
    }

    /** The button whose layout rules the observer changes. */
    public static final class ButtonLayout {
        public final View button;

        public ButtonLayout(View button) {
            this.button = button;
        }
    }
}
