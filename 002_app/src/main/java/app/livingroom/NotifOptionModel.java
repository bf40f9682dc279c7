/*
 * A notification option's model, passing its type tag and field ids straight to the shared shape
 * base.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** One notification option. */
public class NotifOptionModel extends GSTModelShape1S0000000 {
    public NotifOptionModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
