package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Saves or unsaves a story for the viewer; its "input" argument carries the item, the surface, the
 * mechanism and the action. No file gives the persisted id, so the operation name's hash stands in
 * for it.
 */
public final class StorySaveMutation extends EventLogExtras {
    public static final String QUERY_NAME = "StorySaveMutation";

    public StorySaveMutation() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, false, 0, QUERY_NAME, "story_save", QUERY_NAME.hashCode());
    }
}
