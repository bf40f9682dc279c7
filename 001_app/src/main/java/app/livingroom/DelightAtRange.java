package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A delight (an animation on a word) and the range of the text it covers. */
public final class DelightAtRange extends GSTModelShape1S0000000 {
    public DelightAtRange(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
