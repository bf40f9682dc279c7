/*
 * Marked @Singleton; construction registers DataProvider with the injector, then starts an empty
 * HashMap.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class ChannelFeedSingleton {
    public static volatile ChannelFeedSingleton instance;
    public Map map;
    public ChannelFeedSingleton(InjectorContext injector) {
        DataProvider.register(injector);
        map = new HashMap();
    }
}
