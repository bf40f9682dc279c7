package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A set of notification option rows. */
public class NotifOptionSetModel extends GSTModelShape1S0000000 {
    public NotifOptionSetModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
