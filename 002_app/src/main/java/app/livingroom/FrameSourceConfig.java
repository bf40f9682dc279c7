/*
 * Holds no fields or methods, and frame sessions carry one.
 */
package app.livingroom;

public class FrameSourceConfig {
}
