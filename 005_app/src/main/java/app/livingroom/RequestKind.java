/*
 * Request kind with a single DEFAULT constant, used in the DrawableRequest that
 * StateChangeSubscriber builds.
 */
package app.livingroom;

public enum RequestKind {
    DEFAULT,
}
