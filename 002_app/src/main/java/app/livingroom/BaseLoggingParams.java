package app.livingroom;

/**
 * A set of params added to logged events, each built by LoggingParamFactory.
 */
public abstract class BaseLoggingParams {
}
