package app.livingroom;

/**
 * Events query result held by PageEventsDataHolder; its users only hold it.
 */
public class EventsQueryData {
}
