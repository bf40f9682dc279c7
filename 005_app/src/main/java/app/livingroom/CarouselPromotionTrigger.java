package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what the reader does in the carousel; while pending, the collected events go with
 * the carousel's promotion trigger when the carousel closes.
 */
public final class CarouselPromotionTrigger {
    private static volatile CarouselPromotionTrigger sInstance;

    public final List events = new ArrayList();
    public final Dispatcher dispatcher = new Dispatcher();
    public boolean pending;

    public static CarouselPromotionTrigger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CarouselPromotionTrigger.class) {
                if (sInstance == null) {
                    sInstance = new CarouselPromotionTrigger();
                }
            }
        }
        return sInstance;
    }

    /**
     * Fires a promotion trigger. The promotion server is not here: the last trigger fired and
     * its context are kept for the promotion to read.
     */
    public static final class Dispatcher {
        public String lastTriggerId;
        public TriggerContext lastContext;

        public void dispatch(String triggerId, TriggerContext triggerContext, Context context) {
            lastTriggerId = triggerId;
            lastContext = triggerContext;
        }
    }
}
