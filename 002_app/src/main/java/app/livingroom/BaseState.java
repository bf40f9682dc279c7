package app.livingroom;

/**
 * Base of state holders such as BucketFlagState; no file here uses any member of it.
 */
public class BaseState {
}
