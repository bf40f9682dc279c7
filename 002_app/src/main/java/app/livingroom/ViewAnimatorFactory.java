package app.livingroom;

import android.view.View;

/** Makes a ViewAnimator bound to one view. */
public final class ViewAnimatorFactory {
    /** The factory an injector's provider hands out; its animators need nothing from the injector. */
    public static ViewAnimatorFactory create(InjectorLike injector) {
        return new ViewAnimatorFactory();
    }

    public ViewAnimator forView(View view) {
        return new ViewAnimator(view);
    }
}
