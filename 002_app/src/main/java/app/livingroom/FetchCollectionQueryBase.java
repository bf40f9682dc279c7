package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Saves an item to the viewer's collection; its "input" argument carries the item, the viewer, the
 * tracking codes, the surface and the collection's settings. No file gives the persisted id, so
 * the operation name's hash stands in for it.
 */
public final class FetchCollectionQueryBase extends GraphQLMutationBase {
    public static final String QUERY_NAME = "SaveItemToCollectionMutation";

    public FetchCollectionQueryBase() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, 0, QUERY_NAME, "save_item_to_collection", "input", QUERY_NAME.hashCode());
    }
}
