package app.livingroom;

import com.google.common.base.Function;

import java.lang.ref.WeakReference;

import javax.inject.Singleton;

/**
 * Whether the more-videos pill is due: the target view's video (or overrideVideoId, when set) is
 * checked by filter on VideoCheckHandler's message 1, and a match marks the pill shown.
 */
@Singleton
public final class PillState {
    private static volatile PillState sInstance;

    public Function filter;
    public WeakReference targetRef;
    public String overrideVideoId;
    public boolean shown;

    public static PillState getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (PillState.class) {
                if (sInstance == null) {
                    sInstance = new PillState();
                }
            }
        }
        return sInstance;
    }

    public void refresh(boolean shown) {
        this.shown = shown;
    }
}
