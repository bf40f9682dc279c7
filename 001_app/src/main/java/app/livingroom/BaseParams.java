package app.livingroom;

/**
 * Base of the parameter holders, such as StringParams.
 */
public abstract class BaseParams {
}
