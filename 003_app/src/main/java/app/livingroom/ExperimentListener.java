/*
 * An empty final class, with no fields, constructors or methods.
 */
package app.livingroom;

public final class ExperimentListener {
}
