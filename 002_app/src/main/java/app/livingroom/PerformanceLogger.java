/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.livingroom;

public interface PerformanceLogger {
}
