package app.livingroom;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/** The carousel's views that its pages reach, such as the bottom bar, while it is open. */
public final class CarouselViewRegistry {
    private static volatile CarouselViewRegistry sInstance;

    public final CopyOnWriteArrayList<View> views = new CopyOnWriteArrayList<>();

    public static CarouselViewRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CarouselViewRegistry.class) {
                if (sInstance == null) {
                    sInstance = new CarouselViewRegistry();
                }
            }
        }
        return sInstance;
    }
}
