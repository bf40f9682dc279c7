package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Gives the handler that events go to. The app's own handler runs on the main thread. */
public interface HandlerProvider {
    Object getHandler();

    static Handler getHandler(InjectorContext injectorContext) {
        return MainHandlerHolder.HANDLER;
    }

    /** Created on first use, so loading the interface needs no looper. */
    final class MainHandlerHolder {
        static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private MainHandlerHolder() {
        }
    }
}
