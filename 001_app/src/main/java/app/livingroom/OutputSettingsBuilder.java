/*
 * Public fields to fill in before OutputConfig copies them. channelCount starts at 1, and the rest
 * start at 0 or false.
 */
package app.livingroom;

public final class OutputSettingsBuilder {
    public boolean audioDisabled;
    public boolean videoDisabled;
    public int channelCount = 1;
    public int videoBitrate;
    public int audioBitrate;
    public boolean highProfile;
    public int frameRate;
    public int keyFrameInterval;
    public int profile;
}
