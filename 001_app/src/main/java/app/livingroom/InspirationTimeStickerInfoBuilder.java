/*
 * Holds the hour, minute, time and time unit strings of a time sticker.
 */
package app.livingroom;

public final class InspirationTimeStickerInfoBuilder {
    public String hour;
    public String minute;
    public String time;
    public String timeUnit;
}
