/*
 * An empty logger type; QuickExperimentModule holds the one instance for the process.
 */
package app.livingroom;

public final class QuickExperimentLogger {
}
