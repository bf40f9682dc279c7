package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A story's inline activity: the verb, the object and the icon of what its owner is doing. */
public final class InlineActivityNode extends GSTModelShape1S0000000 {
    public InlineActivityNode(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
