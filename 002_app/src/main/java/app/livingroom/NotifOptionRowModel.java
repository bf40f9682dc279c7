/*
 * A row of notification options as a model: the type tag and field ids go unchanged to the shared
 * shape base.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A row of notification options. */
public class NotifOptionRowModel extends GSTModelShape1S0000000 {
    public NotifOptionRowModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
