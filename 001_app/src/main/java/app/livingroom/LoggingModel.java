package app.livingroom;

/**
 * A story's logging source as the story host hands it to the content tap handler; the handler
 * reads its view model through ContentLoggingProvider.
 */
public interface LoggingModel {
}
