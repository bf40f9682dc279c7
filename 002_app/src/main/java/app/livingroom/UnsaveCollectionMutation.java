package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Unsaves a collection for the viewer; its "input" argument carries the collection, the surface and
 * the mechanism. No file gives the persisted id, so the operation name's hash stands in for it.
 */
public final class UnsaveCollectionMutation extends EventLogExtras {
    public static final String QUERY_NAME = "UnsaveCollectionMutation";

    public UnsaveCollectionMutation() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, false, 0, QUERY_NAME, "unsave_collection", QUERY_NAME.hashCode());
    }
}
