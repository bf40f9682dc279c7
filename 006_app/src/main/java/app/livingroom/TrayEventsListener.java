package app.livingroom;

/** Told as a bottom tray of the composer opens, expands, collapses and closes. */
public interface TrayEventsListener {
    void onTrayOpened(AnalyticsEvent7 source, LogTrigger logTrigger);

    void onTrayExpanded(LogTrigger logTrigger);

    void onTrayCollapsed(LogTrigger logTrigger);

    void onTrayClosed(AnalyticsEvent7 source, LogTrigger logTrigger);
}
