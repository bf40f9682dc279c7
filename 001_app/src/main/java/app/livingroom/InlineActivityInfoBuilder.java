/*
 * A mutable holder of an inline activity's text fields and image uris.
 */
package app.livingroom;

public final class InlineActivityInfoBuilder {
    public String activityDescription;
    public String objectName;
    public String objectCategory;
    public String objectId;
    public String imageUri;
    public String iconUri;
}
