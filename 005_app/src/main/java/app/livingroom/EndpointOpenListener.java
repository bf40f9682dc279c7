/*
 * Callback that ContentTapHandler.openEndpoint invokes after logging a tap, passing the endpoint
 * type.
 */
package app.livingroom;

public interface EndpointOpenListener {
    void onOpenEndpoint(NewsFeedStoryModel newsFeedStoryModel, LoggingModel loggingModel, Integer num);
}
