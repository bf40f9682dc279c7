package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** What a story carries about content some viewers may find objectionable (its warning screen). */
public final class ObjectionableContentInfo extends GSTModelShape1S0000000 {
    public ObjectionableContentInfo(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
