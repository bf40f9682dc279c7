/*
 * Holds the services and state behind the calendar data: clients taken from an injector in the
 * constructor, a locale and zone id, and a map of listeners keyed by timestamp. registerListener
 * appends to the list kept for one timestamp. fragmentRef, adapterHolder, fragmentState and
 * calendar start null and are assigned elsewhere; CalendarTimeCallback reads fragmentRef.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CalendarModel {
    public final GraphServiceClient bookingCache;
    public final GraphQLSubscriptionConnector subscriptionConnector;
    public final BackgroundTaskManager backgroundTaskManager;
    public final ErrorReporter7 logger;
    public final CalendarUtils calendarUtils;

    public CalendarFragmentRef fragmentRef;
    public AdapterHolder adapterHolder;
    /**
     * Maps a Long timestamp to a List of listeners; Collections.synchronizedMap synchronizes each
     * single get or put call on the map.
     */
    public Map listeners;
    public SubscriptionHandle fragmentState;
    public Locale locale;
    public String timeZoneId;
    public Calendar calendar;

    public CalendarModel(InjectorContext injector, String tzId, Locale locale) {
        this.bookingCache = GraphServiceClient.create(injector);
        this.backgroundTaskManager = BackgroundTaskManager.create(injector);
        this.subscriptionConnector = GraphQLSubscriptionConnector.getInstance(injector);
        this.logger = LoggerProvider2.create(injector);
        this.calendarUtils = CalendarUtils.create(injector);
        this.timeZoneId = tzId;
        this.locale = locale;
        this.listeners = Collections.synchronizedMap(new HashMap());
    }

    // Adds the listener to the list kept for the given timestamp, creating the list if needed.
    public static void registerListener(CalendarModel model, long timestamp, CalendarListener listener) {
        Map listenerMap = model.listeners;
        Long key = (Long)timestamp;
        List listenerList = (List)listenerMap.get(key);
        // The first registration for a timestamp starts an empty list.
        if (listenerList == null) {
            listenerList = new ArrayList();
        }

        // A null listener still stores the list, so the key exists with an empty list; a listener
        // added twice appears twice.
        if (listener != null) {
            listenerList.add(listener);
        }

        // Only a new list needs this write; for an existing list it stores the same object again.
        model.listeners.put(key, listenerList);
    }
}
