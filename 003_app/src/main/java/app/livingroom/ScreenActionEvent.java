package app.livingroom;

import android.view.View;

/** A tap on one of a native template screen's actions: its top bar, bottom bar or close button. */
public final class ScreenActionEvent {
    public final View source;

    public ScreenActionEvent(View source) {
        this.source = source;
    }
}
