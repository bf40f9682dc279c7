package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** One entry of a contact's structured name or details: the value it holds. */
public final class ContactEntryModel extends GSTModelShape1S0000000 {
    public ContactEntryModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
