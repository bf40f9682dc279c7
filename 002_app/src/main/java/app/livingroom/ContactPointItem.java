package app.livingroom;

import com.facebook.growth.model.ContactpointType;

/**
 * A contact point offered for confirmation, with where it was suggested from.
 */
public final class ContactPointItem {
    public final String contactPoint;
    public final ContactpointType type;
    public final Integer source;

    public ContactPointItem(String contactPoint, ContactpointType type, Integer source) {
        this.contactPoint = contactPoint;
        this.type = type;
        this.source = source;
    }
}
