/*
 * Defines the add-savables mutation. Unlike the feed-objects and notifications mutations, it
 * passes an extra true argument to the base constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddSavablesMutation extends GraphQLMutationBase {
    public AddSavablesMutation() {
        super(GSTModelShape1S0000000.class, 1166613191, 1166613191L, false, true, 96, "ContentCollectionAddSavablesMutation", "content_collection_add_savables", "input", 1166613191L);
    }
}
