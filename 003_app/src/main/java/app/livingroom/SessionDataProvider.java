package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/** Holds the checkout data last sent to the server session, which a loaded session confirms. */
public final class SessionDataProvider {
    private static volatile SessionDataProvider sInstance;

    public SimpleCheckoutData currentData;

    public static SessionDataProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SessionDataProvider.class) {
                if (sInstance == null) {
                    sInstance = new SessionDataProvider();
                }
            }
        }
        return sInstance;
    }

    public final void refresh(SimpleCheckoutData data) {
        this.currentData = data;
    }
}
