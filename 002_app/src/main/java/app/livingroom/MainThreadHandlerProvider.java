package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main thread. */
public final class MainThreadHandlerProvider {
    private MainThreadHandlerProvider() {
    }

    public static Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
