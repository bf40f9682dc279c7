package app.livingroom;

/**
 * Opens the live composer's share sheet and remembers which of its settings the broadcaster
 * toggled, for the breadcrumbs of a crash report.
 */
public class FacecastSharesheetLauncher {
    public final BreadcrumbLogger breadcrumbLogger = new BreadcrumbLogger();
    public SharesheetCallback callback;
    public boolean storySettingToggled;
    public boolean postSettingToggled;
    public boolean notificationsSettingToggled;
    public boolean sharesheetOpened;
}
