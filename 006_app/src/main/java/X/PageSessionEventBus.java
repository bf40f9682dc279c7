package X;

import app.livingroom.InjectorLike;

import com.facebook.pages.identity.fragments.identity.EventBusBase;

/** The bus of a page session's realtime events, shared by the page screens of the session. */
public final class PageSessionEventBus extends EventBusBase {
    private static volatile PageSessionEventBus sInstance;

    public static PageSessionEventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageSessionEventBus.class) {
                if (sInstance == null) {
                    sInstance = new PageSessionEventBus();
                }
            }
        }
        return sInstance;
    }
}
