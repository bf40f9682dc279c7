/*
 * The session id and launch surface are fixed when the builder is made; the header, body, skip,
 * menu position, photo selection and unit fields are public and set afterward.
 */
package app.livingroom;

/** The values a creative lab session's params are made from. */
public class CreativeLabParamsBuilder {
    public final String sessionId;
    public final LaunchSurface launchSurface;
    public String headerText;
    public String bodyText;
    public boolean allowSkip;
    public Integer menuPosition;
    public boolean photoSelectionEnabled;
    public String unitId;

    public CreativeLabParamsBuilder(String sessionId, LaunchSurface launchSurface) {
        this.sessionId = sessionId;
        this.launchSurface = launchSurface;
    }
}
