package app.livingroom;

/** What the location history and settings flows are opened with, and from where. */
public class LocationFlowParamsBase {
    public String surface;
    public String mechanism;
    public int requestCode;
    public Boolean skippable;
    public Boolean forced;
}
