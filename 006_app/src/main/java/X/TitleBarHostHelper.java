package X;

import app.livingroom.InjectorLike;

import android.view.View;

import java.lang.ref.WeakReference;

/** The title bar of the activity that hosts the current page screens, as its host registers it. */
public final class TitleBarHostHelper {
    private static volatile TitleBarHostHelper sInstance;
    private WeakReference<View> titleBar = new WeakReference<>(null);

    public static TitleBarHostHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TitleBarHostHelper.class) {
                if (sInstance == null) {
                    sInstance = new TitleBarHostHelper();
                }
            }
        }
        return sInstance;
    }

    public final void setTitleBar(View view) {
        this.titleBar = new WeakReference<>(view);
    }

    /** The registered title bar, else the fallback. */
    public static View getTitleBar(TitleBarHostHelper helper, View fallback) {
        View view = helper.titleBar.get();
        return view != null ? view : fallback;
    }
}
