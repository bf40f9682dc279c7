package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows short toasts with a given text on the main thread, through the app's Toaster.
 */
public final class ToastPresenter {
    private final Toaster toaster;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ToastPresenter(InjectorLike injector) {
        this.toaster = Toaster.getInstance(injector);
    }

    public final void show(CharSequence text) {
        this.toaster.show(new ToastMessage(text));
    }

    /** Shows the text for the given Toast duration (LENGTH_SHORT or LENGTH_LONG). */
    public final void show(CharSequence text, int duration) {
        ToastMessage message = new ToastMessage(text);
        message.duration = duration;
        this.toaster.show(message);
    }

    public final void showToast(CharSequence text) {
        show(text);
    }
}
