package app.livingroom;

/** Makes the log item of a Watch row, and logs how long a row's entry was seen. */
public interface LogItemFactory {
    VideoHomeLogItem createLogItem(PlayerOrigin playerOrigin, LogSourceItem source);

    void logItemDuration(VideoHomeLogEntry entry, long durationMs);
}
