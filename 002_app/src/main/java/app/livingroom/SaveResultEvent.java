package app.livingroom;

/**
 * Posted on the app's event bus when an item is saved and the viewer no longer needs the saved
 * toaster: what was saved, of which kind, and from which surface.
 */
public final class SaveResultEvent {
    public final String targetId;
    public final String reportType;
    public final String targetName;
    public final String sourceLabel;

    public SaveResultEvent(String targetId, String reportType, String targetName, String sourceLabel) {
        this.targetId = targetId;
        this.reportType = reportType;
        this.targetName = targetName;
        this.sourceLabel = sourceLabel;
    }
}
