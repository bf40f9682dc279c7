package app.livingroom;

import android.view.animation.AlphaAnimation;

/** The cross-fade the picker's flipper uses between the list and a thread's composer. */
public final class ThreadPickerAnimation extends AlphaAnimation {
    public ThreadPickerAnimation() {
        super(0.0f, 1.0f);
        setDuration(200L);
    }
}
