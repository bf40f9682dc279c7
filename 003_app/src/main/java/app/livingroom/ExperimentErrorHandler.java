/*
 * Has no members; it is the type of the config builder's optional errorHandler part.
 */
package app.livingroom;

public final class ExperimentErrorHandler {
}
