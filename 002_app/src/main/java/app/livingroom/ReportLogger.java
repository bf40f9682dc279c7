package app.livingroom;

/**
 * The saved list that a save went to, carried in ReportDetails; while a save has none, the saved
 * toaster looks the viewer's lists up first.
 */
public final class ReportLogger {
}
