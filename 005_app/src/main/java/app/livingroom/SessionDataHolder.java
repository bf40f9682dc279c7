package app.livingroom;

import com.facebook.inspiration.model.InspirationSessionData;

/** Holds the data of the current camera and composer session, shared by everything in it. */
public final class SessionDataHolder {
    private static volatile SessionDataHolder instance;

    public InspirationSessionData sessionData;

    public static SessionDataHolder getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SessionDataHolder.class) {
                if (instance == null) {
                    instance = new SessionDataHolder();
                }
            }
        }
        return instance;
    }
}
