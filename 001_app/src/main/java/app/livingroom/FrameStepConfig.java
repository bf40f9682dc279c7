/*
 * Trim settings for paced transcodes, adding a step count that defaults to 10.
 */
package app.livingroom;

public final class FrameStepConfig extends TrimConfig {
    public int stepCount = 10;
}
